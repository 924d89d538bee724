/*
 * Repository that sends phone, code and pass to the forgot endpoint of the API service, returning
 * the untyped reply as LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：忘记密码
 */
public class ForgotRepo {
    private static ForgotRepo INSTANCE;

    public static ForgotRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new ForgotRepo();
        }
        return INSTANCE;
    }

    /**
     * The three strings go through in the order phone, code, pass.
     */
    public LiveData<Resource<Object>> forgot(String phone,String code,String pass){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().forgot(phone, code, pass));
    }
}
