/*
 * Lists announcements, rendering each row's content as HTML and opening the row's url in
 * WebNewsActivity when it is tapped.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Intent;
import android.text.Html;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.SystemCommuniqueResponse;
import com.galvalin.chezhu.ui.home.WebNewsActivity;

/**
 * 公告
 */
public class CommuniqueAdapter extends BaseQuickAdapter<SystemCommuniqueResponse.Rows, BaseViewHolder> {

    public CommuniqueAdapter() {
        super(R.layout.item_communique);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SystemCommuniqueResponse.Rows row) {
        baseViewHolder.setText(R.id.tvTitle, row.getTitle());
        // Html.fromHtml turns tags in the content into styled text instead of showing them as
        // literal markup.
        baseViewHolder.setText(R.id.tvContent, Html.fromHtml(row.getContent()));
        // The listener is set on every bind, so a recycled item view always opens the row it
        // currently shows.
        baseViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebNewsActivity.class);
            intent.putExtra("title","公告详情");
            intent.putExtra("url",row.getUrl());
            ActivityUtils.startActivity(intent);
        });

    }
}
