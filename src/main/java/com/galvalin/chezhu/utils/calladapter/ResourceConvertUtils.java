/*
 * Converts a request's LiveData into the one a screen observes, through a MediatorLiveData. The
 * mediator pulls from its source only while it is observed itself, so the request goes out when
 * the screen subscribes.
 */
package com.galvalin.chezhu.utils.calladapter;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.Result;

/**
 * 服务器结果转成界面使用的 Resource：先 LOADING，再 SUCCESS 或带错误码的 ERROR
 */
public class ResourceConvertUtils {

    public static <T> LiveData<Resource<T>> convertResource(LiveData<Result<T>> source) {
        MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
        result.setValue(Resource.loading());
        result.addSource(source, r -> {
            // Detaching on the first Result makes the outcome final. An error still keeps whatever
            // data that Result carried.
            result.removeSource(source);
            if (r.code == Result.SUCCESS) {
                result.setValue(Resource.success(r.data));
            } else {
                result.setValue(Resource.error(r.code, r.data));
            }
        });
        return result;
    }
}
