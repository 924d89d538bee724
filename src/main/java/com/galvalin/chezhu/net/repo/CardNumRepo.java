/*
 * Repository that fetches bank card data from the API service, typed as GetCardNumResponse inside
 * LiveData of a Resource.
 */
package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.response.GetCardNumResponse;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * @说明：银行卡管理
 */
public class CardNumRepo {
    private static CardNumRepo INSTANCE;
    /**
     * Public constructor allows instances besides the shared INSTANCE that newInstance returns.
     */
    public CardNumRepo(){}
    public static CardNumRepo newInstance(){
        if (INSTANCE == null){
            INSTANCE = new CardNumRepo();
        }
        return INSTANCE;
    }
    public LiveData<Resource<GetCardNumResponse>> getCardNum(){
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getCardNum());
    }
}
