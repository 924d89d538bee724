// Stand-in for AMap location's AMapLocationClient. AMap's location service can't run here, so each startLocation
// reports, on the main thread, the location these Java system properties give:
//   amap.location.lat       (default 30.274084)
//   amap.location.lng       (default 120.15507)
//   amap.location.province  (default 浙江省)
//   amap.location.city      (default 杭州市)
// The defaults are the centre of Hangzhou.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation fix = new AMapLocation(
                Double.parseDouble(System.getProperty("amap.location.lat", "30.274084")),
                Double.parseDouble(System.getProperty("amap.location.lng", "120.15507")),
                System.getProperty("amap.location.province", "浙江省"),
                System.getProperty("amap.location.city", "杭州市"));
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
