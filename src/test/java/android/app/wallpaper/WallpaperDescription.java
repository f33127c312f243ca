package android.app.wallpaper;

/**
 * Host part: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
 * Android 15 framework it runs here lacks; without it WallpaperManager can't load under Robolectric.
 */
public final class WallpaperDescription {
}
