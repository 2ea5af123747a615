/*
 * Second step of the icon screen's delayed start: run one second after the view is created, it
 * hides the progress spinner and fades in the pager that IconsSetupRunnable filled half a second
 * earlier.
 */
package com.zaltarex.rcade.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zaltarex.rcade.ThemeApp;
import com.zaltarex.rcade.util.ProgressUtils;

/**
 * This class implements the fading animation of the IconsFragment
 */

final class IconsFadeInRunnable implements Runnable {

    private final IconsFragment fragment;

    IconsFadeInRunnable(IconsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ProgressUtils.hide(this.fragment.progressBar);

        final View viewPager = this.fragment.viewPager;

        // The fade is skipped when the pager is already showing, so the animation never replays on
        // a visible view.
        if (viewPager.getVisibility() != View.VISIBLE) {
            final Animation fadeIn = AnimationUtils
                    .loadAnimation(ThemeApp.getContext(), android.R.anim.fade_in);

            viewPager.setVisibility(View.VISIBLE);
            viewPager.startAnimation(fadeIn);
            viewPager.requestLayout();

        }
    }
}
