/*
 * Close-button callback for IconDialog that dismisses the MaterialDialog it is called with and
 * ignores which action was reported.
 */
package com.zaltarex.rcade.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class IconDismissListener implements MaterialDialog.SingleButtonCallback {

    final IconDialog iconDialog;

    IconDismissListener(IconDialog iconDialog) {
        this.iconDialog = iconDialog;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which) {
        materialDialog.dismiss();
    }
}
