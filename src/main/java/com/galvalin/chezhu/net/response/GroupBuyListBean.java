package com.galvalin.chezhu.net.response;

import java.io.Serializable;

public class GroupBuyListBean implements Serializable {


    /**
     * title : 拼团标题
     * paymentTime : 支付时间戳
     * groupBuyingStatus : 拼团开团状态
     * id : 订单ID
     */

    public String title;
    public String imprest;
    public long paymentTime;
    public String groupBuyingStatus;
    public String id;
}
