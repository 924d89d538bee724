/*
 * Forwards login data, an int type plus phone number, verification code, password and channel
 * name, to the API service and returns the reply as LiveData of a Resource of a login response.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class LoginRepo {

    private static LoginRepo INSTANCE;

    public static LoginRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoginRepo();
        }
        return INSTANCE;
    }

    /**
     * Values pass through in this order, unchecked.
     */
    public LiveData<Resource<LoginResponse>> login(int type, String phoneNumber,
                                                   String verificationCode, String pwd,String channelName) {

        return ResourceConvertUtils.convertResource(ApiServiceFac.get().
                login(type, phoneNumber, verificationCode, pwd,channelName));
    }

}
