// Stand-in for AMap 3D map's BitmapDescriptor (a marker image; nothing is drawn here).
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
