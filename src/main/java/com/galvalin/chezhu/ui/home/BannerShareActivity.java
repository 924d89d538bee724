/*
 * Full-screen page with a back button and a share button that logs an analytics event and opens a
 * Umeng share panel for an invitation web link, limited to the two WeChat targets. shareListener
 * shows a toast for start, success, error and cancel.
 */
package com.galvalin.chezhu.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.widget.Toast;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityBannerShareBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class BannerShareActivity extends BaseActivity {

    private ActivityBannerShareBinding shareBinding;

    @Override
    public void setContentLayout() {
        // On API 24 and up the window is made full-screen and its status bar text color set,
        // before the content view is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }
        shareBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_share);
    }

    @Override
    public void initView() {
        shareBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        shareBinding.share.setOnClickListener(v -> shareWeChat());
    }

    private void shareWeChat() {
        // Empty string when no invite code is stored; it is still appended to the link.
        String invitedCode = SharedPreferencesUtils.getString(ct, "invitedCode", "");
        MobclickAgent.onEvent(this,"Forward");
        // The link carries the app channel, the invite code and a fixed invitedType of 0.
        UMWeb web = new UMWeb("http://wap.sample-fuel.example/#/register?source=" + App.getChannel() + "&invitedCode=" + invitedCode+"&invitedType="+0);
        web.setTitle("欢迎使用优驾加油");
        web.setThumb(new UMImage(this, R.drawable.ic_logo));
        web.setDescription("欢迎使用优驾加油,加油更实惠,购物更便捷!");
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).open();


    }

    private UMShareListener shareListener = new UMShareListener() {

        @Override

        public void onStart(SHARE_MEDIA platform) {

            Toast.makeText(ct, "分享正在后台进行", Toast.LENGTH_SHORT).show();

        }


        @Override

        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(BannerShareActivity.this, "分享成功", Toast.LENGTH_LONG).show();

        }


        @Override

        public void onError(SHARE_MEDIA platform, Throwable t) {

            // The throwable's message is appended to the failure toast.
            Toast.makeText(BannerShareActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }


        @Override

        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(BannerShareActivity.this, "取消分享", Toast.LENGTH_LONG).show();

        }

    };
}
