// Stand-in for AMap 3D map's CameraUpdate (a camera change, here a zoom level).
package com.amap.api.maps;

public final class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
