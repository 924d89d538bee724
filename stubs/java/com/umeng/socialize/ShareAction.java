// Stand-in for Umeng share's ShareAction. open() shows the share board with the platforms offered; the picked one
// gets the web page as a plain Android send to WeChat, and when WeChat is not installed the listener hears an error,
// as on a phone without WeChat.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private static final String WECHAT = "com.tencent.mm";
    private final Activity activity;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms[i] == SHARE_MEDIA.WEIXIN ? "微信" : "微信朋友圈";
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, (dialog, which) -> share(platforms[which])).show();
    }

    private void share(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.getPackageManager().getPackageInfo(WECHAT, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new Throwable("未安装微信"));
            }
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WECHAT).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.title).putExtra(Intent.EXTRA_TEXT, web.description + " " + web.url));
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
