// Short name the app's code uses for UIL's ViewScaleType; holds the real constant the app uses.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public final class i {
    public static final ViewScaleType b = ViewScaleType.CROP;
}
