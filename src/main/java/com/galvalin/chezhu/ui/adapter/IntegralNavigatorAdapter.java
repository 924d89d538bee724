/*
 * Supplies a three-tab indicator: one title view per entry in the title array, with a line
 * indicator beneath them. Each title view takes an equal share of the screen width. When tapped, a
 * title passes its index to the OnChangeNavigatorIndexListener that a caller registers through
 * setOnChangeNavigatorIndexListener. getCount and the width split both follow the array length, so
 * they stay consistent if the titles change.
 */
package com.galvalin.chezhu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.ScreenUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.weiget.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IntegralNavigatorAdapter extends CommonNavigatorAdapter {
    private String[] title = {"发布中", "进行中", "已结束"};

    /**
     * Returns the array itself, so any change a caller makes to it alters the titles shown.
     */
    public String[] getTitle() {
        return title;
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);

        // On a screen 1080 pixels wide, each of the three titles gets 360 pixels.
        simplePagerTitleView.setWidth(ScreenUtils.getScreenWidth() / title.length);
        simplePagerTitleView.setText(title[index]);
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setNormalColor(Color.BLACK);
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));
        // The later setNormalColor call is the one in effect, so unselected titles use the black
        // colour resource.
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
        simplePagerTitleView.setOnClickListener(v -> {
            // With no listener set, taps on a title do nothing.
            if (onChangeNavigatorIndexListener != null) {
                onChangeNavigatorIndexListener.onChangeNavigatorIndex(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // The line is 2dp tall with 3dp rounded corners, converted to pixels for the current
        // display.
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.colorAccent));
        return indicator;
    }

    private  OnChangeNavigatorIndexListener onChangeNavigatorIndexListener;

    public void setOnChangeNavigatorIndexListener(OnChangeNavigatorIndexListener onChangeNavigatorIndexListener) {
        this.onChangeNavigatorIndexListener = onChangeNavigatorIndexListener;
    }

    public interface OnChangeNavigatorIndexListener {
        void onChangeNavigatorIndex(int index);
    }
}
