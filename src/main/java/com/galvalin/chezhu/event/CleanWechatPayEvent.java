package com.galvalin.chezhu.event;

/**
 * A WeChat payment ended unpaid (failed or cancelled).
 */
public class CleanWechatPayEvent {
}
