/*
 * Gets one page of news from the API service by page number and size and returns it as LiveData of
 * a Resource of one page response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.HomeNewsResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class HomeNewsRepo {

    private static HomeNewsRepo INSTANCE;

    public static HomeNewsRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeNewsRepo();
        }
        return INSTANCE;
    }

    /**
     * Page values are forwarded unchecked; zero or negative values reach the service as given.
     */
    public LiveData<Resource<HomeNewsResponse>> getNews(int pageNum, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getNews(pageNum, pageSize));
    }

}
