/*
 * Lets Retrofit service methods return LiveData of Result. get() accepts only such return types.
 * The adapter wraps each Call in a LiveData that enqueues the request the first time an observer
 * becomes active, then posts a single Result. HTTP errors and connection failures both arrive as
 * Results carrying a code, so observers handle every outcome as data.
 */
package com.galvalin.chezhu.utils.calladapter;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.net.Result;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 把 Call&lt;Result&lt;T&gt;&gt; 转成 LiveData&lt;Result&lt;T&gt;&gt;，LiveData 激活时发出请求
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so it tries the
        // other adapters or the default Call.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Any other element type inside LiveData fails as soon as Retrofit builds the adapter for
        // that method, not when a response arrives.
        if (getRawType(resultType) != Result.class) {
            throw new IllegalArgumentException("LiveData 的类型必须是 Result");
        }
        return new LiveDataCallAdapter<>(resultType);
    }

    private static class LiveDataCallAdapter<T> implements CallAdapter<Result<T>, LiveData<Result<T>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<Result<T>> adapt(Call<Result<T>> call) {
            return new LiveData<Result<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    // compareAndSet sends the request only once, even when the LiveData goes
                    // inactive and active again. A later activation just redelivers the stored
                    // Result.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<Result<T>>() {
                            @Override
                            public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
                                Result<T> body = response.body();
                                // A null body, as from a non-2xx response, becomes a Result with
                                // the HTTP status code, e.g. 500, and no data. postValue works
                                // from OkHttp's callback thread.
                                postValue(body != null ? body : new Result<>(response.code(), null));
                            }

                            @Override
                            public void onFailure(Call<Result<T>> call, Throwable t) {
                                postValue(new Result<>(Result.CONNECT_FAILED, null));
                            }
                        });
                    }
                }
            };
        }
    }
}
