/*
 * Shows one icon with its name in a themed dialog that has a single close button. newInstance
 * packs the theme flag, name and drawable resource ID into the arguments. onCreateDialog copies
 * the name and ID into public fields, then fills the TextView and ImageView of the built dialog's
 * custom view. The close button goes through IconDismissListener.
 */
package com.zaltarex.rcade.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zaltarex.rcade.R;

/**
 * Dialog showing an icon together with its name.
 */
public final class IconDialog extends DialogFragment {

    /**
     * Both fields stay null and 0 until onCreateDialog copies them from the arguments.
     */
    public String iconName;
    public int iconResource;

    /**
     * icon is a drawable resource ID that is later passed to setImageResource.
     */
    public static IconDialog newInstance(boolean dark_theme, final String name, final int icon) {
        IconDialog iconDialog = new IconDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);
        args.putString("icon_name", name);
        args.putInt("icon", icon);
        iconDialog.setArguments(args);

        return iconDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;

        try {
            // An InflateException is rethrown as IllegalStateException, which ends dialog
            // creation.
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_icon, null);
        } catch (InflateException e) {
            throw new IllegalStateException("This device does not support Web Views.");
        }

        iconName = getArguments().getString("icon_name");
        iconResource = getArguments().getInt("icon");

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .customView(view, false)
                .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                .positiveText(R.string.close)
                .onPositive(new IconDismissListener(this));

        final MaterialDialog dialog = builder.build();

        // The views exist only after build(), so they are looked up on the built dialog.
        View dialogView = dialog.getCustomView();
        TextView name = (TextView) dialogView.findViewById(R.id.icon_name);
        ImageView icon = (ImageView) dialogView.findViewById(R.id.icon);


        name.setText(iconName);
        icon.setImageResource(iconResource);

        return dialog;
    }
}
