package com.galvalin.chezhu.net.response;

/**
 * 注销账号
 */
public class DeleteAccountBean {
}
