/*
 * Lists icon request entries as cards that show an icon, a title and a check box, each card on the
 * ColorUtils background color. setItems swaps the whole list and redraws it, and a click reports
 * the row position to itemClickListener. Each card bounces in the first time its position is
 * reached while scrolling down.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ColorUtils;

import java.util.ArrayList;

public final class IconRequestAdapter extends RecyclerView.Adapter {
    /**
     * Highest position animated so far; only positions above it animate, so scrolling back up
     * replays nothing. setItems does not reset it.
     */
    private int lastAnimatedPosition = -1;
    public final ArrayList<IconRequestListItems> items;
    Context context;
    public ItemClickListener itemClickListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_icon_request_list_item, null);
        return new IconRequestViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        IconRequestViewHolder itemHolder = (IconRequestViewHolder) holder;
        itemHolder.itemView.setOnClickListener(new IconRequestClickListener(this, pos));
        itemHolder.title.setText(items.get(pos).title);
        itemHolder.icon.setImageDrawable(items.get(pos).icon);
        // The box is set from the item's checked flag on every bind, so a recycled card never
        // keeps another row's state.
        itemHolder.checkBox.setChecked(items.get(pos).checked);
        itemHolder.card.setCardBackgroundColor(ColorUtils.getBackgroundColor(context));
        CardView cardView = itemHolder.card;
        if (pos > lastAnimatedPosition) {
            YoYo.AnimationComposer animation = YoYo.with(Techniques.BounceInUp);
            animation.duration(1000L);
            animation.playOn(cardView);
            lastAnimatedPosition = pos;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public IconRequestAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The list is replaced in place rather than reassigned, because items is final and the adapter
     * reads it on every bind.
     */
    public final void setItems(ArrayList<IconRequestListItems> listItems) {
        items.clear();
        items.addAll(listItems);
        notifyDataSetChanged();
    }
}
