/*
 * Shows a themed changelog dialog: a WebView with a bundled changelog page, plus a grid of icons
 * from IconCategory.icons. As in AboutDialog, the dark flag travels in the arguments bundle and
 * sets the dialog theme, while ThemeUtils.getThemeStyle picks the light or dark page. All views
 * are looked up on the built dialog's custom view, so every lookup follows build(). The grid is
 * filled at once from an in-memory list, and the progress indicator in the layout is hidden
 * straight away.
 */
package com.zaltarex.rcade.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.core.icon.IconCategory;
import com.zaltarex.rcade.util.ThemeUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ChangelogDialog extends DialogFragment {

    public static ChangelogDialog newInstance(boolean dark_theme) {
        ChangelogDialog changelogDialog = new ChangelogDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);
        changelogDialog.setArguments(args);

        return changelogDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;
        try {
            // An InflateException here, such as one from a missing WebView implementation, is
            // rethrown as IllegalStateException and ends dialog creation.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_changelog, null);
        } catch (InflateException e) {
            throw new IllegalStateException("This device does not support Web Views.");
        }

        Context context = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.changelog)
                .customView(view, true)
                .positiveText(getResources().getString(R.string.close));

        builder.theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT);
        final MaterialDialog dialog = builder.build();
        WebView webView = (WebView) dialog.getCustomView().findViewById(R.id.webview);
        webView.getSettings();

        webView.setBackgroundColor(getResources().getColor(R.color.transparent));

        int themeStyle = ThemeUtils.getThemeStyle(getActivity());
        // Style 0 selects the light page; any other value selects the dark one.
        if (themeStyle == 0) {
            webView.loadUrl("file:///android_asset/changelog_light.html");
        } else {
            webView.loadUrl("file:///android_asset/changelog_dark.html");
        }


        final GridView grid = (GridView) dialog.getCustomView().findViewById(R.id.icon_grid);
        // The column count comes from an integer resource, so resource qualifiers can give it a
        // different value per screen configuration.
        final int columnsCount = getResources().getInteger(R.integer.column_count_icon_dialog);
        grid.setNumColumns(columnsCount);
        // STRETCH_COLUMN_WIDTH shares any leftover width among the columns so the icons fill each
        // row.
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        CircularProgressBar mProgressBar = (CircularProgressBar) dialog.getCustomView().findViewById(R.id.dialog_progress);

        // GONE rather than INVISIBLE, so the bar takes no space in the layout.
        mProgressBar.setVisibility(View.GONE);

        // The adapter is handed the shared IconCategory.icons list itself, not a copy.
        grid.setAdapter(new IconAdapter(getActivity(), IconCategory.icons));


        return dialog;
    }

}
