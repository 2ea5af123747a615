package com.zaltarex.rcade.core.wallpaper;

/**
 * A wallpaper's name and the urls of its full image and its thumbnail.
 */
public final class Wallpaper {

    /**
     * Set once in the constructor and never changed; values are kept as given.
     */
    public final String name;
    public final String url;
    public final String thumbUrl;

    public Wallpaper(String name, String url, String thumbUrl) {
        this.name = name;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
