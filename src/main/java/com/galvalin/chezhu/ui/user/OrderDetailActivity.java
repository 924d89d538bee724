/*
 * Shows one order's details and lets the user pay for it again through Alipay or WeChat. initData
 * reads the status, phone flag, id and order type from the launching intent, draws the status, and
 * calls getOrders; its observer stores the plan list and fills the views through setDate. The pay
 * button opens a chooser that asks the server for payment parameters (startPay, or
 * startPayGroupBuy when the order's rechargeType is "1") and hands them to payAli or payWx. Alipay
 * results return through mHandler on the main thread and WeChat success through an EventBus event,
 * and both reload the details and force the status view to 0. The activity registers with EventBus
 * in initData and unregisters in onDestroy.
 */
package com.galvalin.chezhu.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityOrderDetailBinding;
import com.galvalin.chezhu.event.WechatPaySuccessEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.OrderDetailResponse;
import com.galvalin.chezhu.net.response.PayInfosResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.MealMinuteCheckDialog;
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

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding detailBinding;
    private MainViewModel viewModel;
    private String orderId;
    private int orderType;
    /**
     * Plan entries from the latest successful detail load. This stays null until that load and is
     * handed to MealMinuteCheckDialog when the plan trigger is tapped.
     */
    private List<OrderDetailResponse.Plan> plan;
    /**
     * Read from the "phone" extra with default 100 and passed unchanged to every detail request;
     * initData also uses it to relabel two title views.
     */
    private int phone;//2：运营商
    /**
     * Drives setOrderStatusView. It is read from the "type" extra with default 10, which falls to
     * the last status branch, and it is set to 0 after a successful payment; detail loads never
     * change it.
     */
    private int orderStatus;
    /**
     * WeChat client that is created and registered in initData; payWx sends through it, so
     * initData must have run before any payment starts.
     */
    private IWXAPI msgApi;
    /**
     * The what codes for mHandler messages; payAli posts SDK_PAY_FLAG with the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Reloads the details and sets orderStatus to 0 directly, because setDate
                        // never updates the status view. Status 0 hides the pay layout and shows
                        // the agreement link.
                        getOrders(phone, orderId, orderType);
                        orderStatus = 0;
                        setOrderStatusView(orderStatus);
                    } else {
                        Toast.makeText(OrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(OrderDetailActivity.this, "授权成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OrderDetailActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void setContentLayout() {
        // setContentView through DataBindingUtil inflates the layout and returns the binding;
        // every other method reads detailBinding and viewModel, so both are set here.
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(detailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // The client is created without an app id and is registered with Constants.WXKEY before
        // any PayReq is sent.
        msgApi = WXAPIFactory.createWXAPI(this, null);

        msgApi.registerApp(Constants.WXKEY);
        detailBinding.orderDetailDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the plan field and the current title text. The trigger stays hidden until
                // setDate finds a non-empty plan, so plan has been loaded whenever this runs.
                new MealMinuteCheckDialog(ct, plan, detailBinding.orderDetailTitle.getText().toString()).show();
            }
        });
        // The status is drawn from the intent before any network call, so the right pay controls
        // show while details load.
        orderStatus = getIntent().getIntExtra("type", 10);
        setOrderStatusView(orderStatus);
        phone = getIntent().getIntExtra("phone", 100);
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getIntExtra("orderType", 10);
        // Hidden until setDate sees plan entries in a response.
        detailBinding.orderDetailDialog.setVisibility(View.GONE);
        if (phone == 2) {
            detailBinding.titleType.setText("运营商");
            detailBinding.titleNum.setText("手机号码");
        }
        // Passes the same three intent values that every later reload reuses.
        getOrders(phone, orderId, orderType);
        // Opens the recharge agreement page in WebNewsActivity through its url and title extras.
        detailBinding.tvPayAgreement.setOnClickListener(v -> startActivity(new Intent(this, WebNewsActivity.class)
                .putExtra("url", "http://wap.example/#/rechargeAgreement")
                .putExtra("title", "详情")));

        // Default pay action. setDate replaces this listener when rechargeType is "1", since a
        // view keeps only its latest click listener.
        detailBinding.btnPayOrder.setOnClickListener(v -> showPayDialog());

        // Needed for onWechatPaySuccessEvent to receive events; this pairs with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void getOrders(int phone, String orderId, int orderType) {

        // orderType is sent as a string. Each LOADING, SUCCESS or ERROR update toggles the shared
        // progress view.
        viewModel.getOrderInfoDetail(phone, orderId, String.valueOf(orderType)).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    detailBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    detailBinding.progress.setVisibility(View.GONE);
                    OrderDetailResponse orderDetailResponse = resource.data;
                    // A null body ends the callback with the progress already hidden and leaves
                    // the old views and plan untouched.
                    if (orderDetailResponse == null) {
                        return;
                    }
                    // plan is stored before setDate, so the dialog opened from the trigger sees
                    // the same list that the visibility check in setDate tests.
                    plan = orderDetailResponse.plan;
                    setDate(resource.data);
                    break;
                case ERROR:
                    detailBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(OrderDetailActivity.this, resource.errorCode);
                    break;
            }
        });

    }

    /**
     * Copies the response strings into the text views, with orderContent going to both the content
     * and the title views. It then wires the delete confirmation, shows the plan trigger only for
     * a non-empty plan, and for rechargeType "1" switches the pay button to the group-buy flow.
     */
    private void setDate(OrderDetailResponse orderDetailResponse) {
        detailBinding.orderDetailType.setText(orderDetailResponse.cardType);
        detailBinding.orderDetailOilNum.setText(orderDetailResponse.cardNo);
        detailBinding.orderDetailMonth.setText(orderDetailResponse.monthTopUp);
        detailBinding.orderDetailContent.setText(orderDetailResponse.orderContent);
        detailBinding.orderDetailCoupon.setText(orderDetailResponse.useCoupons);
        detailBinding.orderDetailPrice.setText(orderDetailResponse.payAmount);
        detailBinding.orderDetailNum.setText(orderDetailResponse.orderNo);
        detailBinding.orderDetailWX.setText(orderDetailResponse.payMethod);
        detailBinding.orderDetailTime.setText(orderDetailResponse.payTime);
        detailBinding.orderDetailTitle.setText(orderDetailResponse.orderContent);
        detailBinding.orderDetailPlanNum.setText(orderDetailResponse.planNum);
        // Deletion asks for confirmation first. This listener is set again on each successful load
        // and replaces the previous one.
        detailBinding.btnDeleteOrder.setOnClickListener(view -> new AlertDialog.Builder(ct)
                .setMessage("删除订单")
                .setPositiveButton("确定", (di, which) -> deleteOrder(orderId))
                .setNegativeButton("取消", (di, which) -> di.dismiss())
                .show());
        // Both null and empty plans hide the trigger.
        if (orderDetailResponse.plan != null && orderDetailResponse.plan.size() > 0) {
            detailBinding.orderDetailDialog.setVisibility(View.VISIBLE);
        } else {
            detailBinding.orderDetailDialog.setVisibility(View.GONE);
        }

        // When rechargeType is "1", the pay button runs the same chooser as showPayDialog but
        // calls startPayGroupBuy, which sends no order type. Otherwise the listener from initData
        // stays.
        if (!TextUtils.isEmpty(orderDetailResponse.rechargeType) && orderDetailResponse.rechargeType.equals("1")) {

            detailBinding.btnPayOrder.setOnClickListener(v -> {
                AlertDialog.Builder builderPay = new AlertDialog.Builder(this);
                View payOrderView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
                builderPay.setView(payOrderView);
                builderPay.setMessage("请选择支付方式");
                AlertDialog payDialog = builderPay.create();
                payDialog.show();
                LinearLayout aliPay = payOrderView.findViewById(R.id.aliPay);
                LinearLayout wxPay = payOrderView.findViewById(R.id.wxPay);
                aliPay.setOnClickListener(v2 -> {
                    // "0" selects Alipay and "1" selects WeChat, matching the branches in
                    // startPayGroupBuy.
                    startPayGroupBuy(orderId, "0");
                    payDialog.dismiss();
                });

                wxPay.setOnClickListener(v2 -> {
                    startPayGroupBuy(orderId, "1");
                    payDialog.dismiss();
                });
            });

        }
    }

    //团购再次支付
    private void startPayGroupBuy(String orderId, String payType) {
        // payType decides both the request and how resource.data is read: a String of order info
        // for "0", and a key/value map for "1".
        viewModel.groupBuyAgainOrderPay(orderId, String.valueOf(payType)).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    detailBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    detailBinding.progress.setVisibility(View.GONE);
                    if (payType.equals("0")) {
                        //支付宝支付
                        String orderInfo = (String) resource.data;
                        // Empty order info stops here with a toast; the return exits only this
                        // observer callback.
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payAli(orderInfo);
                    } else if (payType.equals("1")) {
                        //微信支付
                        try {
                            // The cast and the reads sit inside the try, so a response of another
                            // shape ends in the generic unavailable toast instead of an exception.
                            Map<String, String> wx_orderInfo = (Map<String, String>) resource.data;
                            if (wx_orderInfo == null) {
                                Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String appid = wx_orderInfo.get("appid");
                            String partnerid = wx_orderInfo.get("partnerid");
                            String prepayid = wx_orderInfo.get("prepayid");
                            // The map key is "package" but is stored as packageValue, because
                            // package is a Java keyword.
                            String packageValue = wx_orderInfo.get("package");
                            String noncestr = wx_orderInfo.get("noncestr");
                            String timestamp = wx_orderInfo.get("timestamp");
                            String sign = wx_orderInfo.get("sign");
                            WxPayResponse wxPayResponse = new WxPayResponse();
                            wxPayResponse.appid = appid;
                            wxPayResponse.partnerid = partnerid;
                            wxPayResponse.prepayid = prepayid;
                            wxPayResponse.packageValue = packageValue;
                            wxPayResponse.noncestr = noncestr;
                            wxPayResponse.timestamp = timestamp;
                            wxPayResponse.sign = sign;
                            //调起微信支付
                            payWx(wxPayResponse);
                        } catch (Exception e) {
                            Toast.makeText(this, "微信支付暂时不可使用", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
                case ERROR:
                    detailBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;

            }
        });
    }

    //删除订单
    private void deleteOrder(String orderId) {
        // orderType 2 is sent as 0 and every other value unchanged; for example, 2 gives "0" and 1
        // gives "1".
        int realType = orderType;
        if (orderType == 2) {
            realType = 0;
        }
        viewModel.deleteOrder(orderId, String.valueOf(realType)).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    detailBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    detailBinding.progress.setVisibility(View.GONE);
                    // Closing the screen on success returns to the caller; nothing here reloads
                    // it.
                    finish();
                    break;
                case ERROR:
                    detailBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;

            }
        });
    }

    /**
     * Fetches the available payment methods and reacts only to a null or empty list, with a toast;
     * a non-empty list is not stored.
     */
    public void getPayInfos() {
        viewModel.getPayInfos().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    List<PayInfosResponse.DataBean> payInfosResponse = resource.data;
                    if (payInfosResponse == null || payInfosResponse.size() == 0)
                        Toast.makeText(OrderDetailActivity.this, "未获取到支付方式", Toast.LENGTH_SHORT).show();
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Builds the chooser from dialog_pay. The aliPay and wxPay rows call startPay with "0" or "1"
     * and then dismiss the dialog.
     */
    private void showPayDialog() {
        AlertDialog.Builder builderPay = new AlertDialog.Builder(this);
        View payOrderView = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        builderPay.setView(payOrderView);
        builderPay.setMessage("请选择支付方式");
        AlertDialog payDialog = builderPay.create();
        payDialog.show();
        LinearLayout aliPay = payOrderView.findViewById(R.id.aliPay);
        LinearLayout wxPay = payOrderView.findViewById(R.id.wxPay);
        aliPay.setOnClickListener(v -> {
            startPay(orderId, "0");
            payDialog.dismiss();
        });

        wxPay.setOnClickListener(v -> {
            startPay(orderId, "1");
            payDialog.dismiss();
        });
    }

    //再次支付
    private void startPay(String orderId, String payType) {
        // Sends orderType along with the id and pay type; the response shape follows payType as in
        // startPayGroupBuy.
        viewModel.againPayOrder(orderId, String.valueOf(orderType), payType).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    detailBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    detailBinding.progress.setVisibility(View.GONE);
                    if (payType.equals("0")) {
                        //支付宝支付
                        String orderInfo = (String) resource.data;
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        payAli(orderInfo);
                    } else if (payType.equals("1")) {
                        //微信支付
                        Map<String, String> wx_orderInfo = (Map<String, String>) resource.data;
                        if (wx_orderInfo == null) {
                            Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String appid = wx_orderInfo.get("appid");
                        String partnerid = wx_orderInfo.get("partnerid");
                        String prepayid = wx_orderInfo.get("prepayid");
                        String packageValue = wx_orderInfo.get("package");
                        String noncestr = wx_orderInfo.get("noncestr");
                        String timestamp = wx_orderInfo.get("timestamp");
                        String sign = wx_orderInfo.get("sign");
                        WxPayResponse wxPayResponse = new WxPayResponse();
                        wxPayResponse.appid = appid;
                        wxPayResponse.partnerid = partnerid;
                        wxPayResponse.prepayid = prepayid;
                        wxPayResponse.packageValue = packageValue;
                        wxPayResponse.noncestr = noncestr;
                        wxPayResponse.timestamp = timestamp;
                        wxPayResponse.sign = sign;
                        //调起微信支付
                        payWx(wxPayResponse);
                    }

                    break;
                case ERROR:
                    detailBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;

            }
        });
    }

    /**
     * 支付宝支付业务
     */
    private void payAli(String orderInfo) {
        // Stops with a toast when Alipay is not installed, before any thread is started.
        if (!AppUtils.checkAliPayInstalled(this)) {
            ToastUtils.makeText(this, "手机未安装支付宝");
            return;
        }

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 waits for the user to finish in Alipay, which is why it runs on
                // its own thread rather than the main one.
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map crosses back to the main thread as msg.obj, with what set to
                // SDK_PAY_FLAG.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    private void payWx(WxPayResponse wxPayResponse) {
        // Copies the seven server fields into a PayReq. sendReq only hands the request to WeChat;
        // in this class, success is seen only through onWechatPaySuccessEvent.
        PayReq request = new PayReq();
        request.appId = wxPayResponse.appid;
        request.partnerId = wxPayResponse.partnerid;
        request.prepayId = wxPayResponse.prepayid;
        request.packageValue = wxPayResponse.packageValue;
        request.nonceStr = wxPayResponse.noncestr;
        request.timeStamp = wxPayResponse.timestamp;
        request.sign = wxPayResponse.sign;
        msgApi.sendReq(request);
    }

    /**
     * 微信支付成功后刷新订单状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPaySuccessEvent(WechatPaySuccessEvent wechatPaySuccessEvent) {
        //微信支付成功
        getOrders(phone, orderId, orderType);
        // Same local status reset as the Alipay success branch; the MAIN thread mode lets it touch
        // views.
        orderStatus = 0;
        setOrderStatusView(orderStatus);
    }

    /**
     * Maps a status code to the status label and decides whether layoutPay or the agreement link
     * is visible. For example, the intent default 10 falls to the last branch and shows the
     * completed label.
     */
    private void setOrderStatusView(int orderStatus) {

        if (orderStatus == 0) {
            // 0 进行中   2 未支付   其他 已完成
            detailBinding.orderDetailStatus.setText("进行中");
            detailBinding.layoutPay.setVisibility(View.GONE);
            detailBinding.tvPayAgreement.setVisibility(View.VISIBLE);
        } else if (orderStatus == 2) {
            detailBinding.orderDetailStatus.setText("未支付");
            detailBinding.layoutPay.setVisibility(View.VISIBLE);
            detailBinding.tvPayAgreement.setVisibility(View.GONE);
        } else {
            detailBinding.orderDetailStatus.setText("已完成");
            detailBinding.layoutPay.setVisibility(View.GONE);
            detailBinding.tvPayAgreement.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the destroyed activity stops receiving
        // payment events.
        EventBus.getDefault().unregister(this);
    }
}
