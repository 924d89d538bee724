/*
 * Repository that loads group-buy entries filtered by a status string, returned as a list of
 * GroupBuyListBean inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GroupBuyListBean;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

/**
 * @说明： 获取拼团列表
 */
public class GetGroupBuyListRepo {
    private static GetGroupBuyListRepo INSTANCE;

    public static GetGroupBuyListRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetGroupBuyListRepo();
        }
        return INSTANCE;
    }

    /**
     * groupBuyingStatus is forwarded unchanged to getGroupBuyList; no default is supplied here
     * when it is null or empty.
     */
    public LiveData<Resource<List<GroupBuyListBean>>> getGroupBuyList(String groupBuyingStatus){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getGroupBuyList(groupBuyingStatus));
    }
}
