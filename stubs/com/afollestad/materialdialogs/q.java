// Short name the app's code uses for the single-choice list callback; l.a(int, q) adapts it.
package com.afollestad.materialdialogs;

public interface q {
    /**
     * Called with the chosen index. Returning true accepts the choice.
     */
    boolean a(MaterialDialog dialog, int which);
}
