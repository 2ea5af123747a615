package com.zaltarex.rcade;

/**
 * The trackers that Analytics hands out.
 */
public enum TrackerTarget {
    /**
     * The only target; Analytics keeps one tracker per constant.
     */
    APP
}
