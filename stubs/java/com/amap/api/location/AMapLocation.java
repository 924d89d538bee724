// Stand-in for AMap location's AMapLocation: a fix with its province and city (error code 0 = success).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String province;
    private final String city;

    AMapLocation(double latitude, double longitude, String province, String city) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.province = province;
        this.city = city;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
