// Stand-in for Crashlytics (not served): core logs reported exceptions.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public final class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core;

    private Crashlytics() {
        this.core = new CrashlyticsCore();
    }

    public static Crashlytics getInstance() {
        return INSTANCE;
    }
}
