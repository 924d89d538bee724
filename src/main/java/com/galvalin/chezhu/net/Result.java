/*
 * Pairs a status code with its payload, and both fields are public and mutable. SUCCESS and
 * CONNECT_FAILED are the two codes named here.
 */
package com.galvalin.chezhu.net;

/**
 * 服务器返回的数据：code 为 200 时成功
 */
public class Result<T> {
    public static final int SUCCESS = 200;
    /** 连接或解析失败 */
    public static final int CONNECT_FAILED = 999;

    public int code;
    public T data;

    public Result(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
