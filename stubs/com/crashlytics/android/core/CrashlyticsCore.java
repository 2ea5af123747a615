// Stand-in for Crashlytics' CrashlyticsCore (not served): logException writes to the log.
package com.crashlytics.android.core;

import android.util.Log;

public final class CrashlyticsCore {

    public void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal exception", throwable);
    }
}
