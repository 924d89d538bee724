/*
 * Holds an id plus two Double amounts; these stay null when unset, and unboxing null throws
 * NullPointerException.
 */
package com.galvalin.chezhu.net.response;

/**
 * 套餐立即购买接口
 */
public class DirectPayResponse {

    public String id;
    public Double originalMoney;
    public Double needMoney;
}
