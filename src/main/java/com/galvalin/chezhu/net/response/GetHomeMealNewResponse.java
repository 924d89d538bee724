/*
 * Flat holder in which position is the only int; all other fields, months included, are strings.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取首页套餐列表
 */
public class GetHomeMealNewResponse {

    public String discount;
    public String monthSspread;
    public String economyMoney;
    public String discountedPrice;
    /**
     * 位置
     */
    public int position;
    /**
     * 月数
     */
    public String months;
    public String monthly;
    public String id;
}
