package com.zaltarex.rcade.core.icon;

/**
 * True while a launcher that asked for an icon is waiting for the next tap.
 */
public final class IconPickerState {

    /**
     * Static, so it is shared by every screen and holds until the process ends or MainActivity
     * sets it again.
     */
    public static boolean pickerMode;

    private IconPickerState() {
    }
}
