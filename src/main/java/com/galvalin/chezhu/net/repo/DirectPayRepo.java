/*
 * Repository that fetches a list of DirectPayResponse entries from the API service with no
 * arguments, returned inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.DirectPayResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明： 再次支付从新获取支付列表
 */
public class DirectPayRepo {
    private static DirectPayRepo INSTANCE;

    /**
     * Creates the shared instance on first use and returns it afterwards.
     */
    public static DirectPayRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DirectPayRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<DirectPayResponse>>> directPay(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().directPay());
    }
}
