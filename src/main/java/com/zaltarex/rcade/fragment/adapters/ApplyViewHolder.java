/*
 * Looks up a row's title view, content view and row layout once, when the holder is made, so
 * ApplyAdapter can set them on each bind without searching the view again.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltarex.rcade.R;

@SuppressWarnings("UnusedDeclaration")
public final class ApplyViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    TextView content;
    LinearLayout row;

    public ApplyViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.txtTitle);
        content = (TextView) view.findViewById(R.id.txtContent);
        row = (LinearLayout) view.findViewById(R.id.rowView);
    }
}
