package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK (a device service that can't be had here): a fix. A
 * coordinate that is not known is Double.MIN_VALUE.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 0 here, whatever the fix.
     */
    public double getAltitude() {
        return 0;
    }

    /** The stand-in's fix is never a mock one. */
    public int getMockGpsProbability() {
        return 0;
    }

    public BDLocation getReallLocation() {
        return this;
    }

    /**
     * Always the GPS type here, even when the position is not known.
     */
    public int getLocType() {
        return TypeGpsLocation;
    }
}
