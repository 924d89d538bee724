/*
 * Adapter for a fixed list of 33 one-character labels, each bound into tvCarBelong of
 * item_car_belong_arr.
 */
package com.galvalin.chezhu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.chezhu.R;

import java.util.Arrays;

public class CarBelongArrAdaptrer extends BaseQuickAdapter<String, BaseViewHolder> {

    private String[] carBelongArr = {"京", "津", "沪", "渝", "蒙", "新", "藏", "宁", "桂", "港",
            "澳", "黑", "吉", "辽", "晋", "冀", "青", "鲁", "豫", "苏", "皖", "浙", "闽", "赣", "湘",
            "鄂", "粤", "琼", "甘", "陕", "贵", "云", "川"};

    public CarBelongArrAdaptrer() {
        super(R.layout.item_car_belong_arr);
        // The list is loaded in the constructor, so the adapter holds its full data before it is
        // attached to any view.
        setNewData(Arrays.asList(carBelongArr));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String carBelong) {
        baseViewHolder.setText(R.id.tvCarBelong, carBelong);
    }
}
