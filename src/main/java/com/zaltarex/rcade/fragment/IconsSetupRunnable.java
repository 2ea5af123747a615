/*
 * First delayed step of the icon screen's fresh start, run 500 ms after the view is created: it
 * moves the activity's shared tab layout into the tab container, creates the pager adapter and
 * binds the tabs to the pager. Every step goes through getActivity(), so the fragment must still
 * be attached when it runs.
 */
package com.zaltarex.rcade.fragment;

import android.view.ViewGroup;

import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.fragment.adapters.IconPagerAdapter;

/**
 * This class implements the setup of the IconsFragment
 */
final class IconsSetupRunnable implements Runnable {

    private final IconsFragment fragment;

    IconsSetupRunnable(IconsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Tab container
        if (((MainActivity) this.fragment.getActivity()).tabLayout.getParent() != null) {
            ((ViewGroup) ((MainActivity) this.fragment.getActivity()).tabLayout.getParent())
                    .removeView(((MainActivity) this.fragment.getActivity()).tabLayout);
        }
        ((MainActivity) this.fragment.getActivity()).tabContainer.addView(((MainActivity) this.fragment.getActivity()).tabLayout);

        // Adapter
        this.fragment.pagerAdapter = new IconPagerAdapter(this.fragment.getFragmentManager(), this.fragment.getActivity());
        // The adapter is stored on the fragment and set on the pager before setupWithViewPager,
        // which builds the tabs from the pager's adapter.
        this.fragment.viewPager.setAdapter(this.fragment.pagerAdapter);
        ((MainActivity) this.fragment.getActivity()).tabLayout.setupWithViewPager(this.fragment.viewPager);
    }
}
