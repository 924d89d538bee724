/*
 * Requests one page of index data from the API service and returns it as LiveData of a Resource
 * holding a single response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.IndexResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class IndexRepo {

    private static IndexRepo INSTANCE;

    public static IndexRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new IndexRepo();
        }
        return INSTANCE;
    }

    /**
     * Same paging contract as HomeNewsRepo.getNews: both ints pass through without checks.
     */
    public LiveData<Resource<IndexResponse>> index(int pageNum, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().index(pageNum, pageSize));
    }

}
