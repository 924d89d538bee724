/*
 * Loads the slideshow list and returns it as LiveData of a Resource list of SlideNoticeResponse,
 * using one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.SlideNoticeResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class SlideShowRepo {
    private static SlideShowRepo INSTANCE;


    /**
     * Creates the repository on the first call only; later calls return the stored one.
     */
    public static SlideShowRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SlideShowRepo();
        }
        return INSTANCE;
    }


    /**
     * Takes no arguments; the call object from ApiServiceFac goes straight to convertResource.
     */
    public LiveData<Resource<List<SlideNoticeResponse>>> slideshow() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().slideshow());
    }
}
