/*
 * Binds history event rows to the list cards used by ActiveListActivity. Each card gets its cover
 * image loaded through Glide and a status badge chosen from the row's status code.
 */
package com.galvalin.chezhu.ui.find;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.HistoryEventResponse;

public class FindPageListAdapter extends BaseQuickAdapter<HistoryEventResponse.Rows, BaseViewHolder> {

    /**
     * Shared request options so that every card shows the same loading placeholder until its cover
     * arrives.
     */
    private RequestOptions requestOptions = new RequestOptions();

    public FindPageListAdapter() {
        super(R.layout.fragment_find_item);
        requestOptions.placeholder(R.drawable.ic_banner_loading);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryEventResponse.Rows item) {
        Glide.with(mContext).load(item.cover).apply(requestOptions).into((ImageView) helper.getView(R.id.round_img));
        CardView cardView = helper.getView(R.id.cardStatus);
        // Status 0 hides the badge. Status 1 shows 已结束 (ended) and status 2 shows 敬请期待 (coming
        // soon), each with its own badge colour.
        switch (item.status) {
            case 0:
                helper.setVisible(R.id.cardStatus, false);
                break;
            case 1:
                helper.setVisible(R.id.cardStatus, true);
                cardView.setCardBackgroundColor(Color.parseColor("#737070"));
                helper.setText(R.id.tvStatus, "已结束");
                break;
            case 2:
                helper.setVisible(R.id.cardStatus, true);
                cardView.setCardBackgroundColor(Color.parseColor("#6FADDB"));
                helper.setText(R.id.tvStatus, "敬请期待");
                break;
        }
    }
}
