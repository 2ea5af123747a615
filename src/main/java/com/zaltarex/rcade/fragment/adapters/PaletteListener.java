/*
 * Colors a wallpaper row's bar with the vibrant swatch of its thumbnail once Palette finishes;
 * when no vibrant swatch is found, the bar keeps its color.
 */
package com.zaltarex.rcade.fragment.adapters;

import android.support.v7.graphics.Palette;

final class PaletteListener implements Palette.PaletteAsyncListener {
    final WallImageListener listener;

    PaletteListener(final WallImageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrant = palette.getVibrantSwatch();
        if (vibrant != null) {
            final int vibrantColor = vibrant.getRgb();
            this.listener.holder.bar.setBackgroundColor(vibrantColor);
        }
    }
}
