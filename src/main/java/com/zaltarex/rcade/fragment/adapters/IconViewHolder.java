/*
 * Finds the icon image view of one grid cell once, so IconListAdapter can set its image and size
 * on each bind.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zaltarex.rcade.R;

@SuppressWarnings("UnusedDeclaration")
public final class IconViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;

    public IconViewHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.launcher_icon);
    }
}
