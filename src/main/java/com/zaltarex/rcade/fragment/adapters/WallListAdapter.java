/*
 * Lists wallpapers as rows with a thumbnail, a title bar and an apply button, with images loaded
 * through the shared ImageLoader. A row click reports its position to itemClickListener. The apply
 * button starts the chain of WallApplyListener, DownloadListener and ApplyWallpaperTask, which
 * share the dialog and wallpaperBitmap fields as their state.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
public final class WallListAdapter extends RecyclerView.Adapter {

    private final String tag = "WallListAdapter";
    public ItemClickListener itemClickListener;
    // Holds the dialog the apply chain showed last; DownloadListener and ApplyWallpaperTask both
    // write it and dismiss it.
    MaterialDialog dialog;
    // Set by DownloadListener just before ApplyWallpaperTask reads it.
    Bitmap wallpaperBitmap;
    Context context;
    private final List<Wallpaper> wallpapers;

    public WallListAdapter(Context context, List<Wallpaper> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_wall_list_item, null);
        return new WallViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        WallViewHolder itemHolder = (WallViewHolder) holder;
        itemHolder.itemView.setOnClickListener(new WallClickListener(this, pos));
        Wallpaper wallpaper = wallpapers.get(pos);
        final ImageLoader downloadManager = ImageLoader.getInstance();
        itemHolder.applyButton.setOnClickListener(new WallApplyListener(this, downloadManager, wallpaper, itemHolder));
        // The ImageViewAware target ties the load to this row's image view, so rebinding a
        // recycled view to another wallpaper replaces the earlier request. The null arguments mean
        // the loader's default display options and no progress listener.
        downloadManager.displayImage(wallpaper.thumbUrl, new ImageViewAware(itemHolder.wallImage), null, new WallImageListener(this, itemHolder, wallpaper), null);
    }

    @Override
    public final int getItemCount() {
        return wallpapers.size();
    }
}
