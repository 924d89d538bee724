/*
 * Loads the detail record for one group-buying id through the API service and returns it as
 * LiveData of a Resource wrapping a single bean.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GroupBuyDetailBean;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class GroupBuyDetailBeanRepo {

    private static GroupBuyDetailBeanRepo INSTANCE;

    /**
     * Lazy shared instance: built on the first call, reused on each later one.
     */
    public static GroupBuyDetailBeanRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GroupBuyDetailBeanRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<GroupBuyDetailBean>> getGroupBuyDetail(String groupBuyingId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getGroupBuyDetail(groupBuyingId));
    }

}
