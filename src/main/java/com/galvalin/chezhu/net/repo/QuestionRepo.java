/*
 * Fetches a page of question data and returns it as LiveData of Resource, using one repository
 * instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.QuestionResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class QuestionRepo {
    private static QuestionRepo INSTANCE;


    /**
     * The repository is created only while the field is null; later calls reuse it.
     */
    public static QuestionRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QuestionRepo();
        }
        return INSTANCE;
    }


    /**
     * page and pageSize are sent as given; no range check happens here, so zero or negative values
     * reach the API call.
     */
    public LiveData<Resource<QuestionResponse>> question(int page, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().question(page, pageSize));
    }

}
