package com.zaltarex.rcade.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The saved theme number (0 light, 1 dark, 2 black) and the Theme dialog's saved choice.
 */
public final class ThemeUtils {

    /**
     * Public, so code outside this class can use the same key.
     */
    public static final String KEY_THEME = "theme";
    private static final String KEY_THEME_INDEX = "theme_index";

    private ThemeUtils() {
    }

    public static int getSelectedTheme(Context context) {
        // 0, light, until a theme has been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_THEME, 0);
    }

    public static int getTheme(Context context) {
        // Same number as getSelectedTheme. ColorUtils indexes its row colours by it, so it must
        // stay 0 to 2.
        return getSelectedTheme(context);
    }

    public static int getThemeStyle(Context context) {
        return getSelectedTheme(context);
    }

    /**
     * -1, no entry preselected, until a choice has been saved.
     */
    public static int getThemeIndex(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_THEME_INDEX, -1);
    }

    public static void setThemeIndex(Context context, int index) {
        // Stored apart from the theme number, because dialog positions differ from it: position 1
        // is Black, which is numbered 2.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_THEME_INDEX, index).apply();
    }
}
