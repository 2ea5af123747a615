/*
 * Hosts the icon browser: a pager of icon pages whose tabs live in the activity's shared tab
 * layout, plus a search action in the toolbar. On a fresh start the setup is split across two
 * delayed runnables, wiring the pager and tabs after 500 ms and swapping the spinner for the pager
 * after 1000 ms; on a restored state the same wiring is done at once with the spinner hidden. The
 * runnables read the package-private fields viewPager, progressBar and pagerAdapter, so those must
 * be assigned before the posts run. The options menu builds the search view, styles it for the
 * selected theme and attaches an IconsQueryListener.
 */
package com.zaltarex.rcade.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Fragment;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.zaltarex.rcade.Analytics;
import com.zaltarex.rcade.MainActivity;
import com.zaltarex.rcade.R;
import com.zaltarex.rcade.TrackerTarget;
import com.zaltarex.rcade.fragment.adapters.IconPagerAdapter;
import com.zaltarex.rcade.util.ThemeUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Field;

public final class IconsFragment extends Fragment {

    ViewPager viewPager;
    SearchView searchView;
    MenuItem searchItem;
    CircularProgressBar progressBar;
    IconPagerAdapter pagerAdapter;
    /**
     * Each Handler is bound to the thread that creates the fragment, so both posted steps run
     * there.
     */
    private Handler showPagerHandler = new Handler();
    private Handler showProgressHandler = new Handler();
    private SearchView.OnQueryTextListener queryListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which is where the search view is built.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_icons, container, false);
    }

    public void onViewCreated(final View v, Bundle savedInstanceState) {

        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.drawer_icons));
        this.viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        this.progressBar = (CircularProgressBar) v.findViewById(R.id.icon_progressSpinner);

        // Setup the viewpager, progress bar and fadeIn animation
        if (savedInstanceState == null) {
            // The 500 ms gap between the two posts puts the adapter and tabs in place before the
            // pager is faded in.
            this.showPagerHandler.postDelayed(new IconsSetupRunnable(this), 500L);
            this.showProgressHandler.postDelayed(new IconsFadeInRunnable(this), 1000L);
        } else {
            // Restored state: set everything up at once without delay
            this.progressBar.setVisibility(View.GONE);
            // The tab layout belongs to the activity and may still be attached to another parent;
            // a view that has a parent cannot be added again, so it is removed first.
            if (((MainActivity) getActivity()).tabLayout.getParent() != null) {
                ((ViewGroup) ((MainActivity) getActivity()).tabLayout.getParent()).removeView(((MainActivity) getActivity()).tabLayout);
            }
            ((MainActivity) getActivity()).tabContainer.addView(((MainActivity) getActivity()).tabLayout);
            this.viewPager.setAdapter(new IconPagerAdapter(getFragmentManager(), getActivity()));
            ((MainActivity) getActivity()).tabLayout.setupWithViewPager(this.viewPager);
            this.viewPager.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().getTracker(TrackerTarget.APP)
                .send(new HitBuilders.EventBuilder("UI", "Open").setLabel("iconsfrag").build());
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Rebuilds the options menu and hides the keyboard as the screen goes to the background,
        // so an open search field does not leave the keyboard showing.
        getActivity().invalidateOptionsMenu();
        final InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        // The search item returns false so the framework keeps handling it and the action view can
        // expand; any other item first puts the stored query listener back on the search view and
        // then defers to the default handling.
        switch (item.getItemId()) {

            case R.id.search:
                result = false;
                break;
            default:
                searchView.setOnQueryTextListener(this.queryListener);
                result = super.onOptionsItemSelected(item);
                break;

        }

        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.icon_menu, menu);
        this.searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        this.searchView = (SearchView) MenuItemCompat.getActionView(this.searchItem);
        // This lookup uses the support library id; the one below resolves the framework id
        // "android:id/search_src_text" by name at run time.
        final SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete) this.searchView.findViewById(R.id.search_src_text);

        final int searchTextViewId = this.searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);

        TextView searchTextView = (TextView) this.searchView.findViewById(searchTextViewId);
        // Theme 0 gets dark text and any other theme light text; the cursor drawable is written
        // through reflection on TextView's private field, and any failure in this block, including
        // a missing field or a null view, is swallowed so the menu still builds.
        try {

            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);

            if (ThemeUtils.getSelectedTheme(getActivity()) == 0) {
                searchTextView.setTextColor(getResources().getColor(R.color.mat_text_dark));
                mCursorDrawableRes.set(theTextArea, 0);
            } else {
                searchTextView.setTextColor(getResources().getColor(R.color.mat_text_light));
                mCursorDrawableRes.set(theTextArea, 1);
            }
        } catch (Exception ignored) {

        }

        // Suggestions come from the searchable configuration of the hosting activity's component.
        if (this.searchView != null) {
            this.searchView.setSearchableInfo(searchManager.getSearchableInfo(
                    getActivity().getComponentName()));

            if (theTextArea != null) {
                if (ThemeUtils.getSelectedTheme(getActivity()) == 0) {
                    // The drop-down background follows the same theme split: 0 uses the light
                    // dialog drawable, anything else the dark one.
                    theTextArea.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.app_dialog_full_holo_light));
                } else {
                    theTextArea.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.app_dialog_full_holo_dark));
                }
            }

            // A new listener is made on each menu creation and kept in queryListener so
            // onOptionsItemSelected can reattach it.
            this.queryListener = new IconsQueryListener(this);

            this.searchView.setOnQueryTextListener(this.queryListener);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Same rule as the other screens: no animator on enter, slide-left on exit.
        if (enter) {
            return null;
        }
        return AnimatorInflater.loadAnimator(getActivity(), R.animator.fragment_slide_left_exit);
    }

}
