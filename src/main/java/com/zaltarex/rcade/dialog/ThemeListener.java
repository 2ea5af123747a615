/*
 * Saves the picked theme index and maps it to a value for ThemeApp.setAppTheme. It then dismisses
 * the dialog and recreates both MainActivity.instance and the dialog's activity so they redraw
 * with the new theme.
 */
package com.zaltarex.rcade.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.ThemeApp;
import com.zaltarex.rcade.util.ThemeUtils;

final class ThemeListener implements MaterialDialog.ListCallbackSingleChoice {
    final ThemeDialog themeDialog;

    ThemeListener(ThemeDialog themeDialog) {
        this.themeDialog = themeDialog;
    }

    @Override
    public boolean onSelection(MaterialDialog mat, View itemView, int selected, CharSequence text) {
        ThemeUtils.setThemeIndex(MainActivity.instance, selected);
        // Index 0 maps to 1 and index 1 maps to 2. Any other index maps to 0.
        if(selected ==0){
            ThemeApp.setAppTheme(1);
        }else if(selected == 1){
            ThemeApp.setAppTheme(2);
        }else{
            ThemeApp.setAppTheme(0);
        }
        themeDialog.dismiss();
        MainActivity.instance.recreate();
        themeDialog.getActivity().recreate();
        return true;
    }

}
