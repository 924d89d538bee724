/*
 * Sends a phone-number change with a code and hands back the outcome as LiveData of Resource,
 * through one shared instance made on first use.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class MobilePhoneRepo {
    private static MobilePhoneRepo INSTANCE;


    /**
     * The instance is built only while the field is null, so every later call returns that same
     * object.
     */
    public static MobilePhoneRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MobilePhoneRepo();
        }
        return INSTANCE;
    }


    public LiveData<Resource<Object>> modifyPhone(String phone, String code) {
        // phone and code go to the API call unchanged and in this order, with no empty or null
        // check here.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().modifyPhone(phone, code));
    }


}
