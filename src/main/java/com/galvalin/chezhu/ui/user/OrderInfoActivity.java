/*
 * Lists orders of one type taken from the "type" intent extra, with default 100. initData attaches
 * the adapter and the radio listener, then requests the list with pay type "0"; choosing
 * orderExpired requests it again with "1", and orderYiUse with "0". Each successful response
 * replaces the adapter's rows, and tapping any row opens OrderInfoListActivity with the same type.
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
import com.galvalin.chezhu.databinding.ActivityOrderInfoBinding;
import com.galvalin.chezhu.databinding.AdapterOrderInfoBinding;
import com.galvalin.chezhu.net.response.GetOrderInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class OrderInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private ActivityOrderInfoBinding infoBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;
    /**
     * Fixed for the life of the screen; every request and every row click reuses it.
     */
    private int type;

    @Override
    public void setContentLayout() {
        infoBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_info);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(infoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 100);
        adapter = new MyAdapter();
        infoBinding.orderRecycler.setAdapter(adapter);
        infoBinding.orderGroup.setOnCheckedChangeListener(this);
        getOrderInfo(type, "0");
    }

    private void getOrderInfo(int type, String payType) {
        // Each LOADING, SUCCESS or ERROR update toggles the progress view, and results reach the
        // adapter only on success.
        viewModel.getOrderInfo(type, payType).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    infoBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    infoBinding.progress.setVisibility(View.GONE);
                    List<GetOrderInfoResponse> orderInfoResponse = resource.data;
                    // A null body returns early and leaves the previous rows on screen.
                    if (orderInfoResponse == null) {
                        return;
                    }
                    // An empty list still reaches the adapter below, so the toast shows and the
                    // old rows are cleared.
                    if (orderInfoResponse.size() == 0) {
                        Toast.makeText(ct, "暂无订单", Toast.LENGTH_SHORT).show();
                    }
                    adapter.upDate(orderInfoResponse);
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
        // Any other checked id is ignored and triggers no request.
        switch (checkedId) {
            case R.id.orderExpired:
                getOrderInfo(type, "1");
                break;
            case R.id.orderYiUse:
                getOrderInfo(type, "0");
                break;
        }
    }

    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterOrderInfoBinding>> {

        /**
         * Replaced as a whole by upDate; null until the first successful load.
         */
        List<GetOrderInfoResponse> rows;


        public void upDate(List<GetOrderInfoResponse> rows) {
            this.rows = rows;
            // Keeps the list reference as given and redraws the whole list.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterOrderInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterOrderInfoBinding adapterOrderInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_order_info, parent, false);
            return new DataBoundViewHolder<>(adapterOrderInfoBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterOrderInfoBinding> holder, int position) {
            // Only a click listener is bound here. The target activity gets the activity's type,
            // not anything read from rows at this position.
            holder.itemView.setOnClickListener(v->{
                startActivity(new Intent(ct,OrderInfoListActivity.class)
                .putExtra("type",type));
            });

        }

        @Override
        public int getItemCount() {
            // Null rows before the first load count as zero items.
            return rows == null ? 0 : rows.size();
        }
    }

}
