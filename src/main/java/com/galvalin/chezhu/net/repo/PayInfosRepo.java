/*
 * Loads the payment options list and returns it as LiveData of Resource, through one repository
 * instance created on the first call.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.PayInfosResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class PayInfosRepo {
    private static PayInfosRepo INSTANCE;


    /**
     * Creates the instance only while the field is null; later calls return the stored one.
     */
    public static PayInfosRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PayInfosRepo();
        }
        return INSTANCE;
    }


    /**
     * The list holds the nested DataBean type of PayInfosResponse, not PayInfosResponse itself.
     */
    public LiveData<Resource<List<PayInfosResponse.DataBean>>> getPayInfos() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPayInfos());
    }

}
