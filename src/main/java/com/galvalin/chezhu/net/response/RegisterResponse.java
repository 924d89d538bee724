/*
 * Response model with two string fields: invitedCode and token.
 */
package com.galvalin.chezhu.net.response;

public class RegisterResponse {
    public String invitedCode;
    public String token;
}
