/*
 * Icon request screen. When its view is created it asks the package manager for every activity in
 * the launcher category, turns each one into a row with label, package, flattened component and
 * icon, and shows the rows in a RecyclerView. Taps flip a row's checked flag in place. The send
 * menu item starts IconRequestTask, which reads the checked rows from this fragment's adapter.
 * Each onStart sends an open event to the app tracker.
 */
package com.zaltarex.rcade.fragment;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zaltarex.rcade.fragment.adapters.IconRequestAdapter;
import com.zaltarex.rcade.fragment.adapters.IconRequestListItems;
import com.zaltarex.rcade.fragment.adapters.ItemClickListener;

import java.util.ArrayList;

/**
 * Lists the installed launchable apps. A tap checks or unchecks one; send mails the checked apps'
 * icons and components.
 */
public final class IconRequestFragment extends Fragment implements ItemClickListener {

    /**
     * Package-private so that IconRequestTask can read the rows and their checked state.
     */
    IconRequestAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to run and offer the send item.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_launcher_list, container, false);
    }

    @Override
    public void onViewCreated(final View v, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.drawer_request));

        final PackageManager packageManager = getActivity().getPackageManager();
        // MAIN with the LAUNCHER category matches the activities shown in the app drawer, so an
        // app with two drawer entries gives two rows.
        final Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        final ArrayList<IconRequestListItems> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launchable, 0)) {
            // flattenToString joins the package and class name with '/' into one string.
            final ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            apps.add(new IconRequestListItems(info.loadLabel(packageManager).toString(),
                    info.activityInfo.packageName, component.flattenToString(), info.loadIcon(packageManager)));
        }

        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new IconRequestAdapter(getActivity());
        this.adapter.itemClickListener = this;
        recyclerView.setAdapter(this.adapter);
        this.adapter.setItems(apps);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, not only when the view is first created.
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UI", "Open").setLabel("iconrequest").build());
    }

    @Override
    public void onItemClick(int position) {
        final IconRequestListItems item = this.adapter.items.get(position);
        // Toggling in place and notifying only this position redraws just the tapped row.
        item.checked = !item.checked;
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.icon_request_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.send) {
            // Each tap creates a new task, which copies the checked rows in its constructor.
            new IconRequestTask(this).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
