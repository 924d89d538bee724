/*
 * Looks up process-info entries for one id through the API service and returns them as LiveData of
 * a Resource wrapping a list.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetProcessInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetProcessInfoRepo {

    private static GetProcessInfoRepo INSTANCE;

    /**
     * Returns the shared instance, creating it only if none exists yet.
     */
    public static GetProcessInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetProcessInfoRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetProcessInfoResponse>>> getProcessInfo(String id) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getProcessInfo(id));
    }

}
