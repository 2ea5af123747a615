/*
 * Callback that the list adapters use to report which row position was clicked.
 */
package com.zaltarex.rcade.fragment.adapters;

public interface ItemClickListener {
    void onItemClick(int position);
}
