// Short name the app's code uses for UIL's ImageSize; it is the real ImageSize.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public final class f extends ImageSize {

    public f(int width, int height) {
        super(width, height);
    }
}
