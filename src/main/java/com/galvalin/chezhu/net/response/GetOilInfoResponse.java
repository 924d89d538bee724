/*
 * Four public string fields, each null until set.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取实时油价
 */
public class GetOilInfoResponse {

    public String ninety_eight;
    public String ninety_five;
    public String zero;
    public String ninety_two;
}
