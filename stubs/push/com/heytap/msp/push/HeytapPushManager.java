package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the OPPO push SDK (a vendor's push service, not rebuilt here): no OPPO push here.
 */
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    /**
     * Always false here; the OPPO SDK checks the device.
     */
    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
