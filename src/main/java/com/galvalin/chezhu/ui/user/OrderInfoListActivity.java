/*
 * Shows the user's orders of one order type, filtered by a payment status picked from a radio
 * group. The order type comes from the "type" intent extra in initData. The status starts at "2",
 * and each radio change rewrites it and sends a new query. onResume reloads the list with the
 * current type and status, so the list is fetched again each time the screen comes back to the
 * front. Each successful reply is passed to the inner adapter together with its status, and the
 * adapter forwards that status to the detail screen when a row is tapped.
 */
package com.galvalin.chezhu.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityOrderListBinding;
import com.galvalin.chezhu.databinding.AdapterOrderListBinding;
import com.galvalin.chezhu.net.response.GetOrderInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class OrderInfoListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    private ActivityOrderListBinding infoBinding;
    private MyAdapter adapter;
    private MainViewModel viewModel;
    /**
     * 订单类型，1：充值订单
     */
    private int type;
    /**
     * 支付状态，0：已支付，1：已过期，2：未支付
     */
    private String orderStatus;


    @Override
    protected void onResume() {
        super.onResume();
        getOrderInfo(type);
    }

    @Override
    public void setContentLayout() {
        infoBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(infoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示导航按钮
    }

    @Override
    public void initData() {
        // Falls back to 100 when no "type" extra is present; the value is sent unchanged in every
        // query.
        type = getIntent().getIntExtra("type", 100);//订单类型

        //里面是对集合数据的填充
        adapter = new MyAdapter();
        infoBinding.orderRecycler.setAdapter(adapter);

        infoBinding.orderGroup.setOnCheckedChangeListener(this);
        // Assigning the field sends no request; loading is left to onResume and to the radio
        // listener.
        orderStatus = "2";//默认选中未支付
    }


    private void getOrderInfo(int type) {
        // Keeps a copy of the status this request was made for, so the callback can tell whether
        // the user has since switched tabs.
        String status = orderStatus;
        // Only SUCCESS and ERROR are handled, so a LOADING state leaves the progress view as it
        // is.
        viewModel.getOrderInfo(type, orderStatus).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // Drops replies that are out of date. For example, the user leaves "2"
                    // (unpaid) for "1" (expired) before the first reply arrives; that reply sees
                    // "2" != "1" and is ignored, so unpaid rows never show under the expired tab.
                    if (!status.equals(orderStatus)) return;
                    infoBinding.progress.setVisibility(View.GONE);
                    //后台返回的数据集合
                    List<GetOrderInfoResponse> data = resource.data;
                    // A null list keeps the previous rows on screen.
                    if (data == null) {
                        return;
                    }
                    // An empty list still reaches the adapter after the toast, so the rows from
                    // the previous tab are cleared.
                    if (data.size() == 0) {
                        Toast.makeText(ct, "暂无订单", Toast.LENGTH_SHORT).show();
                    }
                    //根据支付状态刷新列表
                    adapter.upDate(data, Integer.parseInt(orderStatus));
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio id to the status code from the field comment: orderExpired to "1",
        // orderUnPay to "2", orderYiUse to "0". Other ids change nothing.
        switch (checkedId) {
            case R.id.orderExpired:
                orderStatus = "1";
                getOrderInfo(type);
                break;
            case R.id.orderUnPay:
                orderStatus = "2";
                getOrderInfo(type);
                break;
            case R.id.orderYiUse:
                orderStatus = "0";
                getOrderInfo(type);
                break;
        }
    }

    /**
     * Holds the latest rows together with the status they were fetched for; both are replaced only
     * through upDate.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterOrderListBinding>> {
        List<GetOrderInfoResponse> rows;
        int status;

        public void upDate(List<GetOrderInfoResponse> rows, int status) {
            this.rows = rows;
            this.status = status;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterOrderListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterOrderListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_order_list, parent, false);

            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterOrderListBinding> holder, int position) {
            holder.binding.orderListTitle.setText(rows.get(position).title);
            holder.binding.orderListTime.setText(rows.get(position).placeOrderTime);
            holder.binding.orderListPrice.setText(String.format("￥%s", rows.get(position).totalPayment));
            // Opens the detail screen with the row id, the list's payment status as "type", the
            // row's own orderType, and the activity's order type under the "phone" key.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent(ct, OrderDetailActivity.class)
                    .putExtra("id", rows.get(position).id) //订单id
                    .putExtra("type", status)//支付状态
                    .putExtra("orderType", rows.get(position).orderType)//订单类型
                    .putExtra("phone", type)));
        }

        @Override
        public int getItemCount() {
            // Returns zero until the first upDate call, so binding never runs on a null list.
            return rows == null ? 0 : rows.size();
        }
    }


}
