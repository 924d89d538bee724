/*
 * Runs the multi-month phone top-up screen. It loads plan rows from MainViewModel, lets the user
 * pick a row and change the monthly amount in steps of 50, and shows the total as "¥" text. A
 * coupon can be chosen through SelectCouponActivity, and payment goes through a server order
 * handed to the Alipay or WeChat SDK. The total label is parsed back, split on "¥", by the coupon
 * screen launch, the coupon count and both payment requests, so that text is shared state. The
 * selected plan fields and the coupon fields are written by the plan load, by row clicks and by
 * the coupon result.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.AdapterDirectPayBinding;
import com.galvalin.chezhu.databinding.FragmentRechargeMealBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GetCouponNumResponse;
import com.galvalin.chezhu.net.response.PayMealResponse;
import com.galvalin.chezhu.net.response.WxPayResponse;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.ui.pay.AuthResult;
import com.galvalin.chezhu.ui.pay.PayResult;
import com.galvalin.chezhu.ui.pay.SelectCouponActivity;
import com.galvalin.chezhu.utils.AppUtils;
import com.galvalin.chezhu.utils.MealMinuteDialog;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class RechargeMealFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and viewModel must exist before initDate, which attaches every listener and
        // starts the plan request.
        mealBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_meal, container, false);
        viewModel = new MainViewModel();
        initView();
        initDate();
        return mealBinding.getRoot();
    }

    private FragmentRechargeMealBinding mealBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;
    /**
     * meal is the index of the selected plan row, so row 0 is selected after the first load. money
     * is the monthly amount; the minus button keeps it at 50 or above.
     */
    private int meal = 0;
    private int money = 50;


    /**
     * Set by the host activity on every keystroke; the pay button refuses to continue while it is
     * empty.
     */
    public String phone;

    public void upPhone(String phone) {
        this.phone = phone;
    }

    /**
     * numList and mothList are rebuilt by listAdd for the detail dialog. couponList holds indexes
     * into couponData for coupons whose condition the current order meets.
     */
    private List<String> numList = new ArrayList<>();
    private List<String> mothList = new ArrayList<>();
    private List<Integer> couponList = new ArrayList<>();
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "";
    /**
     * Values for Message.what, read by mHandler's switch.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * months, discounts and id describe the selected plan row. months stays null until the first
     * plan load, and several methods return early on that.
     */
    private String months;
    private Double discounts;
    private String id;
    /**
     * The chosen coupon. A row click sets both to the empty string, and changePrince parses
     * couponPrice as a double when it is not empty.
     */
    public String couponId;
    public String couponPrice;
    private List<GetCouponNumResponse> couponData;
    private IWXAPI msgApi;

    private void initView() {
    }

    private void initDate() {
        // The WeChat API is registered with the app key here so payWx can later send requests
        // through msgApi.
        msgApi = WXAPIFactory.createWXAPI(mActivity, null);
        msgApi.registerApp(Constants.WXKEY);
        adapter = new MyAdapter();
        mealBinding.rechargeRecycler.setAdapter(adapter);

        // Ignored until a plan has loaded. Otherwise it builds the per-month schedule starting
        // from today and shows it with the current month, amount and total texts.
        mealBinding.rechargeInfoLayout.setOnClickListener(v -> {
            if (TextUtils.isEmpty(months)) return;
            listAdd(Integer.parseInt(months), new Date());
            MealMinuteDialog mealMinuteDialog = new MealMinuteDialog(mActivity, mealBinding.rechargeMonth.getText().toString(), numList, mothList, mealBinding.rechargeMoney.getText().toString());
            mealMinuteDialog.show();
        });
        // For a total label of "¥285.0", split gives ["", "285.0"], so "285.0" is passed as the
        // price. Request code 101 is matched in onActivityResult.
        mealBinding.rechargeCouponLayout.setOnClickListener(v -> {
            String allPrice = mealBinding.rechargeAllPrice.getText().toString();
            String[] split = allPrice.split("¥");
            startActivityForResult(new Intent(mActivity, SelectCouponActivity.class).putExtra("id", id).putExtra("price", split[1]).putExtra("type", 2), 101);
        });

        // changePrince keeps any applied coupon when recomputing the total.
        mealBinding.rechargeAdd.setOnClickListener(v -> {
            money += 50;
            mealBinding.rechargeMoney.setText(String.valueOf(money));
            changePrince();
        });

        // The lower bound of 50 matches the starting value of money, so the amount never drops
        // below one step.
        mealBinding.rechargeDel.setOnClickListener(v -> {
            if (money <= 50) {
                Toast.makeText(mActivity, "最少充值50元", Toast.LENGTH_SHORT).show();
                return;
            }
            money -= 50;
            mealBinding.rechargeMoney.setText(String.valueOf(money));
            changePrince();
        });

        mealBinding.rechargePay.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phone)) {
                Log.e("cardIdTextUtils+::", "" + phone);
                Toast.makeText(mActivity, "请输入要充值的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            showPayDialog();

        });


        // First load, with no coupon value to subtract.
        getPayMeal(0);
    }

    /**
     * Each option starts its payment flow and then dismisses the dialog; the views are looked up
     * in dialogView, which was inflated for this dialog.
     */
    private void showPayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pay, null);
        builder.setView(dialogView);//在dialog中添加布局
        builder.setMessage("请选择支付方式");//设置提示信息
        final AlertDialog alertDialog = builder.create();//创建对话框对象

        alertDialog.show();
        LinearLayout aliPay = dialogView.findViewById(R.id.aliPay);
        LinearLayout wxPay = dialogView.findViewById(R.id.wxPay);
        aliPay.setOnClickListener(v -> {
            payMoneyMeal();
            alertDialog.dismiss();

        });
        wxPay.setOnClickListener(v -> {
            wxPayService();
            alertDialog.dismiss();

        });
    }

    /**
     * Sends the plan id, the total parsed from the label, the monthly amount, the phone and the
     * couponId, with "1" as the last argument (payMoneyMeal sends "0"). With "1" the success data
     * is handled as a map of WeChat payment fields, which are copied into a WxPayResponse for
     * payWx.
     */
    private void wxPayService() {
        String allPrice = mealBinding.rechargeAllPrice.getText().toString();
        String money = mealBinding.rechargeMoney.getText().toString();
        String[] split = allPrice.split("¥");
        viewModel.rechargePhoneMeal(id, split[1], Integer.parseInt(money), phone, couponId, "1").observe(this, apiResponse -> {
            switch (apiResponse.status) {
                case LOADING:
                    mealBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mealBinding.progress.setVisibility(View.GONE);
                    Map<String, String> orderInfo = (Map<String, String>) apiResponse.data;
                    if (orderInfo == null) {
                        Toast.makeText(mActivity, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String appid = orderInfo.get("appid");
                    String partnerid = orderInfo.get("partnerid");
                    String prepayid = orderInfo.get("prepayid");
                    String packageValue = orderInfo.get("package");
                    String noncestr = orderInfo.get("noncestr");
                    String timestamp = orderInfo.get("timestamp");
                    String sign = orderInfo.get("sign");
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
                    mealBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, apiResponse.errorCode);
                    break;
            }
        });
    }



    /**
     * Same request as wxPayService but with "0". Here the success data is handled as an order
     * string for payAli, and an empty string stops the flow with a toast.
     */
    private void payMoneyMeal() {
        String allPrice = mealBinding.rechargeAllPrice.getText().toString();
        String money = mealBinding.rechargeMoney.getText().toString();
        String[] split = allPrice.split("¥");
        viewModel.rechargePhoneMeal(id, split[1], Integer.parseInt(money), phone, couponId, "0").observe(this, apiResponse -> {
            switch (apiResponse.status) {
                case LOADING:
                    mealBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mealBinding.progress.setVisibility(View.GONE);
                    String orderInfo = (String) apiResponse.data;
                    if (TextUtils.isEmpty(orderInfo)) {
                        Toast.makeText(mActivity, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    payAli(orderInfo);
                    break;
                case ERROR:
                    mealBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, apiResponse.errorCode);
                    break;
            }
        });
    }

    /**
     * Created on the fragment's thread, so results posted from the payment thread are handled
     * there. The message obj is the raw result map from the SDK.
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
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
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


    /**
     * Returns with a toast if the Alipay app is missing. PayTask.payV2 blocks until the payment
     * finishes, so it runs on its own thread, and its result map is posted to mHandler with
     * SDK_PAY_FLAG so the toast appears on the handler's thread.
     */
    private void payAli(final String orderInfo) {
        if (!AppUtils.checkAliPayInstalled(mActivity)) {
            ToastUtils.makeText(mActivity, "手机未安装支付宝");
            return;
        }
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
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies each server-signed field unchanged into a PayReq and hands it to the WeChat app
     * through msgApi. The outcome is not handled in this class.
     */
    private void payWx(WxPayResponse wxinfo) {
        PayReq request = new PayReq();
        request.appId = wxinfo.appid;
        request.partnerId = wxinfo.partnerid;
        request.prepayId = wxinfo.prepayid;
        request.packageValue = wxinfo.packageValue;
        request.nonceStr = wxinfo.noncestr;
        request.timeStamp = wxinfo.timestamp;
        request.sign = wxinfo.sign;
        msgApi.sendReq(request);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs 1200 ms after every resume. setCouponNum reads the total label and months, which
        // are filled only once getPayMeal has succeeded.
        new Handler().postDelayed(this::getCouponAvailable, 1200);
    }

    private void getCouponAvailable() {
        // LOADING is not handled here, so the progress view is only hidden on SUCCESS or ERROR.
        viewModel.getPhoneCouponNum(String.valueOf(0)).observe(this, apiResponse -> {
            switch (apiResponse.status) {
                case SUCCESS:
                    mealBinding.progress.setVisibility(View.GONE);
                    couponData = apiResponse.data;
                    setCouponNum(couponData);
                    break;
                case ERROR:
                    mealBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, apiResponse.errorCode);
                    break;
            }
        });
    }

    /**
     * Coupons with useType "1" are checked against the total price, and all others against the
     * month count. For example, a total of ¥285.0 qualifies for a conditionValue of 200, but 6
     * months fails a conditionValue of 12. Non-price coupons are skipped while months is empty.
     * The count label is written only when no coupon is chosen, so a chosen coupon's "元" text
     * stays.
     */
    private void setCouponNum(List<GetCouponNumResponse> response) {
        couponList.clear();
        if (response == null) return;
        String allPrice = mealBinding.rechargeAllPrice.getText().toString();
        String[] split = allPrice.split("¥");
        for (int i = 0; i < response.size(); i++) {
            if ("1".equals(response.get(i).useType)) {
                if (Double.parseDouble(split[1]) >= response.get(i).conditionValue) {
                    couponList.add(i);
                }
            } else {
                if (TextUtils.isEmpty(months)) continue;
                if (Integer.parseInt(months) >= response.get(i).conditionValue) {
                    couponList.add(i);
                }

            }
        }

        if (TextUtils.isEmpty(couponId))
            mealBinding.rechargeCouponNum.setText(String.format("%d张", couponList.size()));
    }

    /**
     * Requests page 1 with 10 rows and uses the row at index meal. allPrince gets that row's
     * discount and months directly, because the fields are assigned after it runs. Each coupon
     * result repeats this request with the coupon value.
     */
    private void getPayMeal(double couponMoney) {
        viewModel.getPhoneMeal(1, 10).observe(this, apiResponse -> {
            switch (apiResponse.status) {
                case LOADING:
                    mealBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    mealBinding.progress.setVisibility(View.GONE);
                    PayMealResponse payMealResponse = apiResponse.data;
                    if (payMealResponse == null) return;
                    List<PayMealResponse.Rows> rows = payMealResponse.rows;
                    allPrince(rows.get(meal).discount, rows.get(meal).months, couponMoney);
                    discounts = rows.get(meal).discount;
                    months = rows.get(meal).months;
                    id = rows.get(meal).id;
                    adapter.upDate(rows);
                    break;
                case ERROR:
                    mealBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, apiResponse.errorCode);
                    break;
            }
        });
    }

    /**
     * The calendar is reset to date on every pass, so offsets do not add up. For monthCount 3 the
     * offsets are 0, 1 and 2 months. For monthCount 1 the single entry is one month ahead.
     */
    void listAdd(int monthCount, Date date) {
        numList.clear();
        mothList.clear();
        for (int j = 0; j < monthCount; j++) {
            numList.add(String.valueOf(j + 1));
            calendar.setTime(date);
            if (monthCount == 1) {
                calendar.add(Calendar.MONTH, (j + 1));
            } else {
                calendar.add(Calendar.MONTH, j);
            }
            mothList.add(sdf.format(calendar.getTime()));

        }
    }

    /**
     * Shared by listAdd; each entry in mothList is formatted as yyyy-MM-dd.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A missing Intent is ignored. Otherwise the coupon id and price are stored, the price is
        // shown as "X元", and the plans are reloaded so the total has the coupon subtracted.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            couponId = data.getStringExtra("id");
            couponPrice = data.getStringExtra("price");
            mealBinding.rechargeCouponNum.setText(String.format("%s元", couponPrice));
            getPayMeal(Double.parseDouble(couponPrice));
        }
    }

    /**
     * The total is the monthly amount times the months times the discount, rounded to one decimal,
     * minus the coupon. For example, 50 × 6 = 300 and 300 × 0.95 × 10 = 2850, which gives 285.0; a
     * 10 coupon leaves ¥275.0.
     */
    void allPrince(Double discount, String months, double couponMoney) {
        if (TextUtils.isEmpty(months)) return;
        mealBinding.rechargeMonth.setText(String.format("%s个月", months));
        double allPrice = Integer.parseInt(mealBinding.rechargeMoney.getText().toString()) * Integer.parseInt(months);
        double price = Math.round(allPrice * discount * 10) / 10.0;
        price = price - couponMoney;
        mealBinding.rechargeAllPrice.setText(String.format("¥%s", price));
    }

    /**
     * Same arithmetic as allPrince, but it uses the stored discounts and subtracts couponPrice
     * only when one is set.
     */
    void changePrince() {
        if (TextUtils.isEmpty(months)) return;
        mealBinding.rechargeMonth.setText(String.format("%s个月", months));
        double allPrice = Integer.parseInt(mealBinding.rechargeMoney.getText().toString()) * Integer.parseInt(months);
        double price = Math.round(allPrice * discounts * 10) / 10.0;
        if (TextUtils.isEmpty(couponPrice)) {
            mealBinding.rechargeAllPrice.setText(String.format("¥%s", price));
        } else {
            price -= Double.parseDouble(couponPrice);
            mealBinding.rechargeAllPrice.setText(String.format("¥%s", price));
        }

    }

    /**
     * Shows the rows as discount and month tiles; the tile at index meal is highlighted and
     * enabled, and all others are dimmed.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterDirectPayBinding>> {
        List<PayMealResponse.Rows> rows;

        public void upDate(List<PayMealResponse.Rows> row) {
            this.rows = row;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterDirectPayBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DataBoundViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_direct_pay, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterDirectPayBinding> holder, int position) {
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
            // Turns a fractional discount into tenths for display. For example, 0.95 × 1000 = 950,
            // rint keeps 950, and 950 / 100 = 9.5, which is shown as "9.5折".
            double discount = Float.parseFloat(String.valueOf(rows.get(position).discount)) * 1000f;
            discount = Math.rint(discount) / 100;
            holder.binding.directPrice.setText(String.format("%s折", discount));

            holder.binding.directNewPrice.setText(String.format("%s个月", rows.get(position).months));
            // Choosing a row clears the coupon, since it was picked against the old total.
            // couponPrice was just emptied, so couponMoney is always 0.0 here. After the new total
            // is written, the coupons are counted again against it.
            holder.itemView.setOnClickListener(v -> {
                couponPrice = "";
                couponId = "";
                mealBinding.rechargeCouponNum.setText(couponPrice);
                meal = position;
                discounts = rows.get(position).discount;
                months = rows.get(position).months;
                id = rows.get(position).id;
                notifyDataSetChanged();
                Double couponMoney;
                if (TextUtils.isEmpty(couponPrice)) {
                    couponMoney = 0.0;
                } else {
                    couponMoney = Double.parseDouble(couponPrice);
                }
                allPrince(rows.get(position).discount, rows.get(position).months, couponMoney);
                setCouponNum(couponData);
            });
        }

        @Override
        public int getItemCount() {
            // Zero before the first plan load, when rows is still null.
            return rows == null ? 0 : rows.size();
        }
    }
}
