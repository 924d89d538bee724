/*
 * Carries a single content string, null until set.
 */
package com.galvalin.chezhu.net.response;

/**
 * 获取震荡快报
 */
public class NoticeResponse {
    public String content;
}
