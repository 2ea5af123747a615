/*
 * Sets a downloaded bitmap as the device wallpaper off the main thread, with a loading dialog
 * before and a snackbar after. onPreExecute stores its dialog in the shared adapter.dialog field,
 * doInBackground hands adapter.wallpaperBitmap to WallpaperManager, and onPostExecute dismisses
 * that same dialog and reports the outcome. The bitmap must already be on the adapter when execute
 * is called, as DownloadListener arranges.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.crashlytics.android.Crashlytics;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;
import com.zaltarex.rcade.util.ThemeUtils;

import java.io.IOException;

final class ApplyWallpaperTask extends AsyncTask<Void, Void, Void> {
    Context context;
    Wallpaper wallpaper;
    View view;
    final WallListAdapter adapter;
    /**
     * Stays null on success and is set only when setBitmap throws; onPostExecute uses it to pick
     * the failure wording.
     */
    IOException error;

    public ApplyWallpaperTask(WallListAdapter adapter, Context context, Wallpaper wallpaper, View view) {
        this.adapter = adapter;
        this.context = context;
        this.wallpaper = wallpaper;
        this.view = view;
    }

    @Override
    protected final void onPreExecute() {
        // The dialog theme follows ThemeUtils: 0 gives the light theme and any other value the
        // dark one.
        adapter.dialog = (new MaterialDialog.Builder(this.adapter.context)).title(this.adapter.context.getString(R.string
                .wallpaper_dialog_apply)).negativeText(this.adapter.context.getString(R.string.cancel))
                .customView(R.layout.dialog_loading, false).callback(new ApplyDialogCallback(this)).theme(ThemeUtils.getTheme
                        (this.adapter.context) == 0 ? Theme.LIGHT
                        : Theme.DARK).build();
        adapter.dialog.show();
    }

    @Override
    protected final Void doInBackground(Void... params) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(MainActivity.instance);
        // An IOException is logged to Crashlytics and kept, so that onPostExecute says the
        // wallpaper was not applied.
        try {
            wallpaperManager.setBitmap(this.adapter.wallpaperBitmap);
        } catch (IOException e) {
            this.error = e;
            e.printStackTrace();
            Crashlytics.getInstance().core.logException(e);
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        // This is the dialog built in onPreExecute, since nothing else in the flow writes
        // adapter.dialog between the two calls.
        this.adapter.dialog.dismiss();
        // The snackbar is attached to the activity's content view rather than to the row, and
        // reads for example "Wallpaper Dusk has been applied".
        Snackbar snackbar = Snackbar.make(MainActivity.instance.getWindow().getDecorView()
                        .findViewById(android.R.id.content), "Wallpaper " + this.wallpaper.name
                        + (this.error == null ? " has been applied" : " could not be applied"),
                Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
