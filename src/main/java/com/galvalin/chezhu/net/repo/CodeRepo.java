/*
 * Repository that requests a code for a phone number from the API service, returning a
 * CodeResponse inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.CodeResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：获取验证码
 */
public class CodeRepo {
    private static CodeRepo INSTANCE;

    public static CodeRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new CodeRepo();
        }
        return INSTANCE;
    }

    /**
     * phone and type go to sendCode unchanged; nothing here checks them.
     */
    public LiveData<Resource<CodeResponse>> sendCode(String phone, String type){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().sendCode(phone, type));
    }
}
