/*
 * Adapter that shows the title of each GetTypeResponse in the tv_name view of
 * adapter_shopping_more_screen. Items come through BaseQuickAdapter's data methods.
 */
package com.galvalin.chezhu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.GetTypeResponse;

public class CategoryListAdapter extends BaseQuickAdapter<GetTypeResponse, BaseViewHolder> {


    public CategoryListAdapter() {
        super(R.layout.adapter_shopping_more_screen);
    }



    @Override
    protected void convert(BaseViewHolder helper, GetTypeResponse item) {
        helper.setText(R.id.tv_name, item.title);

    }

}
