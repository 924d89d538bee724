package com.galvalin.chezhu.net.response;

/**
 * 获取轮播图
 */
public class GetSlideResponse {
    /**
     * cover : 封面图片
     * link : 链接
     */

    public String cover;
    public String link;
}
