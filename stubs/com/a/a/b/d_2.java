// Short name the app's code uses for UIL's DisplayImageOptions; wraps the real options.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    /**
     * The real options, handed to ImageLoader.displayImage by f_2.
     */
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
