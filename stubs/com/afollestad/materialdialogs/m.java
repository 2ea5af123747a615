// Short name the app's code uses for MaterialDialog.ButtonCallback; b is its negative callback.
package com.afollestad.materialdialogs;

public abstract class m extends MaterialDialog.ButtonCallback {

    @Override
    public final void onNegative(MaterialDialog dialog) {
        b(dialog);
    }

    /**
     * Runs when the negative button is pressed. Subclasses call super.b, which hands on to the
     * library's own onNegative.
     */
    public void b(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
