package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service that can't be had here): the listener
 * base class that receives a fix.
 */
public abstract class BDAbstractLocationListener implements BDLocationListener {
}
