/*
 * Pairs an int position with a rows list of Rows entries whose values are all strings; the list is
 * null until assigned.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取首页套餐列表
 */
public class GetHomeMealResponse {

    /**
     * 位置
     */
    public int position;
    /**
     * 套餐信息
     */
    public List<Rows> rows;

    /**
     * Non-static inner class, so code outside it can only create a Rows through an enclosing
     * instance, as in outer.new Rows().
     */
    public class Rows {
        /**
         * 月数
         */
        public String months;
        /**
         * 折扣
         */
        public String discount;
        /**
         * 充值金额
         */
        public String monthly;
        /**
         * 实付金额
         */
        public String discountedPrice;
        public String monthSspread;
    }
}
