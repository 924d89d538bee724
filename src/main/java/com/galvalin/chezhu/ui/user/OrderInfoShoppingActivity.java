/*
 * Lists shop or card orders for an order source taken from the "type" intent extra, using two
 * radio groups. topRadio sets the list type (1 shop, 2 card), and orderGroup sets the status code
 * that is sent. getOrderInfo passes the list type, the source as a string and the status to
 * getShoppingOrders. On success, the current list type decides which of the two adapters is
 * installed on the recycler. Shop rows fetched with status 1 show a confirm button; a successful
 * confirm reloads that same status. Tapping a card row opens OrderInfoListActivity.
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

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityShoppingOrderinfoBinding;
import com.galvalin.chezhu.databinding.AdapterOrderInfoBinding;
import com.galvalin.chezhu.databinding.AdapterShoppingOrderinfoBinding;
import com.galvalin.chezhu.net.response.OrderListResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class OrderInfoShoppingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    private ActivityShoppingOrderinfoBinding infoBinding;
    private MyAdapter adapter;
    private MainViewModel viewModel;

    /**
     * 传入的订单来源
     * 0：商品订单，1：领卡订单
     */
    private int orderSource;

    /**
     * 订单列表类型，1：商城，2：卡券
     */
    private int type = 1;
    /**
     * Adapter for the card order list; it is swapped onto the recycler only when type is 2.
     */
    private CostAdapter costAdapter;

    @Override
    public void setContentLayout() {
        infoBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_orderinfo);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {


        String title = getIntent().getStringExtra("title");
        infoBinding.tvTitle.setText(title);//头部区域

        setSupportActionBar(infoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示导航按钮
    }

    @Override
    public void initData() {
        adapter = new MyAdapter();
        costAdapter = new CostAdapter();
        infoBinding.orderRecycler.setAdapter(adapter);
        infoBinding.orderGroup.setOnCheckedChangeListener(this);

        // SelectOrderActivity sends 0 for goods orders and 1 for card orders. Without the extra
        // the value is 100. The value is sent with every query and confirm, and it also decides
        // how row images load.
        this.orderSource = getIntent().getIntExtra("type", 100);
        infoBinding.topRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than these two leaves type unchanged.
                if (checkedId == R.id.orderShop) {
                    type = 1;
                } else if (checkedId == R.id.orderCard) {
                    type = 2;
                }
                // setChecked also fires the orderGroup listener when this button was not already
                // checked, and that listener itself requests status "0".
                infoBinding.orderYiUse.setChecked(true);
                getOrderInfo(orderSource, "0");
            }
        });
        // The first load uses status "0", the status of the orderYiUse tab.
        getOrderInfo(orderSource, "0");
    }


    private void getOrderInfo(int orderSource, String status) {
        // Reads the type field when the call is made, so a top tab change made just before the
        // call is included in the request.
        viewModel.getShoppingOrders(type, String.valueOf(orderSource), status).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    //后台返回的数据集合
                    List<OrderListResponse> data = resource.data;
                    if (data == null) {
                        return;
                    }
                    if (data.size() == 0) {
                        Toast.makeText(ct, "暂无订单", Toast.LENGTH_SHORT).show();
                    }
                    // type is read when the reply arrives, not when the request was sent.
                    if (type == 1) {//商城订单列表
                        infoBinding.orderRecycler.setAdapter(adapter);
                        // status here is this request's own argument, so the adapter receives the
                        // code that produced these rows.
                        adapter.upDate(data, Integer.parseInt(status));
                    } else {//卡券订单列表
                        // setAdapter runs on every reply, so the recycler always shows the adapter
                        // that matches the current list type.
                        infoBinding.orderRecycler.setAdapter(costAdapter);
                        costAdapter.upDate(data);
                    }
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
        // Maps each radio id to a status code: orderExpired to "2", orderYiUse to "0", orderGoods
        // to "1". Other ids send nothing.
        switch (checkedId) {
            case R.id.orderExpired:
                getOrderInfo(orderSource, "2");
                break;
            case R.id.orderYiUse:
                getOrderInfo(orderSource, "0");
                break;
            case R.id.orderGoods:
                getOrderInfo(orderSource, "1");
                break;
        }
    }

    /**
     * Its own type field holds the status code and hides the activity's list type inside this
     * class.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterShoppingOrderinfoBinding>> {
        List<OrderListResponse> rows;
        int type;//订单状态

        public void upDate(List<OrderListResponse> rows, int type) {
            this.rows = rows;
            this.type = type;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterShoppingOrderinfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterShoppingOrderinfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_shopping_orderinfo, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterShoppingOrderinfoBinding> holder, int position) {
            // The confirm button shows only for rows fetched with status 1, which means the
            // orderGoods tab.
            if (type == 1) {//显示确认按钮
                holder.binding.orderAdapterBtn.setVisibility(View.VISIBLE);
            } else {
                holder.binding.orderAdapterBtn.setVisibility(View.GONE);
            }
            holder.binding.orderAdapterContent.setText(rows.get(position).title);//订单内容
            holder.binding.orderAdapterTime.setText(rows.get(position).createTime);//创建时间
            holder.binding.orderAdapterPrice.setText(String.format("￥%s", rows.get(position).payAmount));
            // Reads the activity's orderSource. Source 0 loads the row's cover from the network;
            // any other source shows a fixed card drawable.
            if (OrderInfoShoppingActivity.this.orderSource == 0) {
                ILFactory.INSTANCE.getLoader().loadNet(holder.binding.orderAdapterIv, rows.get(position).cover);
            } else {
                ILFactory.INSTANCE.getLoader().loadResource(holder.binding.orderAdapterIv, R.drawable.credit_card_2,
                        ILoader.Options.defaultOptions());
            }
            // Sends the row's id to confirmOrder.
            holder.binding.orderAdapterBtn.setOnClickListener(view -> confirmOrder(rows.get(position).id));
        }

        @Override
        public int getItemCount() {
            return rows == null ? 0 : rows.size();
        }
    }

    private void confirmOrder(String orderId) {
        // Sends the order source as a string together with the order id.
        viewModel.orderConfrim(String.valueOf(orderSource), orderId).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    // Reloads the status "1" list, the only list that shows the confirm button.
                    // The checked radio button is left as it is.
                    getOrderInfo(orderSource, "1");
                    break;
                case ERROR:
                    infoBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    //卡券订单列表

    class CostAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterOrderInfoBinding>> {
        /**
         * Keeps no status; rows are replaced only through upDate.
         */
        List<OrderListResponse> rows;

        public void upDate(List<OrderListResponse> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterOrderInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterOrderInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_order_info, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterOrderInfoBinding> holder, int position) {
            holder.binding.orderAdapterNum.setText(String.format("订单号:%s", rows.get(position).id));
            holder.binding.orderAdapterTitle.setText(rows.get(position).title);
            // Both the purchase line and the start line are filled from placeOrderTime.
            holder.binding.orderAdapterPayTime.setText(String.format("购买日期:%s", rows.get(position).placeOrderTime));
            holder.binding.orderAdapterEndTime.setText(String.format("开始日期:%s", rows.get(position).placeOrderTime));
            // totalPayment is shown without the currency prefix that MyAdapter adds.
            holder.binding.orderAdapterPrice.setText(rows.get(position).totalPayment);
            // CostAdapter has no type field, so this reads the activity's list type, which is 2
            // while the card list is showing. The order list screen then opens with "type" set to
            // 2.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent(ct, OrderInfoListActivity.class).putExtra("type"
                    , type)));
        }

        @Override
        public int getItemCount() {
            return rows == null ? 0 : rows.size();
        }
    }

}
