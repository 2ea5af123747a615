/*
 * Robolectric tests that open the wallpapers section of MainActivity and check its grid through
 * the list's view holders: row titles, the colour of each row's bar, applying or failing to apply
 * a wallpaper, cancelling a download, and the column count. Each test starts the activity and
 * navigates with helpers inherited from AppTest. Loads finish asynchronously, so the tests poll
 * with waitFor instead of asserting at once.
 */
package com.zaltarex.rcade;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v7.graphics.Palette;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;
import com.zaltarex.rcade.fragment.adapters.WallListAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WallpapersTest extends AppTest {

    /**
     * Opens the section through the menu, then takes the RecyclerView from the fragment tagged
     * "wallpaper". That fragment must already have a view, or getView() yields null.
     */
    private static RecyclerView wallpapers(MainActivity main) {
        menu(main, R.id.menu_wallpapers);
        return (RecyclerView) main.getFragmentManager().findFragmentByTag("wallpaper").getView()
                .findViewById(R.id.recycler_view);
    }

    /**
     * The row must be laid out. findViewHolderForAdapterPosition returns null for an unbound
     * position, so callers only read rows the grid has already shown.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.wall_title))
                .getText().toString();
    }

    @Test
    public void thumbnailsLoadThenTitlesAndBarColoursShow() throws Exception {
        final RecyclerView list = wallpapers(start(null));
        // Titles stay empty until their rows load, so this waits for all three before checking
        // their order.
        waitFor(() -> !title(list, 0).isEmpty() && !title(list, 1).isEmpty() && !title(list, 2).isEmpty());
        assertEquals(Arrays.asList("Red", "Blue", "Green"), Arrays.asList(title(list, 0), title(list, 1), title(list, 2)));

        // The expected bar colour is the vibrant swatch of the red thumbnail, decoded from the
        // same asset path. The bar's background must be a ColorDrawable for the cast to hold.
        Bitmap thumbnail = BitmapFactory.decodeStream(list.getContext().getAssets().open("wallpapers/thumbs/red.png"));
        int vibrant = Palette.from(thumbnail).generate().getVibrantSwatch().getRgb();
        View bar = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wall_bar);
        waitFor(() -> ((ColorDrawable) bar.getBackground()).getColor() == vibrant);
    }

    @Test
    public void applyDownloadsTheImageAndMakesItTheWallpaper() throws Exception {
        MainActivity main = start(null);
        RecyclerView list = wallpapers(main);
        // Row 2 is "Green", so the applied bitmap's corner pixel must be 0xFF43A047.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.apply).performClick();
        assertEquals("Downloading wallpaper…", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText());

        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Wallpaper Green has been applied"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(0xFF43A047, wallpaper.getPixel(0, 0));
    }

    @Test
    public void aMissingImageStillShowsItsTitleAndEndsTheDownload() throws Exception {
        MainActivity main = start(null);
        RecyclerView list = wallpapers(main);
        // A single wallpaper whose image and thumbnail point at assets that are absent. idle(100)
        // lets the new adapter bind before polling for its title.
        list.setAdapter(new WallListAdapter(main, Arrays.asList(
                new Wallpaper("Gone", "assets://wallpapers/gone.png", "assets://wallpapers/thumbs/gone.png"))));
        idle(100);
        waitFor(() -> title(list, 0).equals("Gone"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.apply).performClick();
        // The dialog is captured once so that the wait polls this download's dialog and not a
        // later one.
        MaterialDialog downloading = (MaterialDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !downloading.isShowing());
        assertTrue(texts(main.getWindow().getDecorView()).contains("Wallpaper Gone could not be downloaded"));
    }

    @Test
    public void cancelDismissesTheDownloadAndCancelsTheRowsLoad() {
        RecyclerView list = wallpapers(start(null));
        ImageView image = (ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.wall_image);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.apply).performClick();
        MaterialDialog downloading = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Starting a display gives the view a loading URI. Cancelling must clear it, which shows
        // the row's load was cancelled.
        ImageLoader.getInstance().displayImage("assets://wallpapers/thumbs/blue.png", image);
        assertNotNull(ImageLoader.getInstance().getLoadingUriForView(image));

        downloading.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(downloading.isShowing());
        assertNull(ImageLoader.getInstance().getLoadingUriForView(image));
    }

    @Test
    public void chosenColumnCountRebuildsTheGridAndIsKept() {
        MainActivity main = start(null);
        assertEquals(2, ((GridLayoutManager) wallpapers(main).getLayoutManager()).getSpanCount());
        // The dialog's selected index is the span count minus one: 2 columns gives index 1, and
        // choosing index 2 gives 3 columns.
        menu(main, R.id.columns);
        MaterialDialog columns = dialog(main, "columns");
        assertEquals(1, columns.getSelectedIndex());
        choose(columns, 2);
        // Choosing replaces the fragment. Pending transactions are run and the list is looked up
        // again, because the earlier RecyclerView belongs to the old fragment.
        main.getFragmentManager().executePendingTransactions();
        RecyclerView rebuilt = (RecyclerView) main.getFragmentManager().findFragmentByTag("wallpaper").getView()
                .findViewById(R.id.recycler_view);
        assertEquals(3, ((GridLayoutManager) rebuilt.getLayoutManager()).getSpanCount());

        // A fresh activity must read the stored choice back: 3 columns, with index 2 selected.
        MainActivity restarted = start(null);
        assertEquals(3, ((GridLayoutManager) wallpapers(restarted).getLayoutManager()).getSpanCount());
        menu(restarted, R.id.columns);
        assertEquals(2, dialog(restarted, "columns").getSelectedIndex());
    }
}
