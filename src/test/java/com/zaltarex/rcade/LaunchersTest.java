/*
 * Checks the launchers screen and the apply screen each row opens. Packages are marked installed
 * in the package manager before the activity starts, which decides both the row order and each
 * row's installed text. A tapped row starts ApplyActivity with the launcher's name and installed
 * flag as extras; the test then builds that activity from the recorded intent and taps its first
 * row to see whether it opens the launcher or its store page.
 */
package com.zaltarex.rcade;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchersTest extends AppTest {

    /**
     * Registers only package info, enough for a getPackageInfo lookup to find the package.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(ThemeApp.getContext().getPackageManager()).installPackage(info);
    }

    /**
     * Opens the launchers screen from the menu and idles until its rows are bound.
     */
    private static RecyclerView launchers(MainActivity main) {
        menu(main, R.id.menu_launchers);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        idle(100);
        return list;
    }

    /**
     * Taps a row and returns the intent it started, removing it from the queue.
     */
    private static Intent tapRow(MainActivity main, RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void launchersListShowsTheInstalledOnesFirst() {
        // With only Apex installed, Apex moves to the top of the list.
        install("com.anddoes.launcher");
        MainActivity main = start(null);
        RecyclerView list = launchers(main);
        assertEquals("Launchers", main.getSupportActionBar().getTitle());
        // Four launchers are listed, installed or not.
        assertEquals(4, list.getAdapter().getItemCount());
        // Each row reads title then status, in list order: installed launchers first, the rest
        // after.
        List<String> expected = Arrays.asList("Apex Launcher", "Installed", "Nova Launcher", "Not installed",
                "ADW Launcher", "Not installed", "Action Launcher", "Not installed");
        assertEquals(expected, texts(list));
        View apex = list.findViewHolderForAdapterPosition(0).itemView;
        // Each row shows the launcher's own icon and card image, checked by the resource they were
        // created from.
        assertEquals(R.drawable.launcher_apex, shadowOf(((ImageView) apex.findViewById(R.id.launcher_icon))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.card_apex, shadowOf(((ImageView) apex.findViewById(R.id.card_image))
                .getDrawable()).getCreatedFromResId());

        // The screen's view is made again on the same fragment, as on coming back to it.
        android.app.Fragment screen = main.getFragmentManager().findFragmentById(R.id.container);
        // Detaching and attaching runs within the same fragment instance, so fields kept from the
        // first view are reused.
        main.getFragmentManager().beginTransaction().detach(screen).commitNow();
        main.getFragmentManager().beginTransaction().attach(screen).commitNow();
        // The list still has four rows, so rebuilding the view does not add rows again.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Builds ApplyActivity from a row's intent and taps its first row, the one that applies the
     * icons.
     */
    private static ApplyActivity apply(Intent intent) {
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class, intent).setup().get();
        idle(100);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The tap's resulting intent is read by the caller from this activity's queue.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return activity;
    }

    @Test
    public void applyOpensAnInstalledLauncherOrTheStorePageOfAnother() {
        // ADW is marked installed and given a launcher activity, so a launch intent for the
        // package can be resolved.
        install("org.adw.launcher");
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName("org.adw.launcher", "org.adw.launcher.Launcher");
        shadowOf(ThemeApp.getContext().getPackageManager()).addActivityIfNotPresent(launch.getComponent());
        // The MAIN and LAUNCHER filter is what lets that launch intent find the ADW activity.
        shadowOf(ThemeApp.getContext().getPackageManager()).addIntentFilterForActivity(launch.getComponent(),
                new android.content.IntentFilter(Intent.ACTION_MAIN) {{
                    addCategory(Intent.CATEGORY_LAUNCHER);
                }});
        MainActivity main = start(null);
        RecyclerView list = launchers(main);

        // With ADW installed it is row 0, and the row passes its name and installed flag to
        // ApplyActivity.
        Intent adw = tapRow(main, list, 0);
        assertEquals(ApplyActivity.class.getName(), adw.getComponent().getClassName());
        assertEquals("ADW Launcher", adw.getStringExtra("extra_name"));
        assertTrue(adw.getBooleanExtra("extra_installed", false));
        // The apply screen takes its title and icon from the launcher it was opened for.
        ApplyActivity applyAdw = apply(adw);
        assertEquals("ADW Launcher", applyAdw.getTitle());
        assertEquals(R.drawable.launcher_adw, shadowOf(((ImageView) applyAdw.findViewById(R.id.launcher_icon))
                .getDrawable()).getCreatedFromResId());
        assertTrue(texts(applyAdw.findViewById(R.id.recycler_view)).contains("Apply icons"));
        // For an installed launcher, applying starts an activity in its package.
        assertEquals("org.adw.launcher", shadowOf(applyAdw).getNextStartedActivity().getComponent().getPackageName());

        // Nova is not installed, so it comes after ADW at row 1 with its flag false.
        Intent nova = tapRow(main, list, 1);
        assertFalse(nova.getBooleanExtra("extra_installed", true));
        ApplyActivity applyNova = apply(nova);
        // For a launcher that is not installed, applying opens its store page instead.
        Intent store = shadowOf(applyNova).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the launcher's package id.
        assertEquals("market://details?id=com.teslacoilsw.launcher", store.getDataString());
    }
}
