/*
 * Checkout screen for one product: it shows the item's title, image and price from intent extras,
 * loads the user's default delivery address, and starts payment. Tapping the address opens
 * AddressMangerActivity with request 100, and the address it returns replaces the shown one and
 * sets addressId. Tapping pay opens PayActivity with request 1, but only once addressId is set.
 * The payment dialog asks the server through MainViewModel.shoppingPay for an Alipay order string
 * or WeChat Pay parameters. Alipay runs on a worker thread and reports back through mHandler on
 * the main thread, while WeChat requests go out through msgApi; a result code of 222 closes the
 * screen.
 */
package com.galvalin.chezhu.ui.shopping;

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

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.alipay.sdk.app.PayTask;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityShoppingAddressBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayActivity;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ShoppingAddressActivity extends BaseActivity {

    private ActivityShoppingAddressBinding addressBinding;
    private MainViewModel viewModel;
    /**
     * Set only from an address picked in AddressMangerActivity; while it stays empty, onResume
     * keeps reloading the default, so a picked address is not overwritten by the default one.
     */
    private String name;
    /**
     * phone, area, minute and code hold the rest of the picked address; only phone, area and
     * minute are displayed.
     */
    private String phone;
    private String area;
    private String minute;
    private String code;
    /**
     * Id of the address to ship to, taken from the default address or the picked one; the pay
     * button refuses to continue while it is empty, and both payment calls send it.
     */
    private String addressId;
    /**
     * Id from the "id" intent extra, sent to PayActivity and to both shoppingPay calls.
     */
    private String id;
    /**
     * Message.what codes that tell mHandler which SDK result a message carries and how to cast
     * msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * WeChat API handle, created and registered with Constants.WXKEY in initData; payWx sends
     * requests through it.
     */
    private IWXAPI msgApi;

    @Override
    public void setContentLayout() {
        addressBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_address);
        viewModel = new MainViewModel();

    }

    @Override
    public void initView() {
        setSupportActionBar(addressBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void initData() {
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(Constants.WXKEY);

        // The same "price" extra feeds both the total and the item price; a missing extra formats
        // as "¥null".
        String money = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        addressBinding.payAllPrice.setText(String.format("¥%s",money));

        addressBinding.address.setOnClickListener(view -> {
            // Request code 100 is what onActivityResult checks before it accepts a returned
            // address.
            startActivityForResult(new Intent(ct, AddressMangerActivity.class), 100);
        });

        addressBinding.pay.setOnClickListener(view -> {
            // Payment is blocked until an address id exists, either from the default load or from
            // a picked address.
            if(TextUtils.isEmpty(addressId)){Toast.makeText(ct,"请添加收货地址",Toast.LENGTH_SHORT).show();return;}
            startActivityForResult(new Intent(ShoppingAddressActivity.this, PayActivity.class)
                    .putExtra("money",money)
                    .putExtra("addressId",addressId)
                    .putExtra("id",id), 1);
        });
        addressBinding.payName.setText(getIntent().getStringExtra("title"));
        addressBinding.payMoney.setText("¥"+getIntent().getStringExtra("price"));
        ILFactory.INSTANCE.getLoader().loadNet(addressBinding.payImg,getIntent().getStringExtra("img"));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // name is only set in onActivityResult, which Android runs before onResume on return, so a
        // freshly picked address skips this reload.
        if(TextUtils.isEmpty(name))getDefault();
    }

    private void getDefault() {
        viewModel.getDefaultAddress().observe(this, addressResource -> {
                    switch (addressResource.status) {
                        case SUCCESS:
                            addressBinding.progress.setVisibility(View.GONE);
                            GetAddressResponse data = addressResource.data;
                            // A null body keeps whatever address is already shown; the progress
                            // bar has already been hidden above.
                            if (data == null) return;
                            // An empty phone number is taken to mean there is no default address,
                            // so the prompt is shown and addressId is left as it was.
                            if (TextUtils.isEmpty(data.mobilePhone)) {
                                addressBinding.addressName.setText("请添加收货地址");
                                addressBinding.receiveAddressContent.setVisibility(View.GONE);
                            } else {

                                addressBinding.receiveAdd.setVisibility(View.GONE);
                                addressId = data.id;
                                // Three tabs separate the consignee from the phone number on one
                                // line.
                                addressBinding.addressName.setText(String.format("%s\t\t\t%s", data.consignee, data.mobilePhone));
                                addressBinding.receiveAddressContent.setVisibility(View.VISIBLE);
                                addressBinding.addressAdd.setText(String.format("%s%s", data.area, data.detailedAddress));
                            }
                            break;
                        case ERROR:
                            addressBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(this, addressResource.errorCode);
                            break;
                        case LOADING:
                            addressBinding.progress.setVisibility(View.VISIBLE);
                            break;
                    }

                }


        );

    }

    /**
     * Shows dialog_pay with its aliPay and wxPay rows; each row starts its server request and then
     * dismisses the dialog, and the activity's observers carry the request on from there.
     */
    private void showPayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        builder.setView(view);
        builder.setMessage("请选择支付方式");
        AlertDialog dialog = builder.create();
        dialog.show();
        LinearLayout aliPay = view.findViewById(R.id.aliPay);
        LinearLayout wxPay = view.findViewById(R.id.wxPay);

        aliPay.setOnClickListener(v -> {
            payMoneyCard();
            dialog.dismiss();
        });
        wxPay.setOnClickListener(v -> {
            wxPayService();
            dialog.dismiss();
        });

    }
    private void wxPayService() {
        // Pay type "1" asks the server for WeChat parameters, and the result data is treated as a
        // raw Map.
        viewModel.shoppingPay(id,addressId,"1").observe(this, stringResource -> {
            switch (stringResource.status) {
                case SUCCESS:
                    Map data = (Map) stringResource.data;

                    if (data == null) {
                        Toast.makeText(ShoppingAddressActivity.this.ct, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each value is cast to String, so a non-String value such as a numeric
                    // timestamp throws ClassCastException here.
                    String appid = (String) data.get("appid");
                    String partnerid = (String) data.get("partnerid");
                    String prepayid = (String) data.get("prepayid");
                    // The server's "package" key is copied to packageValue, the field name the
                    // WeChat SDK uses.
                    String packageValue = (String) data.get("package");
                    String noncestr = (String) data.get("noncestr");
                    String timestamp = (String) data.get("timestamp");
                    String sign = (String) data.get("sign");

                    WxPayResponse wxPayResponse = new WxPayResponse();
                    wxPayResponse.appid = appid;
                    wxPayResponse.partnerid = partnerid;
                    wxPayResponse.prepayid = prepayid;
                    wxPayResponse.packageValue = packageValue;
                    wxPayResponse.noncestr = noncestr;
                    wxPayResponse.timestamp = timestamp;
                    wxPayResponse.sign = sign;
                    payWx(wxPayResponse);
                    break;
                case ERROR:
                    ToastUtils.errMake(activity, stringResource.errorCode);
                    break;
            }
        });


    }
    /**
     * Copies the parameters field by field into a WeChat PayReq and hands it to msgApi; this
     * method reads no payment result.
     */
    private void payWx(WxPayResponse response) {

        PayReq req = new PayReq();
        req.appId = response.appid;
        req.partnerId = response.partnerid;
        req.prepayId = response.prepayid;
        req.packageValue = response.packageValue;
        req.nonceStr = response.noncestr;
        req.timeStamp = response.timestamp;
        req.sign = response.sign;
        msgApi.sendReq(req);

    }
    private void payMoneyCard() {

        // Pay type "0" asks for an Alipay order string; an empty or null string stops here with a
        // toast.
        viewModel.shoppingPay(id,addressId,"0").observe(this, stringResource -> {
            switch (stringResource.status) {
                case SUCCESS:
                    String orderInfo = (String) stringResource.data;
                    if (TextUtils.isEmpty(orderInfo)) {
                        Toast.makeText(ShoppingAddressActivity.this.ct, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    payAli(orderInfo);
                    break;
                case ERROR:
                    ToastUtils.errMake(activity, stringResource.errorCode);
                    break;

            }
        });


    }
    /**
     * Checks that Alipay is installed first, then runs the blocking PayTask.payV2 on a new thread
     * so the UI thread is not stalled; the true argument makes the SDK show its loading view.
     */
    private void payAli(final String orderInfo) {
        if(!AppUtils.checkAliPayInstalled(this)){
            ToastUtils.makeText(this,"手机未安装支付宝");
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ShoppingAddressActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map travels in msg.obj under SDK_PAY_FLAG, so handleMessage knows to
                // read it as a pay result.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting to mHandler brings the result back to the main thread, where the toasts
                // and finish() run.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Built in a field initializer, so it binds to the looper of the thread constructing the
     * activity, which is the main thread; HandlerLeak is suppressed because this anonymous class
     * holds the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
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
                        Toast.makeText(ShoppingAddressActivity.this.ct, "支付成功", Toast.LENGTH_SHORT).show();
                        // A successful Alipay payment closes the checkout screen; any other status
                        // only shows a toast and leaves the screen open.
                        finish();

                    } else {
                        Toast.makeText(ShoppingAddressActivity.this.ct, "支付失败", Toast.LENGTH_SHORT).show();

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
                        Toast.makeText(ShoppingAddressActivity.this.ct,
                                "授权成功", Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ShoppingAddressActivity.this.ct,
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
     * 返回值 来自mangeActivity
     *
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK carries an address; if the intent, its extras or the
        // address is missing, the method returns without changes.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if(data==null)return;
            Bundle bundle = data.getExtras();
            if(bundle==null)return;
            GetAddressResponse getAddressResponse = (GetAddressResponse) bundle.getSerializable("address");
            if(getAddressResponse==null)return;
            this.name = getAddressResponse.consignee;
            this.phone = getAddressResponse.mobilePhone;
            this.area = getAddressResponse.area;
            this.minute = getAddressResponse.detailedAddress;
            this.code = getAddressResponse.postcode;
            this.addressId = getAddressResponse.id;
            addressBinding.addressName.setText(String.format("%s\t\t\t%s", name, phone));
            // The address line is made visible here; the visibility of receiveAddressContent and
            // receiveAdd stays as getDefault left it.
            addressBinding.addressAdd.setVisibility(View.VISIBLE);
            addressBinding.addressAdd.setText(String.format("%s%s", area, minute));

        }
        // Checked for any request code, so a 222 result from any launched screen, such as
        // PayActivity, closes this one too.
        if(resultCode==222)finish();
    }

}
