/*
 * Registers a user from phone number, verification code, password, source and invite code, and
 * returns a RegisterResponse as LiveData of Resource through one shared instance.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.RegisterResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class UserRepo {
    private static UserRepo INSTANCE;


    /**
     * Creates the repository on the first call while the field is null; later calls reuse that
     * object.
     */
    public static UserRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRepo();
        }
        return INSTANCE;
    }


    public LiveData<Resource<RegisterResponse>> register(String phoneNum, String verificationCode, String newLoginPwd,
                                                         String source, String inviteCode) {
        // All five strings go to the API call unchanged and in this order; none is checked, so an
        // empty inviteCode or password is sent as given.
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().register(phoneNum, verificationCode, newLoginPwd, source, inviteCode));
    }
}
