// Short name the app's code uses for Palette.Swatch; a is the swatch's RGB colour.
package android.support.v7.d;

public final class j {
    public final int a;

    j(int rgb) {
        this.a = rgb;
    }
}
