/*
 * Repository that calls the account-deletion endpoint, which takes no arguments here, and types
 * the reply as DeleteAccountBean inside LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.DeleteAccountBean;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：注销账户
 */
public class DeleteAccountRepo {
    private static DeleteAccountRepo INSTANCE;

    /**
     * Returns the same instance on every call after the first one creates it.
     */
    public static DeleteAccountRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new DeleteAccountRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<DeleteAccountBean>> deleteAccount(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().deleteAccount());
    }
}
