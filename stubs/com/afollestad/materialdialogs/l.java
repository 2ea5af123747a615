// Short name the app's code uses for MaterialDialog.Builder; hands on to the real builder.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;

public final class l extends MaterialDialog.Builder {

    public l(Context context) {
        super(context);
    }

    public l a(int titleRes) {
        title(titleRes);
        return this;
    }

    public l a(CharSequence title) {
        title(title);
        return this;
    }

    public l a(String[] items) {
        items(items);
        return this;
    }

    public l b(CharSequence content) {
        content(content);
        return this;
    }

    /**
     * Single choice list with selectedIndex preselected (-1 for none). The library's extra
     * arguments (item view and text) are not handed on; the callback only gets the index.
     */
    public l a(int selectedIndex, final q listener) {
        itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                return listener.a(dialog, which);
            }
        });
        return this;
    }

    public l a(View view, boolean wrapInScrollView) {
        customView(view, wrapInScrollView);
        return this;
    }

    /**
     * Custom view inflated from layoutRes, not wrapped in a scroll view.
     */
    public l e(int layoutRes) {
        customView(layoutRes, false);
        return this;
    }

    public l c(int positiveRes) {
        positiveText(positiveRes);
        return this;
    }

    public l c(CharSequence positive) {
        positiveText(positive);
        return this;
    }

    public l d(CharSequence negative) {
        negativeText(negative);
        return this;
    }

    public l a(m callback) {
        callback(callback);
        return this;
    }

    public l a(final t listener) {
        onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                listener.a(dialog);
            }
        });
        return this;
    }

    public l f(Theme theme) {
        theme(theme);
        return this;
    }

    public MaterialDialog d() {
        return build();
    }
}
