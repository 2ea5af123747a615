package com.zaltarex.rcade.fragment.adapters;

/**
 * One launcher row: its name, card and icon drawables, and whether it is installed.
 */
public final class LauncherItem {
    public final String name;
    /**
     * Drawable resource ids passed to setImageResource.
     */
    public final int cardIcon;
    public final int launcherIcon;
    public final boolean installed;

    public LauncherItem(String name, int cardIcon, int launcherIcon, boolean installed) {
        this.name = name;
        this.cardIcon = cardIcon;
        this.launcherIcon = launcherIcon;
        this.installed = installed;
    }
}
