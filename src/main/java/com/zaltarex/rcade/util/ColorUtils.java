/*
 * Looks up the list-row background colour for the saved theme number, which indexes BACKGROUNDS: 0
 * light, 1 dark, 2 black.
 */
package com.zaltarex.rcade.util;

import android.content.Context;

import com.zaltarex.rcade.R;

public final class ColorUtils {

    /**
     * Row colours indexed by the saved theme number.
     */
    private static final int[] BACKGROUNDS = {R.color.row_light, R.color.row_dark, R.color.row_black};

    private ColorUtils() {
    }

    public static int getBackgroundColor(Context context) {
        // A saved theme outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return context.getResources().getColor(BACKGROUNDS[ThemeUtils.getTheme(context)]);
    }
}
