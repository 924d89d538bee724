/*
 * Holds order values as strings plus a plan list of inner Plan entries; planNum is a string, so
 * nothing here ties it to the size of plan, and callers read the list length directly.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取订单详情
 */
public class OrderDetailResponse {
    /**
     * 订单编号
     */
    public String orderNo;
    /**
     * 订单内容
     */
    public String orderContent;
    /**
     * 卡类型
     */
    public String cardType;
    /**
     * 卡号
     */
    public String cardNo;
    /**
     * 充值类型
     */
    public String rechargeType;
    /**
     * 套餐期数
     */
    public String planNum;
    /**
     * 月充值金额
     */
    public String monthTopUp;
    /**
     * 使用卡券
     */
    public String useCoupons;
    /**
     * 付款方式
     */
    public String payMethod;
    /**
     * 支付时间
     */
    public String payTime;
    /**
     * 支付金额
     */
    public String payAmount;
    public List<Plan> plan;

    /**
     * Non-static inner class; state is its only int and reads 0 when absent, indistinguishable
     * from a real 0.
     */
    public class Plan {
        /**
         * 期数
         */
        public String serial;
        /**
         * 充值金额
         */
        public String topUpAmount;
        /**
         * 充值时间
         */
        public String topUpTime;
        /**
         * 状态
         */
        public int state;
    }
}
