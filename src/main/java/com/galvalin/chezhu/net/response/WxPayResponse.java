/*
 * Groups the WeChat payment request parameters, each kept as a public string.
 */
package com.galvalin.chezhu.net.response;

/**
 * 微信支付参数
 */
public class WxPayResponse {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
