// The image loader's configuration as the app's code reads it (f_2.b); read from the real one.
package com.a.a.b;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * UIL keeps the loader's configuration in a private field, and the configuration's max image
 * size and default display options are package-private with no public getters, so they are read
 * by reflection. If that fails (for example when a shrinker has renamed them), a() falls back to
 * the display's size and r to DisplayImageOptions.createSimple(), which is what UIL itself uses
 * when nothing was configured.
 */
public final class LoaderConfig {
    /**
     * The real configuration this object was read from, or null when it could not be read.
     */
    final ImageLoaderConfiguration configuration;

    /**
     * The configuration's default display options.
     */
    public final d_2 r;

    LoaderConfig(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        DisplayImageOptions options = null;
        if (configuration != null) {
            try {
                Field field = ImageLoaderConfiguration.class.getDeclaredField("defaultDisplayImageOptions");
                field.setAccessible(true);
                options = (DisplayImageOptions) field.get(configuration);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Left null; createSimple() stands in below.
            }
        }
        this.r = new d_2(options != null ? options : DisplayImageOptions.createSimple());
    }

    /**
     * The largest size a loaded image is kept at in the memory cache: the configured maximum,
     * with the display's width or height standing in for a dimension that was not set.
     */
    public com.a.a.b.a.f a() {
        if (configuration != null) {
            try {
                Method method = ImageLoaderConfiguration.class.getDeclaredMethod("getMaxImageSize");
                method.setAccessible(true);
                ImageSize size = (ImageSize) method.invoke(configuration);
                return new com.a.a.b.a.f(size.getWidth(), size.getHeight());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Falls through to the display's size below.
            }
        }
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return new com.a.a.b.a.f(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * The configuration the real loader holds now, or null when it has none or it cannot be read.
     */
    static ImageLoaderConfiguration configurationOf(ImageLoader loader) {
        try {
            Field field = ImageLoader.class.getDeclaredField("configuration");
            field.setAccessible(true);
            return (ImageLoaderConfiguration) field.get(loader);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
