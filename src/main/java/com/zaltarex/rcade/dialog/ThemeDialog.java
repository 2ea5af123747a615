/*
 * Single-choice dialog for the app theme, built from the app_theme_options array, with the current
 * index from ThemeUtils pre-checked. The argument flag only sets whether the dialog itself is dark
 * or light. The pick is handled by ThemeListener, which receives this fragment.
 */
package com.zaltarex.rcade.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ThemeUtils;

public final class ThemeDialog extends DialogFragment {

    public static ThemeDialog newInstance(boolean dark_theme) {
        ThemeDialog themeDialog = new ThemeDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);

        themeDialog.setArguments(args);

        return themeDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        return new MaterialDialog.Builder(context)
                .title("App Theme")
                .items(getResources().getStringArray(R.array.app_theme_options))
                .itemsCallbackSingleChoice(ThemeUtils.getThemeIndex(getActivity()), new ThemeListener(this))
                .positiveText("Choose")
                .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                .build();
    }
}
