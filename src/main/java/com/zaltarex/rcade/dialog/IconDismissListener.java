package com.zaltarex.rcade.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.t;

final class IconDismissListener implements t {

    final IconDialog iconDialog;

    IconDismissListener(IconDialog iconDialog) {
        this.iconDialog = iconDialog;
    }

    /**
     * Dismisses the dialog passed in and does nothing else.
     */
    @Override
    public void a(MaterialDialog materialDialog) {
        materialDialog.dismiss();
    }
}
