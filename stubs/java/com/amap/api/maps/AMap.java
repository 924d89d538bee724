// Stand-in for AMap 3D map's AMap. Nothing is drawn (so nothing on the map can be tapped); it keeps the markers added and
// the camera zoom, and with my-location enabled it reports the stand-in location client's fix to the listener.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final AMapLocationClient locationClient;
    private OnMyLocationChangeListener myLocationListener;
    private float zoom;

    AMap(Context context) {
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(fix -> {
            if (myLocationListener != null) {
                myLocationListener.onMyLocationChange(fix);
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled) {
            locationClient.startLocation();
        } else {
            locationClient.stopLocation();
        }
    }

    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    void onDestroy() {
        locationClient.onDestroy();
    }
}
