// Short name the app's code uses for UIL's FailReason; a is the real failure type.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {
    public final FailReason.FailType a;

    public b(FailReason failReason) {
        this.a = failReason.getType();
    }
}
