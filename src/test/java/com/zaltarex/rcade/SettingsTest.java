package com.zaltarex.rcade;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Checks the Theme and Remove App menu dialogs: that a chosen theme is applied at once, kept
 * across starts and preselected, and that Remove App disables or enables the launcher entry.
 * Choosing a theme recreates the activity, so later steps follow MainActivity.instance rather than
 * the first activity object.
 */
public class SettingsTest extends AppTest {

    /**
     * The theme resource the activity was set up with.
     */
    private static int theme(MainActivity main) {
        return shadowOf(main).callGetThemeResId();
    }

    /**
     * Opens the Theme dialog from the menu and returns it while it shows.
     */
    private static MaterialDialog themeDialog(MainActivity main) {
        menu(main, R.id.menu_theme);
        return dialog(main, "theme");
    }

    @Test
    public void chosenThemeIsAppliedKeptAndPreselected() {
        MainActivity main = start(null);
        assertEquals(R.style.AppTheme_Light, theme(main));
        MaterialDialog dialog = themeDialog(main);
        // No entry is preselected before a theme has been chosen.
        assertEquals(-1, dialog.getSelectedIndex());

        // Choosing a theme recreates the activity at once.
        choose(dialog, 1);
        // MainActivity.instance now names the recreated activity, not the one the test started.
        assertNotSame(main, MainActivity.instance);
        // Entry 1 of the dialog maps to the black style.
        assertEquals(R.style.AppTheme_Black, theme(MainActivity.instance));

        // A fresh start still uses the saved black theme.
        MainActivity restarted = start(null);
        assertEquals(R.style.AppTheme_Black, theme(restarted));
        // The last choice, entry 1, is preselected.
        assertEquals(1, themeDialog(restarted).getSelectedIndex());
        // The dialog is still showing from the line above, so it is looked up again rather than
        // reopened.
        choose(dialog(restarted, "theme"), 0);
        // Entry 0 maps to the dark style.
        assertEquals(R.style.AppTheme_Dark, theme(MainActivity.instance));
        choose(themeDialog(MainActivity.instance), 2);
        // Entry 2 maps to the light style, the theme used when nothing is saved.
        assertEquals(R.style.AppTheme_Light, theme(MainActivity.instance));
    }

    @Test
    public void removeAppHidesAndShowsTheLauncherEntry() {
        MainActivity main = start(null);
        PackageManager packageManager = main.getPackageManager();
        // LicenseActivity is the component the test checks as the launcher entry.
        ComponentName entry = new ComponentName(main, LicenseActivity.class);

        menu(main, R.id.menu_remove_app);
        // Entry 0 disables the launcher entry.
        choose(dialog(main, "remove_app"), 0);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(entry));

        menu(main, R.id.menu_remove_app);
        // Entry 1 enables it again.
        choose(dialog(main, "remove_app"), 1);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(entry));
    }
}
