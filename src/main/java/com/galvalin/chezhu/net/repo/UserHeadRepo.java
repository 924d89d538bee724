/*
 * Uploads a user head image passed as a prepared OkHttp RequestBody and returns an untyped
 * Resource in LiveData, through one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import okhttp3.RequestBody;

public class UserHeadRepo {
    private static UserHeadRepo INSTANCE;
    /**
     * Creates the repository on the first call only and reuses it.
     */
    public static UserHeadRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserHeadRepo();
        }
        return INSTANCE;
    }


    /**
     * The caller builds requestBody; this method neither reads nor changes it before the API call.
     */
    public LiveData<Resource<Object>> setUserHead(RequestBody requestBody) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().setUserHead(requestBody));
    }

}
