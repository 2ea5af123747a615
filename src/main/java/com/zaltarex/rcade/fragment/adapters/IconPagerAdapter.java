/*
 * Supplies six pages of icons to a view pager, one per IconCategory section. Positions 0 to 5 map
 * to SECTION_1 to SECTION_6 in getItem and to the icon_section1 to icon_section6 titles in
 * getPageTitle. getCount fixes the count at 6, so all three must change together.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.zaltarex.rcade.R;
import com.zaltarex.rcade.core.icon.IconCategory;
import com.zaltarex.rcade.fragment.IconsGridFragment;

public final class IconPagerAdapter extends FragmentPagerAdapter {
    Context context;
    FragmentManager fragmentManager;

    public IconPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A position outside 0 to 5 falls through the switch and returns null.
        String strTitle = null;
        switch (position) {
            case 0:
                strTitle = context.getString(R.string.icon_section1);
                break;
            case 1:
                strTitle = context.getString(R.string.icon_section2);
                break;
            case 2:
                strTitle = context.getString(R.string.icon_section3);
                break;
            case 3:
                strTitle = context.getString(R.string.icon_section4);
                break;
            case 4:
                strTitle = context.getString(R.string.icon_section5);
                break;
            case 5:
                strTitle = context.getString(R.string.icon_section6);
                break;
        }
        return strTitle;
    }

    @Override
    public final int getCount() {
        // Must match the number of cases in getPageTitle and getItem; with a larger count, the
        // extra pages would get null titles and null fragments.
        return 6;
    }

    @Override
    public final Fragment getItem(int position) {
        // A new fragment is made on each call; FragmentPagerAdapter calls getItem only when the
        // fragment manager holds no fragment for that position yet.
        IconsGridFragment fragment = null;
        switch (position) {
            case 0:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_1);
                break;
            case 1:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_2);
                break;
            case 2:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_3);
                break;
            case 3:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_4);
                break;
            case 4:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_5);
                break;
            case 5:
                fragment = IconsGridFragment.newInstance(IconCategory.SECTION_6);
                break;
        }
        return fragment;
    }
}
