/*
 * Immutable result a screen observes for one request: a Status, optional data and an error code,
 * built only through the three static factories below.
 */
package com.galvalin.chezhu.common;

/**
 * 界面使用的请求结果：状态、数据、错误码
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;

    private Resource(Status status, T data, int errorCode) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
    }

    public static <T> Resource<T> success(T data) {
        // error() is the only factory that takes a code; success and loading fix it at 0.
        return new Resource<>(Status.SUCCESS, data, 0);
    }

    public static <T> Resource<T> error(int errorCode, T data) {
        return new Resource<>(Status.ERROR, data, errorCode);
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, 0);
    }
}
