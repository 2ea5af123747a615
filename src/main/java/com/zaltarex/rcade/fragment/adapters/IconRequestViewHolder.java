/*
 * Finds a request card's views once, when the holder is made, so IconRequestAdapter can fill in
 * the title, icon, check box and card color on each bind without searching again.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltarex.rcade.R;

@SuppressWarnings("UnusedDeclaration")
public final class IconRequestViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    CardView card;
    LinearLayout cardBack;
    ImageView icon;
    CheckBox checkBox;

    public IconRequestViewHolder(View view) {
        super(view);
        title = (TextView) view.findViewById(R.id.app_title);
        // The whole card is kept so the adapter can color and animate it as one view.
        card = (CardView) view.findViewById(R.id.cardview);
        cardBack = (LinearLayout) view.findViewById(R.id.card_back);
        icon = (ImageView) view.findViewById(R.id.app_icon);
        checkBox = (CheckBox) view.findViewById(R.id.app_checked);
    }
}
