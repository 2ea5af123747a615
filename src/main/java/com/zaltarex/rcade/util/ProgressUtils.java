/*
 * Hides a progress view with GONE, so it stops taking layout space.
 */
package com.zaltarex.rcade.util;

import android.view.View;

public final class ProgressUtils {

    private ProgressUtils() {
    }

    public static void hide(View progress) {
        progress.setVisibility(View.GONE);
    }
}
