// Short name the app's code uses for AndroidViewAnimations' Techniques; holds the real constant.
package com.daimajia.a.a;

import com.daimajia.androidanimations.library.Techniques;

public final class b_2 {
    public static final Techniques BounceInUp = Techniques.BounceInUp;
}
