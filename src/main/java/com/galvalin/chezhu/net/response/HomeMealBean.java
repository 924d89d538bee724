/*
 * Aggregates several sections into one object: single records for exclusive, sellHot, seckill,
 * timeLimit, window, groupBuying, notLoginHint, advertising, advertisingTwo and oldUserRecharge,
 * plus the list timLimitList. sellHot, seckill and timeLimit are private and reached through
 * accessors, while the rest are public fields; Gson, which the nested helpers use, reads fields
 * directly, so both styles are filled alike. Every nested type is a static class and can be built
 * without an outer HomeMealBean, and any section whose key is absent stays null.
 */
package com.galvalin.chezhu.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页套餐列表
 */
public class HomeMealBean {

    /**
     * 所有人都可以参与，称之为“公开充值”
     */
    public ExclusiveBean exclusive;
    /**
     * 上周购买
     */
    private SellHotBean sellHot;
    /**
     * 秒杀
     */
    private SeckillBean seckill;
    /**
     * WindowBean has the same field names and types as Advertising but is a separate type, so a
     * value of one cannot be assigned to the other.
     */
    public WindowBean window;
    public GroupBuying groupBuying;
    /**
     * 每日限时套餐
     */
    private TimeLimitBean timeLimit;
    /**
     * List form of TimeLimitBean beside the single timeLimit record; the two are separate fields,
     * and nothing here keeps them in step.
     */
    public List<TimeLimitBean> timLimitList;
    /**
     * Stays null when absent, like every other section here, so callers check it before use.
     */
    public NotLoginHint notLoginHint;
    public Advertising advertising;

    /**
     * Second slot of the Advertising type, filled independently of advertising; either may be null
     * while the other is set.
     */
    public Advertising advertisingTwo;
    /**
     * 老用户专享套餐
     */
    public ExclusiveBean oldUserRecharge;

    /**
     * Returns the stored reference, not a copy, so changes made through it show in this
     * HomeMealBean.
     */
    public TimeLimitBean getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(TimeLimitBean timeLimit) {
        this.timeLimit = timeLimit;
    }

    public SellHotBean getSellHot() {
        return sellHot;
    }

    public void setSellHot(SellHotBean sellHot) {
        this.sellHot = sellHot;
    }

    public SeckillBean getSeckill() {
        return seckill;
    }

    public void setSeckill(SeckillBean seckill) {
        this.seckill = seckill;
    }

    /**
     * Every value is a String except remainingTime, a long that reads 0 when unset; numeric text
     * such as months must be parsed before arithmetic.
     */
    public static class TimeLimitBean {

        public String originalDiscount;
        public String id;
        public String title;
        public String months;
        public String monthAmount;
        public String discount;
        public String economyMoney;
        public String canUseCoupon;
        public String discountAmount;
        public String rechargeType;
        public String status;
        public String rechargeCount;
        public long remainingTime;
        public String activityTag;
        public String amount;
    }

    /**
     * All fields, times and member counts included, are strings here, whereas GroupBuyDetailBean
     * holds startTime and endTime as longs and the member counts as ints, so values moved between
     * them need parsing.
     */
    public static class GroupBuying {

        public String createTime;
        public String deleteFlag;
        public String rechargeDiscountPrice;
        public String title;
        public String imprest;
        public String rechargeId;
        public String currentMember;
        public String updateTime;
        public String startTime;
        public String groupBuyingStatus;
        public String rechargeOriginalCost;
        public String endTime;
        public String maxMember;
        public String monthAmount;
        public String id;
    }

    public static class WindowBean {

        public int category;
        public String urlPath;
        public String imgPath;
        public int id;
        public long createTime;
        public int sort;
        public long beginTime;
        public String remark;
        public long endTime;
    }

    /**
     * Private fields with accessors and Gson helpers; originalDiscount, monthAmount, discount and
     * discountAmount are doubles here, while AaBean and ExclusiveBean keep the same names as
     * strings.
     */
    public static class SeckillBean {
        private String originalCost;
        private double originalDiscount;
        private String id;
        private String title;
        private int months;
        private double monthAmount;
        private double discount;
        private String canUseCoupon;
        private double discountAmount;
        private String activityTag;
        private String rechargeType;
        private String status;
        private int rechargeCount;

        /**
         * Parses one JSON object with a new Gson per call; empty input returns null and malformed
         * text throws JsonSyntaxException.
         */
        public static SeckillBean objectFromData(String str) {

            return new Gson().fromJson(str, SeckillBean.class);
        }

        public static List<SeckillBean> arraySeckillBeanFromData(String str) {

            // TypeToken captures ArrayList<SeckillBean> so that Gson builds SeckillBean elements
            // rather than maps.
            Type listType = new TypeToken<ArrayList<SeckillBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getActivityTag() {
            return activityTag;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }

        public String getCanUseCoupon() {
            return canUseCoupon;
        }

        public void setCanUseCoupon(String canUseCoupon) {
            this.canUseCoupon = canUseCoupon;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Narrows the stored double to int by truncation toward zero, so 299.9 becomes 299 and
         * -0.5 becomes 0; the setter takes the full double, so a set-then-get round trip can lose
         * the fraction.
         */
        public int getMonthAmount() {
            return (int) monthAmount;
        }

        public void setMonthAmount(double monthAmount) {
            this.monthAmount = monthAmount;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }

        public String getOriginalCost() {
            return originalCost;
        }

        public void setOriginalCost(String originalCost) {
            this.originalCost = originalCost;
        }

        public double getOriginalDiscount() {
            return originalDiscount;
        }

        public void setOriginalDiscount(double originalDiscount) {
            this.originalDiscount = originalDiscount;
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

        public String getShaJia() {
            return shaJia;
        }

        public void setShaJia(String shaJia) {
            this.shaJia = shaJia;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared after the accessors but mapped like any other field, since Gson matches by
         * name, not position.
         */
        private String shaJia;
    }

    /**
     * Same fields as SeckillBean except originalCost and shaJia, but getMonthAmount here returns
     * the full double without narrowing.
     */
    public static class SellHotBean {

        private double originalDiscount;
        private String id;
        private String title;
        private int months;
        private double monthAmount;
        private double discount;
        private String canUseCoupon;
        private double discountAmount;
        private String rechargeType;
        private String status;
        private int rechargeCount;

        /**
         * Same single-object parse as SeckillBean.objectFromData: null for empty input,
         * JsonSyntaxException for malformed JSON.
         */
        public static SellHotBean objectFromData(String str) {

            return new Gson().fromJson(str, SellHotBean.class);
        }

        public static List<SellHotBean> arraySellHotBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SellHotBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public String getActivityTag() {
            return activityTag;
        }

        public void setActivityTag(String activityTag) {
            this.activityTag = activityTag;
        }

        public String getCanUseCoupon() {
            return canUseCoupon;
        }

        public void setCanUseCoupon(String canUseCoupon) {
            this.canUseCoupon = canUseCoupon;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMonthAmount() {
            return monthAmount;
        }

        public void setMonthAmount(double monthAmount) {
            this.monthAmount = monthAmount;
        }

        public int getMonths() {
            return months;
        }

        public void setMonths(int months) {
            this.months = months;
        }


        public double getOriginalDiscount() {
            return originalDiscount;
        }

        public void setOriginalDiscount(double originalDiscount) {
            this.originalDiscount = originalDiscount;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String activityTag;
    }

    /**
     * Used by both exclusive and oldUserRecharge; only months and rechargeCount are ints and read
     * 0 when absent, and purchasedFlag appears in no other nested type of HomeMealBean.
     */
    public static class ExclusiveBean {

        public String originalCost;
        public String originalDiscount;
        public String id;
        public String title;
        public int months;
        public String monthAmount;
        public String discount;
        public String canUseCoupon;
        public String discountAmount;
        public String rechargeType;
        public String purchasedFlag;
        public String status;
        public int rechargeCount;
        /**
         * 活动标签
         */
        public String activityTag;
        /**
         * 齿英单价（升）
         */
        public String shaJia;
        /**
         * 加油总费用（元）
         */
        public String oilCostTotal;
    }

    /**
     * Has the display fields of Advertising but a String id, so ids from the two cannot be
     * compared with == or kept in one typed collection.
     */
    public static class NotLoginHint {
        public int category;
        public String urlPath;
        public String imgPath;
        public int sort;
        public long beginTime;
        public long endTime;
        public String remark;
        public long createTime;
        public String id;
    }

    /**
     * Type behind both advertising and advertisingTwo.
     */
    public static class Advertising {

        public int category;
        public String urlPath;
        public String imgPath;
        public int id;
        public long createTime;
        public int sort;
        public long beginTime;
        public String remark;
        public long endTime;
    }
}
