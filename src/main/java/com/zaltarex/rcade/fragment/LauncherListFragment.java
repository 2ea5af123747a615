/*
 * Lists the supported launchers as cards, with the launchers installed on the device shown first.
 * Four parallel resource arrays (titles, package names, card icons and launcher icons) are read by
 * index, turned into LauncherItem entries in launcherItems, and copied into a LauncherListAdapter
 * whose clicks go to a LauncherClickHandler that reads the same list. The list is rebuilt from
 * scratch each time the view is created.
 */
package com.zaltarex.rcade.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.fragment.adapters.LauncherItem;
import com.zaltarex.rcade.fragment.adapters.LauncherListAdapter;
import com.zaltarex.rcade.util.AppInstallUtil;

import java.util.ArrayList;

/**
 * This fragment shows a list of supported launchers.
 */

public final class LauncherListFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Shared with LauncherClickHandler, which looks up tapped entries here by position, so it must
     * keep the order given to the adapter.
     */
    final ArrayList<LauncherItem> launcherItems = new ArrayList<LauncherItem>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher_list, container, false);
    }

    public void onViewCreated(final View v, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.drawer_launcher));

        // The four arrays are matched by index: entry i of each describes the same launcher, so
        // packages and both icon arrays need at least as many entries as titles.
        final String[] titles = getResources().getStringArray(R.array.launcher_titles);
        final String[] packages = getResources().getStringArray(R.array.launcher_packages);
        TypedArray cardIcons = getResources().obtainTypedArray(R.array.launcher_card_icons);
        TypedArray launcherIcons = getResources().obtainTypedArray(R.array.launcher_icons);

        this.recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.column_count_card_launcher));
        this.recyclerView.setLayoutManager(layoutManager);

        final int titleLen = titles.length;
        // Cleared because a view made again on this fragment runs onViewCreated again.
        this.launcherItems.clear();

        // Show installed launchers first
        for (int i = 0; i < titleLen; i++) {
            // The status is compared with the localized R.string.installed text, and any other
            // string counts as not installed. For titles A, B and C with only B installed, the two
            // passes give B, A, C: installed launchers first, each group kept in array order.
            final String result = AppInstallUtil.getInstallStatus(getActivity(), packages[i]);
            if (result.equals(getString(R.string.installed))) {
                // A missing icon entry yields resource id -1.
                final LauncherItem launcherItem =
                        new LauncherItem(titles[i], cardIcons.getResourceId(i, -1),
                                launcherIcons.getResourceId(i, -1), true);
                this.launcherItems.add(launcherItem);
            }
        }

        // Show non installed launchers
        for (int i = 0; i < titleLen; i++) {
            // The status is queried again for each package rather than kept from the first pass.
            final String result = AppInstallUtil.getInstallStatus(getActivity(), packages[i]);
            if (!result.equals(getString(R.string.installed))) {
                final LauncherItem launcherItem =
                        new LauncherItem(titles[i], cardIcons.getResourceId(i, -1),
                                launcherIcons.getResourceId(i, -1), false);
                this.launcherItems.add(launcherItem);
            }
        }

        final LauncherListAdapter adapter = new LauncherListAdapter(getActivity());

        // The adapter gets its own list holding the same items; launcherItems stays the fragment's
        // list.
        adapter.launchers.clear();
        adapter.launchers.addAll(this.launcherItems);
        adapter.notifyDataSetChanged();

        adapter.clickListener = new LauncherClickHandler(this);

        this.recyclerView.setAdapter(adapter);

        // The TypedArrays are released only after the last getResourceId call has read from them.
        cardIcons.recycle();
        launcherIcons.recycle();

        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // No animator on enter; leaving plays the slide-left exit animator.
        if (enter) {
            return null;
        }
        return AnimatorInflater.loadAnimator(getActivity(), R.animator.fragment_slide_left_exit);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start of the screen sends one "UI"/"Open" event labelled "launcher".
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UI", "Open").setLabel("launcher").build());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
