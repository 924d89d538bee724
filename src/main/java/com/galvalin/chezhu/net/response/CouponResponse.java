/*
 * Wraps a rows list of static nested Rows entries; in each Rows, monthlyRefuelingAmount and
 * onlyFirst are ints that read 0 when unset, and the list itself is null until assigned.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取优惠券
 */
public class CouponResponse {
    public List<Rows> rows;

    public static class Rows {
        /**
         * 优惠券金额
         */
        public String amount;
        public String useType;
        public String minAmount;
        public int monthlyRefuelingAmount;
        public String days;
        /**
         * 是否首次使用
         */
        public int onlyFirst;
        public String rechargeId;
        /**
         * 优惠券唯一ID
         */
        public String id;
    }
}
