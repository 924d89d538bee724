// Stand-in for AMap 3D map's Marker. Nothing is drawn, so the info window is never shown.
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
    }

    public void hideInfoWindow() {
    }
}
