/*
 * Fetches a page of the user's card data and returns it as LiveData of Resource, using one
 * repository instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.UserCardResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class UserCardRepo {
    private static UserCardRepo INSTANCE;


    /**
     * The instance is created once, while the field is null, then reused.
     */
    public static UserCardRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserCardRepo();
        }
        return INSTANCE;
    }


    /**
     * page and pageSize go to the API call as given; zero or negative values are not rejected
     * here.
     */
    public LiveData<Resource<UserCardResponse>> getUserCard(int page, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getUserCard(page, pageSize));
    }

}
