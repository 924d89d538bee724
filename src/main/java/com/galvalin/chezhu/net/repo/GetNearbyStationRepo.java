/*
 * Repository that finds stations near a point given by longitude and latitude, returned as a list
 * of GetNearbyStationResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetNearbyStationResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明：获取附近驿站
 */
public class GetNearbyStationRepo {
    private static GetNearbyStationRepo INSTANCE;

    public static GetNearbyStationRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetNearbyStationRepo();
        }
        return INSTANCE;
    }

    /**
     * Coordinates are strings in longitude-then-latitude order; swapping them queries a different
     * point, for example 116.4 and 39.9 versus 39.9 and 116.4.
     */
    public LiveData<Resource<List<GetNearbyStationResponse>>> getNearbyStation(String longitude, String latitude){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getNearbyStation(longitude, latitude));
    }
}
