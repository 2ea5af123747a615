// The image loader's configuration as the app's code reads it (f_2.b); read from the real one.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * UIL keeps the loader's configuration, its max image size and its default display options out
 * of reach (private or package-private, no getters), so they are read by reflection.
 */
public final class LoaderConfig {
    /**
     * The real configuration this object was read from.
     */
    final ImageLoaderConfiguration configuration;

    /**
     * The configuration's default display options.
     */
    public final d_2 r;

    LoaderConfig(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
        this.r = new d_2((DisplayImageOptions) read(configuration, "defaultDisplayImageOptions"));
    }

    /**
     * The largest size a loaded image is kept at in the memory cache, as UIL works it out: the
     * configured maximum, with the display's width or height for a dimension that was not set.
     */
    public com.a.a.b.a.f a() {
        try {
            Method method = ImageLoaderConfiguration.class.getDeclaredMethod("getMaxImageSize");
            method.setAccessible(true);
            ImageSize size = (ImageSize) method.invoke(configuration);
            return new com.a.a.b.a.f(size.getWidth(), size.getHeight());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Object owner, String fieldName) {
        try {
            Field field = owner.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
