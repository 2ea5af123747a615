/*
 * Holds a title string and a content string as public fields.
 */
package com.zaltarex.rcade.fragment.adapters;

public final class TitledItem {
    public String title;
    public String content;
    public TitledItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
