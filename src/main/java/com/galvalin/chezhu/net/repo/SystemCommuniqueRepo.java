/*
 * Fetches the system communique data and returns it as LiveData of Resource, through one
 * repository instance created on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.SystemCommuniqueResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class SystemCommuniqueRepo {
    private static SystemCommuniqueRepo INSTANCE;


    /**
     * The instance is made only while the field is null and is then shared by all callers.
     */
    public static SystemCommuniqueRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SystemCommuniqueRepo();
        }
        return INSTANCE;
    }


    /**
     * Returns a single SystemCommuniqueResponse rather than a list, unlike the notice and
     * slideshow repositories.
     */
    public LiveData<Resource<SystemCommuniqueResponse>> getSystemCommunique() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getSystemCommunique());
    }
}
