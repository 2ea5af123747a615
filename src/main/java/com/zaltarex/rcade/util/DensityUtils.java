/*
 * Maps the display's density factor to its Android density bucket name.
 */
package com.zaltarex.rcade.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static String getDensityName(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Thresholds are tested from highest down, so the first match wins: 2.625 fails 4.0 and
        // 3.0 and returns xhdpi, and anything below 1.0 is ldpi.
        if (density >= 4.0f) {
            return "xxxhdpi";
        }
        if (density >= 3.0f) {
            return "xxhdpi";
        }
        if (density >= 2.0f) {
            return "xhdpi";
        }
        if (density >= 1.5f) {
            return "hdpi";
        }
        if (density >= 1.0f) {
            return "mdpi";
        }
        return "ldpi";
    }
}
