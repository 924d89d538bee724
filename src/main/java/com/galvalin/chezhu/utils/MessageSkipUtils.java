/*
 * Maps an action keyword to a screen or action. messageSkil reads the saved user token once, then
 * switches on the keyword. Depending on the case, it starts the matching activity, posts a
 * HomePageJumpEvent before bringing MainActivity forward, dials a number or opens online service.
 * Keywords for personal pages require a non-empty token; without one, the login dialog from
 * DialogLoginUtils is shown instead. Any keyword not listed is passed on as a URL to
 * WebNewsActivity.
 */
package com.galvalin.chezhu.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.galvalin.chezhu.event.HomePageJumpEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;
import com.galvalin.chezhu.ui.home.BannerShareActivity;
import com.galvalin.chezhu.ui.home.DirectPayActivity;
import com.galvalin.chezhu.ui.home.ReceiveOilActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.user.CouponUserActivity;
import com.galvalin.chezhu.ui.user.OilUserCardActivity;
import com.galvalin.chezhu.ui.user.OrderInfoListActivity;
import com.galvalin.chezhu.ui.user.OrderInfoShoppingActivity;

public class MessageSkipUtils {

    /**
     * splitText must not be null, because a switch on a null String throws NullPointerException.
     * The token defaults to the empty string when none is saved, which every gated case treats as
     * logged out.
     */
    public static void messageSkil(Activity activity, String splitText) {
        String token = SharedPreferencesUtils.getString(activity, Constants.USER_TOKEN, "");
        switch (splitText) {
            case "register"://直接到登录注册页面
                ActivityUtils.startActivity(LoginTypeSelectActivity.class);
                break;
            case "login"://直接到登录注册页面
                ActivityUtils.startActivity(LoginTypeSelectActivity.class);
                break;
            case "account"://账户管理
                // The posted index differs per case: 3 for account, 1 for market and 0 for the
                // home page. In each case the event is posted before MainActivity is started.
                HomePageJumpEvent.post(3);
                ActivityUtils.startActivity(MainActivity.class);
                break;
            case "myOilCard"://我的油卡
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    // Returning here, rather than breaking, skips the start call so that only the
                    // login dialog appears. The same guard repeats in every login-gated case.
                    return;
                }
                activity.startActivity(new Intent(activity, OilUserCardActivity.class));
                break;
            case "rechargeOrder"://充值订单
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    return;
                }
                // OrderInfoListActivity receives type 1 for recharge orders. The two
                // shopping-order cases below reuse one activity and tell goods orders (type 0)
                // from card orders (type 1) by the type and title extras.
                activity.startActivity(new Intent(activity, OrderInfoListActivity.class).putExtra("type", 1));

                break;
            case "goodsOrder"://商品订单
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    return;
                }
                activity.startActivity(new Intent(activity, OrderInfoShoppingActivity.class)
                        .putExtra("title", "商品订单")
                        .putExtra("type", 0));

                break;
            case "cardOrder"://领卡订单
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    return;
                }
                activity.startActivity(new Intent(activity, OrderInfoShoppingActivity.class)
                        .putExtra("title", "领卡订单")
                        .putExtra("type", 1));
                break;
            case "coupon"://优惠券
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    return;
                }
                activity.startActivity(new Intent(activity, CouponUserActivity.class));
                break;
            case "address"://地址管理
                if (TextUtils.isEmpty(token)) {
                    new DialogLoginUtils().dialogLogin(activity);
                    return;
                }
                activity.startActivity(new Intent(activity, AddressMangerActivity.class).putExtra("check", true));
                break;
            case "market"://商城

                HomePageJumpEvent.post(1);
                ActivityUtils.startActivity(MainActivity.class);
                break;
            case "directRecharge"://直充
                // The direct recharge, plan recharge, invite and card-claim cases start without a
                // token check, so they are reachable while logged out.
                activity.startActivity(new Intent(activity,DirectPayActivity.class));
                break;
            case "planRecharge"://计划充
                activity.startActivity(new Intent(activity,PayOilActivity.class));
                break;
            case "invite"://邀请
                activity.startActivity(new Intent(activity,BannerShareActivity.class));
                break;
            case "homePage"://首页
                HomePageJumpEvent.post(0);
                ActivityUtils.startActivity(MainActivity.class);
                break;
            case "customerService"://客服电话
                PhoneUtils.dial("4001234567");

                break;
            case "getOilCard"://领卡
                ActivityUtils.startActivity(ReceiveOilActivity.class);
                break;
            case "customerServiceOnline"://在线客服
                // Online service needs a BaseActivity; for any other Activity this case does
                // nothing.
                if (activity instanceof BaseActivity) {
                    HuanXinUtils.startService(((BaseActivity) activity));
                }
                break;
            default:
                // In the fallback, the keyword itself becomes the url extra with a fixed title. An
                // unknown keyword that is not a URL therefore still opens the web page activity.
                Intent intent = new Intent(activity, WebNewsActivity.class);
                intent.putExtra("url", splitText);
                intent.putExtra("title", "活动详情");
                activity.startActivity(intent);
                break;
        }
    }


}
