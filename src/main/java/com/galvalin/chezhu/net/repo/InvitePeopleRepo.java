/*
 * Sends the registering phone number and the inviting phone number to the API service and returns
 * the untyped reply as LiveData of a Resource of Object.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

public class InvitePeopleRepo {

    private static InvitePeopleRepo INSTANCE;

    public static InvitePeopleRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InvitePeopleRepo();
        }
        return INSTANCE;
    }

    /**
     * Argument order is registrant first, inviter second.
     */
    public LiveData<Resource<Object>> invitePeople(String registerMobilePhone, String invitePhone) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().invitePeople(registerMobilePhone, invitePhone));
    }

}
