package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for the token-and-source login. The shared instance is created on first use of
 * newInstance.
 */
public class OnKeyLoginRepo {
    private static OnKeyLoginRepo INSTANCE;


    public static OnKeyLoginRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OnKeyLoginRepo();
        }
        return INSTANCE;
    }

    /**
     * Argument order here is token then source, the same order used for the API call, so swapping
     * them changes the request.
     */
    public LiveData<Resource<LoginResponse>> onKeyLogin(String token, String source) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().onKeyLogin(token, source));
    }

}
