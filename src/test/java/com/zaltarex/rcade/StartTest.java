package com.zaltarex.rcade;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher entry and checks the first screen: LicenseActivity passes
 * control to MainActivity and finishes, and MainActivity, started from that exact intent, opens on
 * the Icons screen with its six section tabs.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherEntryOpensTheIconsScreenWithItsSections() {
        // The launcher entry starts the main activity and finishes itself.
        LicenseActivity entry = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertTrue(entry.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starts MainActivity from the intent the launcher entry sent.
        MainActivity main = start(next);
        TabLayout tabs = main.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Prints the title and tab names to the test output before they are checked.
        System.out.println("Screen: " + main.getSupportActionBar().getTitle());
        System.out.println("Tabs: " + titles);

        assertEquals("Icons", main.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("System", "Social", "Media", "Tools", "Games", "Misc"), titles);
        // The tab strip is placed inside the activity's tab container.
        assertEquals(main.tabContainer, tabs.getParent());
    }
}
