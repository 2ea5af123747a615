/*
 * Wallpaper screen. It combines three parallel string arrays into Wallpaper objects and shows them
 * in a grid whose column count comes from LicenseUtil.getLicenseLevel. The columns menu item opens
 * ColumnsDialog preselected at that count minus one. Each onStart sends an open event to the app
 * tracker.
 */
package com.zaltarex.rcade.fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.core.wallpaper.Wallpaper;
import com.zaltarex.rcade.dialog.ColumnsDialog;
import com.zaltarex.rcade.fragment.adapters.WallListAdapter;
import com.zaltarex.rcade.util.LicenseUtil;
import com.zaltarex.rcade.util.ThemeUtils;

import java.util.ArrayList;

/**
 * The wallpapers in a grid of as many columns as LicenseUtil keeps. Added under the tag
 * "wallpaper", which ColumnChangeListener uses to rebuild it.
 */
public final class WallpaperFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the columns item is not added to the menu.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the launcher list layout, which supplies the recycler_view this screen fills.
        return inflater.inflate(R.layout.fragment_launcher_list, container, false);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.drawer_wallpaper));

        // Parallel arrays: index i in each describes the same wallpaper.
        final Resources resources = getResources();
        final String[] names = resources.getStringArray(R.array.wallpaper_names);
        final String[] urls = resources.getStringArray(R.array.wallpaper_urls);
        final String[] thumbUrls = resources.getStringArray(R.array.wallpaper_thumbs);
        final ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        // The loop follows names, so the url and thumbnail arrays must be at least as long as
        // names; any extra entries in them are ignored.
        for (int i = 0; i < names.length; i++) {
            wallpapers.add(new Wallpaper(names[i], urls[i], thumbUrls[i]));
        }

        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        // The column count comes straight from the license level; for example, a level of 3 gives
        // a three-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), LicenseUtil.getLicenseLevel(getActivity())));
        recyclerView.setAdapter(new WallListAdapter(getActivity(), wallpapers));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on each onStart, not only when the view is first created.
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UI", "Open").setLabel("wallpaper").build());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.wallpaper_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.columns) {
            // column_options index i stands for i + 1 columns.
            final boolean isDark = ThemeUtils.getSelectedTheme(getActivity()) != 0;
            // The dialog takes an option index, so a current count of 3 preselects index 2.
            ColumnsDialog.newInstance(isDark, LicenseUtil.getLicenseLevel(getActivity()) - 1)
                    .show(getFragmentManager(), "columns");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
