// Short name the app's code uses for YoYo.AnimationComposer; plays through the real YoYo.
package com.daimajia.a.a;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class d_2 {
    private final Techniques technique;

    /**
     * Duration in milliseconds. Starts at YoYo's own default of one second.
     */
    public long c = 1000L;

    d_2(Techniques technique) {
        this.technique = technique;
    }

    public void a(View view) {
        YoYo.with(technique).duration(c).playOn(view);
    }
}
