/*
 * Holds strings for id, time, title and total, plus an int orderType that reads 0 when unset.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取订单信息
 */
public class GetOrderInfoResponse {

    /**
     * 下单时间
     */
    public String placeOrderTime;
    public String id;
    /**
     * 订单标题
     */
    public String title;
    /**
     * 合计支付
     */
    public String totalPayment;
    /**
     * 订单类型
     */
    public int orderType;
}
