/*
 * Public-field holder with no behaviour; every value is a string except onlyFirst, an int that
 * stays 0 when unset.
 */
package com.galvalin.chezhu.net.response;

/**
 * 可用优惠券
 */
public class CouponAvailableResponse {

    public String amount;
    public String useType;
    public String overdueTime;
    /**
     * 发放天数
     */
    public String days;
    public String id;
    /**
     * 类型
     */
    public String conditions;
    /**
     * 是否首次使用
     */
    public int onlyFirst;
    public String minAmount;
}
