/*
 * Handles the negative button of the dialog that ApplyWallpaperTask shows while the wallpaper is
 * being set: pressing it only dismisses the dialog.
 */
package com.zaltarex.rcade.fragment.adapters;

import com.afollestad.materialdialogs.MaterialDialog;

final class ApplyDialogCallback extends MaterialDialog.ButtonCallback {
    final ApplyWallpaperTask task;

    ApplyDialogCallback(final ApplyWallpaperTask task) {
        this.task = task;
    }

    @Override
    public final void onNegative(final MaterialDialog dialog) {
        super.onNegative(dialog);
        dialog.dismiss();
    }
}
