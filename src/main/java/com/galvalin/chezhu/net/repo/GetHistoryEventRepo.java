/*
 * Repository that pages through past event reports, returning a HistoryEventResponse per page
 * inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.HistoryEventResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：历史报事
 */
public class GetHistoryEventRepo {
    private static GetHistoryEventRepo INSTANCE;
    /**
     * Public constructor allows instances besides the shared one.
     */
    public GetHistoryEventRepo(){}
    public static GetHistoryEventRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new GetHistoryEventRepo();
        }
        return INSTANCE;
    }
    /**
     * pageNum and pageSize pass through unchanged; each page is its own request.
     */
    public LiveData<Resource<HistoryEventResponse>> getHistoryEvent(int pageNum, int pageSize){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHistoryEvent(pageNum, pageSize));
    }
}
