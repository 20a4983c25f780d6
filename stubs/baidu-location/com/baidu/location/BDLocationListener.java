package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service that can't be had here): receives a fix.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
