package com.zaltarex.rcade.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.zaltarex.rcade.R;

public final class AppInstallUtil {

    private AppInstallUtil() {
    }

    /**
     * The installed string when the package is on the device, the not_installed string otherwise.
     */
    public static String getInstallStatus(Context context, String packageName) {
        try {
            // Only whether the lookup throws matters; the returned info is never used. Flags 0
            // asks for no extra detail.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return context.getString(R.string.installed);
        } catch (PackageManager.NameNotFoundException e) {
            return context.getString(R.string.not_installed);
        }
    }
}
