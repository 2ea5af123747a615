/*
 * RecyclerView adapter that inflates one launcher row layout per item and binds each
 * LauncherItem's card image, launcher icon, name and installed status into a LauncherViewHolder.
 * Each bind attaches a new click listener carrying that bind's position, which reports to
 * clickListener when one is set.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltarex.rcade.R;

import java.util.ArrayList;

/**
 * Adapter over LauncherItem rows. Callers fill the public launchers list and notify the adapter
 * themselves.
 */
public final class LauncherListAdapter extends RecyclerView.Adapter {
    public final ArrayList<LauncherItem> launchers;
    /**
     * May stay null; taps are then ignored by LauncherItemClickListener.
     */
    public LauncherClickListener clickListener;
    Context context;

    public LauncherListAdapter(Context context) {
        this.context = context;
        launchers = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_launcher_list_item, parent, false);
        return new LauncherViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        LauncherViewHolder itemHolder = (LauncherViewHolder) holder;
        LauncherItem launcher = launchers.get(pos);
        // A new listener is attached on every bind so that a recycled view reports the position it
        // now shows.
        itemHolder.itemView.setOnClickListener(new LauncherItemClickListener(this, pos));
        itemHolder.cardImage.setImageResource(launcher.cardIcon);
        itemHolder.launcherIcon.setImageResource(launcher.launcherIcon);
        itemHolder.name.setText(launcher.name);
        itemHolder.status.setText(launcher.installed ? R.string.installed : R.string.not_installed);
    }

    @Override
    public final int getItemCount() {
        // Returns the list's current size, so callers must notify the adapter after they change
        // launchers.
        return launchers.size();
    }
}
