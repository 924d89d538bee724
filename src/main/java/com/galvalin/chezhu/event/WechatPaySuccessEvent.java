package com.galvalin.chezhu.event;

/**
 * A WeChat payment succeeded.
 */
public class WechatPaySuccessEvent {
}
