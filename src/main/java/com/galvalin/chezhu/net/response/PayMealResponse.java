package com.galvalin.chezhu.net.response;

import java.io.Serializable;
import java.util.List;

/**
 * 获取缴费套餐
 */
public class PayMealResponse {
    public List<Rows> rows;

    public class Rows implements Serializable {
        /**
         * id : 商品ID
         * title : 商品名称
         * sold : 销售情况
         * months : 期数
         * monthAmount : 月充值额
         * discount : 折扣
         * couponFlag : 是否可用卡券
         * activityTag : 活动标签
         * discountAmount : 优惠金额
         * originalDiscount : 原始折扣
         */
        public String id;
        public String title;
        public String sold;
        public int monthAmount;
        public Double discountAmount;
        public String months;
        public Double discount;
        public String couponFlag;
        public String activityTag;
        public Double originalDiscount;
        public int rechargeCount;
    }
}
