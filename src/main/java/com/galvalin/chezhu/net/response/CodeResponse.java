/*
 * Holds two public strings, tel and id, both null until set.
 */
package com.galvalin.chezhu.net.response;

/**
 * 短信验证
 */
public class CodeResponse {
    public String tel;
    public String id;
}
