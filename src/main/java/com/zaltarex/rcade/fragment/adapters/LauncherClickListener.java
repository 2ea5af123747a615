package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

/**
 * Receives the tapped launcher row and its position.
 */
public interface LauncherClickListener {
    /**
     * position is the one bound when the row was shown, not looked up at tap time.
     */
    void onItemClick(View v, int position);
}
