// Short name the app's code uses for UIL's SimpleImageLoadingListener: callbacks do nothing.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c implements a {

    @Override
    public void a(String imageUri) {
        // Nothing to do by default; subclasses override what they need.
    }

    @Override
    public void a(com.a.a.b.a.b failReason) {
        // Nothing to do by default; subclasses override what they need.
    }

    @Override
    public void a(View view, Bitmap bitmap) {
        // Nothing to do by default; subclasses override what they need.
    }
}
