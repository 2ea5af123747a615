// Short name the app's code uses for UIL's NonViewAware; it is the real view-less target.
package com.a.a.b.e;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

public final class c extends NonViewAware {

    public c(String imageUri, com.a.a.b.a.f imageSize, ViewScaleType scaleType) {
        super(imageUri, imageSize, scaleType);
    }
}
