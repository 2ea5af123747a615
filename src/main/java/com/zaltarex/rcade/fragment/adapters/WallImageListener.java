package com.zaltarex.rcade.fragment.adapters;

import android.graphics.Bitmap;
import android.view.View;

import com.zaltarex.rcade.core.wallpaper.Wallpaper;

/**
 * Thumbnail callbacks for one row. They show the progress bar first and hide it again on either
 * failure or success.
 */
final class WallImageListener extends com.a.a.b.f.c {
    final WallListAdapter adapter;
    final WallViewHolder holder;
    final Wallpaper wallpaper;

    WallImageListener(final WallListAdapter adapter, final WallViewHolder holder, final Wallpaper wallpaper) {
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void a(String imageUri) {
        this.holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public final void a(com.a.a.b.a.b failReason) {
        this.holder.progress.setVisibility(View.GONE);
        this.holder.title.setText(this.wallpaper.name);
        failReason.a.name();
    }

    @Override
    public final void a(View view, Bitmap bitmap) {
        this.holder.progress.setVisibility(View.GONE);
        // The title is set once the thumbnail has loaded or failed.
        this.holder.title.setText(this.wallpaper.name);
        // PaletteListener colours this row's bar from the loaded bitmap.
        android.support.v7.d.d.a(bitmap, new PaletteListener(this));
    }
}
