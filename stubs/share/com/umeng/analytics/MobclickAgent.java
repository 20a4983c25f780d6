package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Umeng's analytics SDK (an analytics service that can't be had here): an event is
 * written to the log instead of being sent.
 */
public class MobclickAgent {

    /**
     * Only logged; Umeng's SDK uploads events.
     */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
