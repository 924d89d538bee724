/*
 * Lists every ShoopSortEnums value in declaration order and shows each label in the tv_name view.
 * The data is set once, in the constructor.
 */
package com.galvalin.chezhu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.enums.ShoopSortEnums;

import java.util.Arrays;

/**
 * The sort choices, shown in the same rows as CategoryListAdapter's categories.
 */
public class ShoopSortListAdapter extends BaseQuickAdapter<ShoopSortEnums, BaseViewHolder> {

    public ShoopSortListAdapter() {
        super(R.layout.adapter_shopping_more_screen);
        // The order follows the enum, with DEFAULT first and SALES_VOLUME last.
        setNewData(Arrays.asList(ShoopSortEnums.values()));
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoopSortEnums item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
