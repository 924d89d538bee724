package com.galvalin.chezhu.net.response;

/**
 * 删除订单
 */
public class DeleteOrderResponse {
}
