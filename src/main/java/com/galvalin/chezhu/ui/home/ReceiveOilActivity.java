/*
 * Lets a signed-in user order a fuel card: choose a delivery address, a recharge plan and one of
 * two card types, then pay through Alipay or WeChat. initData wires the clicks and loads the
 * remaining card stock, onResume loads the default address, and onActivityResult fills the address
 * fields (request 100) and the plan fields (request 101). receiveCard checks those fields and
 * showPayDialog lets the user pick a channel. The view model's receiveCard then returns either an
 * Alipay order string or a WeChat parameter map. Alipay results come back through mHandler and
 * WeChat results through an EventBus event; both failure paths open the last unpaid recharge
 * order.
 */
package com.galvalin.chezhu.ui.home;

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
import com.blankj.utilcode.util.SpanUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityOilReceiveBinding;
import com.galvalin.chezhu.event.CleanWechatPayEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.repo.LastUnPayRechargeOrderResponse;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.net.response.GetCardNumResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.dialog.OilReceiveRuleDialog;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.user.OrderDetailActivity;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.DialogLoginUtils;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveOilActivity extends BaseActivity {
    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";
    /**
     * Message what-codes read by mHandler. SDK_PAY_FLAG tags the Alipay result map that payAli
     * posts from its worker thread; SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    private ActivityOilReceiveBinding receiveBinding;
    private MainViewModel viewModel;
    /**
     * Read once in initData. Empty means not signed in, which blocks address selection, blocks the
     * submit button and skips the address load in onResume.
     */
    private String token;
    /**
     * Address fields, filled either by getDefault or by the address manager result. A non-empty
     * name also tells onResume that an address is already loaded.
     */
    private String name;
    private String phone;
    private String area;
    private String minute;
    private String code;
    private String addressId;
    /**
     * Plan fields, filled from the MealOilActivity result. receiveCard parses money as an int and
     * expects allPrice to contain "¥" followed by the amount.
     */
    private String money;
    private String month;
    private String allPrice;
    private String id;
    private String couponId;
    /**
     * WeChat API handle. It is created and registered in initData and used only by payWx.
     */
    private IWXAPI msgApi;

    @Override
    public void setContentLayout() {
        // The view model is created here, before initView and initData, so every later request and
        // observer can use it.
        receiveBinding = DataBindingUtil.setContentView(this, R.layout.activity_oil_receive);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(receiveBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "");
        // Created without an app id; the id is supplied by registerApp on the next step.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WXKEY);
        // Until an address arrives, the add prompt shows in place of the address block.
        receiveBinding.receiveAddressContent.setVisibility(View.GONE);
        receiveBinding.receiveAdd.setVisibility(View.VISIBLE);
        // Picking an address needs a login. The chosen address comes back to onActivityResult
        // under request code 100.
        receiveBinding.receiveAddressCard.setOnClickListener(v -> {
            if (TextUtils.isEmpty(token)) {
                new DialogLoginUtils().dialogLogin(this);
                return;
            }
            startActivityForResult(new Intent(ct, AddressMangerActivity.class), 100);
        });
        // The plan picker has no login check, and its result comes back under request code 101.
        receiveBinding.meal.setOnClickListener(v -> startActivityForResult(new Intent(ct, MealOilActivity.class), 101));
        receiveBinding.receiveGui.setOnClickListener(v -> new OilReceiveRuleDialog().show(getSupportFragmentManager(), OilReceiveRuleDialog.class.getName()));
        receiveBinding.receiveBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(token)) {
                new DialogLoginUtils().dialogLogin(this);
                return;
            }
            receiveCard();
        });

        // The two card checkboxes behave as a radio pair: checking one clears the other.
        // Unchecking the checked one leaves both clear, which receiveCard rejects with a toast.
        receiveBinding.receiveZsy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                receiveBinding.receiveZsh.setChecked(false);
                Toast.makeText(ct, "中石油", Toast.LENGTH_SHORT).show();
                receiveBinding.tvCardApplyHint.setText("中石油加油卡，全国中石油加油站通用");
                receiveBinding.tvCardApplyHint.setVisibility(View.VISIBLE);
            }
        });

        receiveBinding.receiveZsh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                receiveBinding.receiveZsy.setChecked(false);
                Toast.makeText(ct, "中石化", Toast.LENGTH_SHORT).show();
                receiveBinding.tvCardApplyHint.setText("中石化加油卡，全国中石化加油站通用");
                receiveBinding.tvCardApplyHint.setVisibility(View.VISIBLE);
            }
        });
        // Stock counts are fetched once per creation, and they decide which card types and whether
        // the submit button are enabled.
        getCardNum();
        // Paired with the unregister in onDestroy. Registration must be in place before a WeChat
        // payment starts so that onCleanWechatPayEvent can be delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * Observes the stock request. The progress bar shows during LOADING and hides on SUCCESS or
     * ERROR. On success, each checkbox label is rebuilt with its remaining count, and each card
     * type is enabled or disabled from that count.
     */
    private void getCardNum() {
        viewModel.getCardNum().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    receiveBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    receiveBinding.progress.setVisibility(View.GONE);
                    GetCardNumResponse response = resource.data;
                    if (response == null) return;
                    receiveBinding.receiveZsh.setText(new SpanUtils()
                            .append("中石化").append("  ")
                            .append(String.format("剩余%s张", response.sinopec)).setForegroundColor(getResources().getColor(R.color.default_color))
                            .create());
                    receiveBinding.receiveZsy.setText(new SpanUtils()
                            .append("中石油").append("  ")
                            .append(String.format("剩余%s张", response.petrochina)).setForegroundColor(getResources().getColor(R.color.default_color))
                            .create());
                    // Counts are compared as strings against "0". A sold-out type is disabled, so
                    // it cannot be checked and cannot reach receiveCard.
                    if ("0".equals(response.petrochina)) {
                        receiveBinding.receiveZsy.setEnabled(false);
                    } else {
                        receiveBinding.receiveZsy.setEnabled(true);
                    }
                    if ("0".equals(response.sinopec)) {
                        receiveBinding.receiveZsh.setEnabled(false);
                    } else {
                        receiveBinding.receiveZsh.setEnabled(true);
                    }
                    // The submit button is disabled and tinted grey only when both counts are "0".
                    // Otherwise it is re-enabled and given the gradient background.
                    if ("0".equals(response.petrochina) && "0".equals(response.sinopec)) {
                        receiveBinding.receiveBtn.setBackgroundTintList(getResources().getColorStateList(R.color.card_hui));
                        receiveBinding.receiveBtn.setEnabled(false);
                    } else {
                        receiveBinding.receiveBtn.setEnabled(true);
                        receiveBinding.receiveBtn.setBackground(getResources().getDrawable(R.drawable.bg_gradient));
                    }
                    break;
                case ERROR:
                    receiveBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(activity, resource.errorCode);
                    break;
            }

        });
    }

    /**
     * Card-type constant of the checked box. It is set on each submit in receiveCard and stays 0
     * until the first submit.
     */
    int type = 0;

    /**
     * Validates the form in order (address text, plan text, card type), showing a toast and
     * stopping at the first gap. It then resolves type and hands the stored address and plan
     * fields to showPayDialog.
     */
    private void receiveCard() {
        String trim = receiveBinding.receiveAddress.getText().toString();
        if (TextUtils.isEmpty(receiveBinding.receiveAddress.getText().toString())) {
            Toast.makeText(ct, "请添加领取地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(receiveBinding.receiveMeal.getText().toString())) {
            Toast.makeText(ct, "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!receiveBinding.receiveZsh.isChecked() && !receiveBinding.receiveZsy.isChecked()) {
            Toast.makeText(ct, "请选择卡片类型", Toast.LENGTH_SHORT).show();
            return;
        }
        String price = receiveBinding.receiveAllPrice.getText().toString();
        if (receiveBinding.receiveZsh.isChecked()) {
            type = Constants.OLI_CARD_ZSH;
        } else if (receiveBinding.receiveZsy.isChecked()) {
            type = Constants.OLI_CARD_ZSY;
        }
        // Returns without a toast when no plan money has been received.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        // The amount is taken after the "¥" sign. For example, an allPrice of "¥300" splits into
        // "" and "300", so "300" is passed as the price.
        String[] split = allPrice.split("¥");
        showPayDialog(name, phone, area, minute, code, type, id, couponId, Integer.parseInt(money), split[1]);
    }


    /**
     * Shows a choice between Alipay and WeChat. Each option forwards the same order arguments to
     * its own service method.
     */
    private void showPayDialog(String name, String phone, String area, String minute, String code, int type, String id, String couponId, int money, String price) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setMessage("请选择支付方式");
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        LinearLayout aliPay = dialogView.findViewById(R.id.aliPay);
        LinearLayout wxPay = dialogView.findViewById(R.id.wxPay);
        // Each option starts its request first and then dismisses the dialog, so a single tap
        // starts one request.
        aliPay.setOnClickListener(v -> {
            aliPayService(name, phone, area, minute, code, type, id, couponId, money, price);
            dialog.dismiss();
        });
        wxPay.setOnClickListener(v -> {
            wxPayService(name, phone, area, minute, code, type, id, couponId, money, price);
            dialog.dismiss();
        });
    }

    /**
     * Creates the order with payment channel "0". On success, the returned data is an order string
     * that payAli hands to the Alipay SDK.
     */
    private void aliPayService(String name, String phone, String area, String minute, String code, int type, String id, String couponId, int money, String price) {
        viewModel.receiveCard(name, phone, area, minute, code, type, id, couponId, money, price, "0").observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    receiveBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    receiveBinding.progress.setVisibility(View.GONE);
                    // For this channel the view model's data is cast to String; an empty string
                    // stops the flow with a toast.
                    String orderInfo = (String) resource.data;
                    if (TextUtils.isEmpty(orderInfo)) {
                        Toast.makeText(ct, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    payAli(orderInfo);
                    break;
                case ERROR:
                    receiveBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Creates the order with payment channel "1". On success, the data is a map of WeChat pay
     * parameters, which is copied field by field into a WxPayResponse for payWx.
     */
    private void wxPayService(String name, String phone, String area, String minute, String code, int type, String id, String couponId, int money, String price) {
        viewModel.receiveCard(name, phone, area, minute, code, type, id, couponId, money, price, "1").observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    receiveBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // The keys read below ("appid", "partnerid", "prepayid", "package",
                    // "noncestr", "timestamp", "sign") must match what the view model returns. A
                    // missing key leaves that field null.
                    Map<String, String> map = (Map<String, String>) resource.data;
                    if (map == null) {
                        Toast.makeText(ct, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    String appid = map.get("appid");
                    String partnerid = map.get("partnerid");
                    String prepayid = map.get("prepayid");
                    String packageValue = map.get("package");
                    String noncestr = map.get("noncestr");
                    String timestamp = map.get("timestamp");
                    String sign = map.get("sign");

                    WxPayResponse response = new WxPayResponse();
                    response.appid = appid;
                    response.partnerid = partnerid;
                    response.prepayid = prepayid;
                    response.packageValue = packageValue;
                    response.noncestr = noncestr;
                    response.timestamp = timestamp;
                    response.sign = sign;
                    payWx(response);
                    break;
                case ERROR:
                    receiveBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Maps the server parameters onto a PayReq and sends it through msgApi. No result is read
     * here; the only follow-up in this class is onCleanWechatPayEvent.
     */
    private void payWx(WxPayResponse response) {
        PayReq request = new PayReq();
        request.appId = response.appid;
        request.partnerId = response.partnerid;
        request.prepayId = response.prepayid;
        request.packageValue = response.packageValue;
        request.nonceStr = response.noncestr;
        request.timeStamp = response.timestamp;
        request.sign = response.sign;
        msgApi.sendReq(request);
    }

    /**
     * Checks first that Alipay is installed; if not, it shows a toast and never calls the SDK.
     * payV2 blocks while the payment runs, so it is called on a new thread. Its result map is
     * posted to mHandler to be handled on the main thread.
     */
    private void payAli(final String orderInfo) {
        if (AppUtils.checkAliPayInstalled(this)) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ReceiveOilActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtils.makeText(this, "手机未安装支付宝");
        }
    }

    /**
     * Created in a field initializer, so it binds to the looper of the thread that builds the
     * activity, the main thread. Toasts and navigation in handleMessage therefore run on the UI
     * thread.
     */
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
                        Toast.makeText(ct, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ct, "支付失败", Toast.LENGTH_SHORT).show();
                        // Any status other than "9000" shows a failure toast and then opens the
                        // last unpaid order through gotoOrderInfoAty.
                        gotoOrderInfoAty();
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
                        Toast.makeText(ct,
                                "授权成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ct,
                                "授权失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * onActivityResult runs before onResume. An address picked in the manager has therefore
     * already set name, and the default address is not reloaded over it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(token)) return;
        if (TextUtils.isEmpty(name)) {
            getDefault();
        }
    }

    /**
     * Loads the user's default address into the address fields and the card view. A response with
     * an empty mobilePhone counts as having no default address, and the add prompt is shown
     * instead.
     */
    private void getDefault() {
        viewModel.getDefaultAddress().observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    receiveBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    receiveBinding.progress.setVisibility(View.GONE);
                    GetAddressResponse response = resource.data;
                    if (response == null) return;
                    if (TextUtils.isEmpty(response.mobilePhone)) {
                        receiveBinding.receiveAddressContent.setVisibility(View.GONE);
                        receiveBinding.receiveAdd.setVisibility(View.VISIBLE);
                    } else {
                        name = response.consignee;
                        phone = response.mobilePhone;
                        area = response.area;
                        minute = response.detailedAddress;
                        code = response.postcode;
                        addressId = response.id;

                        receiveBinding.receiveName.setText(String.format("%s\t\t\t%s", response.consignee, response.mobilePhone));
                        receiveBinding.receiveAddressContent.setVisibility(View.VISIBLE);
                        receiveBinding.receiveAdd.setVisibility(View.GONE);
                        receiveBinding.receiveAddress.setText(String.format("%s%s", response.area, response.detailedAddress));
                    }
                    break;
                case ERROR:
                    receiveBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(ReceiveOilActivity.this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Request 100 carries the chosen address as a Serializable under "address". Request 101
     * carries the plan as string extras. Any other request code, or a result that is not
     * RESULT_OK, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data == null) return;
            Bundle extras = data.getExtras();
            if (extras == null) return;
            GetAddressResponse response = (GetAddressResponse) extras.getSerializable("address");
            if (response == null) return;
            name = response.consignee;
            phone = response.mobilePhone;
            area = response.area;
            minute = response.detailedAddress;
            code = response.postcode;
            addressId = response.id;
            receiveBinding.receiveName.setText(String.format("%s\t\t\t%s", name, phone));
            receiveBinding.receiveAddressContent.setVisibility(View.VISIBLE);
            receiveBinding.receiveAddress.setText(String.format("%s%s", area, minute));
            receiveBinding.receiveAdd.setVisibility(View.GONE);
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data == null) return;
            money = data.getStringExtra("money");
            month = data.getStringExtra("month");
            allPrice = data.getStringExtra("allPrice");
            String savePrice = data.getStringExtra("savePrice");
            id = data.getStringExtra("id");
            couponId = data.getStringExtra("couponId");

            receiveBinding.receiveAllPrice.setText(allPrice);
            receiveBinding.receiveMealPrice.setText(allPrice);
            receiveBinding.receiveSave.setText(savePrice);
            // For example, money "200" and month "12" display as "月充200,12个月".
            receiveBinding.receiveMeal.setText(String.format("月充%s,%s个月", money, month));
        }
    }

    /**
     * Delivered on the main thread through EventBus and leads to the same order screen as a failed
     * Alipay payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanWechatPayEvent(CleanWechatPayEvent event) {
        gotoOrderInfoAty();
    }

    /**
     * Looks up the last unpaid recharge order with argument "0". On success it opens
     * OrderDetailActivity with that order's id and fixed extras type 2, orderType 2 and phone 1.
     * On error it shows the error code.
     */
    public void gotoOrderInfoAty() {
        viewModel.getLastUnPayRechargeOrder("0").observe(this, resource -> {
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    LastUnPayRechargeOrderResponse response = resource.data;
                    if (response == null) return;
                    startActivity(new Intent(this, OrderDetailActivity.class)
                            .putExtra("id", response.id)
                            .putExtra("type", 2)
                            .putExtra("orderType", 2)
                            .putExtra("phone", 1));
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
