package com.galvalin.chezhu.net.response;

/**
 * 获取分类
 */
public class GetTypeResponse {
    /**
     * 标题
     */
    public String title;
    /**
     * ID
     */
    public String id;
    /**
     * icon图标
     */
    public String icon;
}
