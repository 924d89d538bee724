/*
 * Serializable holder for one record with a nested Recharge object and a list of strings. Recharge
 * also implements Serializable, which Java serialization needs to write the nested field, and the
 * object in accountMobileList must itself be a serializable List such as ArrayList.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;
import java.util.List;

public class GroupBuyDetailBean implements Serializable {

    public String title;
    public String groupBuyingStatus;
    public String rechargeDiscountPrice;
    public String rechargePrice;
    public String rechargeStatus;
    /**
     * startTime and endTime are longs, so an absent value reads 0 rather than null.
     */
    public long startTime;
    public long endTime;
    public int rechargeOriginalCost;
    public String tuxedoStatus;
    public String imprest;
    public String rechargeId;
    /**
     * currentMember and maxMember are ints that both default to 0; for example 3 and 5 give a
     * difference of 2.
     */
    public int currentMember;
    public int maxMember;
    public String id;
    public Recharge recharge;
    public int economyMoney;
    public List<String> accountMobileList;

    public static class Recharge implements Serializable {
        public String couponFlag;
        public String title;
        public String id;
        public int maxAmount;
        public String monthAmount;
        public long modifyTime;
        /**
         * 月数
         */
        public int months;
        /**
         * 折扣
         */
        public double discount;
        public String activityTag;
        /**
         * 可用卡券金额
         */
        public int discountAmount;
        public String status;
        public long createTime;
        public String rechargeType;
        public int rechargeCount;
        public int minAmount;
        public String canUseCoupon;
        public double originalDiscount;
    }
}
