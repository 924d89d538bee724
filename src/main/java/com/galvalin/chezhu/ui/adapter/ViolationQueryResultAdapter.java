/*
 * Shows each violation record's date, area and act as given, and adds fixed labels to the points
 * and the fine.
 */
package com.galvalin.chezhu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.QueryViolationResponse;

public class ViolationQueryResultAdapter extends BaseQuickAdapter<QueryViolationResponse.ListsBean, BaseViewHolder> {

    public ViolationQueryResultAdapter() {
        super(R.layout.item_violation_query_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryViolationResponse.ListsBean item) {
        helper.setText(R.id.tvViolationDate, item.getDate());
        helper.setText(R.id.tvViolationArea, item.getArea());
        helper.setText(R.id.tvViolationAct, item.getAct());
        helper.setText(R.id.tvViolationFen, "扣分: " + item.getFen());
        // A money of "200" reads "罚款: 200元". fen is labelled the same way, but without a unit.
        helper.setText(R.id.tvViolationMoney, "罚款: " + item.getMoney() + "元");
    }
}
