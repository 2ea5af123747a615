// Short name the app's code uses for UIL's ImageLoadingListener; f_2 adapts it to the real one.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a {
    /**
     * The load of imageUri has started.
     */
    void a(String imageUri);

    /**
     * The load failed.
     */
    void a(com.a.a.b.a.b failReason);

    /**
     * The load finished. view is the target's view, or null for a view-less target.
     */
    void a(View view, Bitmap bitmap);
}
