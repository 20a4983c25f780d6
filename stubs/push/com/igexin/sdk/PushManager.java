package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK (a vendor's push service, not rebuilt here): starting it
 * connects to nothing.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing here; Getui's starts its push service.
     */
    public void initialize(Context context) {
    }
}
