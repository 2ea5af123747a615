package com.zaltarex.rcade.fragment.adapters;

import com.afollestad.materialdialogs.MaterialDialog;

final class CancelDialogCallback extends com.afollestad.materialdialogs.m {
    final DownloadListener listener;

    CancelDialogCallback(final DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Dialog button callback. It dismisses the dialog, then passes this row's wallImage to the
     * same downloader.
     */
    @Override
    public final void b(final MaterialDialog dialog) {
        super.b(dialog);
        dialog.dismiss();
        this.listener.parent.downloader.a(this.listener.parent.holder.wallImage);
    }
}
