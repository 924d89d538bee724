/*
 * Repository for the about-us request: one shared instance, created on the first newInstance call,
 * forwards to the API service and returns the reply as LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：关于我们
 */
public class AboutUsRepo {
    private static AboutUsRepo INSTANCE;

    public static AboutUsRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new AboutUsRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<Object>> aboutUs(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getAboutUs());
    }
}
