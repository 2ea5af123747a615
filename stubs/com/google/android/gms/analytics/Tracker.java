// Stand-in for Google Analytics' Tracker (not served): sending a hit logs its fields.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public final class Tracker {

    /**
     * Logs the hit's fields, e.g. {category=UX, action=Button, label=contact_email}.
     */
    public void send(Map<String, String> hit) {
        Log.i("Analytics", String.valueOf(hit));
    }
}
