/*
 * Finds a wallpaper row's views once, when the holder is made; WallListAdapter and its listeners
 * then use them to show the thumbnail, spinner and title, color the bar and hook up the apply
 * button.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltarex.rcade.R;

@SuppressWarnings("UnusedDeclaration")
public final class WallViewHolder extends RecyclerView.ViewHolder {
    ImageView applyButton;
    View bar;
    ProgressBar progress;
    TextView title;
    ImageView wallImage;

    public WallViewHolder(View view) {
        super(view);
        wallImage = (ImageView) view.findViewById(R.id.wall_image);
        applyButton = (ImageView) view.findViewById(R.id.apply);
        title = (TextView) view.findViewById(R.id.wall_title);
        bar = view.findViewById(R.id.wall_bar);
        progress = (ProgressBar) view.findViewById(R.id.progress);
    }
}
