// Short name the app's code uses for UIL's ImageLoader; hands on to the real shared loader.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public final class f_2 {
    private static f_2 instance;

    private final ImageLoader loader;

    /**
     * The real loader's configuration, read again from the real loader by c(), so it reflects the
     * configuration in use once c() has passed.
     */
    public LoaderConfig b;

    private f_2(ImageLoader loader) {
        this.loader = loader;
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2(ImageLoader.getInstance());
        }
        return instance;
    }

    /**
     * Throws IllegalStateException when the real loader has not been configured yet.
     */
    public void c() {
        if (!loader.isInited()) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        readConfiguration();
    }

    /**
     * Loads uri into imageAware. Null options mean the configuration's default options; a null
     * progressListener gets no progress updates.
     */
    public void a(String uri, ImageAware imageAware, d_2 options, final com.a.a.b.f.a listener,
            ImageLoadingProgressListener progressListener) {
        ImageLoadingListener loadingListener = listener == null ? null : new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.a(imageUri);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.a(new com.a.a.b.a.b(failReason));
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.a(view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                // The app's listener has no callback for a cancelled load, so nothing is handed on.
            }
        };
        DisplayImageOptions displayOptions = options == null ? null : options.options;
        loader.displayImage(uri, imageAware, displayOptions, loadingListener, progressListener);
    }

    /**
     * Cancels the load running for imageView, if any.
     */
    public void a(ImageView imageView) {
        loader.cancelDisplayTask(imageView);
    }

    /**
     * The configuration object is replaced only when the real loader holds a different one
     * (after destroy() and a new init()).
     */
    private synchronized void readConfiguration() {
        ImageLoaderConfiguration configuration = (ImageLoaderConfiguration) LoaderConfig.read(loader, "configuration");
        if (b == null || b.configuration != configuration) {
            b = new LoaderConfig(configuration);
        }
    }
}
