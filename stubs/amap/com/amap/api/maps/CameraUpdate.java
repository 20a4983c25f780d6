package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Stand-in for the AMap map SDK (a renderer, not rebuilt here): a camera move, to a point and zoom or onto a box.
 */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    static CameraUpdate of(LatLngBounds bounds) {
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                bounds.northeast.longitude - bounds.southwest.longitude);
        // Zoom is log2(360/span) held to 3..18 (a span of 0.5 gives about 9.5), whatever the
        // view's size.
        float zoom = (float) Math.max(3, Math.min(18, Math.log(360 / Math.max(span, 1e-6)) / Math.log(2)));
        return new CameraUpdate(new CameraPosition(centre, zoom));
    }
}
