package com.bluemoon.umengshare.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the maker's Umeng share module (not served by any registry).
 */
public class ShareUtil {

    /**
     * The picture at the address, or null without one.
     */
    public static UMImage getUMImage(Context context, String url) {
        return TextUtils.isEmpty(url) ? null : new UMImage(context, url);
    }

    /**
     * The platforms named, comma-separated.
     */
    public static List<String> getPlatformList(String platforms) {
        return TextUtils.isEmpty(platforms) ? java.util.Collections.<String>emptyList() : Arrays.asList(platforms.split(","));
    }
}
