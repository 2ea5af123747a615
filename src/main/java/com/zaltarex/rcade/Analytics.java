/*
 * Process-wide registry that lazily creates one Tracker per TrackerTarget and hands back the same
 * one on every later call for that target.
 */
package com.zaltarex.rcade;

import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * Hands out one tracker per target; screens and buttons send their hits through it.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    private final Map<TrackerTarget, Tracker> trackers = new EnumMap<>(TrackerTarget.class);

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two first calls for the same target at once cannot each create and
     * store a separate tracker.
     */
    public synchronized Tracker getTracker(TrackerTarget target) {
        Tracker tracker = trackers.get(target);
        if (tracker == null) {
            tracker = new Tracker();
            trackers.put(target, tracker);
        }
        return tracker;
    }
}
