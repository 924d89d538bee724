/*
 * Builds one Retrofit ApiService that parses JSON with Gson, returns LiveData results through
 * LiveDataCallAdapterFactory, and keeps it in a static field so all callers share it.
 */
package com.galvalin.chezhu.net;

import android.content.Context;

import com.google.gson.Gson;
import com.galvalin.chezhu.utils.calladapter.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 管理接口方法
 */

public class ApiServiceFac {

    private static ApiService mApiService;

    private ApiServiceFac(Context context) {
        mApiService = new Retrofit.Builder()
                .baseUrl(NetWorkConstant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(OkHttpUtils.newInstance(context).build())
                .build().create(ApiService.class);
    }

    /**
     * Returns null until init has run at least once.
     */
    public static ApiService get() {
        return mApiService;
    }

    /**
     * Each call builds a new OkHttp client and Retrofit instance and replaces the shared service.
     */
    public static ApiServiceFac init(Context context) {
        return new ApiServiceFac(context);
    }
}
