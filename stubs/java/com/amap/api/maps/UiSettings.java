// Stand-in for AMap 3D map's UiSettings: the map's own controls are drawn by the renderer, which can't run here.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
