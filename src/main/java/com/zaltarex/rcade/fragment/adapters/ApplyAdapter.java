/*
 * Shows a list of title and content rows in a RecyclerView, each row painted with the background
 * color from ColorUtils. Rows come from the public items list, which callers fill, and a click on
 * a row is passed by position to itemClickListener when one is set.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ColorUtils;

import java.util.ArrayList;

public final class ApplyAdapter extends RecyclerView.Adapter {
    /**
     * Filled by callers; its size is the row count, and each bound position indexes straight into
     * it.
     */
    public final ArrayList<ApplyItem> items;
    Context context;
    public ItemClickListener itemClickListener;
    private int lastPosition = -1;

    public ApplyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_apply_item, null);
        return new ApplyViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ApplyViewHolder itemHolder = (ApplyViewHolder) holder;
        // A new listener is made on every bind, so a click reports the position this row was last
        // bound to.
        itemHolder.itemView.setOnClickListener(new ApplyItemClickListener(this, pos));
        itemHolder.row.setBackgroundColor(ColorUtils.getBackgroundColor(context));
        itemHolder.title.setText(items.get(pos).title);
        itemHolder.content.setText(items.get(pos).content);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
