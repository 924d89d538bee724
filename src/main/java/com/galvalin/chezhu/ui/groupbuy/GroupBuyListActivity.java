/*
 * Shows a tabbed list screen: an indicator on top and a view pager below holding three list
 * fragments, each created with a different status code. The indicator and the pager are linked
 * both ways, so tapping a tab moves the pager and scrolling the pager moves the indicator.
 */
package com.galvalin.chezhu.ui.groupbuy;

import android.databinding.DataBindingUtil;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityGroupBugListBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.CommonPageAdapter;
import com.galvalin.chezhu.ui.adapter.IntegralNavigatorAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GroupBuyListActivity extends BaseActivity {

    ActivityGroupBugListBinding listBinding;
    @Override
    public void setContentLayout() {
        // The binding is kept in a field because initView and initData read the toolbar, indicator
        // and pager from it.
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_bug_list);
    }

    @Override
    public void initView() {
        setSupportActionBar(listBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        IntegralNavigatorAdapter navigatorAdapter = new IntegralNavigatorAdapter();
        // A tab tap reports its position, which selects the page with the same index.
        navigatorAdapter.setOnChangeNavigatorIndexListener((position) -> {
            listBinding.vpControl.setCurrentItem(position);
        });
        commonNavigator.setAdapter(navigatorAdapter);
        listBinding.magicIndicator.setNavigator(commonNavigator);
        GroupBuyListFragment publishingFragment = GroupBuyListFragment.newInstance("R");
        GroupBuyListFragment ongoingFragment = GroupBuyListFragment.newInstance("U");
        GroupBuyListFragment endedFragment = GroupBuyListFragment.newInstance("O");

        // Titles come from the navigator adapter and pages are matched to them by position, so the
        // fragments made with "R", "U" and "O" fill pages 0, 1 and 2.
        listBinding.vpControl.setAdapter(new CommonPageAdapter(getSupportFragmentManager(), navigatorAdapter.getTitle(), publishingFragment, ongoingFragment, endedFragment));
        // Binds pager scrolling and page changes back to the indicator, the reverse direction of
        // the listener above.
        ViewPagerHelper.bind(listBinding.magicIndicator, listBinding.vpControl);
    }
}
