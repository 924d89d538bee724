/*
 * Shows one row per GetSellResponse, with its columnTitle above a horizontal list of its
 * sellColumnLinks. Each ViewHolder owns its own HomeShoppingAdapter and inner RecyclerView, set up
 * once at creation, so binding a row only swaps in that column's goods. upDate replaces the whole
 * list and redraws every row.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.GetSellResponse;

import java.util.List;

/**
 * One row per shop column: its title over a sideways list of its goods, which HomeShoppingAdapter draws.
 */
public class ShoppingTitleAdapter extends RecyclerView.Adapter<ShoppingTitleAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stays null until upDate is first called, and getItemCount treats null as zero rows.
     */
    private List<GetSellResponse> data;

    public ShoppingTitleAdapter(Context context) {
        this.context = context;
    }

    public void upDate(List<GetSellResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shopping_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(data.get(position).columnTitle);
        // A recycled holder keeps its inner adapter and just receives the new column's goods.
        holder.goods.upDate(data.get(position).sellColumnLinks);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        /**
         * Created per holder, so rows never share a goods adapter. The outer adapter's context is
         * used because this is an inner class.
         */
        final HomeShoppingAdapter goods = new HomeShoppingAdapter(context);

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvColumnTitle);
            RecyclerView recyclerView = itemView.findViewById(R.id.rvColumnGoods);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(goods);
        }
    }
}
