/*
 * Shows a grid of launcher icons from the public icons list, each one an image resource sized by
 * screen density. A click on a cell reports its position to itemClickListener when one is set.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.DensityUtils;
import com.zaltarex.rcade.util.DimensionUtils;

import java.util.ArrayList;

public final class IconListAdapter extends RecyclerView.Adapter {
    /**
     * Both sizes are rewritten on every bind just before use, so they hold no state from one row
     * to the next.
     */
    private int iconWidth;
    private int iconHeight;
    private int lastPosition = -1;
    public final ArrayList<IconEntry> icons;
    Context context;
    public ItemClickListener itemClickListener;

    public IconListAdapter(Context context) {
        this.context = context;
        icons = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_icons_list_item, null);
        return new IconViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        IconViewHolder itemHolder = (IconViewHolder) holder;
        itemHolder.itemView.setOnClickListener(new IconItemClickListener(this, pos));
        itemHolder.icon.setImageResource(icons.get(pos).iconResId);
        // Any density name not matched below, including an unknown one, keeps this 96 dp default.
        iconHeight = 96;
        iconWidth = 96;
        // Example: on an xhdpi or hdpi device the icon becomes 72 dp square, while xxhdpi and
        // every other name give 96 dp.
        switch (DensityUtils.getDensityName(context)) {
            case "xxhdpi":
                iconHeight = 96;
                iconWidth = 96;
                break;
            case "xhdpi":
                iconHeight = 72;
                iconWidth = 72;
                break;
            case "hdpi":
                iconHeight = 72;
                iconWidth = 72;
                break;
        }
        // Both sides are converted from dp to pixels here, so the sizes chosen above are in dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensionUtils.dpToPx(context, iconWidth), DimensionUtils.dpToPx(context, iconHeight));
        itemHolder.icon.setLayoutParams(params);
    }

    @Override
    public final int getItemCount() {
        return icons.size();
    }
}
