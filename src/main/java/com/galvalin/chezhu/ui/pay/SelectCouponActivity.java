/*
 * Lists the coupons for one payment and hands the chosen coupon back as the activity result.
 * setContentLayout must run before initView, because initView uses the binding that
 * setContentLayout sets. initData picks the query by type and feeds each resource state into the
 * progress bar, the toasts and MyAdapter. A row click sets RESULT_OK with the coupon's id and
 * amount, then finishes.
 */
package com.galvalin.chezhu.ui.pay;

import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.databinding.ActivitySelectCouponBinding;
import com.galvalin.chezhu.databinding.AdapterSelectCouponBinding;
import com.galvalin.chezhu.net.response.CouponAvailableResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

/**
 * Lists the coupons usable for a payment and returns the chosen one's "id" and "price".
 * In: "id" (recharge id), "price" (amount paid), "type" (1 oil card, 2 phone bill).
 */
public class SelectCouponActivity extends BaseActivity {
    private ActivitySelectCouponBinding couponBinding;
    private MyAdapter adapter;

    @Override
    public void setContentLayout() {
        couponBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_coupon);
    }

    @Override
    public void initView() {
        setSupportActionBar(couponBinding.toolbar);
        // getSupportActionBar() is non-null here because the toolbar was just set as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MyAdapter();
        couponBinding.couponRecycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        String id = getIntent().getStringExtra("id");
        String price = getIntent().getStringExtra("price");
        MainViewModel viewModel = new MainViewModel();
        // Only type 2 selects the phone-bill query. A missing extra defaults to 1, and any other
        // number falls through to couponAvailable.
        LiveData<Resource<List<CouponAvailableResponse>>> coupons = getIntent().getIntExtra("type", 1) == 2
                ? viewModel.getPhoneAvailable(id, price)
                : viewModel.couponAvailable(id, price);
        coupons.observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    couponBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    couponBinding.progress.setVisibility(View.GONE);
                    // An empty or null list still reaches upDate, which clears the rows, because
                    // getItemCount treats null as zero.
                    if (resource.data == null || resource.data.isEmpty()) {
                        Toast.makeText(ct, "暂无可用优惠券", Toast.LENGTH_SHORT).show();
                    }
                    adapter.upDate(resource.data);
                    break;
                case ERROR:
                    couponBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Holds the current coupon list; upDate replaces the whole list and redraws every row.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterSelectCouponBinding>> {
        List<CouponAvailableResponse> data;

        void upDate(List<CouponAvailableResponse> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterSelectCouponBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterSelectCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_select_coupon, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterSelectCouponBinding> holder, int position) {
            CouponAvailableResponse coupon = data.get(position);
            holder.binding.couponPrice.setText(coupon.amount);
            // Each hyphen in useType becomes a line break, so "a-b" shows as two lines; a null
            // useType shows nothing.
            holder.binding.couponContent.setText(coupon.useType == null ? "" : coupon.useType.replace("-", "\n"));
            // days is inserted with %s, so a null value shows as the text null.
            holder.binding.couponDay.setText(String.format("有效期%s天", coupon.days));
            // The lambda captures this row's coupon, and each rebind of a recycled holder sets a
            // fresh listener for its new position.
            holder.itemView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("id", coupon.id).putExtra("price", coupon.amount));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }
}
