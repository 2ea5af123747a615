package com.zaltarex.rcade.fragment.adapters;

import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.util.ThemeUtils;

/**
 * Callbacks for the full-size download. One shows a cancellable dialog, and another hands the
 * bitmap to ApplyWallpaperTask.
 */
final class DownloadListener implements com.a.a.b.f.a {
    final WallApplyListener parent;

    DownloadListener(final WallApplyListener parent) {
        this.parent = parent;
    }

    @Override
    public final void a(String imageUri) {
        // Stored on the adapter so the success callback and CancelDialogCallback can dismiss it.
        // Theme 0 selects the first dialog variant.
        this.parent.adapter.dialog = (new com.afollestad.materialdialogs.l(this.parent.adapter.context))
                .a(this.parent.adapter.context.getString(R.string.wallpaper_dialog_downloading)).d
                        (this.parent.adapter.context.getString(R.string.cancel))
                .e(R.layout.dialog_loading)
                .a(new CancelDialogCallback(this))
                .f(ThemeUtils.getTheme(this.parent.adapter.context) == 0 ? com.afollestad.materialdialogs.ad.a
                        : com.afollestad.materialdialogs.ad.b).d();
        this.parent.adapter.dialog.show();
    }

    @Override
    public final void a(com.a.a.b.a.b failReason) {
        this.parent.adapter.dialog.dismiss();
        Snackbar.make(MainActivity.instance.getWindow().getDecorView().findViewById(android.R.id.content),
                "Wallpaper " + this.parent.wallpaper.name + " could not be downloaded", Snackbar.LENGTH_LONG).show();
        failReason.a.name();
    }

    @Override
    public final void a(View view, Bitmap bitmap) {
        // Must be stored before the task starts, because doInBackground reads
        // adapter.wallpaperBitmap, not a parameter.
        this.parent.adapter.wallpaperBitmap = bitmap;
        // Dismissed first, because the task's onPreExecute replaces adapter.dialog with the apply
        // dialog.
        this.parent.adapter.dialog.dismiss();
        (new ApplyWallpaperTask(this.parent.adapter, this.parent.adapter.context, this.parent.wallpaper, view)).execute();
    }
}
