package com.galvalin.chezhu.net.response;

/**
 * 获取加油卡卡号
 */
public class GetCardNumResponse {
    /**
     * 中石化
     */
    public String sinopec;
    /**
     * 中石油
     */
    public String petrochina;
}
