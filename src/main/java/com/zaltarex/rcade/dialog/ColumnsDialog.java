/*
 * Single-choice dialog for the wallpaper column count, built from the column_options string array.
 * The caller passes the currently selected index and the theme flag through the arguments bundle.
 * A pick is handled by ColumnChangeListener, which receives this fragment so it can reach its
 * activity and fragment manager.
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

public final class ColumnsDialog extends DialogFragment {

    /**
     * current is the zero-based list index that is checked when the dialog opens.
     */
    public static ColumnsDialog newInstance(boolean dark_theme, int current) {
        ColumnsDialog columnsDialog = new ColumnsDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);
        args.putInt("current", current);
        columnsDialog.setArguments(args);

        return columnsDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // Title and content are fixed English strings, while the items and button text come from
        // resources.
        return new MaterialDialog.Builder(context)
                .title("Columns")
                .items(getResources().getStringArray(R.array.column_options))
                .content("How many Columns would you like to view wallpapers")
                .itemsCallbackSingleChoice(getArguments().getInt("current"), new ColumnChangeListener(this))
                .positiveText(getString(R.string.okay))
                .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                .build();
    }
}
