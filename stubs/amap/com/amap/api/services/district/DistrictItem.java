package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

/**
 * Stand-in for the AMap search SDK (a remote service, not rebuilt here): a district found, its centre and its outlines, each "lng,lat;lng,lat;...".
 */
public class DistrictItem {
    private final LatLonPoint center;
    private final String[] boundary;

    public DistrictItem(LatLonPoint center, String[] boundary) {
        this.center = center;
        this.boundary = boundary;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
