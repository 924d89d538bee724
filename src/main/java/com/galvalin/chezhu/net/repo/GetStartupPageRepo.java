/*
 * Fetches startup page data for an int type from the API service and exposes it as LiveData of a
 * Resource of one response object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.StartupPageResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GetStartupPageRepo {
    private static GetStartupPageRepo INSTANCE;

    public static GetStartupPageRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetStartupPageRepo();
        }
        return INSTANCE;
    }

    /**
     * The type value is forwarded as is, with no range check here.
     */
    public LiveData<Resource<StartupPageResponse>> getStartupPage(int type) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getStartupPage(type));
    }
}
