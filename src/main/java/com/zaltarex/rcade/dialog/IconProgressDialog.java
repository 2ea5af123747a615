/*
 * Fragment that wraps a spinner ProgressDialog with a fixed preparing-icons message. Back presses
 * and outside touches cannot cancel it, so whoever shows it must dismiss it. The dialog is exposed
 * through a public field.
 */
package com.zaltarex.rcade.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

public final class IconProgressDialog extends DialogFragment {

    public ProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Getting Icons Ready for Send");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        return progressDialog;
    }

}
