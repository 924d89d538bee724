// Stand-in for AMap 3D map's Marker: a line on the stand-in map showing its title; its info window is a line under the
// markers showing title and snippet.
package com.amap.api.maps.model;

import android.widget.TextView;

public class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final TextView infoWindow;

    public Marker(MarkerOptions options, TextView infoWindow) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        this.infoWindow = infoWindow;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        infoWindow.setText(snippet == null ? title : title + "\n" + snippet);
        infoWindow.setTag(this);
        infoWindow.setVisibility(TextView.VISIBLE);
    }

    public void hideInfoWindow() {
        if (infoWindow.getTag() == this) {
            infoWindow.setVisibility(TextView.GONE);
        }
    }
}
