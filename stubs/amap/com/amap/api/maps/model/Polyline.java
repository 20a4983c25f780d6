package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK (a renderer, not rebuilt here): a line on the map.
 */
public class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
