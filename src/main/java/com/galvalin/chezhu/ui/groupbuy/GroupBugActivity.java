/*
 * Shows one group-buy offer, identified by the "groupBuyingId" intent extra, and lets the user pay
 * its deposit or go on to the oil-card step. Each onResume calls getDetail, which observes
 * MainViewModel and hands a successful result to setGroupDetailData. That method redraws prices,
 * participants, the two countdowns and the action buttons from groupBuyingStatus, tuxedoStatus and
 * rechargeStatus. Deposit payment goes either to Alipay on a worker thread, with the result coming
 * back through mHandler, or to WeChat through msgApi, with success arriving as a
 * WechatPaySuccessEvent; both success paths call getDetail again. The two CountDownTimer fields
 * are shared between renders, so each render cancels them and onDestroy stops them.
 */
package com.galvalin.chezhu.ui.groupbuy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.event.WechatPaySuccessEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GroupBuyDetailBean;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.GroupBuyParticipantsAdapter;
import com.galvalin.chezhu.ui.dialog.SelectOilCardDialog;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.weiget.AutoPollRecyclerView;
import com.galvalin.chezhu.ui.weiget.ScrollSpeedLinearLayoutManger;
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

public class GroupBugActivity extends BaseActivity {

    /**
     * Values for Message.what, so mHandler can tell a payment result from an authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private Toolbar toolbar;
    private TextView tvMealTitle;
    private TextView tvGroupBuyPrice;
    private TextView tvGroupBuyCount;
    private TextView tvGroupBuyOriginalPrice;
    private TextView tvGroupBuyOriginalEconomize;
    private TextView tvOpenTime;
    private LinearLayout layoutStatus;
    private TextView tvGroupBuyCountdownDays;
    private TextView tvGroupBuyCountdownHours;
    private TextView tvGroupBuyCountdownMin;
    private TextView tvGroupBuyCountdownSec;
    private TextView tvGroupStatus;
    private AutoPollRecyclerView rvGroupBuyParticipants;
    private TextView tvGroupBuyParticipantCount;
    private TextView tvGroupBuyStatus;
    private RelativeLayout layoutGroupBuyStatus;
    private TextView tvPayCountMin;
    private TextView tvPayCountSec;
    private TextView tvGroupBuyPay;
    private LinearLayout layoutPay;
    /**
     * Read from the intent in initView and passed unchanged to every view-model call, so it is
     * null if the extra was not supplied.
     */
    private String groupBuyingId;
    private MainViewModel viewModel;
    private TextView tvGroupBuyHint;
    private GroupBuyParticipantsAdapter adapter;
    /**
     * At most one open countdown is live at a time, because setGroupDetailData cancels and nulls
     * this field before it may create a new one.
     */
    private CountDownTimer openGroupBuyCountDownTimer;
    private CountDownTimer payCountDownTimer;
    /**
     * Created in initData; payWx depends on it, so WeChat payment needs initData to have run.
     */
    private IWXAPI msgApi;
    private ScrollSpeedLinearLayoutManger layoutManager;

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
                        Toast.makeText(GroupBugActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Re-fetching the detail redraws the buttons, so after a successful
                        // deposit the user sees the joined state.
                        getDetail();
                    } else {
                        Toast.makeText(GroupBugActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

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
                        Toast.makeText(GroupBugActivity.this,
                                "授权成功",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(GroupBugActivity.this,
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

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_group_bug);
    }

    @Override
    public void initView() {
        // The toolbar id comes from the base library's R class, not the app's, so the layout must
        // include that library toolbar.
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvMealTitle = findViewById(R.id.tvMealTitle);
        tvGroupBuyPrice = findViewById(R.id.tvGroupBuyPrice);
        tvGroupBuyCount = findViewById(R.id.tvGroupBuyCount);
        tvGroupBuyOriginalPrice = findViewById(R.id.tvGroupBuyOriginalPrice);
        tvGroupBuyOriginalEconomize = findViewById(R.id.tvGroupBuyOriginalEconomize);
        tvOpenTime = findViewById(R.id.tvOpenTime);
        layoutStatus = findViewById(R.id.layoutStatus);
        tvGroupBuyCountdownDays = findViewById(R.id.tvGroupBuyCountdownDays);
        tvGroupBuyCountdownHours = findViewById(R.id.tvGroupBuyCountdownHours);
        tvGroupBuyCountdownMin = findViewById(R.id.tvGroupBuyCountdownMin);
        tvGroupBuyCountdownSec = findViewById(R.id.tvGroupBuyCountdownSec);
        tvGroupStatus = findViewById(R.id.tvGroupStatus);
        rvGroupBuyParticipants =  findViewById(R.id.rvGroupBuyParticipants);
        tvGroupBuyParticipantCount = findViewById(R.id.tvGroupBuyParticipantCount);
        tvGroupBuyStatus = findViewById(R.id.tvGroupBuyStatus);
        layoutGroupBuyStatus = findViewById(R.id.layoutGroupBuyStatus);
        tvPayCountMin = findViewById(R.id.tvPayCountMin);
        tvPayCountSec = findViewById(R.id.tvPayCountSec);
        tvGroupBuyPay = findViewById(R.id.tvGroupBuyPay);
        layoutPay = findViewById(R.id.layoutPay);
        tvGroupBuyHint = findViewById(R.id.tvGroupBuyHint);

        // The key must match the one written by startAty; any other caller that leaves it out gets
        // a null id.
        groupBuyingId = getIntent().getStringExtra("groupBuyingId");
        viewModel = new MainViewModel();
        adapter = new GroupBuyParticipantsAdapter();
        rvGroupBuyParticipants.setAdapter(adapter);
        // Vertical, non-reversed list for the participant mobile entries that setGroupDetailData
        // fills in.
        rvGroupBuyParticipants.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));


    }

    @Override
    public void initData() {
        // Registration lets onWechatPaySuccessEvent receive events; onDestroy undoes it. EventBus
        // throws if the same subscriber registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        msgApi = WXAPIFactory.createWXAPI(this,null);
        msgApi.registerApp(Constants.WXKEY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume also refreshes the screen when the user comes back from the
        // payment apps or the oil-card activities.
        getDetail();
    }

    private void getDetail(){
        // The observer is bound to this activity's lifecycle. A null resource is ignored, and any
        // status other than SUCCESS or ERROR does nothing, so the screen keeps its previous
        // content until a result arrives.
        viewModel.getGroupBuyDetail(groupBuyingId).observe(this, resource -> {
            if (resource==null){
                return;
            }
            switch (resource.status){
                case SUCCESS:
                    GroupBuyDetailBean data = resource.data;
                    if (data!=null){
                        setGroupDetailData(data);
                    }
                    break;
                case ERROR:
                    ToastUtils.errMake(this,resource.errorCode);
                    break;
            }
        });
    }


    /**
     * Rebuilds the whole screen from one detail bean and can be called again at any time. Every
     * status check calls equals on the bean's fields, so groupBuyingStatus and tuxedoStatus must
     * be non-null, and so must rechargeStatus on the non-"R" paths, or a NullPointerException is
     * thrown.
     */
    private void setGroupDetailData(GroupBuyDetailBean data) {

        tvMealTitle.setText(data.title);
        tvGroupBuyPrice.setText("拼团价："+ data.rechargeDiscountPrice+"元");
        tvGroupBuyOriginalPrice.setText("原价："+ data.rechargeOriginalCost+"元");
        tvGroupBuyOriginalEconomize.setText("立省："+ data.economyMoney+"元");
        tvGroupBuyCount.setText("限量"+data.maxMember+"个");
        // startTime is epoch milliseconds, formatted as month, day, hour and minute in the
        // device's default time zone.
        tvOpenTime.setText("开团时间："+ TimeUtils.millis2String(data.startTime,"MM月dd日 HH:mm"));
        tvGroupBuyHint.setText(
                "用户参与拼团需先支付" + data.imprest + "元参团经费，参团经费在参团成功后，付款时将自动抵扣。如参团成功后超出支付时间，参团经费将不退还。");
        // Cancelling first stops an earlier render's timer from also ticking into the same
        // TextViews. Repeated calls from onResume, timer finishes and payment success would
        // otherwise leave several timers writing at once.
        if (openGroupBuyCountDownTimer != null) {
            openGroupBuyCountDownTimer.cancel();
            openGroupBuyCountDownTimer = null;
        }
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
        if (data.groupBuyingStatus.equals("R")) {
            tvGroupStatus.setVisibility(View.GONE);
            layoutStatus.setVisibility(View.VISIBLE);
            //开团倒计时
            long countDownTime = data.startTime - System.currentTimeMillis();
            Log.e("countDownTime", "countDownTime: " + countDownTime);
            if (countDownTime > 1000) {
                openGroupBuyCountDownTimer = new CountDownTimer(countDownTime, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        setopenGroupBuyCountDownTime(millisUntilFinished);
                    }
                    @Override
                    public void onFinish() {
                        // When the opening countdown runs out the detail is re-fetched, so the
                        // server's new status, not the local clock, decides what comes next.
                        getDetail();
                    }
                };
                openGroupBuyCountDownTimer.start();
            }

        } else if (data.groupBuyingStatus.equals("U")) {
            tvGroupStatus.setVisibility(View.VISIBLE);
            layoutStatus.setVisibility(View.GONE);
            tvGroupStatus.setText("活动进行中");
            tvGroupStatus.setTextColor(Color.parseColor("#FFF62727"));
        } else if (data.groupBuyingStatus.equals("O")) {
            tvGroupStatus.setVisibility(View.VISIBLE);
            layoutStatus.setVisibility(View.GONE);
            tvGroupStatus.setText("活动已结束");
            tvGroupStatus.setTextColor(Color.parseColor("#FF000000"));
        }

        // The participant list is replaced wholesale on each render rather than merged.
        adapter.setNewData(data.accountMobileList);

        // Both buttons lose their listeners before the branches below run, so only the branches
        // that set one again leave a button clickable; a listener from an earlier status cannot
        // survive a redraw.
        tvGroupBuyStatus.setOnClickListener(null);
        tvGroupBuyPay.setOnClickListener(null);
        // A second pass over the same status picks the buttons. The final else covers "O" and
        // every other value.
        if (data.groupBuyingStatus.equals("R")) {
            // A positive currentMember puts the "还差…人" count on screen. Zero or less hides it, and
            // the user can then only see the joined or full state.
            if (data.currentMember > 0) {
                tvGroupBuyParticipantCount.setText("还差" + data.currentMember + "人拼团成功");
                tvGroupBuyParticipantCount.setVisibility(View.VISIBLE);
                if (data.tuxedoStatus.equals("Y")) {
                    tvGroupBuyStatus.setText("已参与  >");
                    tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_39);
                    layoutGroupBuyStatus.setVisibility(View.GONE);
                    layoutPay.setVisibility(View.GONE);
                    tvGroupBuyPay.setText("待付款  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_39);
                } else {
                    tvGroupBuyStatus.setText("去拼团  >");
                    tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_39);
                    // The only path that starts the deposit payment is status "R", currentMember
                    // above zero and a tuxedoStatus other than "Y".
                    tvGroupBuyStatus.setOnClickListener(view -> groupBuyingImprestPay(data));
                    layoutGroupBuyStatus.setVisibility(View.GONE);
                }
            } else {
                tvGroupBuyParticipantCount.setVisibility(View.GONE);
                if (data.tuxedoStatus.equals("Y")) {
                    tvGroupBuyStatus.setText("已参与  >");
                    tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_39);
                    layoutGroupBuyStatus.setVisibility(View.GONE);
                    layoutPay.setVisibility(View.GONE);
                    tvGroupBuyPay.setText("待付款  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_39);
                } else {
                    tvGroupBuyStatus.setText("人数已满  >");
                    tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_40);
                    layoutGroupBuyStatus.setVisibility(View.GONE);
                }
            }
        } else if (data.groupBuyingStatus.equals("U")) {
            tvGroupBuyParticipantCount.setVisibility(View.GONE);

            if (data.tuxedoStatus.equals("Y")) {
                tvGroupBuyStatus.setText("已参与  >");
                tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_39);
                layoutGroupBuyStatus.setVisibility(View.VISIBLE);
                if (data.rechargeStatus.equals("Y")) {
                    layoutPay.setVisibility(View.GONE);
                    tvGroupBuyPay.setText("已参与  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_39);
                } else {
                    layoutPay.setVisibility(View.VISIBLE);
                    // The pay countdown and the clickable pay button appear only for status "U"
                    // when the user has joined (tuxedoStatus "Y") and rechargeStatus is not "Y".
                    startPayCountDownTimer(data);
                    tvGroupBuyPay.setText("去付款  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_39);
                    // Payment here opens the oil-card choice rather than a payment SDK; the card
                    // activities receive the same bean.
                    tvGroupBuyPay.setOnClickListener(view-> payGroupBuy(data));
                }

            } else {
                tvGroupBuyStatus.setText("人数已满  >");
                tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_40);
                layoutGroupBuyStatus.setVisibility(View.GONE);
            }

        } else {
            tvGroupBuyParticipantCount.setVisibility(View.GONE);
            if (data.tuxedoStatus.equals("Y")) {
                tvGroupBuyStatus.setText("已参与  >");
                tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_40);
                layoutGroupBuyStatus.setVisibility(View.VISIBLE);
                layoutPay.setVisibility(View.GONE);
                if (data.rechargeStatus.equals("Y")) {
                    layoutPay.setVisibility(View.GONE);
                    tvGroupBuyPay.setText("已参与  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_40);
                } else {
                    layoutPay.setVisibility(View.GONE);
                    tvGroupBuyPay.setText("付款超时  >");
                    tvGroupBuyPay.setBackgroundResource(R.drawable.shape_bg_40);
                }
            } else {
                tvGroupBuyStatus.setText("已经结束  >");
                tvGroupBuyStatus.setBackgroundResource(R.drawable.shape_bg_40);
                layoutGroupBuyStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts down to endTime and shows only minutes and seconds. Days and hours are worked out but
     * not displayed, so 3,725,000 ms gives hours 1, minute 2, second 5, and the views show 2 and
     * 5.
     */
    private void startPayCountDownTimer(GroupBuyDetailBean data) {
        long countDownTime = data.endTime - System.currentTimeMillis();
        Log.e("countDownTime", "countDownTime: " + countDownTime);
        // As with the opening countdown, 1,000 ms or less left starts no timer, and the minute and
        // second views keep their earlier text.
        if (countDownTime > 1000) {
            payCountDownTimer = new CountDownTimer(countDownTime, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The same remainder arithmetic as setopenGroupBuyCountDownTime: each unit
                    // subtracts everything already counted in the larger units.
                    long days = millisUntilFinished / (24 * 3600 * 1000);
                    long totalHours = millisUntilFinished / (3600 * 1000);
                    long hours = totalHours - days * 24;
                    long totalMinutes = millisUntilFinished / (60 * 1000);
                    long minute = totalMinutes - days * 24 * 60 - hours * 60;
                    long second = millisUntilFinished / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minute * 60;
                    tvPayCountMin.setText(String.valueOf(minute));
                    tvPayCountSec.setText(String.valueOf(second));
                }

                @Override
                public void onFinish() {
                    // When the payment window ends the detail is re-fetched, so the screen moves
                    // to whatever state the server now reports.
                    getDetail();
                }
            };
            payCountDownTimer.start();
        }
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes and seconds without padding. For
     * 90,061,000 ms: days 1, totalHours 25, so hours 1; totalMinutes 1501, so minute 1501-1440-60
     * = 1; second 90061-86400-3600-60 = 1.
     */
    private void setopenGroupBuyCountDownTime(long millisUntilFinished) {
        long days = millisUntilFinished / (24 * 3600 * 1000);
        long totalHours = millisUntilFinished / (3600 * 1000);
        long hours = totalHours - days * 24;
        long totalMinutes = millisUntilFinished / (60 * 1000);
        long minute = totalMinutes - days * 24 * 60 - hours * 60;
        long second = millisUntilFinished / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minute * 60;
        tvGroupBuyCountdownDays.setText(String.valueOf(days));
        tvGroupBuyCountdownHours.setText(String.valueOf(hours));
        tvGroupBuyCountdownMin.setText(String.valueOf(minute));
        tvGroupBuyCountdownSec.setText(String.valueOf(second));
    }

    /**
     * Shows a chooser built from dialog_pay. The Alipay row sends payPlatform "0" and the WeChat
     * row sends "1", together with the offer id and deposit amount; either choice closes the
     * dialog.
     */
    private void groupBuyingImprestPay(GroupBuyDetailBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        builder.setView(view);
        builder.setMessage("请选择支付方式");
        AlertDialog dialog = builder.create();
        dialog.show();
        // The view was inflated before the dialog was created, so its rows can be looked up after
        // show().
        LinearLayout aliPay = view.findViewById(R.id.aliPay);
        LinearLayout wxPay = view.findViewById(R.id.wxPay);

        aliPay.setOnClickListener(view1 -> {
            startGroupBuyingImprestPay(data.id, data.imprest, "0");
            dialog.dismiss();
        });

        wxPay.setOnClickListener(view1 -> {
            startGroupBuyingImprestPay(data.id, data.imprest, "1");
            dialog.dismiss();
        });

    }

    /**
     * Does not charge anything itself. The dialog's two listeners open either the select-card or
     * the receive-card activity, passing the current bean.
     */
    private void payGroupBuy(GroupBuyDetailBean data) {

        SelectOilCardDialog selectOilCardDialog = new SelectOilCardDialog();

        selectOilCardDialog.setOnSelectOilCardListener(view -> GroupBuySelectOilCardActivity.startAty(data));
        selectOilCardDialog.setOnAddOilCardListener(view -> GroupBuyReceiveOilCardActivity.startAty(data));
        selectOilCardDialog.show(getSupportFragmentManager(), SelectOilCardDialog.class.getName());
    }


    /**
     * resource.data is expected to be a String of order info for payPlatform "0" and a Map of
     * WeChat parameters for "1"; any other platform value does nothing on success.
     */
    private void startGroupBuyingImprestPay(String orderId, String imprest, String payPlatform) {

        viewModel.groupBuyingImprestPay(orderId, imprest, payPlatform)
                .observe(this, resource -> {

                    switch (resource.status) {
                        case SUCCESS:
                            if (payPlatform.equals("0")) {
                                String aliPayOrderInfo = (String) resource.data;
                                // An empty or null order string shows a toast instead of starting
                                // Alipay.
                                if (TextUtils.isEmpty(aliPayOrderInfo)) {
                                    Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                                } else {
                                    payAli(aliPayOrderInfo);
                                }

                            } else if (payPlatform.equals("1")) {
                                // If data is not a Map, the cast fails with a ClassCastException,
                                // which this catch turns into the "微信支付暂时不可使用" toast.
                                try {
                                    @SuppressWarnings("unchecked")
                                    Map<String, String> wxPayOrderInfo = (Map<String, String>) resource.data;
                                    if (wxPayOrderInfo == null) {

                                        Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The keys are read in lower case exactly as written here; a
                                    // missing key leaves the matching PayReq field null.
                                    String appId = wxPayOrderInfo.get("appid");
                                    String partnerId = wxPayOrderInfo.get("partnerid");
                                    String prepayId = wxPayOrderInfo.get("prepayid");
                                    String packageName = wxPayOrderInfo.get("package");
                                    String nonceStr = wxPayOrderInfo.get("noncestr");
                                    String timestamp = wxPayOrderInfo.get("timestamp");
                                    String sign = wxPayOrderInfo.get("sign");

                                    // The map values pass through a WxPayResponse first, then
                                    // payWx copies them field by field into the SDK's PayReq.
                                    WxPayResponse response = new WxPayResponse();

                                    response.appid = appId;
                                    response.partnerid = partnerId;
                                    response.prepayid = prepayId;
                                    response.packageValue = packageName;
                                    response.noncestr = nonceStr;
                                    response.timestamp = timestamp;
                                    response.sign = sign;
                                    payWx(response);
                                } catch (Exception e) {
                                    Toast.makeText(this, "微信支付暂时不可使用", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        case ERROR:
                            ToastUtils.errMake(this, resource.errorCode);
                            break;
                    }
                });
    }

    /**
     * sendReq only hands the request to the WeChat app and returns no payment outcome. Success is
     * acted on in onWechatPaySuccessEvent.
     */
    private void payWx(WxPayResponse orderInfo) {
        PayReq request = new PayReq();
        request.appId = orderInfo.appid;
        request.partnerId = orderInfo.partnerid;
        request.prepayId = orderInfo.prepayid;
        request.packageValue = orderInfo.packageValue;
        request.nonceStr = orderInfo.noncestr;
        request.timeStamp = orderInfo.timestamp;
        request.sign = orderInfo.sign;
        msgApi.sendReq(request);
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the toast and getDetail can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPaySuccessEvent(WechatPaySuccessEvent event) {
        ToastUtils.makeText(this, "支付成功");
        getDetail();
    }

    private void payAli(String orderInfo) {
        // Without the Alipay app installed, nothing is sent and no worker thread starts.
        if (!AppUtils.checkAliPayInstalled(this)) {
            ToastUtils.makeText(this, "手机未安装支付宝");
            return;
        }
        // 在后台线程发起支付宝支付，结果通过 mHandler 回到主线程
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask needs the activity. payV2 returns only when the payment flow ends, and
                // the true argument lets the SDK show its own loading UI.
                PayTask alipay = new PayTask(GroupBugActivity.this);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                // The result map travels as msg.obj; handleMessage casts it back with SDK_PAY_FLAG
                // as the tag.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);

        // Cancelling stops ticks from writing to views and stops onFinish from calling getDetail
        // after the activity is gone.
        if (openGroupBuyCountDownTimer != null) {
            openGroupBuyCountDownTimer.cancel();
        }

        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
        }

    }

    /**
     * Entry point for other screens: it wraps the id under the key initView reads and starts this
     * activity through ActivityUtils.
     */
    public static void startAty(String groupBuyingId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupBuyingId",groupBuyingId);
        ActivityUtils.startActivity(bundle, GroupBugActivity.class);
    }
}
