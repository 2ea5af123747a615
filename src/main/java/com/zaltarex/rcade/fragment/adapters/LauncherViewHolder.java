/*
 * Holds the four views of a launcher row, looked up once per inflated view so that binding does
 * not search the view hierarchy again.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltarex.rcade.R;

public final class LauncherViewHolder extends RecyclerView.ViewHolder {
    ImageView cardImage;
    ImageView launcherIcon;
    TextView name;
    TextView status;

    public LauncherViewHolder(View view) {
        super(view);
        // The fields are package-private so that LauncherListAdapter can set them directly during
        // bind.
        cardImage = (ImageView) view.findViewById(R.id.card_image);
        launcherIcon = (ImageView) view.findViewById(R.id.launcher_icon);
        name = (TextView) view.findViewById(R.id.launcher_name);
        status = (TextView) view.findViewById(R.id.launcher_status);
    }
}
