/*
 * Forwards a click on one ApplyAdapter row to the adapter's itemClickListener with the position
 * captured at bind time; with no listener set, the click does nothing.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

final class ApplyItemClickListener implements View.OnClickListener {
    final ApplyAdapter adapter;
    final int position;

    ApplyItemClickListener(final ApplyAdapter adapter, final int position) {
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
