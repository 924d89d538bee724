/*
 * Turns numeric server error codes into short toast messages on the calling Activity. makeText
 * shows any given text as a short toast. errMake walks a fixed if-else chain, and the first
 * matching code picks the message. One code also clears the saved token, signs the user out and
 * sends them to the login type screen. Any code that is not listed falls through to a generic
 * message that includes the raw number.
 */
package com.galvalin.chezhu.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.Result;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;

public class ToastUtils {

    /**
     * Log tag, used only by the session-expired branch.
     */
    private static final String TAG = "ToastUtils";

    /**
     * Passes msg through unchanged and uses the Activity as the toast's Context. Android requires
     * toasts to be created on a thread with a Looper, normally the UI thread.
     */
    public static void makeText(Activity context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The checks run in source order and stop at the first match, so each call shows exactly one
     * toast. The listed codes have gaps (3020, 3022, 3026, 3029, 3036 and 3037 are absent), and
     * those codes reach the final else.
     */
    public static void errMake(Activity context, int code) {
        if (code == 3000)//参数为空
        {
            Toast.makeText(context, "参数为空", Toast.LENGTH_SHORT).show();
        } else if (code == 3001)//用户态已过期
        {
            // The session-expired branch signs out through HuanXinUtils before clearing local
            // state and leaving the screen.
            HuanXinUtils.outLogin();
            Toast.makeText(context, "请重新登录", Toast.LENGTH_SHORT).show();
            // Overwrites the stored USER_TOKEN value so that later reads of that key no longer
            // return the previous token.
            SharedPreferencesUtils.saveString(context, Constants.USER_TOKEN, "");
            Log.e(TAG, "errMake: 3000000000000000000000001");
            // The new activity is started before finish() so the user lands on login selection.
            // Finishing the caller means Back does not return to the expired screen.
            context.startActivity(new Intent(context, LoginTypeSelectActivity.class));
            context.finish();
        } else if (code == 3002)//短信验证码无效
        {
            Toast.makeText(context, "短信验证码无效", Toast.LENGTH_SHORT).show();
        } else if (code == 3003)//账户不存在
        {
            Toast.makeText(context, "帐户不存在", Toast.LENGTH_SHORT).show();
        } else if (code == 3004)//用户名或密码不正确,登录授权失败
        {
            Toast.makeText(context, "用户名或密码不正确,登录授权失败", Toast.LENGTH_SHORT).show();
        } else if (code == 3005)//未找到账号信息
        {
            Toast.makeText(context, "未找到账号信息", Toast.LENGTH_SHORT).show();
        } else if (code == 3006)//密码不正确(旧密码)
        {
            Toast.makeText(context, "旧密码错误", Toast.LENGTH_SHORT).show();
        } else if (code == 3007)//该账户已被停用
        {
            Toast.makeText(context, "账户已被停用", Toast.LENGTH_SHORT).show();
        } else if (code == 3008)//油卡已绑定
        {
            Toast.makeText(context, "已绑油卡", Toast.LENGTH_SHORT).show();
        } else if (code == 3009)//用户名已存在
        {
            Toast.makeText(context, "帐户已存在", Toast.LENGTH_SHORT).show();
        } else if (code == 3010)//优惠券不可以使用
        {
            Toast.makeText(context, "优惠券不可以使用", Toast.LENGTH_SHORT).show();
        } else if (code == 3011)//文件不能为空
        {
            Toast.makeText(context, "文件不能为空", Toast.LENGTH_SHORT).show();
        } else if (code == 3012)//今日无法领取
        {
            Toast.makeText(context, "今日无法领取", Toast.LENGTH_SHORT).show();
        } else if (code == 3013)//调起支付宝失败
        {
            Toast.makeText(context, "调起支付宝失败", Toast.LENGTH_SHORT).show();
        } else if (code == 3014)//邀请人不存在
        {
            Toast.makeText(context, "邀请人不存在", Toast.LENGTH_SHORT).show();
        } else if (code == 3015)//已领取新人奖励
        {
            Toast.makeText(context, "已领取新人奖励", Toast.LENGTH_SHORT).show();
        } else if (code == 3016)//账单不匹配
        {
            Toast.makeText(context, "账单不匹配", Toast.LENGTH_SHORT).show();
        } else if (code == 3017)//该时间段暂停充值
        {
            Toast.makeText(context, "该时间段暂停充值", Toast.LENGTH_SHORT).show();
        } else if (code == 3018)//默认地址无法删除
        {
            Toast.makeText(context, "默认地址无法删除", Toast.LENGTH_SHORT).show();
        } else if (code == 3019)//调起微信失败
        {
            Toast.makeText(context, "调起微信支付失败", Toast.LENGTH_SHORT).show();
        } else if (code == 5001)//服务器错误
        {
            Toast.makeText(context, "服务器发生错误", Toast.LENGTH_SHORT).show();
        } else if (code == 5002)//数据保存失败
        {
            Toast.makeText(context, "数据保存失败", Toast.LENGTH_SHORT).show();
        } else if (code == 5003)//数据删除失败
        {
            Toast.makeText(context, "数据删除失败", Toast.LENGTH_SHORT).show();
        } else if (code == 6000)//数据不存在
        {
            Toast.makeText(context, "数据不存在", Toast.LENGTH_SHORT).show();
        } else if (code == Result.CONNECT_FAILED)//连接服务器错误
        {
            Toast.makeText(context, "连接服务器失败", Toast.LENGTH_SHORT).show();
        } else if (code == 3023) {
            Toast.makeText(context, "您今天已经直充过啦，建议选择套餐充值", Toast.LENGTH_SHORT).show();
        } else if (code == 3021) {
            Toast.makeText(context, "车辆信息错误", Toast.LENGTH_SHORT).show();
        } else if (code == 3024) {
            // The message is built from two literals, and the second begins with a space.
            Toast.makeText(context, "您好，中石油卡仅限购买6个月及以上套餐，" +
                    " 套餐总金额满1800元才可领取。", Toast.LENGTH_SHORT).show();
        } else if (code == 3025) {
            Toast.makeText(context, "您已经发送过验证码了，请1分钟后重试", Toast.LENGTH_SHORT).show();
        } else if (code == 3027) {
            Toast.makeText(context, "您的账号内还有执行中的加油计划，暂时无法注销账号，请联系客服处理", Toast.LENGTH_SHORT).show();
        } else if (code == 3028) {
            Toast.makeText(context, "订单不存在", Toast.LENGTH_SHORT).show();
        } else if (code == 3030) {
            Toast.makeText(context, "一键登录失效，请选择其他方式登录", Toast.LENGTH_SHORT).show();
        } else if (code == 3031) {
            Toast.makeText(context, "您的手机号属于黑名单，请联系客服", Toast.LENGTH_SHORT).show();
        } else if (code == 3032) {
            Toast.makeText(context, "请输入正确的油卡卡号", Toast.LENGTH_SHORT).show();
        } else if (code == 3033) {
            Toast.makeText(context, "校验失败，请重试", Toast.LENGTH_SHORT).show();
        } else if (code == 3034) {
            Toast.makeText(context, "已购买过新人专享套餐", Toast.LENGTH_SHORT).show();
        } else if (code == 3035) {
            Toast.makeText(context, "该套餐不能使用优惠卷", Toast.LENGTH_SHORT).show();
        } else if (code == 3038) {
            Toast.makeText(context, "拼团已结束无法支付预付款", Toast.LENGTH_SHORT).show();
        } else if (code == 3039) {
            Toast.makeText(context, "团购发布中无法购买套餐", Toast.LENGTH_SHORT).show();
        } else if (code == 3040) {
            Toast.makeText(context, "团购已结束无法购买套餐", Toast.LENGTH_SHORT).show();
        } else if (code == 3041) {
            Toast.makeText(context, "团购套餐预付款未支付无法购买套餐", Toast.LENGTH_SHORT).show();
        } else if (code == 3042) {
            Toast.makeText(context, "已购买团购套餐", Toast.LENGTH_SHORT).show();
        } else if (code == 3043) {
            Toast.makeText(context, "拼团人数已满", Toast.LENGTH_SHORT).show();
        } else {
            // Fallback for any unlisted code; for example, 3020 produces "未知错误3020".
            Toast.makeText(context, "未知错误" + code, Toast.LENGTH_SHORT).show();
        }
    }
}
