/*
 * Gives each screen one object through which it starts the app's server-backed requests: account,
 * profile, bank cards, coupons, recharges, shop orders, addresses, cars, group buys and home-page
 * content. Each method calls the static newInstance() of one repository class and passes its own
 * arguments, in the same order, to one method of that repository. It then returns that
 * repository's LiveData as it is, with no wrapping, mapping or checks. No method keeps state or
 * depends on another, so calls may come in any order, and a screen sees a result only by observing
 * the LiveData it gets back.
 */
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

/**
 * Extends the Architecture Components ViewModel but declares no fields. The lifetime a ViewModel
 * keeps across configuration changes therefore holds no request or result here. A screen that must
 * keep watching a result after rotation has to hold the returned LiveData itself or call the
 * method again, which reaches the repository again because nothing is cached at this layer.
 */
public class MainViewModel extends ViewModel {


    /**
     * 注册
     *
     * @param mobile
     * @param verificationCode
     * @param password
     * @param source
     * @param inviteCode
     * @return
     */
    public LiveData<Resource<RegisterResponse>> register(String mobile, String verificationCode, String password, String source, String inviteCode) {
        // Passes all five strings unchanged and in the declared order. Null or empty values are
        // not checked here and reach the repository exactly as the caller gave them, inviteCode
        // included.
        return UserRepo.newInstance().register(mobile, verificationCode, password, source, inviteCode);
    }

    /**
     * 验证码
     *
     * @param phone
     * @param codeType
     * @return
     */
    public LiveData<Resource<CodeResponse>> sendCode(String phone, String codeType) {
        // Passes both strings as given. codeType is plain text, so the caller must supply whatever
        // value the repository expects for each kind of code, because nothing here maps or
        // validates it.
        return CodeRepo.newInstance().sendCode(phone, codeType);
    }

    /**
     * 登录
     *
     * @param loginType
     * @param mobile
     * @param verificationCode
     * @param password
     * @return
     */
    public LiveData<Resource<LoginResponse>> login(int loginType, String mobile, String verificationCode, String password, String channelName) {
        // channelName is not in the doc comment above but goes to the repository as the fifth
        // argument. Nothing here chooses between verificationCode and password by loginType; both
        // are sent as given, whichever loginType the caller picks.
        return LoginRepo.newInstance().login(loginType, mobile, verificationCode, password, channelName);
    }

    /**
     * 忘记密码
     *
     * @param phone
     * @param code
     * @param newPwd
     * @return
     */
    public LiveData<Resource<Object>> forgot(String phone, String code, String newPwd) {
        // The result is typed Resource<Object>, so callers get no typed body from a password
        // reset. All three strings, new password included, pass through untrimmed.
        return ForgotRepo.newInstance().forgot(phone, code, newPwd);
    }

    /**
     * 修改手机号码
     *
     * @param phone
     * @param code
     * @return
     */
    public LiveData<Resource<Object>> modifyPhone(String phone, String code) {
        // Sends only the new number and its code. The ViewModel keeps no copy of the user's phone,
        // so it changes nothing a screen already shows; getUserInfo is the call here that returns
        // fresh user data.
        return MobilePhoneRepo.newInstance().modifyPhone(phone, code);
    }

    /**
     * 推荐有奖
     *
     * @param phone
     * @param invitePhone
     * @return
     */
    public LiveData<Resource<Object>> invitePeople(String phone, String invitePhone) {
        // Both numbers travel as strings. No format or equality check between phone and
        // invitePhone happens at this layer.
        return InvitePeopleRepo.newInstance().invitePeople(phone, invitePhone);
    }

    /**
     * 修改密码
     *
     * @param oldPwd
     * @param newPwd
     * @return
     */
    public LiveData<Resource<Object>> mobilePwd(String oldPwd, String newPwd) {
        // The old and new passwords are sent as two plain arguments. Any check that they differ,
        // or any confirmation entry, must happen before this call, since none is done here.
        return MobilePwdRepo.newInstance().mobilePwd(oldPwd, newPwd);
    }

    /**
     * 修改昵称
     *
     * @param nickName
     * @return
     */
    public LiveData<Resource<Object>> mobileName(String nickName) {
        // Sends the nickname unchanged, including any leading or trailing spaces, because no
        // trimming happens at this layer.
        return MobileNickNameRepo.newInstance().mobileName(nickName);
    }

    /**
     * 首页轮播图和spec
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<IndexResponse>> index(int pageNum, int pageSize) {
        // Passes the paging pair straight through. For example, index(1, 10) sends pageNum 1 and
        // pageSize 10 with nothing adjusted, so the caller must use whatever page base the
        // repository expects.
        return IndexRepo.newInstance().index(pageNum, pageSize);
    }

    /**
     * 获取汽车资讯列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<HomeNewsResponse>> getNews(int pageNum, int pageSize) {
        // Pages the same way as index. A zero or negative pageSize is not rejected here and goes
        // to the repository unchanged.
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
        // Same paging passthrough. The paged result comes back as one QuestionResponse object
        // rather than a list.
        return QuestionRepo.newInstance().question(pageNum, pageSize);
    }

    /**
     * 获取银行卡
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<UserCardResponse>> getUserCard(int pageNum, int pageSize) {
        // Returns the bank card list one page at a time. The ViewModel does not refresh this list
        // by itself after bindCard or delUserCard, so a screen wanting the new state must ask
        // again.
        return UserCardRepo.newInstance().getUserCard(pageNum, pageSize);
    }

    /**
     * 绑定银行卡
     *
     * @param cardNum
     * @param mobile
     * @param name
     * @param cardType
     * @return
     */
    public LiveData<Resource<Object>> bindCard(String cardNum, String mobile, String name, int cardType) {
        // cardType is an int, while the card number, mobile and name are strings. A card number
        // therefore reaches the repository as text, so leading zeros or spaces in it are kept as
        // they are.
        return BindCardRepo.newInstance().bindCard(cardNum, mobile, name, cardType);
    }

    /**
     * 删除银行卡
     *
     * @param cardId
     * @return
     */
    public LiveData<Resource<Object>> delUserCard(String cardId) {
        // Sends only the card id. No list a screen already holds is changed by this call.
        return DelCardRepo.newInstance().delUserCard(cardId);
    }

    /**
     * 套餐支付
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<PayMealResponse>> payMeal(int pageNum, int pageSize) {
        // Returns the same PayMealResponse type as getPhoneMeal but through a different
        // repository, so both results can be shown by code written for that one type.
        return PayMealRepo.newInstance().payMeal(pageNum, pageSize);
    }

    /**
     * direct支付
     *
     * @return
     */
    public LiveData<Resource<List<DirectPayResponse>>> directPay() {
        // Takes no arguments. Its element type DirectPayResponse is also the element type of
        // phoneDirectPay.
        return DirectPayRepo.newInstance().directPay();
    }

    /**
     * 获取最新的消息公告
     *
     * @return
     */
    public LiveData<Resource<List<NoticeResponse>>> notice() {
        // Takes no parameters. Whatever list the repository supplies, including an empty one, is
        // passed on with no fallback content added here.
        return NoticeRepo.newInstance().notice();
    }

    /**
     * 通知公告
     *
     * @return
     */
    public LiveData<Resource<List<SlideNoticeResponse>>> slideshow() {
        // The elements are SlideNoticeResponse, a different type from the GetSlideResponse list
        // that getSlide returns, so the two results are not interchangeable.
        return SlideShowRepo.newInstance().slideshow();
    }

    /**
     * 优惠券
     *
     * @param pageNum
     * @param pageSize
     * @param couponStatus
     * @return
     */
    public LiveData<Resource<CouponResponse>> getCoupon(int pageNum, int pageSize, int couponStatus) {
        // couponStatus is an int placed after the paging pair. For example, getCoupon(1, 20, s)
        // sends page 1 with a page size of 20 and s as the third argument, leaving the meaning of
        // each status value to the repository.
        return CouponRepo.newInstance().getCoupon(pageNum, pageSize, couponStatus);
    }

    /**
     * 个人信息
     *
     * @return
     */
    public LiveData<Resource<UserInfoResponse>> getUserInfo() {
        // Takes no arguments, so this method adds no user identifier to the request itself.
        return UserInfoRepo.newInstance().getUserInfo();
    }

    /**
     * 头像上传
     *
     * @param multipartBody
     * @return
     */
    public LiveData<Resource<Object>> setUserHead(RequestBody multipartBody) {
        // The caller must build the OkHttp RequestBody, including any multipart boundary and image
        // part. This method forwards that body object without reading or changing it.
        return UserHeadRepo.newInstance().setUserHead(multipartBody);
    }

    /**
     * 获取卡数量
     *
     * @return
     */
    public LiveData<Resource<GetCardNumResponse>> getCardNum() {
        // Returns a single GetCardNumResponse rather than a list, and takes no arguments.
        return CardNumRepo.newInstance().getCardNum();
    }

    /**
     * 领取卡
     *
     * @param consignee
     * @param mobile
     * @param area
     * @param detailedAddress
     * @param postcode
     * @param cardType
     * @param rechargeId
     * @param couponId
     * @param monthly
     * @param totalPayAmount
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> receiveCard(String consignee, String mobile, String area, String detailedAddress, String postcode, int cardType, String rechargeId, String couponId, int monthly, String totalPayAmount, String payType) {
        // Passes eleven values in order. Only cardType and monthly are ints. Money goes as the
        // string totalPayAmount, so an amount like "99.00" reaches the repository as text with no
        // rounding or parsing here. Most of the other arguments are strings, so reordering them
        // still compiles. This order also differs from groupBuyingPayReceiveOilCard, which takes
        // area first and cardType as a String.
        return ReceiveCardRepo.newInstance().receiveCard(consignee, mobile, area, detailedAddress, postcode, cardType, rechargeId, couponId, monthly, totalPayAmount, payType);
    }

    /**
     * 可使用的优惠券
     *
     * @param rechargeId
     * @param money
     * @return
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> couponAvailable(String rechargeId, String money) {
        // money is a string and is passed as given, for example "150". The result has the same
        // CouponAvailableResponse list type as getPhoneAvailable.
        return CouponAvailableRepo.newInstance().couponAvailable(rechargeId, money);
    }

    /**
     * 卡充值支付
     *
     * @param qbId
     * @param totalPayment
     * @param accountOilCardId
     * @param accountCouponId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> payMoney(String qbId, String totalPayment, String accountOilCardId, String accountCouponId, String payType) {
        // All five arguments are strings, including totalPayment. Swapping accountOilCardId and
        // accountCouponId would still compile, so argument order at call sites has to be checked
        // by eye.
        return PayMoneyRepo.newInstance().payMoney(qbId, totalPayment, accountOilCardId, accountCouponId, payType);
    }

    /**
     * 套餐卡充值支付
     *
     * @param rechargeId
     * @param totalPayment
     * @param monthly
     * @param accountOilCardId
     * @param accountCouponId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> payMoneyMeal(String rechargeId, String totalPayment, int monthly, String accountOilCardId, String accountCouponId, String payType) {
        // Differs from payMoney by the int monthly in third position and by rechargeId where
        // payMoney takes qbId. The other five positional strings can still be swapped without a
        // compile error.
        return PayMoneyMealRepo.newInstance().payMoneyMeal(rechargeId, totalPayment, monthly, accountOilCardId, accountCouponId, payType);
    }

    /**
     * 获得套餐卡列表
     */
    public LiveData<Resource<GetHomeMealResponse>> getHomeMeal() {
        // Returns one GetHomeMealResponse object rather than a list, and takes no arguments.
        return HomeMealRepo.newInstance().getHomeMeal();
    }

    /**
     * 获得套餐代金卡
     */
    public LiveData<Resource<List<GetHomeMealNewResponse>>> getHomeMealNew() {
        // Unlike getHomeMeal, this returns a list of GetHomeMealNewResponse entries, obtained from
        // a separate repository.
        return HomeMealNewRepo.newInstance().getHomeMealNew();
    }

    /**
     * 获得推荐的油卡信息
     *
     * @return
     */
    public LiveData<Resource<List<GetOrderInfoResponse>>> getOrderInfo(int type, String stateType) {
        // type is an int and stateType is a string. Both are passed in that order with no checks.
        return OrderInfoRepo.newInstance().getOrderInfo(type, stateType);
    }

    /**
     * 获得油卡详情
     */
    public LiveData<Resource<GetOilInfoResponse>> getOilInfo(String city) {
        // Passes city as a string. No default is applied here when it is null or empty.
        return OilInfoRepo.newInstance().getOilInfo(city);
    }

    /**
     * 获得商品类型
     *
     * @return
     */
    public LiveData<Resource<List<GetTypeResponse>>> getShoppingType() {
        // Takes no filter argument and returns a list of GetTypeResponse entries.
        return GetTypeRepo.newInstance().getShoppingType();
    }

    /**
     * 获得轮播图
     *
     * @return
     */
    public LiveData<Resource<List<GetSlideResponse>>> getSlide() {
        // Returns elements of type GetSlideResponse, separate from the SlideNoticeResponse list
        // that slideshow returns.
        return GetSlideRepo.newInstance().getSlide();
    }

    /**
     * 热销商品
     *
     * @return
     */
    public LiveData<Resource<List<GetSellResponse>>> getShoppingSell(String type) {
        // Passes type as text. This layer gives it no meaning and makes no checks.
        return GetSellRepo.newInstance().getShoppingSell(type);
    }

    /**
     * 根据标识获得商品列表
     *
     * @return
     */
    public LiveData<Resource<List<GetShoppingInfoResponse>>> getShoppingInfo(String categoryId) {
        // Passes categoryId as a string to choose the list. A null id is not caught here.
        return GetShoppingInfoRepo.newInstance().getShoppingInfo(categoryId);
    }

    /**
     * 商品详情
     *
     * @param shoppingId
     * @return
     */
    public LiveData<Resource<GetShoppingDetailsResponse>> getShoppingDetails(String shoppingId) {
        // Returns a single detail object for the one shoppingId given.
        return GetShoppingDetailsRepo.newInstance().getShoppingDetails(shoppingId);
    }

    /**
     * 新增地址
     *
     * @param id
     * @param consignee
     * @param mobilePhone
     * @param area
     * @param detailedAddress
     * @param postcode
     * @param tag
     * @return
     */
    public LiveData<Resource<Object>> addAddress(String id, String consignee, String mobilePhone, String area, String detailedAddress, String postcode, String tag) {
        // id is the first of seven strings and is sent like the others. No format checks are made
        // here on mobilePhone, postcode or tag.
        return AddAddressRepo.newInstance().addAddress(id, consignee, mobilePhone, area, detailedAddress, postcode, tag);
    }

    /**
     * 获得地址列表
     *
     * @return
     */
    public LiveData<Resource<List<GetAddressResponse>>> getAddress() {
        // Returns the whole address list. getDefaultAddress returns a single element of the same
        // GetAddressResponse type.
        return GetAddressRepo.newInstance().getAddress();
    }

    /**
     * 删除地址
     *
     * @param id
     * @return
     */
    public LiveData<Resource<Object>> delAddress(String id) {
        // Sends only the address id. Address lists a screen already holds are left as they are.
        return DelAddressRepo.newInstance().delAddress(id);
    }

    /**
     * 获得默认地址
     *
     * @return
     */
    public LiveData<Resource<GetAddressResponse>> getDefaultAddress() {
        // Returns one GetAddressResponse, not a list. Nothing here falls back to an entry from
        // getAddress when no default comes back.
        return GetDefaultAddressRepo.newInstance().getDefaultAddress();
    }

    /**
     * 商品支付
     *
     * @param goodsId
     * @param addressId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> shoppingPay(String goodsId, String addressId, String payType) {
        // goodsId, addressId and payType are all strings. The payment method is chosen only by the
        // payType text the caller supplies.
        return ShoppingPayRepo.newInstance().shoppingPay(goodsId, addressId, payType);
    }

    /**
     * 获得订单列表
     */
    public LiveData<Resource<List<OrderListResponse>>> getShoppingOrders(int listType, String type, String status) {
        // listType is an int, while type and status are strings. Elsewhere, orderConfrim takes its
        // type as a String and getOrderInfoDetail takes it as an int, so each call needs the form
        // its own signature declares.
        return GetShoppingOrdersRepo.newInstance().getShoppingOrders(listType, type, status);
    }

    /**
     * 订单确认收货
     *
     * @param type
     * @param orderId
     * @return
     */
    public LiveData<Resource<Object>> orderConfrim(String type, String orderId) {
        // type here is a String, although getOrderInfoDetail takes its type as an int.
        return OrderConfrimRepo.newInstance().orderConfrim(type, orderId);
    }

    /**
     * 获得订单详情
     *
     * @param type
     * @param orderId
     * @return
     */
    public LiveData<Resource<OrderDetailResponse>> getOrderInfoDetail(int type, String orderId, String orderType) {
        // orderType is a third argument that the doc comment above omits. It is sent after
        // orderId.
        return OrderDetailRepo.newInstance().getOrderInfoDetail(type, orderId, orderType);
    }

    /**
     * 爆款限量
     *
     * @return
     */
    public LiveData<Resource<List<GetLimitSellResponse>>> getShoppingLimitSell() {
        // Takes no arguments and returns a list of GetLimitSellResponse entries.
        return GetLimitSellRepo.newInstance().getShoppingLimitSell();
    }

    /**
     * 获得附近的加油站
     *
     * @param longitude
     * @param latitude
     * @return
     */
    public LiveData<Resource<List<GetNearbyStationResponse>>> getNearbyStation(String longitude, String latitude) {
        // Longitude comes first and latitude second, both as strings. Passing them in reverse
        // still compiles but sends swapped coordinates; for example, a longitude of 116.4 would
        // arrive as the latitude.
        return GetNearbyStationRepo.newInstance().getNearbyStation(longitude, latitude);
    }

    /**
     * 不同状态的优惠卷数量
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getCouponNum(String topUpType) {
        // Returns the same result type as getPhoneCouponNum but through a different repository.
        // topUpType is passed as text.
        return GetCouponNumRepo.newInstance().getCouponNum(topUpType);
    }

    /**
     * 获得车辆信息
     *
     * @return
     */
    public LiveData<Resource<List<GetCarAllInfoResponse>>> getCarAllInfo() {
        // Takes no arguments and returns a list of cars.
        return GetAllInfoRepo.newInstance().getCarAllInfo();
    }

    /**
     * 添加车辆
     *
     * @param carNum
     * @param carType
     * @param engineNum
     * @param carDiscernCode
     * @return
     */
    public LiveData<Resource<Object>> addCar(String carNum, String carType, String engineNum, String carDiscernCode) {
        // Sends four strings in the order carNum, carType, engineNum, carDiscernCode, with no
        // validation here.
        return AddCarRepo.newInstance().addCar(carNum, carType, engineNum, carDiscernCode);
    }

    /**
     * 订单状态流转信息
     *
     * @param id
     * @return
     */
    public LiveData<Resource<List<GetProcessInfoResponse>>> getProcessInfo(String id) {
        // Passes the id as a string and returns a list of GetProcessInfoResponse entries.
        return GetProcessInfoRepo.newInstance().getProcessInfo(id);
    }

    /**
     * 删除车辆
     *
     * @param carId
     * @return
     */
    public LiveData<Resource<Object>> deleterCar(String carId) {
        // Sends only carId. getCarAllInfo must be called again to get a list without the deleted
        // car.
        return DeleterCarRepo.newInstance().deleterCar(carId);
    }

    /**
     * 修改车辆
     *
     * @param carId
     * @param carNum
     * @param carType
     * @param engineNum
     * @param carDiscernCode
     * @return
     */
    public LiveData<Resource<Object>> updateCar(String carId, String carNum, String carType, String engineNum, String carDiscernCode) {
        // Sends the same four car fields as addCar, with carId placed before them.
        return UpdateCarRepo.newInstance().updateCar(carId, carNum, carType, engineNum, carDiscernCode);
    }

    /**
     * 获得套餐列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public LiveData<Resource<PayMealResponse>> getPhoneMeal(int pageNum, int pageSize) {
        // Pages like payMeal and returns the same PayMealResponse type.
        return GetPhoneMealRepo.newInstance().getPhoneMeal(pageNum, pageSize);
    }

    /**
     * 可用优惠卷的数量：套餐卡充值前获取数量
     *
     * @param topUpType
     * @return
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getPhoneCouponNum(String topUpType) {
        // Passes topUpType as text and returns the same list type as getCouponNum.
        return GetPhoneCouponNumRepo.newInstance().getPhoneCouponNum(topUpType);
    }

    /**
     * 获得可使用的优惠卷
     *
     * @return
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> getPhoneAvailable(String rechargeId, String usedAmount) {
        // usedAmount plays the same role as money in couponAvailable: it is a string sent as
        // given.
        return GetPhoneAvailableRepo.newInstance().getPhoneAvailable(rechargeId, usedAmount);
    }

    /**
     * 手机话费支付优惠额度
     *
     * @return
     */
    public LiveData<Resource<List<DirectPayResponse>>> phoneDirectPay() {
        // Takes no arguments and returns the same DirectPayResponse list type as directPay.
        return PhoneDirectPayRepo.newInstance().phoneDirectPay();
    }

    /**
     * 选择套餐
     *
     * @param rechargeId
     * @param totalPayment
     * @param monthly
     * @param mobile
     * @param accountCouponId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> rechargePhoneMeal(String rechargeId, String totalPayment, int monthly, String mobile, String accountCouponId, String payType) {
        // Built like payMoneyMeal, but takes mobile where payMoneyMeal takes accountOilCardId.
        // monthly is again the only int.
        return RechargePhoneMealRepo.newInstance().rechargePhoneMeal(rechargeId, totalPayment, monthly, mobile, accountCouponId, payType);
    }

    /**
     * 选择返现和自定义充值
     *
     * @param qbId
     * @param totalPayment
     * @param mobile
     * @param accountCouponId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> rechargePhoneDirect(String qbId, String totalPayment, String mobile, String accountCouponId, String payType) {
        // Built like payMoney, but takes mobile where payMoney takes accountOilCardId.
        return RechargePhoneDirectRepo.newInstance().rechargePhoneDirect(qbId, totalPayment, mobile, accountCouponId, payType);
    }

    /**
     * 获取首页功能介绍
     *
     * @return
     */
    public LiveData<Resource<List<GetHomeFunctionResponse>>> getHomeFunction() {
        // Takes no arguments and returns a list of GetHomeFunctionResponse entries.
        return GetHomeFunctionRepo.newInstance().getHomeFunction();
    }

    /**
     * 关于我们
     *
     * @return
     */
    public LiveData<Resource<Object>> getAboutUs() {
        // Calls the repository method aboutUs() even though this method is named getAboutUs. The
        // result is typed Object.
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
        // Uses the same paging passthrough, and returns one HistoryEventResponse object.
        return GetHistoryEventRepo.newInstance().getHistoryEvent(pageNum, pageSize);
    }

    /**
     * 启动页
     *
     * @param type
     * @return
     */
    public LiveData<Resource<StartupPageResponse>> getStartupPage(int type) {
        // type is an int, sent unchanged.
        return GetStartupPageRepo.newInstance().getStartupPage(type);
    }

    /**
     * 媒体报道
     *
     * @return
     */
    public LiveData<Resource<MediaCoverageResponse>> getMediaCoverage() {
        // Takes no arguments and returns one MediaCoverageResponse.
        return MediaCoverageRepo.newInstance().getMediaCoverage();
    }

    /**
     * 最新的公告
     *
     * @return
     */
    public LiveData<Resource<SystemCommuniqueResponse>> getSystemCommunique() {
        // Takes no arguments and returns a single response object, not a list.
        return SystemCommuniqueRepo.newInstance().getSystemCommunique();
    }

    /**
     * 查询违章
     *
     * @param carNum
     * @param carType
     * @param engineNum
     * @param frameNum
     * @return
     */
    public LiveData<Resource<QueryViolationResponse>> queryViolation(String carNum, String carType, String engineNum, String frameNum) {
        // The fourth value is named frameNum here, while addCar calls its fourth value
        // carDiscernCode. The fields are sent directly and not looked up from a saved car.
        return QueryViolationRepo.newInstance().queryViolation(carNum, carType, engineNum, frameNum);
    }

    /**
     * 获得最近的一次未支付订单
     */
    public LiveData<Resource<LastUnPayRechargeOrderResponse>> getLastUnPayRechargeOrder(String type) {
        // LastUnPayRechargeOrderResponse is imported from the repo package, unlike the other
        // result types, which come from net.response.
        return LastUnPayRechargeOrderRepo.newInstance().getLastUnPayRechargeOrder(type);
    }


    /**
     * 删除订单
     *
     * @param orderId
     * @param orderType
     * @return
     */
    public LiveData<Resource<DeleteOrderResponse>> deleteOrder(String orderId, String orderType) {
        // Returns a typed DeleteOrderResponse, while most other changing calls here return
        // Resource<Object>.
        return DeleteOrderRepo.newInstance().deleteOrder(orderId, orderType);
    }

    /**
     * 重新支付订单
     *
     * @param id
     * @param orderType
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> againPayOrder(String id, String orderType, String payType) {
        // Sends id, orderType and payType in that order. groupBuyAgainOrderPay is a separate call
        // that takes no orderType.
        return AgainPayOrderRepo.newInstance().againPayOrder(id, orderType, payType);
    }

    /**
     * 获取所有支付方式
     *
     * @return
     */
    public LiveData<Resource<List<PayInfosResponse.DataBean>>> getPayInfos() {
        // The list elements are the nested type PayInfosResponse.DataBean, not the whole
        // PayInfosResponse.
        return PayInfosRepo.newInstance().getPayInfos();
    }

    /**
     * 删除账户
     *
     * @return
     */
    public LiveData<Resource<DeleteAccountBean>> deleteAccount() {
        // Takes no arguments, so nothing here asks for a confirmation value before the request is
        // made.
        return DeleteAccountRepo.newInstance().deleteAccount();
    }

    /**
     * 获取限时加油
     *
     * @return
     */
    public LiveData<Resource<HomeLimitTimeMealBean>> homeLimitTimeMeal() {
        // Takes no arguments and returns a single HomeLimitTimeMealBean.
        return HomeLimitTimeMealRepo.newInstance().homeLimitTimeMeal();
    }

    /**
     * 获取热卖加油套餐
     *
     * @return
     */
    public LiveData<Resource<HomeMealBean>> homeHotMeal() {
        // Takes no arguments and returns a single HomeMealBean.
        return HomeHotMealRepo.newInstance().homeHotMeal();
    }

    /**
     * 一键登录
     *
     * @param token
     * @return
     */
    public LiveData<Resource<LoginResponse>> onKeyLogin(String token, String source) {
        // Sends token and source unchanged. It returns the same LoginResponse type as login, so
        // both login paths give callers the same result type.
        return OnKeyLoginRepo.newInstance().onKeyLogin(token, source);
    }

    /**
     * 拼车活动详情
     *
     * @param groupBuyingId
     * @return
     */
    public LiveData<Resource<GroupBuyDetailBean>> getGroupBuyDetail(String groupBuyingId) {
        // Passes groupBuyingId as a string and returns one GroupBuyDetailBean.
        return GroupBuyDetailBeanRepo.newInstance().getGroupBuyDetail(groupBuyingId);
    }

    /**
     * 拼车卡支付代金卡，拼车参与老用户充值
     *
     * @param groupBuyingId
     * @param amount
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingImprestPay(String groupBuyingId, String amount, String payType) {
        // amount is a string, so a value like "50" reaches the repository as text.
        return GroupBuyingImprestPayRepo.newInstance().groupBuyingImprestPay(groupBuyingId, amount, payType);
    }

    /**
     * 商家团购支付推荐油卡
     *
     * @param accountOilCardId
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingPayOilCard(String accountOilCardId, String groupBuyingId, String totalPayment, String payType) {
        // accountOilCardId comes first, then groupBuyingId. All four arguments are strings, so
        // swapping them compiles.
        return GroupBuyingPayOilCardRepo.newInstance().groupBuyingPayOilCard(accountOilCardId, groupBuyingId, totalPayment, payType);
    }

    /**
     * 参与团购支付领卡
     *
     * @param area
     * @param consignee
     * @param detailedAddress
     * @param mobilePhone
     * @param cardType
     * @param groupBuyingId
     * @param totalPayment
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> groupBuyingPayReceiveOilCard(String area, String consignee, String detailedAddress, String mobilePhone, String cardType, String groupBuyingId, String totalPayment, String payType) {
        // Eight strings in total. area comes first and cardType is a String here, while
        // receiveCard takes consignee first and cardType as an int.
        return GroupBuyingPayReceiveOilCardRepo.newInstance().groupBuyingPayReceiveOilCard(area, consignee, detailedAddress, mobilePhone, cardType, groupBuyingId, totalPayment, payType);
    }

    /**
     * 拼车卡列表
     *
     * @param groupBuyingStatus
     * @return
     */
    public LiveData<Resource<List<GroupBuyListBean>>> getGroupBuyList(String groupBuyingStatus) {
        // groupBuyingStatus is a string, sent as given.
        return GetGroupBuyListRepo.newInstance().getGroupBuyList(groupBuyingStatus);
    }

    /**
     * 订单重新支付
     *
     * @param orderId
     * @param payType
     * @return
     */
    public LiveData<Resource<Object>> groupBuyAgainOrderPay(String orderId, String payType) {
        // Takes only orderId and payType. againPayOrder is a separate call that also needs
        // orderType.
        return GroupBuyAgainOrderPayRepo.newInstance().groupBuyAgainOrderPay(orderId, payType);
    }

    /**
     * 获取环信用户ID
     *
     * @return
     */
    public LiveData<Resource<String>> getHuanXinId() {
        // The result is a plain String wrapped in Resource, with no response class.
        return GetHuanXinIdRepo.newInstance().getHuanXinId();
    }


}
