package com.zaltarex.rcade;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltarex.rcade.core.icon.IconCategory;
import com.zaltarex.rcade.fragment.IconsGridFragment;
import com.zaltarex.rcade.fragment.adapters.IconEntry;
import com.zaltarex.rcade.fragment.adapters.IconListAdapter;
import com.zaltarex.rcade.util.ThemeUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the icons screen: the six section tabs, the dialog a tapped icon opens, the not-found
 * message, returning an icon to a launcher that asked for one, search suggestions and the
 * changelog dialog. Tabs are reached through the view pager, each page's grid is read from its
 * fragment, and dialogs are found through the fragment manager under their tags. Two tests save a
 * theme, or receive a new intent on the running activity, to check which content follows.
 */
public class IconsTest extends AppTest {

    /**
     * Switches the pager to a tab without animation and returns that page's icon grid.
     */
    private static RecyclerView grid(MainActivity main, int tab) {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(tab, false);
        idle(100);
        // Page fragments are registered under an android:switcher tag built from the pager's id
        // and the tab position.
        return (RecyclerView) main.getFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).getView()
                .findViewById(R.id.recycler_view);
    }

    /**
     * Taps an icon, then runs pending fragment transactions and idles so any dialog it opens is
     * showing.
     */
    private static void tapIcon(MainActivity main, int tab, int position) {
        grid(main, tab).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The dialog is shown through a fragment transaction, which must run before dialog() can
        // find it.
        main.getFragmentManager().executePendingTransactions();
        idle(100);
    }

    /**
     * Checks the icon dialog by its name text and by the drawable resource its image was created
     * from.
     */
    private static void assertIconDialog(MainActivity main, String name, int icon) {
        View view = dialog(main, "icon_dialog").getCustomView();
        assertEquals(name, ((TextView) view.findViewById(R.id.icon_name)).getText().toString());
        ImageView image = (ImageView) view.findViewById(R.id.icon);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private static List<String> names(List<IconEntry> icons) {
        List<String> names = new ArrayList<>();
        for (IconEntry icon : icons) {
            names.add(icon.name);
        }
        return names;
    }

    @Test
    public void eachTabShowsItsSectionsIcons() {
        MainActivity main = start(null);
        // The six sections in tab order, so tab n is compared with sections.get(n).
        List<List<IconEntry>> sections = Arrays.<List<IconEntry>>asList(IconCategory.SECTION_1,
                IconCategory.SECTION_2, IconCategory.SECTION_3, IconCategory.SECTION_4,
                IconCategory.SECTION_5, IconCategory.SECTION_6);
        // Pins section 1's contents so a wrong section list cannot make the per-tab comparison
        // pass.
        assertEquals(Arrays.asList("phone", "messages", "settings"), names(IconCategory.SECTION_1));
        for (int tab = 0; tab < 6; tab++) {
            RecyclerView grid = grid(main, tab);
            assertEquals(names(sections.get(tab)), names(((IconListAdapter) grid.getAdapter()).icons));
            // The tests' sections hold three icons each, so every grid lays out three item views.
            assertEquals(3, grid.getChildCount());
        }
    }

    @Test
    public void tappingAnIconShowsItsNameAndImage() {
        MainActivity main = start(null);
        // Tab 2 holds camera at position 0.
        tapIcon(main, 2, 0);
        assertIconDialog(main, "camera", R.drawable.camera);
    }

    @Test
    public void anIconNoSectionHoldsShowsTheNotFoundSnackbar() {
        MainActivity main = start(null);
        // An icon that no section holds, shown in a grid of its own.
        IconsGridFragment unknown = IconsGridFragment.newInstance(
                new ArrayList<>(Collections.singletonList(new IconEntry("ghost", R.drawable.ic_launcher))));
        // commitNow attaches the fragment at once, so onItemClick can run straight after.
        main.getFragmentManager().beginTransaction().replace(R.id.container, unknown).commitNow();
        unknown.onItemClick(0);
        idle(100);
        // The message is found by its text anywhere in the window, and no icon dialog is shown.
        assertTrue(texts(main.getWindow().getDecorView()).contains("Icon not found"));
        assertEquals(null, main.getFragmentManager().findFragmentByTag("icon_dialog"));
    }

    @Test
    public void aLauncherAskingForAnIconGetsTheTappedOneOnce() {
        // Started with ACTION_PICK_ICON, the screen returns the tapped icon instead of showing it.
        MainActivity main = start(new Intent(MainActivity.ACTION_PICK_ICON));
        // Tab 0, position 1 is messages.
        tapIcon(main, 0, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        Bitmap icon = shadowOf(main).getResultIntent().getParcelableExtra("icon");
        assertNotNull(icon);
        // The activity finishes after setting its result.
        assertTrue(main.isFinishing());

        // A further tap shows the dialog as usual, so pick mode serves only the first tap.
        tapIcon(main, 0, 0);
        assertIconDialog(main, "phone", R.drawable.phone);
    }

    /**
     * Runs the suggestion query the search view would send and returns the suggested icon names in
     * order.
     */
    private static List<String> suggestions(MainActivity main, String query) {
        // What the search view asks for, as res/xml/searchable.xml sets it up.
        Cursor cursor = main.getContentResolver().query(
                Uri.parse("content://com.zaltarex.rcade.IconProvider/search_suggest_query"),
                null, " ?", new String[]{query}, null);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column 1 of each suggestion row holds the icon name.
            names.add(cursor.getString(1));
        }
        cursor.close();
        return names;
    }

    @Test
    public void searchSuggestsMatchingIconsAndPickingOneShowsIt() {
        MainActivity main = start(null);
        // Matching ignores case: CAM finds camera.
        assertEquals(Arrays.asList("camera"), suggestions(main, "CAM"));
        // A match can fall anywhere in the name; both names hold ss, and messages is listed before
        // chess.
        assertEquals(Arrays.asList("messages", "chess"), suggestions(main, "ss"));
        // A query matching no icon returns an empty cursor.
        assertEquals(Collections.emptyList(), suggestions(main, "zebra"));

        // Delivers the intent a picked suggestion sends, with the drawable's resource id as its
        // data, to the running activity.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(R.drawable.chess))));
        // The dialog is shown through a fragment transaction, which must run before it can be
        // found.
        main.getFragmentManager().executePendingTransactions();
        assertIconDialog(main, "chess", R.drawable.chess);
    }

    /**
     * Opens the changelog and checks the themed asset page and that the grid below shows every
     * icon in IconCategory.icons.
     */
    private static void assertChangelog(MainActivity main, String page) {
        menu(main, R.id.menu_changelog);
        View view = dialog(main, "changelog").getCustomView();
        WebView web = (WebView) view.findViewById(R.id.webview);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        GridView grid = (GridView) view.findViewById(R.id.icon_grid);
        assertEquals(IconCategory.icons.size(), grid.getAdapter().getCount());
        // Without this, an empty list would pass the count check as 0 equals 0.
        assertFalse(IconCategory.icons.isEmpty());
    }

    @Test
    public void changelogShowsThePageForTheThemeAboveTheNewIcons() {
        assertChangelog(start(null), "changelog_light.html");
        // Theme 1 selects the dark page; starting again makes the new theme take effect.
        ThemeApp.setAppTheme(1);
        assertChangelog(start(null), "changelog_dark.html");
    }
}
