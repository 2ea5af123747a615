package com.zaltarex.rcade.fragment.adapters;

/**
 * Tints the row bar from the palette result.
 */
final class PaletteListener implements android.support.v7.d.i {
    final WallImageListener listener;

    PaletteListener(final WallImageListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(android.support.v7.d.d palette) {
        android.support.v7.d.j vibrant = palette.a();
        // On null, the bar keeps the colour it already has.
        if (vibrant != null) {
            final int mutedColor = vibrant.a;
            this.listener.holder.bar.setBackgroundColor(mutedColor);
        }
    }
}
