/*
 * Pairs an icon's name with its drawable resource id, the id that IconListAdapter shows; it
 * implements Serializable.
 */
package com.zaltarex.rcade.fragment.adapters;

import java.io.Serializable;

public final class IconEntry implements Serializable {
    public String name;
    public int iconResId;

    public IconEntry(String name, int iconResId) {
        this.name = name;
        this.iconResId = iconResId;
    }
}
