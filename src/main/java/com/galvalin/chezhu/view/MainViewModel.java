package com.galvalin.chezhu.view;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.net.repo.AboutUsRepo;
import com.galvalin.chezhu.net.repo.AddAddressRepo;
import com.galvalin.chezhu.net.repo.AddCarRepo;
import com.galvalin.chezhu.net.repo.AgainPayOrderRepo;
import com.galvalin.chezhu.net.repo.BindCardRepo;
import com.galvalin.chezhu.net.repo.CardNumRepo;
import com.galvalin.chezhu.net.repo.CodeRepo;
import com.galvalin.chezhu.net.repo.CouponAvailableRepo;
import com.galvalin.chezhu.net.repo.CouponRepo;
import com.galvalin.chezhu.net.repo.DelAddressRepo;
import com.galvalin.chezhu.net.repo.DelCardRepo;
import com.galvalin.chezhu.net.repo.DeleteAccountRepo;
import com.galvalin.chezhu.net.repo.DeleteOrderRepo;
import com.galvalin.chezhu.net.repo.DeleterCarRepo;
import com.galvalin.chezhu.net.repo.DirectPayRepo;
import com.galvalin.chezhu.net.repo.ForgotRepo;
import com.galvalin.chezhu.net.repo.GetAddressRepo;
import com.galvalin.chezhu.net.repo.GetAllInfoRepo;
import com.galvalin.chezhu.net.repo.GetCouponNumRepo;
import com.galvalin.chezhu.net.repo.GetDefaultAddressRepo;
import com.galvalin.chezhu.net.repo.GetGroupBuyListRepo;
import com.galvalin.chezhu.net.repo.GetHistoryEventRepo;
import com.galvalin.chezhu.net.repo.GetHomeFunctionRepo;
import com.galvalin.chezhu.net.repo.GetHuanXinIdRepo;
import com.galvalin.chezhu.net.repo.GetLimitSellRepo;
import com.galvalin.chezhu.net.repo.GetNearbyStationRepo;
import com.galvalin.chezhu.net.repo.GetPhoneAvailableRepo;
import com.galvalin.chezhu.net.repo.GetPhoneCouponNumRepo;
import com.galvalin.chezhu.net.repo.GetPhoneMealRepo;
import com.galvalin.chezhu.net.repo.GetProcessInfoRepo;
import com.galvalin.chezhu.net.repo.GetSellRepo;
import com.galvalin.chezhu.net.repo.GetShoppingDetailsRepo;
import com.galvalin.chezhu.net.repo.GetShoppingInfoRepo;
import com.galvalin.chezhu.net.repo.GetShoppingOrdersRepo;
import com.galvalin.chezhu.net.repo.GetSlideRepo;
import com.galvalin.chezhu.net.repo.GetStartupPageRepo;
import com.galvalin.chezhu.net.repo.GetTypeRepo;
import com.galvalin.chezhu.net.repo.GroupBuyAgainOrderPayRepo;
import com.galvalin.chezhu.net.repo.GroupBuyDetailBeanRepo;
import com.galvalin.chezhu.net.repo.GroupBuyingImprestPayRepo;
import com.galvalin.chezhu.net.repo.GroupBuyingPayOilCardRepo;
import com.galvalin.chezhu.net.repo.GroupBuyingPayReceiveOilCardRepo;
import com.galvalin.chezhu.net.repo.HomeHotMealRepo;
import com.galvalin.chezhu.net.repo.HomeLimitTimeMealRepo;
import com.galvalin.chezhu.net.repo.HomeMealNewRepo;
import com.galvalin.chezhu.net.repo.HomeMealRepo;
import com.galvalin.chezhu.net.repo.HomeNewsRepo;
import com.galvalin.chezhu.net.repo.IndexRepo;
import com.galvalin.chezhu.net.repo.InvitePeopleRepo;
import com.galvalin.chezhu.net.repo.LastUnPayRechargeOrderRepo;
import com.galvalin.chezhu.net.repo.LastUnPayRechargeOrderResponse;
import com.galvalin.chezhu.net.repo.LoginRepo;
import com.galvalin.chezhu.net.repo.MediaCoverageRepo;
import com.galvalin.chezhu.net.repo.MobileNickNameRepo;
import com.galvalin.chezhu.net.repo.MobilePhoneRepo;
import com.galvalin.chezhu.net.repo.MobilePwdRepo;
import com.galvalin.chezhu.net.repo.NoticeRepo;
import com.galvalin.chezhu.net.repo.OilInfoRepo;
import com.galvalin.chezhu.net.repo.OnKeyLoginRepo;
import com.galvalin.chezhu.net.repo.OrderConfrimRepo;
import com.galvalin.chezhu.net.repo.OrderDetailRepo;
import com.galvalin.chezhu.net.repo.OrderInfoRepo;
import com.galvalin.chezhu.net.repo.PayInfosRepo;
import com.galvalin.chezhu.net.repo.PayMealRepo;
import com.galvalin.chezhu.net.repo.PayMoneyMealRepo;
import com.galvalin.chezhu.net.repo.PayMoneyRepo;
import com.galvalin.chezhu.net.repo.PhoneDirectPayRepo;
import com.galvalin.chezhu.net.repo.QueryViolationRepo;
import com.galvalin.chezhu.net.repo.QuestionRepo;
import com.galvalin.chezhu.net.repo.ReceiveCardRepo;
import com.galvalin.chezhu.net.repo.RechargePhoneDirectRepo;
import com.galvalin.chezhu.net.repo.RechargePhoneMealRepo;
import com.galvalin.chezhu.net.repo.ShoppingPayRepo;
import com.galvalin.chezhu.net.repo.SlideShowRepo;
import com.galvalin.chezhu.net.repo.SystemCommuniqueRepo;
import com.galvalin.chezhu.net.repo.UpdateCarRepo;
import com.galvalin.chezhu.net.repo.UserCardRepo;
import com.galvalin.chezhu.net.repo.UserHeadRepo;
import com.galvalin.chezhu.net.repo.UserInfoRepo;
import com.galvalin.chezhu.net.repo.UserRepo;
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

public class MainViewModel extends ViewModel {


    /**
     * 注册
     *
     * @param mobile
     * @param password
     * @param code
     * @param inviteCode
     * @param userName
     * @return
     */
    public LiveData<Resource<RegisterResponse>> register(String mobile, String password, String code, String inviteCode, String userName) {
        return UserRepo.newInstance().register(mobile, password, code, inviteCode, userName);
    }

    /**
     * 验证码
     *
     * @param phone
     * @param codeType
     * @return
     */
    public LiveData<Resource<CodeResponse>> sendCode(String phone, String codeType) {
        return CodeRepo.newInstance().sendCode(phone, codeType);
    }

    /**
     * 登录
     *
     * @param loginType
     * @param mobile
     * @param password
     * @param code
     * @return
     */
    public LiveData<Resource<LoginResponse>> login(int loginType, String mobile, String password, String code, String clientId) {
        return LoginRepo.newInstance().login(loginType, mobile, password, code, clientId);
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param newPwd
     * @param code
     * @return
     */
    public LiveData<Resource<Object>> forgot(String phone, String newPwd, String code) {
        return ForgotRepo.newInstance().forgot(phone, newPwd, code);
    }

    /**
     * 修改手机号码
     *
     * @param phone
     * @param code
     * @return
     */
    public LiveData<Resource<Object>> modifyPhone(String phone, String code) {
        return MobilePhoneRepo.newInstance().modifyPhone(phone, code);
    }

    /**
     * 推荐有奖
     *
     * @param phone
     * @param inviteName
     * @return
     */
    public LiveData<Resource<Object>> invitePeople(String phone, String inviteName) {
        return InvitePeopleRepo.newInstance().invitePeople(phone, inviteName);
    }

    /**
     * 修改密码
     *
     * @param newPwd
     * @param code
     * @return
     */
    public LiveData<Resource<Object>> mobilePwd(String newPwd, String code) {
        return MobilePwdRepo.newInstance().mobilePwd(newPwd, code);
    }

    /**
     * 修改昵称
     *
     * @param nickName
     * @return
     */
    public LiveData<Resource<Object>> mobileName(String nickName) {
        return MobileNickNameRepo.newInstance().mobileName(nickName);
    }

    /**
     * 首页轮播图和spec
     *
     * @param type
     * @param flag
     * @return
     */
    public LiveData<Resource<IndexResponse>> index(int type, int flag) {
        return IndexRepo.newInstance().index(type, flag);
    }

    /**
     * 获取汽车资讯列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<HomeNewsResponse>> getNews(int pageNum, int pageSize) {
        return HomeNewsRepo.newInstance().getNews(pageNum, pageSize);
    }

    /**
     * 常见问题
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<QuestionResponse>> question(int pageNum, int pageSize) {
        return QuestionRepo.newInstance().question(pageNum, pageSize);
    }

    /**
     * 获取银行卡
     *
     * @param cardType
     * @param pageSize
     * @return
     */
    public LiveData<Resource<UserCardResponse>> getUserCard(int cardType, int pageSize) {
        return UserCardRepo.newInstance().getUserCard(cardType, pageSize);
    }

    /**
     * 绑定银行卡
     *
     * @param cardNum
     * @param name
     * @param mobile
     * @param idCode
     * @return
     */
    public LiveData<Resource<Object>> bindCard(String cardNum, String name, String mobile, int idCode) {
        return BindCardRepo.newInstance().bindCard(cardNum, name, mobile, idCode);
    }

    /**
     * 删除银行卡
     *
     * @param cardId
     * @return
     */
    public LiveData<Resource<Object>> delUserCard(String cardId) {
        return DelCardRepo.newInstance().delUserCard(cardId);
    }

    /**
     * 套餐支付
     *
     * @param payId
     * @param payType
     * @return
     */
    public LiveData<Resource<PayMealResponse>> payMeal(int payId, int payType) {
        return PayMealRepo.newInstance().payMeal(payId, payType);
    }

    /**
     * direct支付
     *
     * @return
     */
    public LiveData<Resource<List<DirectPayResponse>>> directPay() {
        return DirectPayRepo.newInstance().directPay();
    }

    /**
     * 获取最新的消息公告
     *
     * @return
     */
    public LiveData<Resource<List<NoticeResponse>>> notice() {
        return NoticeRepo.newInstance().notice();
    }

    /**
     * 通知公告
     *
     * @return
     */
    public LiveData<Resource<List<SlideNoticeResponse>>> slideshow() {
        return SlideShowRepo.newInstance().slideshow();
    }

    /**
     * 优惠券
     *
     * @param couponType
     * @param pageSize
     * @param pageNum
     * @return
     */
    public LiveData<Resource<CouponResponse>> getCoupon(int couponType, int pageSize, int pageNum) {
        return CouponRepo.newInstance().getCoupon(couponType, pageSize, pageNum);
    }

    /**
     * 个人信息
     *
     * @return
     */
    public LiveData<Resource<UserInfoResponse>> getUserInfo() {
        return UserInfoRepo.newInstance().getUserInfo();
    }

    /**
     * 头像上传
     *
     * @param multipartBody
     * @return
     */
    public LiveData<Resource<Object>> setUserHead(RequestBody multipartBody) {
        return UserHeadRepo.newInstance().setUserHead(multipartBody);
    }

    /**
     * 获取卡数量
     *
     * @return
     */
    public LiveData<Resource<GetCardNumResponse>> getCardNum() {
        return CardNumRepo.newInstance().getCardNum();
    }

    /**
     * 领取卡
     *
     * @param username
     * @param mobile
     * @param address
     * @param cardNum
     * @param cardPwd
     * @param cardType
     * @param location
     * @param policy
     * @param payType
     * @param sign
     * @param token
     * @return
     */
    public LiveData<Resource<Object>> receiveCard(String username, String mobile, String address, String cardNum, String cardPwd, int cardType, String location, String policy, int payType, String sign, String token) {
        return ReceiveCardRepo.newInstance().receiveCard(username, mobile, address, cardNum, cardPwd, cardType, location, policy, payType, sign, token);
    }

    /**
     * 可使用的优惠券
     *
     * @param orderId
     * @param money
     * @return
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> couponAvailable(String orderId, String money) {
        return CouponAvailableRepo.newInstance().couponAvailable(orderId, money);
    }

    /**
     * 卡充值支付
     *
     * @param orderId
     * @param couponId
     * @param verPayMode
     * @param terminal
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> payMoney(String orderId, String couponId, String verPayMode, String terminal, String sign) {
        return PayMoneyRepo.newInstance().payMoney(orderId, couponId, verPayMode, terminal, sign);
    }

    /**
     * 套餐卡充值支付
     *
     * @param orderId
     * @param mobile
     * @param couponId
     * @param verPayMode
     * @param terminal
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> payMoneyMeal(String orderId, String mobile, int couponId, String verPayMode, String terminal, String sign) {
        return PayMoneyMealRepo.newInstance().payMoneyMeal(orderId, mobile, couponId, verPayMode, terminal, sign);
    }

    /**
     * 获得套餐卡列表
     */
    public LiveData<Resource<GetHomeMealResponse>> getHomeMeal() {
        return HomeMealRepo.newInstance().getHomeMeal();
    }

    /**
     * 获得套餐代金卡
     */
    public LiveData<Resource<List<GetHomeMealNewResponse>>> getHomeMealNew() {
        return HomeMealNewRepo.newInstance().getHomeMealNew();
    }

    /**
     * 获得推荐的油卡信息
     *
     * @return
     */
    public LiveData<Resource<List<GetOrderInfoResponse>>> getOrderInfo(int position, String mobile) {
        return OrderInfoRepo.newInstance().getOrderInfo(position, mobile);
    }

    /**
     * 获得油卡详情
     */
    public LiveData<Resource<GetOilInfoResponse>> getOilInfo(String giftId) {
        return OilInfoRepo.newInstance().getOilInfo(giftId);
    }

    /**
     * 获得商品类型
     *
     * @return
     */
    public LiveData<Resource<List<GetTypeResponse>>> getShoppingType() {
        return GetTypeRepo.newInstance().getShoppingType();
    }

    /**
     * 获得轮播图
     *
     * @return
     */
    public LiveData<Resource<List<GetSlideResponse>>> getSlide() {
        return GetSlideRepo.newInstance().getSlide();
    }

    /**
     * 热销商品
     *
     * @return
     */
    public LiveData<Resource<List<GetSellResponse>>> getShoppingSell(String shoppingId) {
        return GetSellRepo.newInstance().getShoppingSell(shoppingId);
    }

    /**
     * 根据标识获得商品列表
     *
     * @return
     */
    public LiveData<Resource<List<GetShoppingInfoResponse>>> getShoppingInfo(String type) {
        return GetShoppingInfoRepo.newInstance().getShoppingInfo(type);
    }

    /**
     * 商品详情
     *
     * @param shoppingId
     * @return
     */
    public LiveData<Resource<GetShoppingDetailsResponse>> getShoppingDetails(String shoppingId) {
        return GetShoppingDetailsRepo.newInstance().getShoppingDetails(shoppingId);
    }

    /**
     * 新增地址
     *
     * @param consignee
     * @param mobile
     * @param province
     * @param city
     * @param area
     * @param detail
     * @param defaults
     * @return
     */
    public LiveData<Resource<Object>> addAddress(String consignee, String mobile, String province, String city, String area, String detail, String defaults) {
        return AddAddressRepo.newInstance().addAddress(consignee, mobile, province, city, area, detail, defaults);
    }

    /**
     * 获得地址列表
     *
     * @return
     */
    public LiveData<Resource<List<GetAddressResponse>>> getAddress() {
        return GetAddressRepo.newInstance().getAddress();
    }

    /**
     * 删除地址
     *
     * @param id
     * @return
     */
    public LiveData<Resource<Object>> delAddress(String id) {
        return DelAddressRepo.newInstance().delAddress(id);
    }

    /**
     * 获得默认地址
     *
     * @return
     */
    public LiveData<Resource<GetAddressResponse>> getDefaultAddress() {
        return GetDefaultAddressRepo.newInstance().getDefaultAddress();
    }

    /**
     * 商品支付
     *
     * @param giftId
     * @param verifyPayMode
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> shoppingPay(String giftId, String verifyPayMode, String sign) {
        return ShoppingPayRepo.newInstance().shoppingPay(giftId, verifyPayMode, sign);
    }

    /**
     * 获得订单列表
     */
    public LiveData<Resource<List<OrderListResponse>>> getShoppingOrders(int payStatus, String page, String limit) {
        return GetShoppingOrdersRepo.newInstance().getShoppingOrders(payStatus, page, limit);
    }

    /**
     * 订单确认收货
     *
     * @param id
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> orderConfrim(String id, String sign) {
        return OrderConfrimRepo.newInstance().orderConfrim(id, sign);
    }

    /**
     * 获得订单详情
     *
     * @param submitStatus
     * @param id
     * @return
     */
    public LiveData<Resource<OrderDetailResponse>> getOrderInfoDetail(int submitStatus, String id, String sign) {
        return OrderDetailRepo.newInstance().getOrderInfoDetail(submitStatus, id, sign);
    }

    /**
     * 爆款限量
     *
     * @return
     */
    public LiveData<Resource<List<GetLimitSellResponse>>> getShoppingLimitSell() {
        return GetLimitSellRepo.newInstance().getShoppingLimitSell();
    }

    /**
     * 获得附近的加油站
     *
     * @param myLocation
     * @param location
     * @return
     */
    public LiveData<Resource<List<GetNearbyStationResponse>>> getNearbyStation(String myLocation, String location) {
        return GetNearbyStationRepo.newInstance().getNearbyStation(myLocation, location);
    }

    /**
     * 不同状态的优惠卷数量
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getCouponNum(String couponId) {
        return GetCouponNumRepo.newInstance().getCouponNum(couponId);
    }

    /**
     * 获得车辆信息
     *
     * @return
     */
    public LiveData<Resource<List<GetCarAllInfoResponse>>> getCarAllInfo() {
        return GetAllInfoRepo.newInstance().getCarAllInfo();
    }

    /**
     * 添加车辆
     *
     * @param carNum
     * @param carType
     * @param rackNum
     * @param engineNum
     * @return
     */
    public LiveData<Resource<Object>> addCar(String carNum, String carType, String rackNum, String engineNum) {
        return AddCarRepo.newInstance().addCar(carNum, carType, rackNum, engineNum);
    }

    /**
     * 订单状态流转信息
     *
     * @param id
     * @return
     */
    public LiveData<Resource<List<GetProcessInfoResponse>>> getProcessInfo(String id) {
        return GetProcessInfoRepo.newInstance().getProcessInfo(id);
    }

    /**
     * 删除车辆
     *
     * @param carId
     * @return
     */
    public LiveData<Resource<Object>> deleterCar(String carId) {
        return DeleterCarRepo.newInstance().deleterCar(carId);
    }

    /**
     * 修改车辆
     *
     * @param carId
     * @param carNum
     * @param carType
     * @param rackNum
     * @param engineNum
     * @return
     */
    public LiveData<Resource<Object>> updateCar(String carId, String carNum, String carType, String rackNum, String engineNum) {
        return UpdateCarRepo.newInstance().updateCar(carId, carNum, carType, rackNum, engineNum);
    }

    /**
     * 获得套餐列表
     *
     * @param type
     * @param countType
     * @return
     */
    public LiveData<Resource<PayMealResponse>> getPhoneMeal(int type, int countType) {
        return GetPhoneMealRepo.newInstance().getPhoneMeal(type, countType);
    }

    /**
     * 可用优惠卷的数量：套餐卡充值前获取数量
     *
     * @param mobile
     * @return
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getPhoneCouponNum(String mobile) {
        return GetPhoneCouponNumRepo.newInstance().getPhoneCouponNum(mobile);
    }

    /**
     * 获得可使用的优惠卷
     *
     * @return
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> getPhoneAvailable(String mobile, String payType) {
        return GetPhoneAvailableRepo.newInstance().getPhoneAvailable(mobile, payType);
    }

    /**
     * 手机话费支付优惠额度
     *
     * @return
     */
    public LiveData<Resource<List<DirectPayResponse>>> phoneDirectPay() {
        return PhoneDirectPayRepo.newInstance().phoneDirectPay();
    }

    /**
     * 选择套餐
     *
     * @param mobile
     * @param mealId
     * @param couponId
     * @param verPayMode
     * @param terminal
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> rechargePhoneMeal(String mobile, String mealId, int couponId, String verPayMode, String terminal, String sign) {
        return RechargePhoneMealRepo.newInstance().rechargePhoneMeal(mobile, mealId, couponId, verPayMode, terminal, sign);
    }

    /**
     * 选择返现和自定义充值
     *
     * @param mobile
     * @param money
     * @param couponId
     * @param verPayMode
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> rechargePhoneDirect(String mobile, String money, String couponId, String verPayMode, String sign) {
        return RechargePhoneDirectRepo.newInstance().rechargePhoneDirect(mobile, money, couponId, verPayMode, sign);
    }

    /**
     * 获取首页功能介绍
     *
     * @return
     */
    public LiveData<Resource<List<GetHomeFunctionResponse>>> getHomeFunction() {
        return GetHomeFunctionRepo.newInstance().getHomeFunction();
    }

    /**
     * 关于我们
     *
     * @return
     */
    public LiveData<Resource<Object>> getAboutUs() {
        return AboutUsRepo.newInstance().aboutUs();
    }

    /**
     * 活动历史
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<HistoryEventResponse>> getHistoryEvent(int pageNum, int pageSize) {
        return GetHistoryEventRepo.newInstance().getHistoryEvent(pageNum, pageSize);
    }

    /**
     * 启动页
     *
     * @param type
     * @return
     */
    public LiveData<Resource<StartupPageResponse>> getStartupPage(int type) {
        return GetStartupPageRepo.newInstance().getStartupPage(type);
    }

    /**
     * 媒体报道
     *
     * @return
     */
    public LiveData<Resource<MediaCoverageResponse>> getMediaCoverage() {
        return MediaCoverageRepo.newInstance().getMediaCoverage();
    }

    /**
     * 最新的公告
     *
     * @return
     */
    public LiveData<Resource<SystemCommuniqueResponse>> getSystemCommunique() {
        return SystemCommuniqueRepo.newInstance().getSystemCommunique();
    }

    /**
     * 查询违章
     *
     * @param carNum
     * @param engineNum
     * @param rackNum
     * @param city
     * @return
     */
    public LiveData<Resource<QueryViolationResponse>> queryViolation(String carNum, String engineNum, String rackNum, String city) {
        return QueryViolationRepo.newInstance().queryViolation(carNum, engineNum, rackNum, city);
    }

    /**
     * 获得最近的一次未支付订单
     */
    public LiveData<Resource<LastUnPayRechargeOrderResponse>> getLastUnPayRechargeOrder(String mobile) {
        return LastUnPayRechargeOrderRepo.newInstance().getLastUnPayRechargeOrder(mobile);
    }


    /**
     * 删除订单
     *
     * @param orderId
     * @param sign
     * @return
     */
    public LiveData<Resource<DeleteOrderResponse>> deleteOrder(String orderId, String sign) {
        return DeleteOrderRepo.newInstance().deleteOrder(orderId, sign);
    }

    /**
     * 重新支付订单
     *
     * @param id
     * @param verPayMode
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> againPayOrder(String id, String verPayMode, String sign) {
        return AgainPayOrderRepo.newInstance().againPayOrder(id, verPayMode, sign);
    }

    /**
     * 获取所有支付方式
     *
     * @return
     */
    public LiveData<Resource<List<PayInfosResponse.DataBean>>> getPayInfos() {
        return PayInfosRepo.newInstance().getPayInfos();
    }

    /**
     * 删除账户
     *
     * @return
     */
    public LiveData<Resource<DeleteAccountBean>> deleteAccount() {
        return DeleteAccountRepo.newInstance().deleteAccount();
    }

    /**
     * 获取限时加油
     *
     * @return
     */
    public LiveData<Resource<HomeLimitTimeMealBean>> homeLimitTimeMeal() {
        return HomeLimitTimeMealRepo.newInstance().homeLimitTimeMeal();
    }

    /**
     * 获取热卖加油套餐
     *
     * @return
     */
    public LiveData<Resource<HomeMealBean>> homeHotMeal() {
        return HomeHotMealRepo.newInstance().homeHotMeal();
    }

    /**
     * 一键登录
     *
     * @param token
     * @return
     */
    public LiveData<Resource<LoginResponse>> onKeyLogin(String token, String clientId) {
        return OnKeyLoginRepo.newInstance().onKeyLogin(token, clientId);
    }

    /**
     * 拼车活动详情
     *
     * @param eventId
     * @return
     */
    public LiveData<Resource<GroupBuyDetailBean>> getGroupBuyDetail(String eventId) {
        return GroupBuyDetailBeanRepo.newInstance().getGroupBuyDetail(eventId);
    }

    /**
     * 拼车卡支付代金卡，拼车参与老用户充值
     *
     * @param eventId
     * @param password
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingImprestPay(String eventId, String password, String sign) {
        return GroupBuyingImprestPayRepo.newInstance().groupBuyingImprestPay(eventId, password, sign);
    }

    /**
     * 商家团购支付推荐油卡
     *
     * @param eventId
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingPayOilCard(String eventId, String oilGift, String password, String sign) {
        return GroupBuyingPayOilCardRepo.newInstance().groupBuyingPayOilCard(eventId, oilGift, password, sign);
    }

    /**
     * 参与团购支付领卡
     *
     * @param eventId
     * @param consignee
     * @param mobile
     * @param address
     * @param cardNo
     * @param binding
     * @param password
     * @param sign
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingPayReceiveOilCard(String eventId, String consignee, String mobile, String address, String cardNo, String binding, String password, String sign) {
        return GroupBuyingPayReceiveOilCardRepo.newInstance().groupBuyingPayReceiveOilCard(eventId, consignee, mobile, address, cardNo, binding, password, sign);
    }

    /**
     * 拼车卡列表
     *
     * @param eventCardType
     * @return
     */
    public LiveData<Resource<List<GroupBuyListBean>>> getGroupBuyList(String eventCardType) {
        return GetGroupBuyListRepo.newInstance().getGroupBuyList(eventCardType);
    }

    /**
     * 订单重新支付
     *
     * @param orderId
     * @param verPayMode
     * @return
     */
    public LiveData<Resource<Object>> groupBuyAgainOrderPay(String orderId, String verPayMode) {
        return GroupBuyAgainOrderPayRepo.newInstance().groupBuyAgainOrderPay(orderId, verPayMode);
    }

    /**
     * 获取环信用户ID
     *
     * @return
     */
    public LiveData<Resource<String>> getHuanXinId() {
        return GetHuanXinIdRepo.newInstance().getHuanXinId();
    }


}
