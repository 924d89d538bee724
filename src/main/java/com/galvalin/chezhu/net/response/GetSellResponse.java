/*
 * Pairs a columnTitle string with a list of GetLimitSellResponse items, each carrying title,
 * price, id, sales and cover strings; the list is null until assigned.
 */
package com.galvalin.chezhu.net.response;

import java.util.List;

/**
 * 获取畅销列表
 */
public class GetSellResponse {
    /**
     * 标题
     */
    public String columnTitle;
    public List<GetLimitSellResponse> sellColumnLinks;

    public class Row {
        /**
         * 商品标题
         */
        public String title;
        /**
         * 价格
         */
        public String price;
        /**
         * 出售数量
         */
        public String sales;
        public String id;
        /**
         * 封面
         */
        public String cover;
    }
}
