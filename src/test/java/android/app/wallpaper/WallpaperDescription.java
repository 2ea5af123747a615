package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in
 * its signatures, so WallpaperManager can't load on SDK 35 without it.
 */
public final class WallpaperDescription {
}
