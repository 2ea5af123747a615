/*
 * Holds the title and content text that ApplyAdapter binds to one row.
 */
package com.zaltarex.rcade.fragment.adapters;

public final class ApplyItem {
    String title;
    String content;

    public ApplyItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
