package com.galvalin.chezhu.net.response;

/**
 * 获取限购列表
 */
public class GetLimitSellResponse {


    /**
     * title : 商品标题
     * price : 价格
     * id: id
     * sales :出售数量
     * cover : 封面
     */
    public String title;
    public String price;
    public String id;
    public String sales;
    public String cover;
}
