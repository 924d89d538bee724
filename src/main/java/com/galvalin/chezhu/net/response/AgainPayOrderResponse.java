package com.galvalin.chezhu.net.response;

/**
 * 再次购买订单返回
 */
public class AgainPayOrderResponse {
}
