/*
 * Holds one icon request entry, which can be written to and read back from a Parcel.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class IconRequestListItems implements Parcelable {
    public String title;
    public String subtitle;
    public Drawable icon;
    public String key;
    public boolean checked;
    int order;

    public IconRequestListItems(String title, String subtitle, String key, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
        this.icon = icon;
    }

    /**
     * Fields are read in the same order that writeToParcel writes them; the icon is not parcelled,
     * so it is null after a round trip.
     */
    protected IconRequestListItems(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        key = in.readString();
        order = in.readInt();
        checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(key);
        parcel.writeInt(order);
        // The flag travels as one byte, 1 for checked and 0 otherwise, and any nonzero byte reads
        // back as true.
        parcel.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<IconRequestListItems> CREATOR = new IconRequestCreator();
}
