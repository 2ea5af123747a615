/*
 * Rebuilds IconRequestListItems from a parcel through their Parcel constructor and makes typed
 * arrays of them, as Parcelable.Creator requires.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.os.Parcel;
import android.os.Parcelable;

final class IconRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel source) {
    return new IconRequestListItems(source);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new IconRequestListItems[size];
  }
}
