/*
 * Adapts a list of IconEntry objects to a GridView, and each cell is an ImageView showing the
 * entry's iconResId. The list is kept by reference, not copied, and getCount and getView read it
 * on every call.
 */
package com.zaltarex.rcade.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltarex.rcade.fragment.adapters.IconEntry;

import java.util.ArrayList;

/**
 * Adapter for GridView of icons in the changelog dialog
 */
public final class IconAdapter extends BaseAdapter {

    private ArrayList<IconEntry> icons;
    private Context context;

    public IconAdapter(Context context, ArrayList<IconEntry> list) {
        this.context = context;
        this.icons = list;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, so IDs do not stay with an entry if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Recycled views are reused as they are, and padding is set only on a new view, at 10
        // pixels per side.
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setPadding(10, 10, 10, 10);
        } else {
            imageView = (ImageView) convertView;
        }
        IconEntry entry = icons.get(position);
        imageView.setImageResource(entry.iconResId);
        return imageView;
    }
}
