/*
 * Builds one OkHttp client builder for the whole app on the first call and returns that same
 * builder on every later call. The first call works under a class lock. It creates a client and
 * derives a builder from it. It then sets a response cache in the app cache directory, read, write
 * and connect timeouts in seconds, and retry on connection failure. It adds a basic logging
 * interceptor and an interceptor that puts the stored user token and the package name on every
 * request. Last, it installs an accept-all cookie manager as the process-wide default.
 */
package com.galvalin.chezhu.net;

import android.content.Context;
import android.util.Log;

import com.galvalin.chezhu.utils.SharedPreferencesUtils;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * okhttp 配置类
 */
public class OkHttpUtils {
    /**
     * Client whose newBuilder() seeds clientBuilder, so any client built from that builder shares
     * this client's connection pool and dispatcher.
     */
    private static OkHttpClient httpClient;

    /**
     * Shared builder handed to every caller; null until the first newInstance call sets it inside
     * the lock.
     */
    private static OkHttpClient.Builder clientBuilder;

    public static OkHttpClient.Builder newInstance(Context context) {

        // Double-checked test: the outer check skips the lock once the builder exists, and the
        // inner check stops a thread that waited on the lock from configuring a second time.
        if (clientBuilder == null) {
            synchronized (OkHttpUtils.class) {
                if (clientBuilder == null) {
                    httpClient = new OkHttpClient();
                    clientBuilder = httpClient.newBuilder();
                    //设置缓存目录和缓存大小
                    File cacheDirectory = context.getCacheDir();
                    clientBuilder.cache(new Cache(cacheDirectory, Constants.RESPONSE_CACHE_SIZE));
                    //设置超时
                    clientBuilder.readTimeout(Constants.HTTP_READ_TIMEOUT, TimeUnit.SECONDS);
                    clientBuilder.writeTimeout(Constants.HTTP_WRITE_TIMEOUT, TimeUnit.SECONDS);
                    clientBuilder.connectTimeout(Constants.HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS);
                    //错误重连
                    clientBuilder.retryOnConnectionFailure(true);
                    clientBuilder.addInterceptor(initLogInterceptor());
                    // The token is read from preferences on each request rather than captured
                    // once, so a token saved later applies to later calls; when none is stored the
                    // header is sent with an empty value.
                    clientBuilder.addInterceptor(chain -> {
                        String pkgName = context.getPackageName();
                        String token = SharedPreferencesUtils.getString(context, Constants.USER_TOKEN, "");
                        Request request = chain.request().newBuilder()
                                .addHeader("Token", token)
                                .addHeader("package", pkgName)
                                .build();
                        Log.e("OkHttpUtils", "newInstance");
                        return chain.proceed(request);
                    });
                    //设置全局cookie管理类
                    CookieHandler.setDefault(getCookieManager());
                }
            }
        }
        // Later calls get this same builder even if they pass a different context; the context
        // from the first call stays in the header interceptor, and any setting one caller makes on
        // the builder is seen by all.
        return clientBuilder;
    }

    /**
     * Cookie manager with the default in-memory store, set to accept cookies from every host.
     */
    private static CookieManager getCookieManager() {
        //保存cookie策略
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        return cookieManager;
    }

    private static Interceptor initLogInterceptor() {
        //日志拦截器：只记请求行和响应行，不记请求头和正文（密码、token、卡号）
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }
}
