/*
 * Retrieves the list of new home meal entries from the API service and returns it as LiveData of a
 * Resource around a list.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetHomeMealNewResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class HomeMealNewRepo {

    private static HomeMealNewRepo INSTANCE;

    /**
     * The first call constructs the shared instance; each later call returns it unchanged.
     */
    public static HomeMealNewRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HomeMealNewRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<GetHomeMealNewResponse>>> getHomeMealNew() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHomeMealNew());
    }

}
