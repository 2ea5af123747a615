package com.zaltarex.rcade.fragment.adapters;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;

/**
 * Apply-button handler. It fetches wallpaper.url, not thumbUrl, and DownloadListener hands the
 * result on to be set as wallpaper.
 */
final class WallApplyListener implements View.OnClickListener {
    final WallListAdapter adapter;
    final ImageLoader downloader;
    final Wallpaper wallpaper;
    final WallViewHolder holder;

    WallApplyListener(final WallListAdapter adapter, final ImageLoader downloader, final Wallpaper wallpaper, final WallViewHolder holder) {
        this.adapter = adapter;
        this.downloader = downloader;
        this.wallpaper = wallpaper;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        String url = this.wallpaper.url;
        // The listener keeps this object to reach the adapter, wallpaper and holder later.
        DownloadListener listener = new DownloadListener(this);
        // Full-size load, not bound to a view, with the loader's configured size and default options
        // The target wraps the URL instead of the row's ImageView, so the thumbnail shown in the
        // row is left unchanged.
        this.downloader.loadImage(url, listener);
    }
}
