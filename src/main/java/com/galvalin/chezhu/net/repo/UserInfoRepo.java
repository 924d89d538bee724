/*
 * Loads the current user's information with no arguments and returns it as LiveData of Resource,
 * through one repository instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.UserInfoResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class UserInfoRepo {
    private static UserInfoRepo INSTANCE;


    /**
     * The object is built only while the field is null, so all callers share it.
     */
    public static UserInfoRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserInfoRepo();
        }
        return INSTANCE;
    }


    /**
     * No user id is passed here; the request takes no arguments at all.
     */
    public LiveData<Resource<UserInfoResponse>> getUserInfo() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getUserInfo());
    }

}
