package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK (a renderer, not rebuilt here): a marker on the map; its info window is the view that the map's adapter gives for it.
 */
public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    /**
     * Always false here, as nothing sets the flag to true.
     */
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
