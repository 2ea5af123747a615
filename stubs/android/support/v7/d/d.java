// Short name the app's code uses for the support library's Palette; wraps the real Palette.
package android.support.v7.d;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

public final class d {
    /**
     * Null when generating the palette failed.
     */
    private final Palette palette;

    private d(Palette palette) {
        this.palette = palette;
    }

    /**
     * Generates the bitmap's palette off the main thread, then calls listener on the main thread.
     */
    public static void a(Bitmap bitmap, final i listener) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                listener.a(new d(palette));
            }
        });
    }

    /**
     * The vibrant swatch, or null when the palette has none.
     */
    public j a() {
        Palette.Swatch swatch = palette == null ? null : palette.getVibrantSwatch();
        return swatch == null ? null : new j(swatch.getRgb());
    }
}
