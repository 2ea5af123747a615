/*
 * Handles taps on a launcher card: it reports the launcher's name to analytics, then opens
 * ApplyActivity with that name and the entry's installed flag. On Lollipop and later the card's
 * icon is shared with the new screen through a scene transition; older versions start it plainly.
 */
package com.zaltarex.rcade.fragment;

import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.ApplyActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.fragment.adapters.LauncherClickListener;
import com.zaltarex.rcade.util.DeviceUtils;

/**
 * This class is used to handle the ClickListeners of the LauncherListFragment
 */
final class LauncherClickHandler implements LauncherClickListener {

    private final LauncherListFragment fragment;

    LauncherClickHandler(LauncherListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the fragment's launcherItems, the same list, in the same order,
        // that the adapter was filled from.
        final String launcherName = this.fragment.launcherItems.get(position).name;
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UX", "View Launcher").setLabel(launcherName).build());

        final Intent intent = new Intent(this.fragment.getActivity(), ApplyActivity.class);
        intent.putExtra("extra_name", launcherName);
        intent.putExtra("extra_installed", this.fragment.launcherItems.get(position).installed);

        // Scene transitions need Lollipop; the icon's transition name is what pairs it with the
        // matching view on the target screen.
        if (DeviceUtils.isLollipop()) {
            final View icon = v.findViewById(R.id.launcher_icon);
            final String transitionName = icon.getTransitionName();
            @SuppressWarnings("unchecked") final Pair<View, String> pair = new Pair<View, String>(icon, transitionName);
            final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this.fragment.getActivity(), pair);
            this.fragment.getActivity().startActivity(intent, options.toBundle());
        } else {
            this.fragment.getActivity().startActivity(intent);
        }
    }
}
