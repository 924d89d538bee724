/*
 * Fetches one page of phone meal data from the API service and returns it as LiveData carrying a
 * Resource of a single page response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.PayMealResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GetPhoneMealRepo {

    private static GetPhoneMealRepo INSTANCE;

    public static GetPhoneMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetPhoneMealRepo();
        }
        return INSTANCE;
    }

    /**
     * pageNum and pageSize pass through unchanged; no bounds are checked here.
     */
    public LiveData<Resource<PayMealResponse>> getPhoneMeal(int pageNum, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneMeal(pageNum, pageSize));
    }

}
