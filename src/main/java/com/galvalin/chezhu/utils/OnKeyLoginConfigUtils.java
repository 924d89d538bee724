/*
 * Builds the ShanYanUIConfig that styles the one-tap login page. It uses white text for the
 * navigation bar, number, button, slogan and privacy links. It sets drawables for the back button,
 * login button, background and logo, and adds one privacy agreement entry.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.galvalin.chezhu.R;

public class OnKeyLoginConfigUtils {
    public static ShanYanUIConfig getUiConfig(Context context) {
        // Each call builds a new config. Context.getDrawable needs API level 21, and the agreement
        // label is the app name from AppUtils followed by a fixed suffix.
        return new ShanYanUIConfig.Builder()
                // 设置导航栏文字
                .setNavText("一键登录")
                // 设置导航栏文字颜色
                .setNavTextColor(0xffffffff)
                // 设置导航栏返回按钮示图
                .setNavReturnImgPath(context.getDrawable(R.drawable.icon_mine_go_to))
                // 设置手机号码字体颜色
                .setNumberColor(0xffffffff)
                // 设置登录按钮示图路径
                .setLogBtnImgPath(context.getDrawable(R.drawable.shape_bg_23))
                // 设置登录按钮文字颜色
                .setLogBtnTextColor(0xffffffff)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(25)
                // 设置登录按钮高度 dp
                .setLogBtnHeight(44)
                .setSloganTextColor(0xffffffff)
                .setAppPrivacyColor(0xffffffff, 0xffffffff)
                // 设置授权页面背景图片
                .setAuthBGImgPath(context.getDrawable(R.drawable.bg_login))
                // 设置logo示图路径
                .setLogoImgPath(context.getDrawable(R.drawable.ic_logo_2))
                // 设置隐私协议一
                .setAppPrivacyOne(AppUtils.getAppName() + "用户协议", "http://wap.app.example/#/agreement")
                .build();
    }
}
