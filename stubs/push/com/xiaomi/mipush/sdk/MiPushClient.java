/*
 * registerPush does nothing here; the Xiaomi SDK registers the app with its push service.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (a vendor's push service, not rebuilt here).
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
