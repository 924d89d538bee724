/*
 * Binds group-buy entries: the title, the imprest amount after a fixed label, the formatted
 * payment time, and a status badge whose text, colour and background depend on groupBuyingStatus.
 */
package com.galvalin.chezhu.ui.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.GroupBuyListBean;

/**
 * 参团列表
 */
public class GroupBuyListAdapter extends BaseQuickAdapter<GroupBuyListBean, BaseViewHolder> {

    public GroupBuyListAdapter() {
        super(R.layout.item_group_buy_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GroupBuyListBean resp) {

        baseViewHolder.setText(R.id.tvMealTitle, resp.title);
        baseViewHolder.setText(R.id.tvPayMoney, "参团经费:¥" + resp.imprest);
        // paymentTime is passed to TimeUtils.millis2String, so it is read as epoch milliseconds.
        baseViewHolder.setText(R.id.tvGroupBuyTime, TimeUtils.millis2String(resp.paymentTime));

        // groupBuyingStatus must be non-null, because equals is called on it. Only the codes R, U
        // and O set the badge; any other code leaves the badge as the view already showed it.
        if (resp.groupBuyingStatus.equals("R")) {
            baseViewHolder.setText(R.id.tvGroupBuyStatus, "发布中");
            // Colours are ARGB hex strings parsed by Color.parseColor.
            baseViewHolder.setTextColor(R.id.tvGroupBuyStatus, Color.parseColor("#FFFBAA43"));
            baseViewHolder.setBackgroundRes(R.id.tvGroupBuyStatus, R.drawable.shape_bg_43);
        } else if (resp.groupBuyingStatus.equals("U")) {
            baseViewHolder.setText(R.id.tvGroupBuyStatus, "进行中");
            baseViewHolder.setTextColor(R.id.tvGroupBuyStatus, Color.parseColor("#FFF66866"));
            baseViewHolder.setBackgroundRes(R.id.tvGroupBuyStatus, R.drawable.shape_bg_44);

        } else if (resp.groupBuyingStatus.equals("O")) {
            baseViewHolder.setText(R.id.tvGroupBuyStatus,"已结束");
            baseViewHolder.setTextColor(R.id.tvGroupBuyStatus,Color.parseColor("#FFAFADAD"));
            baseViewHolder.setBackgroundRes(R.id.tvGroupBuyStatus, R.drawable.shape_bg_45);
        }
    }
}
