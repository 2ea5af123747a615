// Short name the app's code uses for AndroidViewAnimations' YoYo; a(technique) is YoYo.with.
package com.daimajia.a.a;

import com.daimajia.androidanimations.library.Techniques;

public final class c_2 {

    public static d_2 a(Techniques technique) {
        return new d_2(technique);
    }
}
