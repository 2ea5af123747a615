/*
 * Tracks the load of a row's thumbnail: it shows the progress spinner while loading, hides it when
 * done, and sets the wallpaper name as the title whether or not the load worked. On success it
 * starts a background Palette pass, whose result colors the row bar through PaletteListener.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;

final class WallImageListener extends SimpleImageLoadingListener {
    final WallListAdapter adapter;
    final WallViewHolder holder;
    final Wallpaper wallpaper;

    WallImageListener(final WallListAdapter adapter, final WallViewHolder holder, final Wallpaper wallpaper) {
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        this.holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.holder.progress.setVisibility(View.GONE);
        this.holder.title.setText(this.wallpaper.name);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.holder.progress.setVisibility(View.GONE);
        // The title is set once the thumbnail has loaded or failed.
        this.holder.title.setText(this.wallpaper.name);
        // Palette runs off the main thread; PaletteListener reaches the row through this
        // listener's holder field.
        Palette.generateAsync(bitmap, new PaletteListener(this));
    }
}
