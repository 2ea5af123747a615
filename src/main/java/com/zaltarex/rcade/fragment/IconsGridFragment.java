/*
 * Shows one page of icons in a grid and reacts to taps. newInstance puts the icon list in the
 * fragment arguments, onCreate reads it back, and onViewCreated copies it into a fresh
 * IconListAdapter that reports taps to this fragment. A tap either applies the icon when the
 * static picker flag is on, or looks up the icon's name and opens a dialog for it.
 */
package com.zaltarex.rcade.fragment;

import android.app.Fragment;
import android.app.SearchManager;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.core.icon.IconApplier;
import com.zaltarex.rcade.core.icon.IconPickerState;
import com.zaltarex.rcade.core.icon.IconProvider;
import com.zaltarex.rcade.dialog.IconDialog;
import com.zaltarex.rcade.fragment.adapters.IconEntry;
import com.zaltarex.rcade.fragment.adapters.IconListAdapter;
import com.zaltarex.rcade.fragment.adapters.ItemClickListener;
import com.zaltarex.rcade.util.ThemeUtils;

import java.util.ArrayList;

/**
 * Fragment showing a grid of icons.
 */
public final class IconsGridFragment extends Fragment implements ItemClickListener {

    private ArrayList<IconEntry> icons;

    RecyclerView recyclerView;
    IconListAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * Keeping the list in the arguments rather than only in a field lets the system hand it back
     * when it recreates the fragment.
     */
    public static IconsGridFragment newInstance(ArrayList<IconEntry> result) {
        final IconsGridFragment igFragment = new IconsGridFragment();
        final Bundle args = new Bundle();
        args.putSerializable("IconsGrid", result);
        igFragment.setArguments(args);
        return igFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.icons = (ArrayList<IconEntry>) getArguments().getSerializable("IconsGrid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icons_grid, container, false);
    }

    public void onViewCreated(final View v, Bundle savedInstanceState) {
        this.recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new GridLayoutManager(getActivity(),
                getResources().getInteger(R.integer.column_count_icon));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new IconListAdapter(getActivity());
        this.adapter.itemClickListener = this;
        this.recyclerView.setAdapter(this.adapter);
        // The adapter's list is replaced, not appended to, and then the whole grid is redrawn.
        this.adapter.icons.clear();
        this.adapter.icons.addAll(this.icons);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {

        // The position indexes this fragment's list, which matches the adapter's because the
        // adapter was filled from it in the same order.
        final Integer iconID = this.icons.get(position).iconResId;

        // Picker mode is a static flag that is turned off before applying, so one tap ends the
        // picking and later taps open the dialog instead.
        if (IconPickerState.pickerMode) {
            IconPickerState.pickerMode = false;
            IconApplier.apply(getActivity(), iconID);
        } else {
            new IconProvider(getActivity());
            // The icon's display name is read from the search suggestion text column of this
            // cursor.
            final Cursor c = IconProvider.getIconCursor(iconID);
            try {
                final String iconName = c.getString(c.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
                Analytics.getInstance().getTracker(TrackerTarget.APP)
                        .send(new HitBuilders.EventBuilder("UX", "View Icon").setLabel(iconName).build());
                // Any theme other than 0 counts as dark for the dialog.
                final boolean isDark = ThemeUtils.getSelectedTheme(getActivity()) != 0;
                final IconDialog dialog = IconDialog.newInstance(isDark, iconName, iconID);
                dialog.show(this.getFragmentManager(), "icon_dialog");
            } catch (Exception ignored) {
                // Reached when the lookup fails, including a null cursor, where the getString call
                // throws; a long snackbar then reports that the icon was not found.
                final View coordinatorLayout = getActivity()
                        .getWindow().getDecorView().findViewById(android.R.id.content)
                        .findViewById(android.R.id.content);
                Snackbar.make(coordinatorLayout, R.string.icon_dialog_not_found, Snackbar.LENGTH_LONG).show();
            } finally {
                // The cursor is closed on both paths; the null check covers a lookup that returned
                // nothing.
                if (c != null) {
                    c.close();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
