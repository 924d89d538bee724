/*
 * Shows a list of recharge plans, lets the user pick one plus an optional coupon, and shows the
 * amount to pay in rechargeAllPrice as "¥" followed by the number. That text is shared state: the
 * coupon picker launch, both payment requests and the coupon count all parse the number after "¥"
 * from it. So it must be set, by getDirectMeal or a plan click, before any of them runs. The
 * selected plan (meal, mealId) and coupon (couponId) flow from adapter clicks and onActivityResult
 * into the recharge order request, which goes to the Alipay SDK or the WeChat SDK. Alipay results
 * come back through mHandler from a worker thread.
 */
package com.galvalin.chezhu.ui.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.AdapterDirectPayBinding;
import com.galvalin.chezhu.databinding.FragmentRechargeDirectBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.DirectPayResponse;
import com.galvalin.chezhu.net.response.GetCouponNumResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.pay.SelectCouponActivity;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Needs the phone number to be supplied through upPhone by the host before the pay button will
 * open the payment dialog.
 */
public class RechargeDirectFragment extends BaseFragment {

    public static final String RSA2_PRIVATE = "";
    public static final String RSA_PRIVATE = "";
    /**
     * Values of Message.what that tell mHandler which result map it is receiving; payAli sends
     * only SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private FragmentRechargeDirectBinding directBinding;
    private MainViewModel viewModel;
    private String phone;
    private MyAdapter adapter;
    /**
     * Index into the plan list of the selected plan; it starts at 0, so the first plan is selected
     * and priced on the first load, and the adapter highlights the row at this index.
     */
    private int meal = 0;
    private String mealId;
    /**
     * Indices into couponData of the coupons usable at the current total; only its size is
     * displayed.
     */
    private List<Integer> couponList = new ArrayList<>();
    private Double discounts;
    /**
     * Id of the chosen coupon, sent with the recharge order. It is null until one is picked and ""
     * after a plan click; while it is empty, setCouponNum shows the usable-coupon count.
     */
    private String couponId;
    private String id;
    private String couponPrice;
    /**
     * Last coupon list from the server, kept so a plan click can recount usable coupons without
     * fetching again.
     */
    private List<GetCouponNumResponse> couponData;
    private String months;
    //微信支付
    private IWXAPI msgApi;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj is the map returned by PayTask.payV2, cast unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(mActivity, "授权成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(mActivity, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before initDate, which wires listeners on its views and starts
        // the first plan fetch; a new MainViewModel is made for each created view.
        directBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_direct, container, false);
        viewModel = new MainViewModel();
        initDate();
        return directBinding.getRoot();
    }

    /**
     * Only stores the number; it is read when the pay button is clicked.
     */
    public void upPhone(String phone) {
        this.phone = phone;
    }

    private void initDate() {

        // Registering the app id here must happen before payWx calls sendReq.
        msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        //将应用的appId注册到微信
        msgApi.registerApp(Constants.WXKEY);

        directBinding.payCouponLayout.setOnClickListener(view -> {
            // Splitting "¥45.1" on "¥" gives ["", "45.1"], so split[1] is the bare amount. The
            // request code 0x65 is the one onActivityResult checks to read the chosen coupon.
            String allPrice = directBinding.rechargeAllPrice.getText().toString();
            String[] split = allPrice.split("¥");
            Intent intent = new Intent(mActivity, SelectCouponActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("price", split[1]);
            intent.putExtra("type", 2);
            startActivityForResult(intent, 0x65);
        });

        adapter = new MyAdapter();
        directBinding.directRecycler.setAdapter(adapter);

        directBinding.rechargePay.setOnClickListener(view -> {
            // A null or empty phone blocks payment with a prompt instead of opening the dialog.
            if (TextUtils.isEmpty(phone)) {
                Toast.makeText(mActivity, "请输入要充值的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                showPayDialog();
            }
        });

        // The first fetch applies no coupon deduction, so the total equals the selected plan's
        // needMoney.
        getDirectMeal(0.0);

    }


    //支付弹框
    private void showPayDialog() {
        // Each option starts its order request and then dismisses the dialog; closing it any other
        // way starts nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        AlertDialog dialog;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay, null);
        builder.setView(view);
        builder.setMessage("请选择支付方式");
        dialog = builder.create();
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

    //微信支付
    @SuppressWarnings("unchecked")
    private void wxPayService() {
        String allPrice = directBinding.rechargeAllPrice.getText().toString();
        String priceParts[] = allPrice.split("¥");
        // The price comes from the displayed total, so any coupon deduction is already in it. The
        // last argument is "1" here and "0" on the Alipay path, and in this path the success data
        // is treated as a map of WeChat payment fields.
        viewModel.rechargePhoneDirect(mealId, priceParts[1], phone,couponId,"1")
                .observe(this, resource -> {
                    switch (resource.status) {
                        case ERROR:
                            directBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(mActivity, resource.errorCode);
                            break;
                        case LOADING:
                            directBinding.progress.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            directBinding.progress.setVisibility(View.GONE);
                            Map<String, String> orderInfo = (Map<String, String>) resource.data;
                            // Without an order map the user gets a Toast and no payment is sent.
                            if (orderInfo == null) {
                                Toast.makeText(mActivity, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Each server field is copied into WxPayResponse and then into PayReq
                            // in payWx; the "package" key goes to packageValue.
                            String appid = orderInfo.get("appid");
                            String partnerid = orderInfo.get("partnerid");
                            String prepayid = orderInfo.get("prepayid");
                            String packageValue = orderInfo.get("package");
                            String noncestr = orderInfo.get("noncestr");
                            String timestamp = orderInfo.get("timestamp");
                            String sign = orderInfo.get("sign");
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
                    }
                });
    }

    //支付宝支付
    private void payMoneyCard() {
        String allPrice = directBinding.rechargeAllPrice.getText().toString();
        String priceParts[] = allPrice.split("¥");
        // On this path the success data is read as the order string that payAli hands to PayTask.
        viewModel.rechargePhoneDirect(mealId, priceParts[1], phone,couponId,"0")
                .observe(this, resource -> {
                    switch (resource.status) {
                        case ERROR:
                            directBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(mActivity, resource.errorCode);
                            break;
                        case LOADING:
                            directBinding.progress.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            directBinding.progress.setVisibility(View.GONE);
                            String orderInfo = (String) resource.data;
                            if (TextUtils.isEmpty(orderInfo)) {
                                Toast.makeText(mActivity, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            payAli(orderInfo);
                            break;
                    }
                });
    }

    private void payAli(String orderInfo) {
        // The install check runs before any thread is started, so nothing reaches the SDK when
        // Alipay is missing.
        if (!AppUtils.checkAliPayInstalled(mActivity)) {
            ToastUtils.makeText(mActivity, "手机未安装支付宝");
            return;
        }
        // payV2 waits for the payment to finish, so it runs on a new thread and hands its result
        // map to mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private void payWx(WxPayResponse response) {
        PayReq req = new PayReq();
        req.appId = response.appid;
        req.partnerId = response.partnerid;
        req.prepayId = response.prepayid;
        req.packageValue = response.packageValue;
        req.nonceStr = response.noncestr;
        req.timeStamp = response.timestamp;
        req.sign = response.sign;
        // The request goes to the WeChat app; no payment result is handled in this class.
        msgApi.sendReq(req);
    }


    //获取直充计费信息
    @SuppressWarnings("unchecked")
    private void getDirectMeal(double couponMoney) {

        // On success this records mealId for the plan at index meal, sets the total to that plan's
        // needMoney minus couponMoney, then refreshes the list. ERROR and LOADING only toggle the
        // progress view, and ERROR also shows a Toast.
        viewModel.phoneDirectPay().observe(this, resource -> {
            switch (resource.status) {
                case ERROR:
                    directBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, resource.errorCode);
                    break;
                case LOADING:
                    directBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    directBinding.progress.setVisibility(View.GONE);
                    // With a null list, mealId, the total and the list all stay unchanged.
                    List<DirectPayResponse> data = resource.data;
                    if (data == null) {
                        return;
                    }
                    mealId = data.get(meal).id;
                    Double needMoney = data.get(meal).needMoney;

                    // BigDecimal.valueOf works from each double's shortest decimal string, so 0.3
                    // minus 0.1 gives 0.2 here instead of the 0.19999999999999998 that plain
                    // double subtraction yields.
                    Double allPrice = BigDecimal.valueOf(needMoney).subtract(BigDecimal.valueOf(couponMoney)).doubleValue();
                    // A Double prints with at least one decimal, so 45 shows as "¥45.0"; the other
                    // methods parse this text back.
                    directBinding.rechargeAllPrice.setText(String.format("¥%s", allPrice));

                    adapter.upDate(data);
                    break;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after a 1200 ms delay on every resume, including the return from the coupon picker,
        // so the count is recomputed against the current total.
        new Handler().postDelayed(this::getCouponAvailable, 1200);
    }

    //是否有优惠券
    @SuppressWarnings("unchecked")
    private void getCouponAvailable() {
        // LOADING is not handled here, so this fetch never shows the progress view.
        viewModel.getPhoneCouponNum(String.valueOf(1))
                .observe(this, resource -> {
                    switch (resource.status) {
                        case ERROR:
                            directBinding.progress.setVisibility(View.GONE);
                            ToastUtils.errMake(mActivity, resource.errorCode);
                            break;
                        case SUCCESS:
                            directBinding.progress.setVisibility(View.GONE);
                            couponData = resource.data;
                            setCouponNum(couponData);
                            break;
                    }
                });
    }

    /**
     * Counts the coupons whose conditionValue is at most the displayed total. For example, with a
     * total of ¥45.1 and coupons with conditions 30 and 50, only index 0 qualifies and the text
     * reads "1张".
     */
    private void setCouponNum(List<GetCouponNumResponse> couponNumResponses) {
        // The list is cleared first so repeated calls never add to an old count; with a null list
        // it stays empty and the text is left as it was.
        couponList.clear();
        if (couponNumResponses == null) {
            return;
        }
        String allPrice = directBinding.rechargeAllPrice.getText().toString();
        String priceParts[] = allPrice.split("¥");
        for (int i = 0; i < couponNumResponses.size(); i++) {
            if (Double.parseDouble(priceParts[1]) >= couponNumResponses.get(i).conditionValue) {
                couponList.add(i);
            }
        }
        // Once a coupon is chosen, its "元" amount set in onActivityResult stays in place of the
        // count.
        if (TextUtils.isEmpty(couponId)) {
            directBinding.directCouponNum.setText(String.format("%d张", couponList.size()));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data to the 0x65 request from the coupon row is applied.
        if (requestCode == 0x65) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                // The price extra must be a numeric string, because parseDouble throws on null or
                // non-numeric text. The plan list is then fetched again so the total is recomputed
                // with this deduction.
                couponId = data.getStringExtra("id");
                couponPrice = data.getStringExtra("price");
                directBinding.directCouponNum.setText(String.format("%s元", couponPrice));
                getDirectMeal(Double.parseDouble(couponPrice));
            }
        }
    }

    /**
     * Draws the plans from the list given to upDate. Row highlighting follows the outer field
     * meal, and row clicks change the outer selection, the coupon state and the total.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterDirectPayBinding>> {

        List<DirectPayResponse> data;
        Double couponMoney;

        public void upDate(List<DirectPayResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterDirectPayBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterDirectPayBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_direct_pay, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterDirectPayBinding> holder, int position) {

            // The row at index meal gets the yellow background and enabled texts; every other row
            // gets the blank background and disabled texts.
            if (meal == position) {
                holder.binding.directBg.setBackgroundResource(R.drawable.add_yellow_bg);
                holder.binding.directPrice.setEnabled(true);
                holder.binding.direct1.setEnabled(true);
                holder.binding.directNewPrice.setEnabled(true);
                holder.binding.direct2.setEnabled(true);
            } else {
                holder.binding.directBg.setBackgroundResource(R.drawable.add_blank_bg);
                holder.binding.directPrice.setEnabled(false);
                holder.binding.direct1.setEnabled(false);
                holder.binding.directNewPrice.setEnabled(false);
                holder.binding.direct2.setEnabled(false);
            }

            holder.binding.directPrice.setText(String.valueOf(data.get(position).originalMoney));
            holder.binding.directNewPrice.setText(String.format("支付%s元", data.get(position).needMoney));

            // A click drops any chosen coupon, selects this plan and shows its needMoney as the
            // new total. It then redraws every row so the old highlight goes away, and recounts
            // usable coupons.
            holder.itemView.setOnClickListener(view -> {
                couponPrice = "";
                couponId = "";
                directBinding.directCouponNum.setText(couponPrice);
                meal = position;
                mealId = data.get(position).id;
                // couponPrice was just set to "", so couponMoney is always 0.0 at this point and
                // the total is the plan's plain needMoney.
                if (TextUtils.isEmpty(couponPrice)) {
                    couponMoney = 0.0;
                } else {
                    couponMoney = Double.parseDouble(couponPrice);
                }
                Double needMoney = data.get(position).needMoney - couponMoney;
                Double originalMoney = data.get(position).originalMoney;
                notifyDataSetChanged();
                directBinding.rechargeAllPrice.setText(String.format("¥%s", needMoney));
                // This runs after the new total is set, so coupons are counted against it;
                // couponId is now empty, so the count text is shown.
                setCouponNum(couponData);
            });
        }

        @Override
        public int getItemCount() {
            // The list has no rows until the first successful plan fetch calls upDate.
            return data == null ? 0 : data.size();
        }
    }
}
