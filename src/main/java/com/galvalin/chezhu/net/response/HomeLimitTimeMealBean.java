/*
 * Private fields with matching getters and setters and no other logic; months, monthly and
 * economyMoney are ints, discount and originalDiscount are doubles, and remainingTime is a long,
 * so each reads 0 when never set.
 */
package com.galvalin.chezhu.net.response;

public class HomeLimitTimeMealBean {

    private int months;
    /**
     * monthly is an int, so a fractional amount cannot be stored; passing 99.5 would need an
     * explicit cast, which truncates to 99.
     */
    private int monthly;
    private double discount;
    private double originalDiscount;
    private String id;
    private int economyMoney;
    private long remainingTime;

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int getMonthly() {
        return monthly;
    }

    public void setMonthly(int monthly) {
        this.monthly = monthly;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getOriginalDiscount() {
        return originalDiscount;
    }

    public void setOriginalDiscount(double originalDiscount) {
        this.originalDiscount = originalDiscount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEconomyMoney() {
        return economyMoney;
    }

    public void setEconomyMoney(int economyMoney) {
        this.economyMoney = economyMoney;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
