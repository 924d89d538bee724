/*
 * Shows each participant string between a fixed prefix and suffix in tvPhoneNum, one row per
 * string in the adapter's data.
 */
package com.galvalin.chezhu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;

/**
 * 参团人员列表
 */
public class GroupBuyParticipantsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupBuyParticipantsAdapter() {
        super(R.layout.item_group_buy_participants);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String mobile) {
        baseViewHolder.setText(R.id.tvPhoneNum, "用户" + mobile + " 已参与");
    }
}
