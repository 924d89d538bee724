package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for the old-and-new password request. One shared instance is kept, created on
 * first use.
 */
public class MobilePwdRepo {
    private static MobilePwdRepo INSTANCE;


    public static MobilePwdRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MobilePwdRepo();
        }
        return INSTANCE;
    }


    /**
     * Forwards oldPwd and newPwd unchanged; no check is made here, so empty or null values reach the
     * API call as given.
     */
    public LiveData<Resource<Object>> mobilePwd(String oldPwd, String newPwd) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().mobilePwd(oldPwd, newPwd));
    }


}
