/*
 * Forwards a click on one icon cell to the IconListAdapter's itemClickListener with the position
 * captured at bind time; with no listener set, the click does nothing.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

final class IconItemClickListener implements View.OnClickListener {
    final IconListAdapter adapter;
    final int position;

    IconItemClickListener(final IconListAdapter adapter, final int position) {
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
