package com.zaltarex.rcade.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.q;
import com.zaltarex.rcade.util.LicenseUtil;

final class RemoveAppListener implements q {
    final RemoveAppDialog removeAppDialog;

    RemoveAppListener(RemoveAppDialog removeAppDialog) {
        this.removeAppDialog = removeAppDialog;
    }

    @Override
    public boolean a(MaterialDialog mat, int selected) {
        // The licence level is applied first. Then index 0 disables LicenseActivity and any other
        // index enables it.
        LicenseUtil.applyLicenseLevel(removeAppDialog.getActivity(), selected);
        if(selected == 0){
            removeAppDialog.disableLicenseComponent();
        }else{
            removeAppDialog.enableLicenseComponent();
        }
        return true;
    }
}
