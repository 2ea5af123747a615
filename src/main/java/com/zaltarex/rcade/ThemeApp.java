/*
 * Application subclass that, when the process starts, keeps itself as a static context, sets up
 * the image loader with in-memory caching as the default display option, and fills the icon lists.
 * It also saves the chosen theme number to the default shared preferences.
 */
package com.zaltarex.rcade;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zaltarex.rcade.core.icon.IconCategory;
import com.zaltarex.rcade.util.ThemeUtils;

public final class ThemeApp extends Application {

    private static ThemeApp instance;

    public static Context getContext() {
        return instance;
    }

    /**
     * Saves the theme number: 0 light, 1 dark, 2 black.
     */
    public static void setAppTheme(int theme) {
        // apply writes in the background without blocking the caller.
        PreferenceManager.getDefaultSharedPreferences(instance).edit().putInt(ThemeUtils.KEY_THEME, theme).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).build())
                .build());
        // The icon lists are loaded on the main thread during application start, before any
        // activity runs.
        IconCategory.load(this);
    }
}
