/*
 * Single activity that hosts every screen as a fragment in R.id.container and swaps screens from
 * the options menu, while changelog, about, theme and remove-app open as dialogs. On a fresh start
 * it records whether a launcher opened it with the icon-pick action and shows the icons screen. If
 * the intent is a picked search suggestion, it also opens that icon's dialog; later suggestions
 * arrive through onNewIntent. It exposes itself and its toolbar, tab layout and tab container as
 * public fields that fragments reach.
 */
package com.zaltarex.rcade;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.zaltarex.rcade.core.icon.IconPickerState;
import com.zaltarex.rcade.core.icon.IconProvider;
import com.zaltarex.rcade.dialog.AboutDialog;
import com.zaltarex.rcade.dialog.ChangelogDialog;
import com.zaltarex.rcade.dialog.IconDialog;
import com.zaltarex.rcade.dialog.RemoveAppDialog;
import com.zaltarex.rcade.dialog.ThemeDialog;
import com.zaltarex.rcade.fragment.ContactFragment;
import com.zaltarex.rcade.fragment.IconRequestFragment;
import com.zaltarex.rcade.fragment.IconsFragment;
import com.zaltarex.rcade.fragment.LauncherListFragment;
import com.zaltarex.rcade.fragment.WallpaperFragment;
import com.zaltarex.rcade.util.ThemeUtils;

/**
 * Hosts every screen in its container, opens on the icons screen and serves the launchers'
 * icon-pick action and the search suggestions.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Launchers send this action when they ask an icon pack to return an icon; a matching start
     * intent turns on picker mode.
     */
    public static final String ACTION_PICK_ICON = "org.adw.launcher.icons.ACTION_PICK_ICON";

    /**
     * App themes indexed by the saved theme number.
     */
    static final int[] THEMES = {R.style.AppTheme_Light, R.style.AppTheme_Dark, R.style.AppTheme_Black};

    /**
     * Set in onCreate to the most recently created instance, so other code can reach the activity
     * statically.
     */
    public static MainActivity instance;

    public ActionBar toolbar;
    public TabLayout tabLayout;
    public ViewGroup tabContainer;
    private FloatingActionButton contactFab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(THEMES[ThemeUtils.getTheme(this)]);
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        toolbar = getSupportActionBar();
        tabContainer = (ViewGroup) findViewById(R.id.tab_container);
        // Created in code rather than inflated, so it is not on screen until something places it
        // into tabContainer.
        tabLayout = new TabLayout(this);
        contactFab = (FloatingActionButton) findViewById(R.id.fab_contact);
        // Runs only on a fresh start. After recreation the fragment manager restores the current
        // screen and the intent has already been handled, so running this again would reset to
        // icons and reopen the dialog.
        if (savedInstanceState == null) {
            IconPickerState.pickerMode = ACTION_PICK_ICON.equals(getIntent().getAction());
            showScreen(new IconsFragment(), null);
            showPickedSuggestion(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        showPickedSuggestion(intent);
    }

    /**
     * A picked search suggestion carries its icon's drawable id as the intent data.
     */
    private void showPickedSuggestion(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            // The data string is the decimal drawable id; for example, data "42" gives iconId 42,
            // which IconProvider.getIconCursor then matches against the section lists.
            final int iconId = Integer.parseInt(intent.getDataString());
            final Cursor cursor = IconProvider.getIconCursor(iconId);
            // The cursor comes back already moved to its only row, so the name column can be read
            // at once.
            final String name = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
            cursor.close();
            IconDialog.newInstance(isDark(), name, iconId).show(getFragmentManager(), "icon_dialog");
        }
    }

    private boolean isDark() {
        // Any selected theme other than 0 counts as dark for the dialogs.
        return ThemeUtils.getSelectedTheme(this) != 0;
    }

    /**
     * Replaces the current screen. The tabs and the contact button belong to the icons and
     * contact screens, which put them back themselves.
     */
    private void showScreen(Fragment fragment, String tag) {
        tabContainer.removeAllViews();
        contactFab.hide();
        // The tag is null for every screen except wallpapers, whose "wallpaper" tag lets that
        // fragment be found again by tag.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each screen item builds a new fragment instance. Dialog items leave the current screen
        // in place and pass the dark flag so the dialog matches the theme.
        switch (item.getItemId()) {
            case R.id.menu_icons:
                showScreen(new IconsFragment(), null);
                return true;
            case R.id.menu_launchers:
                showScreen(new LauncherListFragment(), null);
                return true;
            case R.id.menu_wallpapers:
                showScreen(new WallpaperFragment(), "wallpaper");
                return true;
            case R.id.menu_icon_request:
                showScreen(new IconRequestFragment(), null);
                return true;
            case R.id.menu_contact:
                showScreen(new ContactFragment(), null);
                return true;
            case R.id.menu_changelog:
                ChangelogDialog.newInstance(isDark()).show(getFragmentManager(), "changelog");
                return true;
            case R.id.menu_about:
                AboutDialog.newInstance(isDark()).show(getFragmentManager(), "about");
                return true;
            case R.id.menu_theme:
                ThemeDialog.newInstance(isDark()).show(getFragmentManager(), "theme");
                return true;
            case R.id.menu_remove_app:
                RemoveAppDialog.newInstance(isDark()).show(getFragmentManager(), "remove_app");
                return true;
            default:
                // Other ids fall through to the framework's default handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
