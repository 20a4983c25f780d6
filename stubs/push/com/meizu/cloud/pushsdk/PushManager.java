/*
 * register does nothing here; the Meizu SDK registers the app with its push service.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;

/**
 * Stand-in for the Meizu push SDK (a vendor's push service, not rebuilt here).
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }
}
