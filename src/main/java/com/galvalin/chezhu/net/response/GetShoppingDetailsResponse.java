/*
 * Holds string fields plus two String arrays, img and slideshowImg, which are null until set, so
 * their length must not be read unchecked.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取商品详情
 */
public class GetShoppingDetailsResponse {
    /**
     * 商品ID
     */
    public String id;
    /**
     * 商品标题
     */

    public String title;
    /**
     * 商品价格
     */

    public String price;
    /**
     * 商品描述
     */

    public String describe;
    /**
     * 商品图片
     */
    public String[] img;

    public String[] slideshowImg;

}
