/*
 * Fetches hot home meal data from the API service with no arguments and returns it as LiveData of
 * a Resource of one bean.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.HomeMealBean;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class HomeHotMealRepo {

    private static HomeHotMealRepo INSTANCE;

    /**
     * Reuses one instance after the first call creates it.
     */
    public static HomeHotMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeHotMealRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<HomeMealBean>> homeHotMeal() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().homeHotMeal());
    }

}
