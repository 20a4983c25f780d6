package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu location SDK (a device service that can't be had here): start() hands
 * its listener, on the main thread, the position that the settings standin.latitude and
 * standin.longitude give; without them the position is not known.
 */
public class LocationClient {
    private BDLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The options are ignored; every fix comes from the two system properties.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        started = true;
        final BDLocation location = new BDLocation(coordinate("standin.latitude"), coordinate("standin.longitude"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private static double coordinate(String setting) {
        String value = System.getProperty(setting);
        return value == null ? Double.MIN_VALUE : Double.parseDouble(value);
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
