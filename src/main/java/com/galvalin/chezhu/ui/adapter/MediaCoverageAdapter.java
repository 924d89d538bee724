/*
 * Lists media reports with their title, description and cover. Tapping a row opens the report's
 * url in WebNewsActivity under a fixed title. setLimit caps the list at three rows without
 * changing the data underneath.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.MediaCoverageResponse;
import com.galvalin.chezhu.ui.home.WebNewsActivity;

public class MediaCoverageAdapter extends BaseQuickAdapter<MediaCoverageResponse.Rows, BaseViewHolder> {
    private static final int LIMIT_COUNT = 3;
    private boolean limit;

    public MediaCoverageAdapter() {
        super(R.layout.item_media_coverage);
    }

    /**
     * When set, only the first few reports are shown (the find page's preview).
     */
    public void setLimit(boolean limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // With limit set, five reports show as three and two reports stay two. Without it, the
        // full count is used.
        return limit ? Math.min(count, LIMIT_COUNT) : count;
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaCoverageResponse.Rows item) {
        helper.setText(R.id.tvMediaTitle, item.title);
        helper.setText(R.id.tvMediaDescribe, item.describe);
        // Glide loads the cover asynchronously into the row's image view.
        Glide.with(mContext).load(item.cover).into((ImageView) helper.getView(R.id.ivMediaCover));
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, WebNewsActivity.class)
                .putExtra("title", "新闻详情")
                .putExtra("url", item.url)));
    }
}
