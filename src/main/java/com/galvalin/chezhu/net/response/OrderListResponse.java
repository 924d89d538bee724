/*
 * Flat holder for one entry: every value is a string except orderType, an int that reads 0 when
 * unset, indistinguishable from a sent 0.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取订单列表
 */
public class OrderListResponse {
    /**
     * 支付时间
     */
    public String createTime;
    public String id;
    /**
     * 图片
     */
    public String cover;
    /**
     * 订单类型
     */
    public int orderType;
    /**
     * 标题
     */
    public String title;
    /**
     * 下单时间
     */
    public String placeOrderTime;
    /**
     * 合计支付金额
     */
    public String totalPayment;
    /**
     * 实付款
     */
    public String payAmount;
}
