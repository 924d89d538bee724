/*
 * Loads the direct phone top-up list and returns it as LiveData of a Resource list, using one
 * repository instance created on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.DirectPayResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class PhoneDirectPayRepo {
    private static PhoneDirectPayRepo INSTANCE;


    /**
     * Builds the repository on the first call only, so every caller shares the same object.
     */
    public static PhoneDirectPayRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PhoneDirectPayRepo();
        }
        return INSTANCE;
    }


    /**
     * Takes no arguments; the ApiServiceFac call object goes straight to convertResource.
     */
    public LiveData<Resource<List<DirectPayResponse>>> phoneDirectPay() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().phoneDirectPay());
    }

}
