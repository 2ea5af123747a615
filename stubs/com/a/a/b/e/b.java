// Short name the app's code uses for UIL's ImageViewAware; it is the real ImageView target.
package com.a.a.b.e;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public final class b extends ImageViewAware {

    public b(ImageView imageView) {
        super(imageView);
    }
}
