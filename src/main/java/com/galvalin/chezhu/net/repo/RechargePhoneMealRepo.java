package com.galvalin.chezhu.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.utils.calladapter.ResourceConvertUtils;

/**
 * Repository for phone meal recharge. One lazily created instance is shared.
 */
public class RechargePhoneMealRepo {
    private static RechargePhoneMealRepo INSTANCE;


    public static RechargePhoneMealRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RechargePhoneMealRepo();
        }
        return INSTANCE;
    }


    /**
     * Id is a String and price an int here, unlike the direct recharge, which passes price as a
     * String.
     */
    public LiveData<Resource<Object>> rechargePhoneMeal(String token, String id, int price, String phone,
                                                        String payType, String ordinaryDuoBao) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().rechargePhoneMeal(token, id, price, phone, payType, ordinaryDuoBao));
    }

}
