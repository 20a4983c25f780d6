/*
 * isSupport is always false here, whereas the vivo SDK checks whether the device supports its
 * push.
 */
package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK (a vendor's push service, not rebuilt here): not supported here.
 */
public class PushClient {

    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
    }

    public String getRegId() {
        return null;
    }
}
