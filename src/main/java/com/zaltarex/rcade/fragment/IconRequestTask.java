/*
 * Builds an icon request email in three steps. The constructor copies the checked rows on the
 * calling thread. doInBackground renders each icon to a PNG in the external cache folder and
 * appends the app's title and key to the body. onPostExecute closes the progress dialog and opens
 * a chooser for ACTION_SEND_MULTIPLE with the files attached. A file that fails to write is logged
 * and left out, but its app still appears in the body.
 */
package com.zaltarex.rcade.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.dialog.IconProgressDialog;
import com.zaltarex.rcade.fragment.adapters.IconRequestListItems;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Writes each checked app's icon as a PNG file while IconProgressDialog shows, then opens an
 * email chooser with the files attached and each app's name and component in the body.
 */
final class IconRequestTask extends AsyncTask<Void, Void, ArrayList<Uri>> {

    private final IconRequestFragment fragment;
    private final Activity activity;
    private final IconProgressDialog progressDialog = new IconProgressDialog();
    /**
     * Filled once in the constructor so that the background thread never reads the adapter's live
     * list.
     */
    private final ArrayList<IconRequestListItems> checked = new ArrayList<>();
    private final StringBuilder body = new StringBuilder();

    IconRequestTask(IconRequestFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        for (IconRequestListItems item : fragment.adapter.items) {
            if (item.checked) {
                this.checked.add(item);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog.show(this.fragment.getFragmentManager(), "icon_progress");
    }

    @Override
    protected ArrayList<Uri> doInBackground(Void... params) {
        final ArrayList<Uri> files = new ArrayList<>();
        final File folder = this.activity.getExternalCacheDir();
        for (IconRequestListItems item : this.checked) {
            this.body.append(item.title).append('\n').append(item.key).append("\n\n");
            // Slashes in the key are replaced so it forms a single file name; for example,
            // "com.example/.Main" becomes "com.example_.Main.png".
            final File file = new File(folder, item.key.replace('/', '_') + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                toBitmap(item.icon).compress(Bitmap.CompressFormat.PNG, 100, out);
                files.add(Uri.fromFile(file));
            } catch (IOException e) {
                e.printStackTrace();
                Crashlytics.getInstance().core.logException(e);
            }
        }
        return files;
    }

    private static Bitmap toBitmap(Drawable icon) {
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // being given a zero or negative size.
        final int width = Math.max(icon.getIntrinsicWidth(), 1);
        final int height = Math.max(icon.getIntrinsicHeight(), 1);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Bounds must be set before draw, otherwise the drawable paints into an empty rectangle.
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onPostExecute(ArrayList<Uri> files) {
        this.progressDialog.dismiss();
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{this.activity.getString(R.string.app_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for " + this.activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, this.body.toString());
        // Only files that were written successfully are attached; with an empty list the chooser
        // still opens, carrying just the text.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        this.activity.startActivity(Intent.createChooser(intent, "Send eMail.."));
    }
}
