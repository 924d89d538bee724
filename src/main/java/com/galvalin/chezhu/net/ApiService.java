package com.galvalin.chezhu.net;

import android.arch.lifecycle.LiveData;

import com.galvalin.chezhu.net.repo.LastUnPayRechargeOrderResponse;
import com.galvalin.chezhu.net.response.CodeResponse;
import com.galvalin.chezhu.net.response.CouponAvailableResponse;
import com.galvalin.chezhu.net.response.CouponResponse;
import com.galvalin.chezhu.net.response.DeleteAccountBean;
import com.galvalin.chezhu.net.response.DeleteOrderResponse;
import com.galvalin.chezhu.net.response.DirectPayResponse;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.net.response.GetCarAllInfoResponse;
import com.galvalin.chezhu.net.response.GetCardNumResponse;
import com.galvalin.chezhu.net.response.GetCouponNumResponse;
import com.galvalin.chezhu.net.response.GetHomeFunctionResponse;
import com.galvalin.chezhu.net.response.GetHomeMealNewResponse;
import com.galvalin.chezhu.net.response.GetHomeMealResponse;
import com.galvalin.chezhu.net.response.GetLimitSellResponse;
import com.galvalin.chezhu.net.response.GetNearbyStationResponse;
import com.galvalin.chezhu.net.response.GetOilInfoResponse;
import com.galvalin.chezhu.net.response.GetOrderInfoResponse;
import com.galvalin.chezhu.net.response.GetProcessInfoResponse;
import com.galvalin.chezhu.net.response.GetSellResponse;
import com.galvalin.chezhu.net.response.GetShoppingDetailsResponse;
import com.galvalin.chezhu.net.response.GetShoppingInfoResponse;
import com.galvalin.chezhu.net.response.GetSlideResponse;
import com.galvalin.chezhu.net.response.GetTypeResponse;
import com.galvalin.chezhu.net.response.GroupBuyDetailBean;
import com.galvalin.chezhu.net.response.GroupBuyListBean;
import com.galvalin.chezhu.net.response.HistoryEventResponse;
import com.galvalin.chezhu.net.response.HomeLimitTimeMealBean;
import com.galvalin.chezhu.net.response.HomeMealBean;
import com.galvalin.chezhu.net.response.HomeNewsResponse;
import com.galvalin.chezhu.net.response.IndexResponse;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.net.response.MediaCoverageResponse;
import com.galvalin.chezhu.net.response.NoticeResponse;
import com.galvalin.chezhu.net.response.OrderDetailResponse;
import com.galvalin.chezhu.net.response.OrderListResponse;
import com.galvalin.chezhu.net.response.PayInfosResponse;
import com.galvalin.chezhu.net.response.PayMealResponse;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.net.response.QuestionResponse;
import com.galvalin.chezhu.net.response.RegisterResponse;
import com.galvalin.chezhu.net.response.SlideNoticeResponse;
import com.galvalin.chezhu.net.response.StartupPageResponse;
import com.galvalin.chezhu.net.response.SystemCommuniqueResponse;
import com.galvalin.chezhu.net.response.UserCardResponse;
import com.galvalin.chezhu.net.response.UserInfoResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 接口调用
 */

public interface ApiService {

    /**
     * 获取验证码
     * @param phone 手机号
     * @param type 0 注册 1 忘记密码 2 其他密码
     * @return
     */

    @FormUrlEncoded
    @POST("account/vcode")
    LiveData<Result<CodeResponse>> sendCode(@Field("tel") String phone,@Field("rid") String type);
    /**
     * 注册
     * @param mobile 手机号
     * @param vcode 验证码
     * @param pwd 密码
     * @return
     */
    @FormUrlEncoded
    @POST("account/register")
    LiveData<Result<RegisterResponse>> register(@Field("mobile") String mobile, @Field("vcode") String vcode, @Field("pwd") String pwd, @Field("source") String source, @Field("inviterNumber") String inviterNumber);
    /**
     * 登录
     * @param mobile
     * @param vcode
     * @param pwd
     * @param type 0 密码登录 1 验证码登录
     * @return
     */
    @FormUrlEncoded
    @POST("account/login")
    LiveData<Result<LoginResponse>> login(@Field("type") int type, @Field("mobile") String mobile, @Field("vcode") String vcode, @Field("pwd") String pwd, @Field("source") String source);
    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("account/flashMobileLogin")
    LiveData<Result<LoginResponse>> onKeyLogin(@Field("mobileToken") String mobileToken,@Field("source") String source);

    /**
     * 获取启动页
     */
    @FormUrlEncoded
    @POST("startupPage/index")
    LiveData<Result<StartupPageResponse>> getStartupPage(@Field("category") int category);


    /**
     * 获取头部轮播图
     * @return
     */
    @POST("mall/slideshow")
    LiveData<Result<List<GetSlideResponse>>> getSlide();
    /**
     * 获取商品分类
     * @return
     */
    @POST("mall/category")
    LiveData<Result<List<GetTypeResponse>>> getShoppingType();
    /**
     * 获取我的订单
     * @return
     */
    @FormUrlEncoded
    @POST("mall/orders")
    LiveData<Result<List<OrderListResponse>>> getShoppingOrders(@Field("type") String type, @Field("statusType") String statusType);

    /**
     * 获取商品信息(普通商品)
     * @param categoryId
     * @return
     */
    @FormUrlEncoded
    @POST("mall/goods/info")
    LiveData<Result<List<GetShoppingInfoResponse>>> getShoppingInfo(@Field("categoryId") String categoryId);

    /**
     * 获取售卖栏目
     * @param showType
     * @return
     */
    @FormUrlEncoded
    @POST("mall/sell/column")
    LiveData<Result<List<GetSellResponse>>> getShoppingSell(@Field("showType") String showType);
    /**
     * 获取限时售卖
     * @return
     */
    @POST("mall/time/limit/sell")
    LiveData<Result<List<GetLimitSellResponse>>> getShoppingLimitSell();

    /**
     * 获取商品详情
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("mall/goods/info/details")
    LiveData<Result<GetShoppingDetailsResponse>> getShoppingDetails(@Field("id") String id);
    /**
     * 获取公告
     */
    @POST("mall/notice")
    LiveData<Result<List<NoticeResponse>>> notice();
    /**
     * 用券购物
     */
    @FormUrlEncoded
    @POST("mall/pay")
    LiveData<Result<Object>> shoppingPay(@Field("giId") String giId, @Field("addressId") String addressId, @Field("payType") String payType);

    /**
     * 确认订单到货接口
     */
    @FormUrlEncoded
    @POST("mall/confirm")
    LiveData<Result<Object>> orderConfrim(@Field("type") String type, @Field("orderId") String orderId);

  /**
     * 获取个人信息
     */
    @POST("account/detail")
    LiveData<Result<UserInfoResponse>> getUserInfo();

    /**
     * 获取已绑定车辆
     */
    @POST("car/business/gain/bind/vehicle")
    LiveData<Result<List<GetCarAllInfoResponse>>> getCarAllInfo();


    /**
     * 添加车辆
     */
    @FormUrlEncoded
    @POST("car/business/add/vehicle")
    LiveData<Result<Object>> addCar(@Field("licensePlateNum") String licensePlateNum, @Field("licensePlateType") String licensePlateType, @Field("engineNum") String engineNum, @Field("carDiscernCode") String carDiscernCode);

    /**
     * 更新车辆
     */
    @FormUrlEncoded
    @POST("car/business/update/vehicle")
    LiveData<Result<Object>> updateCar(@Field("avId") String avId,@Field("licensePlateNum") String licensePlateNum, @Field("licensePlateType") String licensePlateType, @Field("engineNum") String engineNum, @Field("carDiscernCode") String carDiscernCode);

    /**
     * 删除车辆
     */
    @FormUrlEncoded
    @POST("car/business/delete/vehicle")
    LiveData<Result<Object>> deleterCar(@Field("avId") String avId);

    /**
     * 获取地址
     */
    @POST("address/gain")
    LiveData<Result<List<GetAddressResponse>>> getAddress();

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("address/add/update")
    LiveData<Result<Object>> addAddress(@Field("id") String id, @Field("consignee") String consignee, @Field("mobilePhone") String mobilePhone, @Field("area") String area, @Field("detailedAddress") String detailedAddress, @Field("postcode") String postcode, @Field("tag") String tag);


    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("address/del")
    LiveData<Result<Object>> delAddress(@Field("id") String id);


    /**
     * 获取默认地址
     */
    @POST("address/gain/default")
    LiveData<Result<GetAddressResponse>> getDefaultAddress();

    /**
     * 获取最近一笔未支付的充值订单
     */
    @GET("order/newest/notPaid")
    LiveData<Result<LastUnPayRechargeOrderResponse>> getLastUnPayRechargeOrder(@Query("type") String type);

    /**
     * 获取环信id
     */
    @GET("account/get/userId")
    LiveData<Result<String>> getHuanXinId();

    /**
     * 设置用户头像
     */
    @POST("account/upload/head")
    LiveData<Result<Object>> setUserHead(@Body RequestBody requestBody);


    /**
     * 轮播公告
     */
    @POST("slideshow/notice")
    LiveData<Result<List<SlideNoticeResponse>>> slideshow();

    /**
     * 获取首页功能
     */
    @POST("news/dynamic/dynamic/exhibition")
    LiveData<Result<List<GetHomeFunctionResponse>>> getHomeFunction();

    /**
     * 获取首页套餐
     */
    @POST("top/up/fixed/recharge")
    LiveData<Result<GetHomeMealResponse>> getHomeMeal();

    /**
     * 获取首页套餐(新)
     */
    @POST("top/up/new/fixed/recharge")
    LiveData<Result<List<GetHomeMealNewResponse>>> getHomeMealNew();


    /**
     * 获取系统通告
     */
    @GET("communique/list")
    LiveData<Result<SystemCommuniqueResponse>> getSystemCommunique();

    /**
     * 获取油卡数量
     */
    @POST("oil/card/gain/oilcard/num")
    LiveData<Result<GetCardNumResponse>> getCardNum();

    /**
     * 获取首页轮播图
     */
    @FormUrlEncoded
    @POST("slideshow/index")
    LiveData<Result<IndexResponse>> index(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 获取资讯
     */
    @FormUrlEncoded
    @POST("real/time/info/index")
    LiveData<Result<HomeNewsResponse>> getNews(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 获取问题反馈
     */
    @FormUrlEncoded
    @POST("question/problems")
    LiveData<Result<QuestionResponse>> question(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 获取媒体报道
     */
    @GET("media_report/list")
    LiveData<Result<MediaCoverageResponse>> getMediaCoverage();


    /**
     * 油卡直充产品
     */
    @POST("top/up/show/qb")
    LiveData<Result<List<DirectPayResponse>>> directPay();

    /**
     * 获取券包
     */
    @FormUrlEncoded
    @POST("coupon/myCoupon")
    LiveData<Result<CouponResponse>> getCoupon(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize, @Field("status") int status);

    /**
     * 获取可用优惠券
     */
    @FormUrlEncoded
    @POST("coupon/gain/usable/coupon")
    LiveData<Result<List<CouponAvailableResponse>>> couponAvailable(@Field("rechargeId") String rechargeId, @Field("usedAmount") String usedAmount);

    /**
     * 油卡套餐充值
     */
    @FormUrlEncoded
    @POST("top/up/oil/ccard/recharge")
    LiveData<Result<Object>> payMoneyMeal(@Field("rechargeId") String rechargeId, @Field("totalPayment") String totalPayment, @Field("monthly") int monthly, @Field("accountOilCardId") String accountOilCardId, @Field("accountCouponId") String accountCouponId,@Field("payType") String payType);

    /**
     * 油卡直充充值
     */
    @FormUrlEncoded
    @POST("top/up/oil/ccard/qb")
    LiveData<Result<Object>> payMoney(@Field("qbId") String qbId, @Field("totalPayment") String totalPayment, @Field("accountOilCardId") String accountOilCardId, @Field("accountCouponId") String accountCouponId,@Field("payType") String payType);

    /**
     * 获取可用优惠券个数
     */
    @FormUrlEncoded
    @POST("coupon/gain/available/appoint/coupon")
    LiveData<Result<List<GetCouponNumResponse>>> getCouponNum(@Field("topUpType") String type);


    /**
     * 充值套餐产品
     */
    @FormUrlEncoded
    @POST("top/up/show/recharge")
    LiveData<Result<PayMealResponse>> payMeal(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 获取支付方式
     */
    @POST("payInfo/getPayInfos")
    LiveData<Result<List<PayInfosResponse.DataBean>>> getPayInfos();

    /**
     * 绑定油卡
     */
    @FormUrlEncoded
    @POST("oil/card/bindOilCard")
    LiveData<Result<Object>> bindCard(@Field("cardNo") String cardNo, @Field("mobile") String mobile, @Field("name") String name, @Field("type") int type);


    /**
     * 领取油卡接口
     */
    @FormUrlEncoded
    @POST("oil/card/card/apply")
    LiveData<Result<Object>> receiveCard(@Field("consignee") String consignee, @Field("mobilePhone") String mobilePhone, @Field("area") String area, @Field("detailedAddress") String detailedAddress, @Field("postcode") String postcode, @Field("type") int type, @Field("rechargeId") String rechargeId, @Field("couponId") String couponId,@Field("monthly") int monthly, @Field("totalPayAmount") String totalPayAmount, @Field("payType") String payType);

    /**
     * 获取已经绑定油卡
     */
    @FormUrlEncoded
    @POST("oil/card/oilCard")
    LiveData<Result<UserCardResponse>> getUserCard(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 删除油卡
     */
    @FormUrlEncoded
    @POST("oil/card/unBindOilCard")
    LiveData<Result<Object>> delUserCard(@Field("id") String id);


    /**
     * 忘记密码
     * @param mobile
     * @param vcode
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("account/forgot/pwd")
    LiveData<Result<Object>> forgot(@Field("mobile") String mobile, @Field("vcode") String vcode, @Field("pwd") String pwd);

    /**
     * 修改手机号
     * @param mobile
     * @param vcode
     * @return
     */
    @FormUrlEncoded
    @POST("account/modify/mobile/phone")
    LiveData<Result<Object>> modifyPhone(@Field("mobile") String mobile, @Field("vcode") String vcode);

    /**
     * 修改密码/设置密码
     * @param oldPwd
     * @param newPwd
     * @return
     */
    @FormUrlEncoded
    @POST("account/modifyPwd")
    LiveData<Result<Object>> mobilePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * 邀请好友(只能填写一次)
     * @param registerMobilePhone
     * @param invitePhone
     * @return
     */
    @FormUrlEncoded
    @POST("account/fill/register/invitation")
    LiveData<Result<Object>> invitePeople(@Field("registerMobilePhone") String registerMobilePhone, @Field("invitePhone") String invitePhone);


      /**
     修改名字
     @param nickName
     @return
     */
    @FormUrlEncoded
    @POST("account/update/nickname")
    LiveData<Result<Object>> mobileName(@Field("nickName") String nickName);


    /**
     * 话费充值
     * @param rechargeId
     * @param totalPayment
     * @param monthly
     * @param accountCouponId
     * @return
     */
    @FormUrlEncoded
    @POST("top/up/cost/recharge")
    LiveData<Result<Object>> rechargePhoneMeal(@Field("rechargeId") String rechargeId, @Field("totalPayment") String totalPayment, @Field("monthly") int monthly, @Field("mobile") String mobile,@Field("accountCouponId") String accountCouponId, @Field("payType") String payType);

    /**
     * 直接充值
     * @param qbId
     * @param totalPayment
     * @param accountCouponId
     * @return
     */
    @FormUrlEncoded
    @POST("top/up/cost/qb")
    LiveData<Result<Object>> rechargePhoneDirect(@Field("qbId") String qbId, @Field("totalPayment") String totalPayment, @Field("mobile") String mobile, @Field("accountCouponId") String accountCouponId, @Field("payType") String payType);

    /**
     * 话费直充产品
     */
    @POST("top/up/show/cost/qb")
    LiveData<Result<List<DirectPayResponse>>> phoneDirectPay();

    /**
     * 获取话费充值套餐可用优惠券金额数量
     */
    @FormUrlEncoded
    @POST("coupon/gain/cost/available/appoint/coupon")
    LiveData<Result<List<GetCouponNumResponse>>> getPhoneCouponNum(@Field("topUpType") String topUpType);

    /**
     * 获取话费充值可用优惠券
     */
    @FormUrlEncoded
    @POST("coupon/gain/cost/usable/coupon")
    LiveData<Result<List<CouponAvailableResponse>>> getPhoneAvailable(@Field("rechargeId") String rechargeId, @Field("usedAmount") String usedAmount);


    /**
     * 关于我们
     */
    @GET("account/about_us")
    LiveData<Result<Object>> getAboutUs();

    /**
     * 获取往期活动
     */
    @FormUrlEncoded
    @POST("slideshow/indexHistory")
    LiveData<Result<HistoryEventResponse>> getHistoryEvent(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);


    /**
     * 获取话费充值产品
     */
    @FormUrlEncoded
    @POST("top/up/show/cost/recharge")
    LiveData<Result<PayMealResponse>> getPhoneMeal(@Field("pageNum") int pageNum, @Field("pageSise") int pageSize);

    /**
     * 获取油价信息
     */
    @FormUrlEncoded
    @POST("oil/card/today/oil/price")
    LiveData<Result<GetOilInfoResponse>> getOilInfo(@Field("city") String city);


    /**
     * 获取附近油站
     */
    @FormUrlEncoded
    @POST("car/business/retrieval/petrol/station")
    LiveData<Result<List<GetNearbyStationResponse>>> getNearbyStation(@Field("lon") String lon, @Field("lat") String lat);


    /**
     * 获取订单
     */
    @GET
    LiveData<Result<List<OrderListResponse>>> getOrderInfo(@Url String url, @Query("stateType") String type);

    //old 没有区分一般与集卡陪购订单
    @GET
    LiveData<Result<List<GetOrderInfoResponse>>>
    getOrderInfoOld(@Url String url, @Query("stateType") String type);

    //已区分一般与集卡陪购订单
    @GET
    LiveData<Result<OrderDetailResponse>>
    getOrderInfoDetail(@Url String url, @Query("orderId") String orderId, @Query("orderType") String orderType);

    /**
     * 再次购买
     */
    @FormUrlEncoded
    @POST("order/again/pay")
    LiveData<Result<Object>> againPayOrder(@Field("id") String id, @Field("type") String type, @Field("payType") String payType);

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("order/delete")
    LiveData<Result<DeleteOrderResponse>> deleteOrder(@Field("id") String id, @Field("type") String type);

    /**
     * 获取违章记录
     */
    @FormUrlEncoded
    @POST("car/business/vehicle/violations/details")
    LiveData<Result<List<GetProcessInfoResponse>>> getProcessInfo(@Field("id") String id);

    /**
     * 查询违章
     * @param licencePlate
     * @param licencePlateType
     * @param engineNumber
     * @param frameNumber
     * @return
     */
    @FormUrlEncoded
    @POST("jvhePort/violation")
    LiveData<Result<QueryViolationResponse>> queryViolation(@Field("licencePlate") String licencePlate, @Field("licencePlateType") String licencePlateType, @Field("engineNumber") String engineNumber, @Field("frameNumber") String frameNumber);

    /**
     * 获取套餐充值列表
     */
    @GET("top/up/show/homePageRecharge")
    LiveData<Result<HomeMealBean>> homeHotMeal();

    /**
     * 获取限时
     */
    @GET("top/up/show/timeLimitRecharge")
    LiveData<Result<HomeLimitTimeMealBean>> homeLimitTimeMeal();

    /**
     * 获取集卡陪购列表数据
     */
    @GET("groupBuying/imprestOrder")
    LiveData<Result<List<GroupBuyListBean>>> getGroupBuyList(@Query("groupBuyingStatus") String groupBuyingStatus);

    /**
     * 套餐购的陪购金提交
     */
    @FormUrlEncoded
    @POST("groupBuying/imprestPay")
    LiveData<Result<Object>> groupBuyingImprestPay(@Field("groupBuyingId") String groupBuyingId, @Field("totalPayment") String totalPayment, @Field("payType") String payType);

    /**
     * 集卡陪购的收油卡 type 0否 1是
     * area 所在地区
     * consignee	收件人
     * detailedAddress	详细地址
     * payType	支付方式类型（1积分、2微信、3支付宝）
     * rechargeType	充值类型 5-油卡，6-话费
     * type	领取方式 0否 1是
     */
    @FormUrlEncoded
    @POST("groupBuying/orderPay")
    LiveData<Result<Object>> groupBuyingPayReceiveOilCard(@Field("rechargeType") String rechargeType,
                                                          @Field("area") String area,
                                                          @Field("consignee") String consignee,
                                                          @Field("detailedAddress") String detailedAddress,
                                                          @Field("mobilePhone") String mobilePhone,
                                                          @Field("type") String type,
                                                          @Field("groupBuyingId") String groupBuyingId,
                                                          @Field("totalPayment") String totalPayment,
                                                          @Field("payType") String payType);

    /**
     * 集卡陪购的不收油卡
     * accountOilCardId	用户绑定的油卡id
     */
    @FormUrlEncoded
    @POST("groupBuying/orderPay")
    LiveData<Result<Object>> groupBuyingPayOilCard(@Field("rechargeType") String rechargeType,
                                                   @Field("accountOilCardId") String accountOilCardId,
                                                   @Field("groupBuyingId") String groupBuyingId,
                                                   @Field("totalPayment") String totalPayment,
                                                   @Field("payType") String payType);

    /**
     * 集卡陪购再来一单
     */
    @FormUrlEncoded
    @POST("groupBuying/againOrderPay")
    LiveData<Result<Object>> groupBuyAgainOrderPay(@Field("id") String id, @Field("payType") String payType);

    /**
     * 获取集卡拼购详情
     */
    @GET("groupBuying/get")
    LiveData<Result<GroupBuyDetailBean>> getGroupBuyDetail(@Query("groupBuyingId") String groupBuyingId);

    /**
     * 注销
     */
    @POST("account/cancellation")
    LiveData<Result<DeleteAccountBean>> deleteAccount();
}
