package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

/**
 * Forwards a tap with the row and its bind-time position. It does nothing without a
 * clickListener.
 */
final class LauncherItemClickListener implements View.OnClickListener {
    final LauncherListAdapter adapter;
    /**
     * Fixed at bind time; a row moved without rebinding still reports its old position.
     */
    final int position;

    LauncherItemClickListener(final LauncherListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Read at tap time, so a listener set after binding still receives taps.
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.onItemClick(view, this.position);
        }
    }
}
