/*
 * Drives the contact and About screens as a user would, through options menu entries, and checks
 * their results from outside. Each screen action is read back as the intent Robolectric records
 * for it, taken in order from the started-activities queue, or as messages logged under the
 * Crashlytics and Analytics tags. The About test also saves a theme and starts again to check the
 * page it loads follows it.
 */
package com.zaltarex.rcade;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactTest extends AppTest {

    /**
     * Every contact test starts on the icons screen and switches through the menu, so that opening
     * hit is logged first.
     */
    private static MainActivity contact() {
        MainActivity main = start(null);
        menu(main, R.id.menu_contact);
        return main;
    }

    @Test
    public void contactButtonMailsTheTypedTextAndLinksOpenTheirAddresses() {
        MainActivity main = contact();
        View fab = main.findViewById(R.id.fab_contact);
        // The button starts hidden and shows only after a delay; idling the main looper 500 ms
        // lets it appear.
        assertEquals(View.GONE, fab.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, fab.getVisibility());

        ((EditText) main.findViewById(R.id.editText)).setText("More icons, please");
        // Clicking sends the text typed into the field, so it must be set before the click.
        fab.performClick();
        // The mail goes out through a chooser, so the ACTION_SEND intent is nested in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("More icons, please", mail.getStringExtra(Intent.EXTRA_TEXT));

        // getNextStartedActivity removes each intent it returns, so every click's intent is read
        // before the next click.
        int[] links = {R.id.web_chrome, R.id.web_blog, R.id.social_gplus, R.id.social_twitter};
        List<String> opened = new ArrayList<>();
        for (int link : links) {
            main.findViewById(link).performClick();
            Intent view = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            opened.add(view.getDataString());
        }
        // Each link opens its own address, in the order the links were clicked.
        assertEquals(Arrays.asList("https://www.example.com", "https://blog.example.com",
                "https://plus.example.com/iconpack", "https://twitter.example.com/iconpack"), opened);
    }

    @Test
    public void anAddressNoAppCanOpenIsLoggedAndTheScreenStays() {
        MainActivity main = contact();
        // With activity checking on, starting an intent no activity resolves throws
        // ActivityNotFoundException, as on a device lacking a browser.
        shadowOf(main.getApplication()).checkActivities(true);
        main.findViewById(R.id.web_blog).performClick();

        // The failure is logged exactly once under the Crashlytics tag, with the exception
        // attached.
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Crashlytics");
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).throwable instanceof ActivityNotFoundException);
        // The activity neither finishes nor loses its contact screen after the failure.
        assertFalse(main.isFinishing());
        assertNotNull(main.findViewById(R.id.editText));
    }

    /**
     * Opens the About dialog and checks that its WebView loaded the named page from the app's
     * assets.
     */
    private static WebView about(MainActivity main, String page) {
        menu(main, R.id.menu_about);
        WebView web = (WebView) dialog(main, "about").getCustomView().findViewById(R.id.webview);
        // The page name depends on the theme saved when the activity started.
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    @Test
    public void aboutShowsTheLicencesForTheThemeAndOpensLinksOutside() {
        MainActivity main = start(null);
        WebView web = about(main, "licences_light.html");
        // Returning true means the WebView does not load the link itself; the app starts an
        // ACTION_VIEW intent for it instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://github.com/"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://github.com/", opened.getDataString());

        // Theme 2 selects the dark licence page; a fresh start is needed for the new theme to be
        // read.
        ThemeApp.setAppTheme(2);
        about(start(null), "licences_dark.html");
    }

    @Test
    public void screensAndButtonsSendTheirHits() {
        MainActivity main = contact();
        // Waits for the delayed button to show before clicking it.
        idle(500);
        main.findViewById(R.id.fab_contact).performClick();
        menu(main, R.id.menu_launchers);
        // Hits are logged under the Analytics tag as their map text, so their order and exact
        // wording are both checked.
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg);
        }
        // Starting on the icons screen logs the first hit before the contact screen is opened.
        assertEquals(Arrays.asList("{category=UI, action=Open, label=iconsfrag}",
                "{category=UI, action=Open, label=contact}",
                "{category=UX, action=Button, label=contact_email}",
                "{category=UI, action=Open, label=launcher}"), hits);
    }
}
