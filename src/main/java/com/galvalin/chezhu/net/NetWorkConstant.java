/*
 * Holds the server addresses and web-page links. BASE_URL is the base that Retrofit resolves every
 * ApiService path against, while the other entries are complete addresses that are not joined to
 * it.
 */
package com.galvalin.chezhu.net;

/**
 * 网络链接
 */

public class NetWorkConstant {

    public static final String DELETE_ACCOUNT = "http://wap.carservice.example/#/cancellationAgreement";//注销账号

    /**
     * The same host as BASE_URL, but without the api/ path segment.
     */
    public static final String base_http_url = "https://api.carservice.example";

    public static final String ZSY_OIL_CARD = "http://wap.carservice.example/#/zsyOilCard";//中石油网上营业厅

    public static final String PRIVACY_POLICY = "http://img.carservice.example/privacy-policy.html";//隐私政策

    public static final String USER_PAY_AGREEMENT = "http://wap.carservice.example/#/rechargeAgreement";//充值协议

    public static final String ABOUT_US = "http://wap.carservice.example/#/aboutUs";//关于我们

    public static final String HELP_CENTER = "http://wap.carservice.example/#/helpList";//帮助中心

    public static final String REGISTER_AGREEMENT = "http://wap.carservice.example/#/agreement";//注册协议

    public static final String NEW_USER_STRATEGY = "http://wap.carservice.example/#/noviceStrategy";//新人攻略

    public static final String NEW_USER_VIDEO_COURSE = "http://img.carservice.example/novice-tutorial.mp4";//新手视频教程

    public static final String NEW_USER_REWARD = "http://wap.carservice.example/#/newUserReward";//新人奖励

    /**
     * Retrofit rejects a base URL that lacks a trailing slash, so the final '/' must stay.
     */
    public static final String BASE_URL = "https://api.carservice.example/api/";

    /**
     * Ends in '?', so a caller only appends the query string.
     */
    public static final String BASE_SHARE_REGISTER_URL = "http://wap.carservice.example/#/register?";

}
