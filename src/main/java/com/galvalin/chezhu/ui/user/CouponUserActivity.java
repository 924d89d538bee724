/*
 * Lists the user's coupons under three statuses, unused (0), used (1) and expired (2), chosen by a
 * radio group whose button ids map to those codes. getCoupon asks MainViewModel for coupons of one
 * status, passing 1 and 100 as well, and on success gives the rows and the status code to
 * MyAdapter together, so every row is drawn with that tab's stamps and background. Unused coupons
 * get a use button that opens PayOilActivity with the coupon's id, amount, recharge id and monthly
 * refuelling amount, flagged as a selected coupon.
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
import com.galvalin.chezhu.databinding.ActivityUserCouponBinding;
import com.galvalin.chezhu.databinding.AdapterUserCouponBinding;
import com.galvalin.chezhu.net.response.CouponResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class CouponUserActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityUserCouponBinding couponBinding;
    private MainViewModel viewModel;
    private MyAdapter adapter;
    private int couponType;

    @Override
    public void setContentLayout() {
        couponBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_coupon);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(couponBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        adapter = new MyAdapter();
        couponBinding.couponRecycler.setAdapter(adapter);
        couponBinding.couponGroup.setOnCheckedChangeListener(this);
        // Loads status 0 at start; the radio listener reports only later changes.
        getCoupon(0);
    }

    private void getCoupon(int type) {
        // The type captured here travels with the rows into the adapter, so a response is always
        // drawn with the look of the status that requested it.
        couponType = type;
        viewModel.getCoupon(1, 100, type).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    couponBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    if (type != couponType) return;
                    couponBinding.progress.setVisibility(View.GONE);
                    CouponResponse response = resource.data;
                    // A null payload leaves the previous rows on screen; an empty list still
                    // reaches the adapter, clearing the old rows, after the toast.
                    if (response == null) return;
                    List<CouponResponse.Rows> rows = response.rows;
                    if (rows.size() == 0) {
                        Toast.makeText(ct, "暂无优惠券", Toast.LENGTH_SHORT).show();
                    }
                    adapter.upDate(type, rows);
                    break;
                case ERROR:
                    ToastUtils.errMake(this,resource.errorCode);
                    couponBinding.progress.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the list as it is.
        switch (checkedId) {
            case R.id.couponSure://未使用
                getCoupon(0);
                break;
            case R.id.couponYiUse://已使用
                getCoupon(1);
                break;
            case R.id.couponExpired://已过期
                getCoupon(2);
                break;
        }
    }


    /**
     * One status code applies to every row; upDate replaces code and rows together and redraws the
     * whole list, so the two never disagree.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterUserCouponBinding>> {
        List<CouponResponse.Rows> rows;
        private int type = 0;

        public void upDate(int type, List<CouponResponse.Rows> rows) {
            this.type = type;
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterUserCouponBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterUserCouponBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.adapter_user_coupon, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterUserCouponBinding> holder, int position) {

            // Status 0 shows only the use button, 1 only the used stamp, 2 only the expired stamp
            // plus a different background. Each branch sets every one of these views because
            // holders are recycled; a code outside 0 to 2 would leave the previous row's state in
            // place.
            if (type == 0) {
                holder.binding.couponUse.setVisibility(View.VISIBLE);
                holder.binding.imgYSY.setVisibility(View.GONE);
                holder.binding.imgYGQ.setVisibility(View.GONE);
                holder.binding.layoutCoupon.setBackgroundResource(R.drawable.coupon);
                // onlyFirst equal to 1 adds the isaqj badge, using its first image for unused
                // coupons and its second for used or expired ones; any other value hides it.
                if (rows.get(position).onlyFirst == 1){
                    holder.binding.isaqj.setVisibility(View.VISIBLE);
                    holder.binding.isaqj.setImageResource(R.drawable.ic_aoqingjun_1);
                }else {
                    holder.binding.isaqj.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                holder.binding.couponUse.setVisibility(View.GONE);
                holder.binding.imgYSY.setVisibility(View.VISIBLE);
                holder.binding.imgYGQ.setVisibility(View.GONE);
                holder.binding.layoutCoupon.setBackgroundResource(R.drawable.coupon);
                if (rows.get(position).onlyFirst == 1){
                    holder.binding.isaqj.setVisibility(View.VISIBLE);
                    holder.binding.isaqj.setImageResource(R.drawable.ic_aoqingjun_2);
                }else {
                    holder.binding.isaqj.setVisibility(View.GONE);
                }
            } else if (type == 2) {
                holder.binding.couponUse.setVisibility(View.GONE);
                holder.binding.imgYSY.setVisibility(View.GONE);
                holder.binding.imgYGQ.setVisibility(View.VISIBLE);
                holder.binding.layoutCoupon.setBackgroundResource(R.drawable.ic_coupon_2);
                if (rows.get(position).onlyFirst == 1){
                    holder.binding.isaqj.setVisibility(View.VISIBLE);
                    holder.binding.isaqj.setImageResource(R.drawable.ic_aoqingjun_2);
                }else {
                    holder.binding.isaqj.setVisibility(View.GONE);
                }
            }
            // Dashes in useType become line breaks, so "A-B" shows as two lines.
            String content = rows.get(position).useType.replace("-", "\n");
            holder.binding.couponContent.setText(content);
            holder.binding.couponPrice.setText(rows.get(position).amount);
            holder.binding.couponUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position captured at bind time; every change through upDate
                    // redraws all rows, so the index matches the current list when tapped.
                    startActivity(new Intent(CouponUserActivity.this, PayOilActivity.class)
                     .putExtra("couponId", rows.get(position).id)
                     .putExtra("couponPrice", rows.get(position).amount)
                     .putExtra("mealId", rows.get(position).rechargeId)
                     .putExtra("monthlyRefuelingAmount",rows.get(position).monthlyRefuelingAmount)
                     .putExtra("selectCoupon", true)
                     );
                }
            });
            // Puts the day count into the validity label, so 30 fills the placeholder with "30".
            holder.binding.couponDay.setText(String.format("有效期%s天", rows.get(position).days));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero until the first successful load, because rows starts null.
            return rows == null ? 0 : rows.size();
        }
    }
}
