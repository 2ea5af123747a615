/*
 * Drives the apply flow once a full-size wallpaper download starts: a downloading dialog with a
 * cancel button appears, and on success the bitmap is handed on to ApplyWallpaperTask. It reaches
 * the row, wallpaper, loader and adapter through the WallApplyListener that created it. It shares
 * the adapter's dialog field with ApplyWallpaperTask, one dialog replacing the next.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ThemeUtils;

final class DownloadListener implements ImageLoadingListener {
    final WallApplyListener parent;

    DownloadListener(final WallApplyListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
        // Stored on the adapter so the failure and completion callbacks, which receive no dialog
        // argument, can dismiss it later.
        this.parent.adapter.dialog = (new MaterialDialog.Builder(this.parent.adapter.context))
                .title(this.parent.adapter.context.getString(R.string.wallpaper_dialog_downloading)).negativeText
                        (this.parent.adapter.context.getString(R.string.cancel))
                .customView(R.layout.dialog_loading, false)
                .callback(new CancelDialogCallback(this))
                .theme(ThemeUtils.getTheme(this.parent.adapter.context) == 0 ? Theme.LIGHT
                        : Theme.DARK).build();
        this.parent.adapter.dialog.show();
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure the chain stops here, and no ApplyWallpaperTask is started.
        this.parent.adapter.dialog.dismiss();
        Snackbar.make(MainActivity.instance.getWindow().getDecorView().findViewById(android.R.id.content),
                "Wallpaper " + this.parent.wallpaper.name + " could not be downloaded", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The bitmap goes on the adapter before the task starts, because ApplyWallpaperTask reads
        // it from there rather than taking it as an argument.
        this.parent.adapter.wallpaperBitmap = bitmap;
        // Dismissed before the task runs, since the task's onPreExecute overwrites adapter.dialog
        // with its own dialog.
        this.parent.adapter.dialog.dismiss();
        (new ApplyWallpaperTask(this.parent.adapter, this.parent.adapter.context, this.parent.wallpaper, view)).execute();
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        // A cancelled download leaves the dialog and the wallpaper as they are.
    }
}
