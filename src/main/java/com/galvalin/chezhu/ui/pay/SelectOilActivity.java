/*
 * Lists the user's oil cards and returns the chosen card to the caller. setContentLayout must run
 * before initView, which uses the binding. initData loads cards with getUserCard(1, 100), shows
 * progress while loading and passes the rows, or null, to MyAdapter. MyAdapter's row click sets
 * RESULT_OK with the card extras and finishes.
 */
package com.galvalin.chezhu.ui.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivitySelectOilBinding;
import com.galvalin.chezhu.databinding.AdapterSelectOilBinding;
import com.galvalin.chezhu.net.response.UserCardResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.DataBoundViewHolder;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

/**
 * Lists the user's oil cards and returns the chosen one's "id", "type" ("0" Sinopec, "1" PetroChina) and "num".
 */
public class SelectOilActivity extends BaseActivity {
    private ActivitySelectOilBinding oilBinding;
    private MyAdapter adapter;

    @Override
    public void setContentLayout() {
        oilBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_oil);
    }

    @Override
    public void initView() {
        setSupportActionBar(oilBinding.toolbar);
        // getSupportActionBar() is non-null right after setSupportActionBar, so the up arrow can
        // be enabled directly.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MyAdapter();
        oilBinding.oilRecycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Every status of this LiveData arrives at this one observer, which is removed when the
        // activity is destroyed.
        new MainViewModel().getUserCard(1, 100).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    oilBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    oilBinding.progress.setVisibility(View.GONE);
                    // A null response body and a null rows list both end up as null, which the
                    // adapter shows as an empty list after the toast.
                    List<UserCardResponse.Rows> rows = resource.data == null ? null : resource.data.rows;
                    if (rows == null || rows.isEmpty()) {
                        Toast.makeText(ct, "暂无油卡，请先添加油卡", Toast.LENGTH_SHORT).show();
                    }
                    adapter.upDate(rows);
                    break;
                case ERROR:
                    oilBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * Keeps the current card rows. upDate swaps in the whole list and redraws, and getItemCount
     * counts null as zero.
     */
    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterSelectOilBinding>> {
        List<UserCardResponse.Rows> rows;

        void upDate(List<UserCardResponse.Rows> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public DataBoundViewHolder<AdapterSelectOilBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterSelectOilBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_select_oil, parent, false);
            return new DataBoundViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterSelectOilBinding> holder, int position) {
            UserCardResponse.Rows card = rows.get(position);
            // Only type "0" gets the first name, and any other value, null included, gets the
            // second, because equals is called on the literal.
            holder.binding.oilName.setText("0".equals(card.type) ? "中国石化" : "中国石油");
            holder.binding.oilNum.setText(card.cardNo);
            // The listener captures this row's card, and each rebind of a recycled holder replaces
            // it with one for the new card.
            holder.itemView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent()
                        .putExtra("id", card.id)
                        .putExtra("type", card.type)
                        .putExtra("num", card.cardNo));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return rows == null ? 0 : rows.size();
        }
    }
}
