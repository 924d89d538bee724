/*
 * Lets the user choose an oil card and pay for a group-buy recharge with Alipay or WeChat.
 * initData reads the GroupBuyDetailBean extra and shows its title and prices. It also asks the
 * view model for the user's cards and preselects the first one, setting cardId; a pick returned
 * from SelectOilActivity replaces it. The pay button opens a dialog, and startPay requests order
 * data for payType "0" (Alipay) or "1" (WeChat). payAli runs PayTask on a worker thread and posts
 * the result to mHandler, while payWx sends a PayReq and waits for a WechatPaySuccessEvent on
 * EventBus; both success paths finish the activity.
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
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityGroupBugSelectOilCardBinding;
import com.galvalin.chezhu.event.WechatPaySuccessEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GroupBuyDetailBean;
import com.galvalin.chezhu.net.response.UserCardResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.pay.SelectOilActivity;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupBuySelectOilCardActivity extends BaseActivity {


    /**
     * Set in setContentLayout and read by every other method, so no view code may run before it.
     */
    ActivityGroupBugSelectOilCardBinding oilCardBinding;

    private MainViewModel viewModel;
    /**
     * Id of the card to pay with: empty until getDefOilCard finds a card or the picker returns
     * one, and startPay refuses to pay while it is empty.
     */
    private String cardId;
    /**
     * Comes from the intent extra in initData; its id and rechargePrice are sent with every pay
     * request.
     */
    private GroupBuyDetailBean groupBuyDetailBean;

    /**
     * The what codes mHandler switches on; payAli posts SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Built during construction on the main thread, so it uses the main Looper and the worker
     * thread's pay result is handled where toasts and finish() are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(GroupBuySelectOilCardActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only success closes the page; on failure it stays open so the user can
                        // pay again.
                        finish();
                    } else {
                        Toast.makeText(GroupBuySelectOilCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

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
                        Toast.makeText(GroupBuySelectOilCardActivity.this,
                                "授权成功" ,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(GroupBuySelectOilCardActivity.this,
                                "授权失败" ,
                                Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Created and registered in initData and used by payWx, so a WeChat payment depends on
     * initData having run.
     */
    private IWXAPI msgApi;

    @Override
    public void setContentLayout() {
        oilCardBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_bug_select_oil_card);
        // Created here so it exists before initData calls getDefOilCard.
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(oilCardBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //选择油卡
        oilCardBinding.unSelectLinear.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectOilActivity.class);
            startActivityForResult(intent, 100);
        });

        oilCardBinding.selectLinear.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectOilActivity.class);
            startActivityForResult(intent, 100);
        });

        //去支付
        oilCardBinding.btnStartPay.setOnClickListener(view -> {
            // A new dialog is built on each tap; its two rows are wired after show() from the
            // inflated view, and each passes a payType code and dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
            builder.setView(dialogView);
            builder.setMessage("请选择支付方式");
            AlertDialog dialog = builder.create();
            dialog.show();
            LinearLayout aliPay = dialogView.findViewById(R.id.aliPay);
            LinearLayout wxPay = dialogView.findViewById(R.id.wxPay);
            // "0" takes the Alipay branch in startPay and "1" the WeChat branch.
            aliPay.setOnClickListener(view1 -> {
                startPay("0");
                dialog.dismiss();
            });
            wxPay.setOnClickListener(view1 -> {
                startPay("1");
                dialog.dismiss();
            });
        });

    }

    @Override
    public void initData() {
        // Starts an asynchronous request; cardId is filled in later by its observer, not before
        // this method returns.
        getDefOilCard();
        // The key matches the one startAty writes into the bundle.
        groupBuyDetailBean = (GroupBuyDetailBean) getIntent().getSerializableExtra("GroupBuyDetailBean");
        GroupBuyDetailBean.Recharge recharge = groupBuyDetailBean.recharge;

        oilCardBinding.tvGroupBuyTitle.setText(groupBuyDetailBean.title);
        // Without recharge data the month amount keeps whatever text the layout gives it.
        if (recharge != null) {
            oilCardBinding.tvMonthMoney.setText(recharge.monthAmount + "元");
        }
        // For example, a rechargePrice of 300 shows as "¥300元".
        oilCardBinding.payAllPrice.setText("¥"+groupBuyDetailBean.rechargePrice+"元");

        // Needed for onWechatPaySuccessEvent to be called; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The API object is created without an app id and then registered under Constants.WXKEY
        // before any PayReq is sent.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WXKEY);
    }

    private void startPay(String payType) {
        if (TextUtils.isEmpty(cardId)) {
            ToastUtils.makeText(this, "请选择或添加油卡");
            return;
        }

        // Each call starts a new observation tied to this activity's lifecycle; resource.data is a
        // String for Alipay and a Map for WeChat, so each branch casts it for itself.
        viewModel.groupBuyingPayOilCard(cardId, groupBuyDetailBean.id, groupBuyDetailBean.rechargePrice, payType).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    if (payType.equals("0")) {
                        String orderInfo = (String) resource.data;
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payAli(orderInfo);
                    } else if (payType.equals("1")) {
                        // If data is not a Map the cast throws, and that or any failure while
                        // building or sending the request ends in the generic toast below.
                        try {
                            Map<String, String> wx_orderInfo = (Map<String, String>) resource.data;

                            if (wx_orderInfo == null) {
                                Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Each key is copied into WxPayResponse and then into PayReq; a
                            // missing key leaves that field null.
                            String appid = wx_orderInfo.get("appid");
                            String partnerid = wx_orderInfo.get("partnerid");
                            String prepayid = wx_orderInfo.get("prepayid");
                            String packageValue = wx_orderInfo.get("package");
                            String noncestr = wx_orderInfo.get("noncestr");
                            String timestamp = wx_orderInfo.get("timestamp");
                            String sign = wx_orderInfo.get("sign");
                            WxPayResponse wxPayResponse = new WxPayResponse();
                            wxPayResponse.appid=appid;
                            wxPayResponse.partnerid=partnerid;
                            wxPayResponse.prepayid=prepayid;
                            wxPayResponse.packageValue=packageValue;
                            wxPayResponse.noncestr=noncestr;
                            wxPayResponse.timestamp=timestamp;
                            wxPayResponse.sign=sign;
                            payWx(wxPayResponse);
                        }catch (Exception e){
                            Toast.makeText(this, "微信支付暂时不可使用", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                case LOADING:
                    break;
                case ERROR:
                    // The error code is turned into a message by ToastUtils.
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    private void getDefOilCard() {
        viewModel.getUserCard(1, 100).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    // The empty state is shown first and only replaced when rows exist, so null
                    // data or an empty list leaves the page unselected and cardId unchanged.
                    oilCardBinding.selectLinear.setVisibility(View.GONE);
                    oilCardBinding.unSelectLinear.setVisibility(View.VISIBLE);
                    UserCardResponse data = resource.data;
                    if (data == null) {
                        return;
                    }
                    List<UserCardResponse.Rows> rows = data.rows;
                    if (rows == null || rows.size() == 0) {
                        return;
                    }
                    oilCardBinding.selectLinear.setVisibility(View.VISIBLE);
                    oilCardBinding.unSelectLinear.setVisibility(View.GONE);
                    // The first returned card becomes the default.
                    UserCardResponse.Rows card = rows.get(0);
                    String type = card.type;
                    // Type "0" gets the first icon and name; every other value, null excepted,
                    // gets the second.
                    if (type.equals(String.valueOf(0))) {
                        oilCardBinding.selectImg.setImageResource(R.drawable.zsh);
                        oilCardBinding.selectName.setText("中国石化");
                    } else {
                        oilCardBinding.selectImg.setImageResource(R.drawable.zsy);
                        oilCardBinding.selectName.setText("中国石油");
                    }
                    String cardNo = card.cardNo;
                    oilCardBinding.selectCard.setText(cardNo);
                    // The only place the default card's id is stored.
                    cardId = card.id;

                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result counts; a cancel, another request code or a null intent changes
        // nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            oilCardBinding.selectLinear.setVisibility(View.VISIBLE);
            oilCardBinding.unSelectLinear.setVisibility(View.GONE);
            // The picker returns the extras "id", "type" and "num"; the chosen card replaces the
            // default one.
            cardId = data.getStringExtra("id");
            String type = data.getStringExtra("type");

            if (type.equals(String.valueOf(0))) {
                oilCardBinding.selectImg.setImageResource(R.drawable.zsh);
                oilCardBinding.selectName.setText("中国石化");
            } else {
                oilCardBinding.selectImg.setImageResource(R.drawable.zsy);

                oilCardBinding.selectName.setText("中国石油");
            }
            String num = data.getStringExtra("num");
            oilCardBinding.selectCard.setText(num);
        }
    }

    /**
     * Copies the server fields into the SDK request; the payment outcome is not returned here and
     * arrives later as a WechatPaySuccessEvent.
     */
    private void payWx(WxPayResponse wxPayResponse) {
        PayReq req = new PayReq();
        req.appId = wxPayResponse.appid;
        req.partnerId = wxPayResponse.partnerid;
        req.prepayId = wxPayResponse.prepayid;
        req.packageValue = wxPayResponse.packageValue;
        req.nonceStr = wxPayResponse.noncestr;
        req.timeStamp = wxPayResponse.timestamp;
        req.sign = wxPayResponse.sign;
        msgApi.sendReq(req);
    }

    /**
     * MAIN thread mode lets the toast and finish() run on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPaySuccessEvent(WechatPaySuccessEvent event) {
        ToastUtils.makeText(this, "支付成功");
        finish();
    }

    private void payAli(String orderInfo) {
        // Checked before a thread is started, so nothing runs when Alipay is absent.
        if (!AppUtils.checkAliPayInstalled(this)) {
            ToastUtils.makeText(this, "手机未安装支付宝");
            return;
        }

        // payV2 blocks until the user leaves the Alipay screen, so it runs on its own thread and
        // only the result Message returns to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GroupBuySelectOilCardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        //必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call from initData so the event bus does not keep this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static launcher: it packs the bean under the key initData reads, and ActivityUtils starts
     * the activity without a caller context.
     */
    public static void startAty(GroupBuyDetailBean groupBuyDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GroupBuyDetailBean",groupBuyDetailBean);
        ActivityUtils.startActivity(bundle,GroupBuySelectOilCardActivity.class);
    }
}
