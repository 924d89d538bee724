/*
 * Repository that fetches the value from getHuanXinId, with no request arguments, inside LiveData
 * of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：  获取环信id
 */
public class GetHuanXinIdRepo {
    private static GetHuanXinIdRepo INSTANCE;

    public static GetHuanXinIdRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetHuanXinIdRepo();
        }
        return INSTANCE;
    }

    /**
     * The payload type is String, so callers get the id text directly rather than a response
     * object.
     */
    public LiveData<Resource<String>> getHuanXinId(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHuanXinId());
    }
}
