/*
 * Search callbacks for the icon screen's search view; both handlers return true, which tells the
 * SearchView the event was handled so it takes no default action, such as launching a search on
 * submit.
 */
package com.zaltarex.rcade.fragment;

import android.support.v7.widget.SearchView;

/**
 * This class listens to user input of a query
 */
final class IconsQueryListener implements SearchView.OnQueryTextListener {

    private final IconsFragment fragment;

    IconsQueryListener(IconsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }

}
