/*
 * Holds four int values that default to 0 and four strings that default to null when unset.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取电子券数量
 */
public class GetCouponNumResponse {

    /**
     * 可使用优惠券
     */
    public int conditionValue;
    /**
     * 不可使用优惠券
     */
    public int moneyValue;
    public int monthMoneyValue;
    /**
     * 优惠券ID
     */
    public String id;
    public String amount;
    public int monthValue;
    public String overdueTime;
    public String useType;
}
