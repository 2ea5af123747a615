/*
 * Builds a themed about dialog whose body is a WebView showing a bundled licence page. newInstance
 * stores the dark flag in the fragment arguments, and onCreateDialog reads it back to pick the
 * dialog theme. The page variant is chosen separately, from ThemeUtils.getThemeStyle. Link taps in
 * the page go through LinkWebViewClient, which hands them to an outside viewer.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ThemeUtils;

public final class AboutDialog extends DialogFragment {

    /**
     * The flag goes in the argument bundle because the framework re-creates fragments with the
     * no-argument constructor and restores only their arguments.
     */
    public static AboutDialog newInstance(boolean dark_theme) {
        AboutDialog aboutDialog = new AboutDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);
        aboutDialog.setArguments(args);

        return aboutDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;
        try {
            // If the layout's WebView cannot be created, inflation throws InflateException, which
            // is rethrown as IllegalStateException and ends dialog creation.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_about, null);
        } catch (InflateException e) {
            throw new IllegalStateException("This device does not support Web Views.");
        }

        Context context = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .title(R.string.dialog_about)
                .customView(view, true)
                .positiveText(getResources().getString(R.string.close));

        // The dialog theme follows the argument flag, not the stored theme style used below for
        // the page.
        builder.theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT);
        final MaterialDialog dialog = builder.build();
        // The custom view exists only after build(), so this lookup must follow it.
        WebView webView = (WebView) dialog.getCustomView().findViewById(R.id.webview);
        webView.getSettings();

        // A transparent page background lets the dialog's own themed background show through.
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));

        int themeStyle = ThemeUtils.getThemeStyle(getActivity());
        // Style 0 loads the light page; any other value loads the dark page.
        if (themeStyle == 0) {
            webView.loadUrl("file:///android_asset/licences_light.html");
        } else {
            webView.loadUrl("file:///android_asset/licences_dark.html");
        }

        // Each non-null link URL is sent out as an ACTION_VIEW intent instead of loading inside
        // the dialog.
        webView.setWebViewClient(new LinkWebViewClient(this));

        return dialog;
    }
}
