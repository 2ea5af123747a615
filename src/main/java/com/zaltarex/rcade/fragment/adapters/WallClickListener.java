/*
 * Forwards a click on one wallpaper row to the WallListAdapter's itemClickListener with the
 * position captured at bind time; with no listener set, the click does nothing.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

final class WallClickListener implements View.OnClickListener {
    final WallListAdapter adapter;
    final int position;

    WallClickListener(final WallListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        if (this.adapter.itemClickListener != null) {
            this.adapter.itemClickListener.onItemClick(this.position);
        }
    }
}
