package com.bluemoon.umengshare;

import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the maker's Umeng share module (not served by any registry): what is shared.
 */
public class ShareModel {
    public final String shareType;
    public final UMImage image;
    public final String url;
    public final String title;
    public final String describe;

    public ShareModel(UMImage image, String url, String title, String describe) {
        this("web", image, url, title, describe, null, null);
    }

    public ShareModel(String shareType, UMImage image, String url, String title, String describe, String userName, String path) {
        this.shareType = shareType;
        this.image = image;
        this.url = url;
        this.title = title;
        this.describe = describe;
    }
}
