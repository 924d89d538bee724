package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.PayMealResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for meal payment data. The shared instance is made on first call to newInstance.
 */
public class PayMealRepo {
    private static PayMealRepo INSTANCE;


    public static PayMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PayMealRepo();
        }
        return INSTANCE;
    }


    /**
     * Both pageNum and pageSize are ints and are sent unchanged; callers must not swap their order.
     */
    public LiveData<Resource<PayMealResponse>> payMeal(int pageNum, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().payMeal(pageNum, pageSize));
    }

}
