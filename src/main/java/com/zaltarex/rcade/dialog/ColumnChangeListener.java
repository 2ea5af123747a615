/*
 * Handles a pick in ColumnsDialog. It logs the chosen index as an analytics event and stores a
 * level in LicenseUtil derived from that index. It then detaches and re-attaches the fragment
 * tagged "wallpaper" so its view is rebuilt with the new setting, and finally closes the dialog.
 */
package com.zaltarex.rcade.dialog;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.util.LicenseUtil;

final class ColumnChangeListener implements MaterialDialog.ListCallbackSingleChoice {

    final ColumnsDialog columnsDialog;

    ColumnChangeListener(ColumnsDialog columnsDialog) {
        this.columnsDialog = columnsDialog;
    }

    @Override
    public boolean onSelection(MaterialDialog mat, View itemView, int selected, CharSequence text) {
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UX", "Wallpaper Column Change").setLabel(Integer.toString(selected)).build());
        // Index 0 stores level 1 and index 1 stores level 2. Any other index, including one out of
        // range, stores level 3.
        if(selected ==0){
            LicenseUtil.setLicenseLevel(columnsDialog.getActivity(), 1);
        }else if(selected == 1){
            LicenseUtil.setLicenseLevel(columnsDialog.getActivity(), 2);
        }else{
            LicenseUtil.setLicenseLevel(columnsDialog.getActivity(), 3);
        }

        Fragment frg = columnsDialog.getFragmentManager().findFragmentByTag("wallpaper");
        FragmentTransaction ft =columnsDialog.getFragmentManager().beginTransaction();
        // Detaching and then attaching in one transaction destroys and re-creates the fragment's
        // view while keeping the same fragment instance.
        ft.detach(frg);
        ft.attach(frg);
        ft.commit();
        mat.dismiss();
        return true;
    }

}
