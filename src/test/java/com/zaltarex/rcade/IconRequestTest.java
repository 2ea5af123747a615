/*
 * Checks the icon request screen from the listed launcher apps to the mail it prepares. Fake
 * launcher entries are registered with the package manager before the activity starts, so the
 * screen finds them when it builds its list. Rows are tapped to check and uncheck apps, then send
 * runs background work behind a progress dialog and ends by starting a chooser whose mail names
 * each checked app and attaches one PNG image file per app.
 */
package com.zaltarex.rcade;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.zaltarex.rcade.fragment.adapters.IconRequestAdapter;
import com.zaltarex.rcade.fragment.adapters.IconRequestListItems;

import org.junit.Test;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IconRequestTest extends AppTest {

    /**
     * Registers an app as answering ACTION_MAIN with CATEGORY_LAUNCHER, so it appears where the
     * screen queries for launcher apps.
     */
    private static void installApp(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // This must run before start(), or the screen's list is built without these apps.
        shadowOf(ThemeApp.getContext().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /**
     * Taps a row and idles so the check state and checkbox are updated before the next assertion.
     */
    private static void tap(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(100);
    }

    @Test
    public void checkedAppsIconsAreMailedWithTheirComponents() throws Exception {
        installApp("com.example.clock", "Clock");
        installApp("com.example.notes", "Notes");
        MainActivity main = start(null);
        menu(main, R.id.menu_icon_request);
        // The icon request screen is the fragment in the container, and its list is found inside
        // that fragment's view.
        RecyclerView list = (RecyclerView) main.getFragmentManager().findFragmentById(R.id.container).getView()
                .findViewById(R.id.recycler_view);
        // Idles so the list finishes loading and its rows are bound.
        idle(100);
        // Reads the adapter's own items, whose checked flags are what send uses.
        List<IconRequestListItems> apps = ((IconRequestAdapter) list.getAdapter()).items;
        List<String> titles = new ArrayList<>();
        for (IconRequestListItems app : apps) {
            titles.add(app.title);
            // Every app starts unchecked.
            assertFalse(app.checked);
        }
        assertTrue(titles.containsAll(Arrays.asList("Clock", "Notes")));
        // Rows are found by title rather than assumed positions, since other launcher apps may be
        // listed too.
        int clock = titles.indexOf("Clock");
        int notes = titles.indexOf("Notes");

        // A second tap on a row unchecks it, so only Clock stays checked.
        tap(list, clock);
        tap(list, notes);
        assertTrue(((CheckBox) list.findViewHolderForAdapterPosition(notes).itemView.findViewById(R.id.app_checked)).isChecked());
        tap(list, notes);
        assertTrue(apps.get(clock).checked);
        assertFalse(apps.get(notes).checked);
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(notes).itemView.findViewById(R.id.app_checked)).isChecked());

        // Clicks send without idling, unlike menu(), so the progress dialog can be seen before the
        // background work ends.
        shadowOf(main).clickMenuItem(R.id.send);
        main.getFragmentManager().executePendingTransactions();
        DialogFragment progress = (DialogFragment) main.getFragmentManager().findFragmentByTag("icon_progress");
        assertTrue(progress.getDialog().isShowing());

        // Polls until the chooser starts; the progress dialog is removed by then.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertFalse(progress.isAdded());
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Each checked app adds its title, a line with package/activity class, and a blank line;
        // Notes, unchecked, is absent.
        assertEquals("Clock\ncom.example.clock/com.example.clock.Main\n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        List<Uri> files = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // One image file is attached for the one checked app.
        assertEquals(1, files.size());
        try (DataInputStream png = new DataInputStream(new FileInputStream(new File(files.get(0).getPath())))) {
            // The file begins with the PNG signature's first four bytes, so the icon was written
            // as a PNG.
            assertEquals(0x89504E47, png.readInt());
        }
    }
}
