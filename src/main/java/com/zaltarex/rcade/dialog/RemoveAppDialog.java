/*
 * Single-choice dialog built from the remove_options array, with nothing pre-checked.
 * RemoveAppListener receives the pick and calls back into this fragment to enable or disable the
 * LicenseActivity component through the PackageManager. The helper methods use getActivity(), so
 * they only work while the fragment is attached.
 */
package com.zaltarex.rcade.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.zaltarex.rcade.LicenseActivity;
import com.zaltarex.rcade.R;

public final class RemoveAppDialog extends DialogFragment {
    /**
     * These constants keep the PackageManager values shared by both helpers in one place.
     */
    private final int enabledState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private final int disabledState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    /**
     * DONT_KILL_APP keeps the app process running while the component state changes.
     */
    private final int dontKillFlag = PackageManager.DONT_KILL_APP;

    void disableLicenseComponent() {
        // A disabled component cannot be started until it is enabled again, and the setting
        // persists across restarts.
        getActivity().getPackageManager().setComponentEnabledSetting(getLicenseComponent(), disabledState, dontKillFlag);
    }

    void enableLicenseComponent() {
        getActivity().getPackageManager().setComponentEnabledSetting(getLicenseComponent(), enabledState, dontKillFlag);
    }

    public static RemoveAppDialog newInstance(boolean dark_theme) {
        RemoveAppDialog removeAppDialog = new RemoveAppDialog();

        Bundle args = new Bundle();
        args.putBoolean("dark_theme", dark_theme);

        removeAppDialog.setArguments(args);

        return removeAppDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        return new MaterialDialog.Builder(context)
                .title("Remove App")
                .items(getResources().getStringArray(R.array.remove_options))
                .itemsCallbackSingleChoice(-1, new RemoveAppListener(this))
                .positiveText("Choose")
                .theme(getArguments().getBoolean("dark_theme") ? Theme.DARK : Theme.LIGHT)
                .build();
    }

    /**
     * Built from the current activity, so it names LicenseActivity inside this app's package.
     */
    ComponentName getLicenseComponent(){
        return new ComponentName(getActivity(), LicenseActivity.class);
    }
}
