// Short name the app's code uses for the positive-button callback; l.a(t) adapts it.
package com.afollestad.materialdialogs;

public interface t {
    void a(MaterialDialog dialog);
}
