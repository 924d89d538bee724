/*
 * Requests the slide list from the API service with no arguments and returns it as LiveData of a
 * Resource wrapping a list.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetSlideResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetSlideRepo {

    private static GetSlideRepo INSTANCE;

    /**
     * The first call creates the shared instance; later calls reuse it.
     */
    public static GetSlideRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GetSlideRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetSlideResponse>>> getSlide() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getSlide());
    }

}
