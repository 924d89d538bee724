/*
 * onCreate and onNewIntent both hand the intent to the SDK's handleIntent, which calls back onResp
 * with the decoded response. The activity finishes there, or at once when the SDK does not accept
 * the intent. onReq ignores requests.
 */
package com.galvalin.chezhu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvalin.chezhu.event.CleanWechatPayEvent;
import com.galvalin.chezhu.event.WechatPaySuccessEvent;
import com.galvalin.chezhu.net.Constants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here with the result of a payment; the paying screen learns it through EventBus.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WXKEY);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current when the activity is reused for a later callback.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any code other than ERR_OK, such as a user cancel, is reported as CleanWechatPayEvent.
        EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? new WechatPaySuccessEvent() : new CleanWechatPayEvent());
        finish();
    }
}
