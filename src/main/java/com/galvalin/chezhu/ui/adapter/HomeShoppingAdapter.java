/*
 * RecyclerView adapter for limited-sale items on the home screen. upDate replaces the list and
 * refreshes all rows. Each row shows a title, sales, price and a cover image loaded through the
 * ILFactory loader, and a tap opens ShoppingPayActivity with the item's id.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.AdapterHomeShoppingBinding;
import com.galvalin.chezhu.net.response.GetLimitSellResponse;
import com.galvalin.chezhu.ui.shopping.ShoppingPayActivity;

import java.util.List;

public class HomeShoppingAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHomeShoppingBinding>> {
    private Context context;

    public HomeShoppingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set by upDate and null until then; getItemCount treats null as empty.
     */
    List<GetLimitSellResponse> data;

    public void upDate(List<GetLimitSellResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterHomeShoppingBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflation uses the parent's context, while the click handler uses the context given to
        // the constructor.
        AdapterHomeShoppingBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.adapter_home_shopping, viewGroup, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHomeShoppingBinding> viewHolder, int position) {
        viewHolder.binding.homeContent.setText(data.get(position).title);
        // The %s format prints the values as they are: sales of 12 becomes 已售12, and a price of
        // 9.9 becomes ￥9.9.
        viewHolder.binding.homeNum.setText(String.format("已售%s",data.get(position).sales));
        viewHolder.binding.homePrice.setText(String.format("￥%s",data.get(position).price));
        ILFactory.INSTANCE.getLoader().loadNet(viewHolder.binding.homeIv, data.get(position).cover);
        viewHolder.itemView.setOnClickListener(view -> {
            // data is read at tap time, using the position captured when the row was bound.
            context.startActivity(new Intent(context, ShoppingPayActivity.class).putExtra("id", data.get(position).id));
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
