/*
 * Requests limited-time meal data from the API service, taking no arguments, and exposes it as
 * LiveData of a Resource wrapping one bean.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.HomeLimitTimeMealBean;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class HomeLimitTimeMealRepo {

    private static HomeLimitTimeMealRepo INSTANCE;

    public static HomeLimitTimeMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeLimitTimeMealRepo();
        }
        return INSTANCE;
    }

    /**
     * Every call goes back to ApiServiceFac.get(); no earlier result is kept.
     */
    public LiveData<Resource<HomeLimitTimeMealBean>> homeLimitTimeMeal() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().homeLimitTimeMeal());
    }

}
