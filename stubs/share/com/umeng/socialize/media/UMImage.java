package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK (a sharing service, not rebuilt here): a picture to share, by
 * resource or address, with its thumbnail.
 */
public class UMImage {
    public final int resource;
    public final String url;
    private UMImage thumb;

    public UMImage(Context context, int resource) {
        this.resource = resource;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resource = 0;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
