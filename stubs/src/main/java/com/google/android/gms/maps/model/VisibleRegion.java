// Stand-in for play-services-maps VisibleRegion (flat map: the four corners of the bounds).
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft, nearRight, farLeft, farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds bounds) {
        this.latLngBounds = bounds;
        this.nearLeft = bounds.southwest;
        this.farRight = bounds.northeast;
        this.nearRight = new LatLng(bounds.southwest.latitude, bounds.northeast.longitude);
        this.farLeft = new LatLng(bounds.northeast.latitude, bounds.southwest.longitude);
    }
}
