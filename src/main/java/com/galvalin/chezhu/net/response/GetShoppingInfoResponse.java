package com.galvalin.chezhu.net.response;

/**
 * 获取商品信息
 */
public class GetShoppingInfoResponse {

    /**
     * title : 商品标题
     * price : 价格
     * cover : 封面
     * sales : 销售数量
     * id :
     */
    public String cover;
    public String sales;
    public String title;
    public String price;
    public String id;
}
