/*
 * Fetches media coverage data from the API service with no arguments and returns it as LiveData of
 * a Resource of one response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.MediaCoverageResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class MediaCoverageRepo {

    private static MediaCoverageRepo INSTANCE;

    /**
     * Returns the shared instance, building it only when none exists.
     */
    public static MediaCoverageRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MediaCoverageRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<MediaCoverageResponse>> getMediaCoverage() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getMediaCoverage());
    }

}
