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
}
