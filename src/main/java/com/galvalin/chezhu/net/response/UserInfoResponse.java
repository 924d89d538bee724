/*
 * Flat response model of user account fields. Most fields are strings, memberEndTime is a long,
 * and the two credit fields are ints.
 */
package com.galvalin.chezhu.net.response;

public class UserInfoResponse {

    public String memberType;
    public String mobile;
    public String money;
    public long memberEndTime;
    public String nickname;
    public String isMember;
    public String couponCount;
    public String recentTopUpAmount;
    public String oilCardCount;
    public int creditAmount;
    public int creditConditions;

    public String head;
}
