/*
 * Fetches home meal data with no arguments from the API service and wraps the reply as LiveData of
 * a Resource of one response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetHomeMealResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class HomeMealRepo {

    private static HomeMealRepo INSTANCE;

    public static HomeMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeMealRepo();
        }
        return INSTANCE;
    }

    /**
     * Unlike the list returned by HomeMealNewRepo, this yields a single response object.
     */
    public LiveData<Resource<GetHomeMealResponse>> getHomeMeal() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHomeMeal());
    }

}
