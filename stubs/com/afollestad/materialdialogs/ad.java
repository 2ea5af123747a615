// Short name the app's code uses for the dialog Theme; holds the real Theme constants.
package com.afollestad.materialdialogs;

public final class ad {
    public static final Theme a = Theme.LIGHT;
    public static final Theme b = Theme.DARK;
}
