/*
 * RecyclerView adapter for news rows. Each row shows a title, a description and a cover image
 * loaded through the ILFactory loader, and tapping it opens WebNewsActivity with the row's url and
 * a fixed title. upDate replaces the list and redraws every row.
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
import com.galvalin.chezhu.databinding.AdapterInformationBinding;
import com.galvalin.chezhu.net.response.HomeNewsResponse;
import com.galvalin.chezhu.ui.home.WebNewsActivity;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterInformationBinding>> {
    /**
     * Null until upDate is first called; getItemCount reports 0 while it is null.
     */
    private List<HomeNewsResponse.Rows> rows;
    private Context context;

    public InformationAdapter(Context context) {
        this.context = context;
    }

    public void upDate(List<HomeNewsResponse.Rows> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterInformationBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflation uses the context passed to the constructor, the same one that starts
        // WebNewsActivity.
        AdapterInformationBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_information, viewGroup, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterInformationBinding> viewHolder, int position) {
        viewHolder.binding.infoContent.setText(rows.get(position).describe);
        viewHolder.binding.infoTitle.setText(rows.get(position).title);
        // The cover URL is handed to the ILFactory loader on every bind, so a recycled row
        // requests its new image.
        ILFactory.INSTANCE.getLoader().loadNet(viewHolder.binding.infoImage, rows.get(position).cover);
        viewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebNewsActivity.class);
            intent.putExtra("title","新闻详情");
            // The url is looked up when the row is tapped, from the current list at the position
            // bound.
            intent.putExtra("url",rows.get(position).url);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }
}
