/*
 * Fetches the notice list with no arguments and returns it as LiveData of a Resource list, using
 * one shared instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.NoticeResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class NoticeRepo {
    private static NoticeRepo INSTANCE;


    /**
     * Creates the repository on the first call only; later calls reuse the stored object.
     */
    public static NoticeRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new NoticeRepo();
        }
        return INSTANCE;
    }


    /**
     * The API call object from ApiServiceFac is wrapped by convertResource, so callers observe the
     * list rather than receive it directly.
     */
    public LiveData<Resource<List<NoticeResponse>>> notice() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().notice());
    }

}
