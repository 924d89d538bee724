/*
 * Lets the user claim an oil card from a group-buy deal and pay for it. The deal arrives as a
 * serialized GroupBuyDetailBean in the launching intent. The delivery address comes either from
 * the default address fetched on resume or from the address manager's result, and the remaining
 * card counts decide which card types and whether the claim button are enabled. The claim button
 * validates the input, then a dialog picks Alipay ("0") or WeChat ("1"), and startPay sends the
 * order through MainViewModel and hands the returned order data to the matching SDK. Alipay
 * results come back through mHandler and WeChat success through an EventBus event; either success
 * closes the screen.
 */
package com.galvalin.chezhu.ui.groupbuy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityGroupBugReceiveOilCardBinding;
import com.galvalin.chezhu.event.WechatPaySuccessEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.net.response.GetCardNumResponse;
import com.galvalin.chezhu.net.response.GroupBuyDetailBean;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.dialog.OilReceiveRuleDialog;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//确认领取
public class GroupBuyReceiveOilCardActivity extends BaseActivity {
    ActivityGroupBugReceiveOilCardBinding receiveOilCardBinding;
    /**
     * Set in initData from the intent extra; initData, receiveCard and startPay read its title,
     * prices and id.
     */
    private GroupBuyDetailBean mGroupBuyDetailBean;
    /**
     * The address fields are filled by getDefaultAddress or onActivityResult and sent with the
     * payment request. An empty consignee is what makes onResume fetch the default address.
     */
    private String consignee;
    private String mobilePhone;
    private String area;
    private String detailedAddress;
    private String code;
    private MainViewModel viewModel;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * WeChat API handle, created and registered with the app key in initData; payWx sends requests
     * through it.
     */
    private IWXAPI msgApi;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(GroupBuyReceiveOilCardActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Success closes the screen; on failure the user stays on it and can try
                        // again.
                        finish();
                    } else {
                        Toast.makeText(GroupBuyReceiveOilCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(GroupBuyReceiveOilCardActivity.this,
                                "授权成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(GroupBuyReceiveOilCardActivity.this,
                                "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void setContentLayout() {
        receiveOilCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_bug_receive_oil_card);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(receiveOilCardBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy; this registration is what lets
        // onWechatPaySuccessEvent receive WeChat results.
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WXKEY);
        // Read under the same key that startAty writes. The next lines dereference the bean, so
        // launching without this extra throws.
        mGroupBuyDetailBean = (GroupBuyDetailBean) getIntent().getSerializableExtra("GroupBuyDetailBean");
        receiveOilCardBinding.receiveMeal.setText(mGroupBuyDetailBean.title);
        receiveOilCardBinding.tvMonthMoney.setText(mGroupBuyDetailBean.rechargeDiscountPrice + "元");
        receiveOilCardBinding.receiveGui.setOnClickListener(v -> {
            new OilReceiveRuleDialog().show(getSupportFragmentManager(), OilReceiveRuleDialog.class.getName());
        });
        receiveOilCardBinding.payAllPrice.setText("¥" + mGroupBuyDetailBean.rechargePrice + "元");
        // The two card checkboxes uncheck each other, so after any check at most one of them is
        // checked. The hint line shows which card type is chosen.
        receiveOilCardBinding.receiveZsy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                receiveOilCardBinding.receiveZsh.setChecked(false);
                Toast.makeText(ct, "中石油", Toast.LENGTH_SHORT).show();
                receiveOilCardBinding.tvCardApplyHint.setText("中石油卡，全国中石油加油站通用");
                receiveOilCardBinding.tvCardApplyHint.setVisibility(View.VISIBLE);
            }
        });
        receiveOilCardBinding.receiveZsh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                receiveOilCardBinding.receiveZsy.setChecked(false);
                Toast.makeText(ct, "中石化", Toast.LENGTH_SHORT).show();
                receiveOilCardBinding.tvCardApplyHint.setText("中石化卡，全国中石化加油站通用");
                receiveOilCardBinding.tvCardApplyHint.setVisibility(View.VISIBLE);
            }
        });

        receiveOilCardBinding.receiveAddressCard.setOnClickListener(v -> {
            Intent intent = new Intent(ct, AddressMangerActivity.class);
            // Request code 100 is matched in onActivityResult to pick up the chosen address.
            startActivityForResult(intent, 100);
        });
        //获取油卡数量
        getCardNum();
        //领取按钮
        receiveOilCardBinding.receiveBtn.setOnClickListener(
                v -> receiveCard()
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so an address picked in the address manager sets
        // consignee first and is not replaced by the default. If the default has no phone,
        // consignee stays empty and the fetch repeats on every resume.
        if (TextUtils.isEmpty(consignee)) {
            getDefaultAddress();
        }
    }

    private void getDefaultAddress() {
        viewModel.getDefaultAddress().observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    GetAddressResponse data = response.data;
                    if (data == null) return;
                    // A default address without a phone number is treated as no address, so the
                    // add-address prompt is shown instead of the address card.
                    if (TextUtils.isEmpty(data.mobilePhone)) {
                        receiveOilCardBinding.receiveAddressContent.setVisibility(View.GONE);
                        receiveOilCardBinding.receiveAdd.setVisibility(View.VISIBLE);
                    } else {
                        consignee = data.consignee;
                        mobilePhone = data.mobilePhone;
                        area = data.area;
                        detailedAddress = data.detailedAddress;
                        code = data.postcode;
                        receiveOilCardBinding.receiveName.setText(String.format("%s\t\t\t%s", data.consignee, data.mobilePhone));
                        receiveOilCardBinding.receiveAddressContent.setVisibility(View.VISIBLE);
                        receiveOilCardBinding.receiveAdd.setVisibility(View.GONE);
                        receiveOilCardBinding.receiveAddress.setText(String.format("%s%s", data.area, data.detailedAddress));
                    }

                    break;
                case ERROR:
                    ToastUtils.errMake(this, response.errorCode);
                    break;
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address manager launched with code 100 and confirmed with
        // RESULT_OK are used. A missing intent, missing extras or a missing "address" entry leaves
        // the current address unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) return;
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            GetAddressResponse address = (GetAddressResponse) extras.getSerializable("address");
            if (address == null) return;
            consignee = address.consignee;
            mobilePhone = address.mobilePhone;
            area = address.area;
            detailedAddress = address.detailedAddress;
            code = address.postcode;
            // Same display as the default-address path, so receiveCard's check on the address text
            // passes afterwards.
            receiveOilCardBinding.receiveName.setText(String.format("%s\t\t\t%s", consignee, mobilePhone));
            receiveOilCardBinding.receiveAddressContent.setVisibility(View.VISIBLE);
            receiveOilCardBinding.receiveAddress.setText(String.format("%s%s", area, detailedAddress));
            receiveOilCardBinding.receiveAdd.setVisibility(View.GONE);
        }
    }

    private void getCardNum() {
        viewModel.getCardNum().observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    GetCardNumResponse data = response.data;
                    if (data == null) return;
                    // The counts arrive as strings and are shown as they are next to each card
                    // name.
                    receiveOilCardBinding.receiveZsh.setText(new SpanUtils().append("中石化").append("  ").append(String.format("剩余%s张", data.sinopec)).setForegroundColor(getResources().getColor(R.color.colorAccent)).create());
                    receiveOilCardBinding.receiveZsy.setText(new SpanUtils().append("中石油").append("  ").append(String.format("剩余%s张", data.petrochina)).setForegroundColor(getResources().getColor(R.color.colorAccent)).create());
                    // A type is disabled only when its count is exactly the string "0". For
                    // example, petrochina "0" and sinopec "5" disable receiveZsy, keep receiveZsh
                    // enabled and leave the claim button enabled. The button is greyed out and
                    // disabled only when both counts are "0".
                    if ("0".equals(data.petrochina)) {
                        receiveOilCardBinding.receiveZsy.setEnabled(false);
                    } else {
                        receiveOilCardBinding.receiveZsy.setEnabled(true);
                    }
                    if ("0".equals(data.sinopec)) {
                        receiveOilCardBinding.receiveZsh.setEnabled(false);
                    } else {
                        receiveOilCardBinding.receiveZsh.setEnabled(true);
                    }
                    //按钮是否可点击
                    if ("0".equals(data.petrochina) && "0".equals(data.sinopec)) {
                        receiveOilCardBinding.receiveBtn.setBackgroundTintList(getResources().getColorStateList(R.color.card_hui));
                        receiveOilCardBinding.receiveBtn.setEnabled(false);
                    } else {
                        receiveOilCardBinding.receiveBtn.setEnabled(true);
                        receiveOilCardBinding.receiveBtn.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(activity, response.errorCode);
                    break;
            }
        });
    }

    /**
     * The checks run in order and the first failure stops the claim. The displayed address text
     * must be non-empty, a card type must be checked, and an empty rechargeDiscountPrice returns
     * without a message. Only then does the payment-method dialog appear.
     */
    private void receiveCard() {
        String s = receiveOilCardBinding.receiveAddress.getText().toString();
        if (TextUtils.isEmpty(receiveOilCardBinding.receiveAddress.getText().toString())) {
            Toast.makeText(ct, "请添加领取地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!receiveOilCardBinding.receiveZsh.isChecked() && !receiveOilCardBinding.receiveZsy.isChecked()) {
            Toast.makeText(ct, "请选择卡片类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mGroupBuyDetailBean.rechargeDiscountPrice)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        builder.setView(dialogView);
        builder.setMessage("请选择支付方式");
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        LinearLayout aliPay = dialogView.findViewById(R.id.aliPay);
        LinearLayout wxPay = dialogView.findViewById(R.id.wxPay);
        // Each option passes its pay flag to startPay and closes the dialog; "0" takes the Alipay
        // branch there and "1" takes the WeChat branch.
        aliPay.setOnClickListener(v -> {
            startPay("0");
            alertDialog.dismiss();
        });
        wxPay.setOnClickListener(v -> {
            startPay("1");
            alertDialog.dismiss();
        });

    }

    private void startPay(String payFlag) {
        int cardType;
        // The checkbox listeners leave at most one box checked and receiveCard requires one, so
        // cardType is 1 when receiveZsy is checked and 0 when receiveZsh is checked.
        if (!receiveOilCardBinding.receiveZsh.isChecked() && receiveOilCardBinding.receiveZsy.isChecked()) {
            cardType = 1;
        } else {
            cardType = 0;
        }
        // The amount sent is rechargePrice, the same value shown in payAllPrice. response.data is
        // then read as a String for Alipay and as a Map for WeChat.
        viewModel.groupBuyingPayReceiveOilCard(area, consignee, detailedAddress, mobilePhone, String.valueOf(cardType), mGroupBuyDetailBean.id, mGroupBuyDetailBean.rechargePrice, payFlag).observe(this, response -> {
            if (response == null) return;
            switch (response.status) {
                case SUCCESS:
                    if (payFlag.equals("0")) {
                        String data = (String) response.data;
                        if (TextUtils.isEmpty(data)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payAli(data);
                    } else if (payFlag.equals("1")) {//wx处理
                        try {
                            // A failing cast, for example a non-String value under one of the
                            // keys, lands in the catch below and shows a toast instead of starting
                            // payment. A missing key only leaves that field null.
                            Map<String, Object> wxOrderInfo = (Map<String, Object>) response.data;
                            if (wxOrderInfo == null) {
                                Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String appidWx = (String) wxOrderInfo.get("appid");
                            String partnerid = (String) wxOrderInfo.get("partnerid");
                            String prepayid = (String) wxOrderInfo.get("prepayid");
                            String packageName = (String) wxOrderInfo.get("package");
                            String noncestr = (String) wxOrderInfo.get("noncestr");
                            String timestamp = (String) wxOrderInfo.get("timestamp");
                            String sign = (String) wxOrderInfo.get("sign");
                            WxPayResponse wxPayResponse = new WxPayResponse();
                            wxPayResponse.appid = appidWx;
                            wxPayResponse.partnerid = partnerid;
                            wxPayResponse.prepayid = prepayid;
                            wxPayResponse.packageValue = packageName;
                            wxPayResponse.noncestr = noncestr;
                            wxPayResponse.timestamp = timestamp;
                            wxPayResponse.sign = sign;
                            payWx(wxPayResponse);
                        } catch (Exception e) {
                            Toast.makeText(this, "微信支付暂时不可使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(this, response.errorCode);
                    break;
            }
        });
    }

    /**
     * 支付宝支付业务
     */
    private void payAli(String orderInfo) {
        // If Alipay is not installed, the method shows a toast and stops.
        if (!AppUtils.checkAliPayInstalled(GroupBuyReceiveOilCardActivity.this)) {
            ToastUtils.makeText(this, "手机未安装支付宝");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user finishes in Alipay, which is why it runs on the new
                // thread below. Its result map goes to mHandler as SDK_PAY_FLAG.
                PayTask alipay = new PayTask(GroupBuyReceiveOilCardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     */
    private void payWx(WxPayResponse wxPayResponse) {
        PayReq req = new PayReq();
        req.appId = wxPayResponse.appid;
        req.partnerId = wxPayResponse.partnerid;//商户号
        req.prepayId = wxPayResponse.prepayid;//预支付id
        req.packageValue = wxPayResponse.packageValue;
        req.nonceStr = wxPayResponse.noncestr;
        req.timeStamp = wxPayResponse.timestamp;
        req.sign = wxPayResponse.sign;
        // sendReq hands the order to WeChat; a successful payment is handled later in
        // onWechatPaySuccessEvent, not here.
        msgApi.sendReq(req);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the toast and finish run on the UI
     * thread. The event only arrives while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPaySuccessEvent(WechatPaySuccessEvent event) {//微信支付回调
        ToastUtils.makeText(this, "支付成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so a destroyed activity receives no more
        // payment events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point for this screen. It stores the bean under the key that initData reads back.
     */
    public static void startAty(GroupBuyDetailBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupBuyDetailBean", item);
        ActivityUtils.startActivity(bundle, GroupBuyReceiveOilCardActivity.class);
    }
}
