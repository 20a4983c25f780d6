package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK (a renderer, not rebuilt here): what a marker will be.
 */
public class MarkerOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private String snippet;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * draggable is ignored; markers here keep no such setting.
     */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }
}
