/*
 * Launches an installed map app at a given point. Each method first checks through AppUtils
 * whether the target package is installed. If it is not, the method shows a short toast and
 * returns. Otherwise it builds a VIEW intent from a custom-scheme URI and starts it from the
 * caller's context.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 功能描述：地图工具类
 */
public class MapUtil {

    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";

    public static void openGaoDe(Context context, double lat, double lng) {
        if (!AppUtils.isAppInstalled(GAODE_PKG)) {
            ToastUtils.showShort("手机未安装高德地图");
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://navi?sourceApplication=" + AppUtils.getAppPackageName() + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
        // Pinning the intent to GAODE_PKG means only that app resolves the navi URI. lat and lng
        // go into the query unchanged, with this app's package as sourceApplication.
        intent.setPackage(GAODE_PKG);
        context.startActivity(intent);
    }

    public static void openBaidu(Context context, double lat, double lng) {
        if (!AppUtils.isAppInstalled(BAIDU_PKG)) {
            ToastUtils.showShort("手机未安装百度地图");
            return;
        }

        Intent intent = new Intent();
        // The coordinates pass through GPSUtil.gcj02_To_Bd09 first, and elements 0 and 1 of the
        // returned array fill the location parameter in that order.
        double[] baiduLatLng = GPSUtil.gcj02_To_Bd09(lat, lng);
        intent.setData(Uri.parse("baidumap://map/geocoder?location=" + baiduLatLng[0] + "," + baiduLatLng[1]));
        context.startActivity(intent);
    }
}
