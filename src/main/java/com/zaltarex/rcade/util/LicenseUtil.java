/*
 * Reads and writes two integers in the app's default shared preferences; each write uses apply(),
 * so it reaches disk later but later reads see it at once.
 */
package com.zaltarex.rcade.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Saved levels: the wallpaper screen's column count (1 to 3, two by default) and the Remove App
 * choice.
 */
public final class LicenseUtil {

    private static final String KEY_LEVEL = "license_level";
    private static final String KEY_REMOVE_APP = "remove_app";

    private LicenseUtil() {
    }

    public static int getLicenseLevel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_LEVEL, 2);
    }

    public static void setLicenseLevel(Context context, int level) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_LEVEL, level).apply();
    }

    /**
     * Writes only the remove_app key; the saved level under license_level is left unchanged.
     */
    public static void applyLicenseLevel(Context context, int choice) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_REMOVE_APP, choice).apply();
    }
}
