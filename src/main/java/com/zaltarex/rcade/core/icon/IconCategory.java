/*
 * Static holder of icon lists built from array resources: one list of new icons and six section
 * lists. load must run before the lists are read. Each fill clears its list first, so calling load
 * again rebuilds the lists instead of duplicating entries. all joins the six sections into a fresh
 * list for searching.
 */
package com.zaltarex.rcade.core.icon;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.zaltarex.rcade.R;
import com.zaltarex.rcade.fragment.adapters.IconEntry;

import java.util.ArrayList;

/**
 * The icons of each section and the changelog's new icons, filled from array resources of
 * drawables. An icon's name is its drawable's entry name.
 */
public final class IconCategory {

    /**
     * The new icons from icons_new, used by the changelog; they are not part of all().
     */
    public static final ArrayList<IconEntry> icons = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_1 = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_2 = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_3 = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_4 = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_5 = new ArrayList<>();
    public static final ArrayList<IconEntry> SECTION_6 = new ArrayList<>();

    private IconCategory() {
    }

    public static void load(Context context) {
        final Resources resources = context.getResources();
        fill(resources, R.array.icons_new, icons);
        fill(resources, R.array.icons_section1, SECTION_1);
        fill(resources, R.array.icons_section2, SECTION_2);
        fill(resources, R.array.icons_section3, SECTION_3);
        fill(resources, R.array.icons_section4, SECTION_4);
        fill(resources, R.array.icons_section5, SECTION_5);
        fill(resources, R.array.icons_section6, SECTION_6);
    }

    /**
     * Every icon of the six sections, in tab order.
     */
    static ArrayList<IconEntry> all() {
        // Copying SECTION_1 into a new list keeps the shared section lists unchanged by the addAll
        // calls that follow.
        final ArrayList<IconEntry> all = new ArrayList<>(SECTION_1);
        all.addAll(SECTION_2);
        all.addAll(SECTION_3);
        all.addAll(SECTION_4);
        all.addAll(SECTION_5);
        all.addAll(SECTION_6);
        return all;
    }

    private static void fill(Resources resources, int arrayId, ArrayList<IconEntry> list) {
        // Clearing first makes repeated loads safe, for example when IconProvider's context
        // constructor runs after ThemeApp has already loaded the lists.
        list.clear();
        final TypedArray array = resources.obtainTypedArray(arrayId);
        for (int i = 0; i < array.length(); i++) {
            // 0 is the fallback for an item that is not a resource reference.
            final int id = array.getResourceId(i, 0);
            list.add(new IconEntry(resources.getResourceEntryName(id), id));
        }
        array.recycle();
    }
}
