/*
 * Six string fields; state is text, so it is compared with equals("1") rather than as a number.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取首页功能菜单
 */
public class GetHomeFunctionResponse {

    public String img;
    public String link;
    /**
     * 1正常
     */
    public String state;
    public String id;
    public String stateExplain;
    public String title;
}
