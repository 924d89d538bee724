/*
 * Converts a GCJ-02 LatLng to BD-09 through GPSUtil, whose array holds latitude, then longitude.
 */
package com.galvalin.chezhu.utils;

import com.amap.api.maps.model.LatLng;

public class TransBaiduGaodePoint {

    public static LatLng gaode_to_baidu(LatLng gaode) {
        double[] baidu = GPSUtil.gcj02_To_Bd09(gaode.latitude, gaode.longitude);
        return new LatLng(baidu[0], baidu[1]);
    }
}
