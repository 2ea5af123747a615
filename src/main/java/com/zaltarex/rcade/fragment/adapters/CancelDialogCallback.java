/*
 * Handles the negative button of the downloading dialog: it dismisses the dialog and asks the
 * image loader to cancel the display task tied to the row's wallpaper image view.
 */
package com.zaltarex.rcade.fragment.adapters;

import com.afollestad.materialdialogs.MaterialDialog;

final class CancelDialogCallback extends MaterialDialog.ButtonCallback {
    final DownloadListener listener;

    CancelDialogCallback(final DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onNegative(final MaterialDialog dialog) {
        super.onNegative(dialog);
        dialog.dismiss();
        this.listener.parent.downloader.cancelDisplayTask(this.listener.parent.holder.wallImage);
    }
}
