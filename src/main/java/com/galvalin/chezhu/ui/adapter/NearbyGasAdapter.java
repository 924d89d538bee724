/*
 * Shows each nearby station's title and address with a number taken from its adapter position plus
 * one, so the first row reads 1.
 */
package com.galvalin.chezhu.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;

/**
 * Stations in the order their numbered markers were put on the map.
 */
public class NearbyGasAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public NearbyGasAdapter() {
        super(R.layout.item_nearby_gas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // Position 0 gives "1" and position 4 gives "5".
        helper.setText(R.id.tvGasNum, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tvGasName, item.getTitle());
        helper.setText(R.id.tvGasAddress, item.getSnippet());
    }
}
