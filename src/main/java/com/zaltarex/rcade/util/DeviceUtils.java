/*
 * Reports whether the device runs API level 21 (Lollipop) or newer.
 */
package com.zaltarex.rcade.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
