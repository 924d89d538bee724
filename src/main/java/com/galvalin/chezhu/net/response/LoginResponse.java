/*
 * Holds a token string and an invitedCode string, both null until set.
 */
package com.galvalin.chezhu.net.response;

/**
 * 忘记密码
 */
public class LoginResponse {
    public String token;
    /**
     * 邀请码
     */
    public String invitedCode;
}
