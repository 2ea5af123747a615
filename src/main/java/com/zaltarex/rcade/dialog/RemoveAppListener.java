/*
 * Applies the picked index from RemoveAppDialog as a licence level. It then disables
 * LicenseActivity for index 0 and enables it for any other index. Returning true accepts the
 * choice.
 */
package com.zaltarex.rcade.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zaltarex.rcade.util.LicenseUtil;

final class RemoveAppListener implements MaterialDialog.ListCallbackSingleChoice {
    final RemoveAppDialog removeAppDialog;

    RemoveAppListener(RemoveAppDialog removeAppDialog) {
        this.removeAppDialog = removeAppDialog;
    }

    @Override
    public boolean onSelection(MaterialDialog mat, View itemView, int selected, CharSequence text) {
        // The level is stored before the component state changes.
        LicenseUtil.applyLicenseLevel(removeAppDialog.getActivity(), selected);
        if(selected == 0){
            removeAppDialog.disableLicenseComponent();
        }else{
            removeAppDialog.enableLicenseComponent();
        }
        return true;
    }
}
