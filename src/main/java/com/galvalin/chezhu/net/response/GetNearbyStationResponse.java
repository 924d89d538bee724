/*
 * lat and lon are primitive doubles, so an unset coordinate reads as 0.0 rather than null.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取附近的加油站
 */
public class GetNearbyStationResponse {

    public double lat;
    public String address;
    public double lon;
    public String name;
    public String position;
}
