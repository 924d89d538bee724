/*
 * Implements Serializable, so an instance can be written whole by Java serialization; all seven
 * fields are strings that default to null.
 */
package com.galvalin.chezhu.net.response;

import java.io.Serializable;

/**
 * 获取地址列表（同地址）
 */
public class GetAddressResponse implements Serializable {
    public String id;
    public String tag;
    public String consignee;
    public String mobilePhone;
    public String detailedAddress;
    public String postcode;
    public String area;
}
