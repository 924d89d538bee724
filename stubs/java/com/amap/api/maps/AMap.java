// Stand-in for AMap 3D map's AMap. No map is drawn: each marker added is a tappable line with its title on the map view
// (a tap goes to the marker click listener, then, unless it returns true, shows the marker's info window line, whose tap
// goes to the info window listener). With my-location enabled it reports the stand-in location client's fix to the
// listener.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    private final LinearLayout markerViews;
    private final TextView infoWindow;
    private OnMyLocationChangeListener myLocationListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    AMap(MapView view) {
        markerViews = new LinearLayout(view.getContext());
        markerViews.setOrientation(LinearLayout.VERTICAL);
        view.addView(markerViews);
        infoWindow = new TextView(view.getContext());
        infoWindow.setVisibility(View.GONE);
        infoWindow.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick((Marker) v.getTag());
            }
        });
        markerViews.addView(infoWindow);
        locationClient = new AMapLocationClient(view.getContext());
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

    /**
     * The update is dropped here, so the zoom never changes, whereas AMap moves its camera.
     */
    public void moveCamera(CameraUpdate update) {
    }

    /**
     * The style is ignored here, whereas AMap uses it to draw the my-location point.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /**
     * The position places nothing here: lines stay in the order added, above the info window line,
     * whereas AMap draws each marker at its LatLng.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, infoWindow);
        markers.add(marker);
        TextView line = new TextView(markerViews.getContext());
        line.setText(options.getTitle());
        line.setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
        });
        markerViews.addView(line, markers.size() - 1);
        return marker;
    }

    void onDestroy() {
        locationClient.onDestroy();
    }
}
