/*
 * Data holder for one record, with static helpers that parse JSON into it through Gson; the
 * getters and setters only read and write the private fields. Gson fills the fields directly by
 * name, not through the setters. Most values are kept as strings, while months and rechargeCount
 * are ints, so they read 0 when their key is absent.
 */
package com.galvalin.chezhu.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AaBean {

    private String originalCost;
    private String originalDiscount;
    private String id;
    private String title;
    /**
     * Declared int, so Gson needs a number or numeric text here; an absent key leaves 0, which
     * cannot be told apart from a real 0, and rechargeCount below behaves the same way.
     */
    private int months;
    private String monthAmount;
    private String discount;
    private String canUseCoupon;
    private String discountAmount;
    private String activityTag;
    private String status;
    private String oilCostTotal;
    private String shaJia;
    private int rechargeCount;
    private String rechargeType;

    /**
     * Builds a new Gson on every call and maps one JSON object onto a fresh AaBean; unknown keys
     * are ignored, malformed JSON throws JsonSyntaxException, and empty input returns null, so
     * callers must check the result before use.
     */
    public static AaBean objectFromData(String str) {

        return new Gson().fromJson(str, AaBean.class);
    }

    public static List<AaBean> arrayAaBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type that erasure would drop; with a
        // plain List.class Gson would fill the list with maps instead of AaBean. Example:
        // [{"id":"7"},{"id":"8"}] yields two AaBean with ids "7" and "8".
        Type listType = new TypeToken<ArrayList<AaBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getOriginalDiscount() {
        return originalDiscount;
    }

    public void setOriginalDiscount(String originalDiscount) {
        this.originalDiscount = originalDiscount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setCanUseCoupon(String canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(String activityTag) {
        this.activityTag = activityTag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOilCostTotal() {
        return oilCostTotal;
    }

    public void setOilCostTotal(String oilCostTotal) {
        this.oilCostTotal = oilCostTotal;
    }

    public String getShaJia() {
        return shaJia;
    }

    public void setShaJia(String shaJia) {
        this.shaJia = shaJia;
    }

    public int getRechargeCount() {
        return rechargeCount;
    }

    public void setRechargeCount(int rechargeCount) {
        this.rechargeCount = rechargeCount;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }
}
