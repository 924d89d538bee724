/*
 * Plain holder whose only field is the order id, read from getLastUnPayRechargeOrder replies.
 */
package com.galvalin.chezhu.net.repo;

public class LastUnPayRechargeOrderResponse {
    public String id;
}
