/*
 * Sends a nickname to the API service and exposes the untyped reply as LiveData of a Resource of
 * Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class MobileNickNameRepo {

    private static MobileNickNameRepo INSTANCE;

    public static MobileNickNameRepo newInstance() {
        if(INSTANCE == null) {
            INSTANCE = new MobileNickNameRepo();
        }
        return INSTANCE;
    }

    /**
     * The nickname is forwarded as is; empty or null values are not rejected here.
     */
    public LiveData<Resource<Object>> mobileName(String nickname){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().mobileName(nickname));
    }

}
