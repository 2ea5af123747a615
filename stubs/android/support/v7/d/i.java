// Short name the app's code uses for Palette.PaletteAsyncListener; d.a(Bitmap, i) adapts it.
package android.support.v7.d;

public interface i {
    void a(d palette);
}
