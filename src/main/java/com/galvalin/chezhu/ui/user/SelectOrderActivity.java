/*
 * Shows a menu of four order categories, each opening a list screen; the intent extras choose what
 * that screen loads and the title it shows.
 */
package com.galvalin.chezhu.ui.user;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.groupbuy.GroupBuyListActivity;

public class SelectOrderActivity extends BaseActivity {

    private Toolbar mToolbar;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_select_order);
    }

    @Override
    public void initView() {
        // Looks up the toolbar by the library's R id, so the layout must use that id for its
        // toolbar.
        mToolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示导航按钮
    }

    @Override
    public void initData() {
        // Type 1 becomes the order type in OrderInfoListActivity, marked there as recharge orders.
        findViewById(R.id.chongzhidingdan).setOnClickListener(view -> startActivity(new Intent(ct,
                OrderInfoListActivity.class).putExtra("type", 1)));
        // Here "type" is read as orderSource: 1 means card orders and 0 means goods orders. The
        // title fills the header.
        findViewById(R.id.lingqudingdan).setOnClickListener(view -> startActivity(new Intent(ct,
                OrderInfoShoppingActivity.class).putExtra("type", 1).putExtra("title", "领卡订单")));
        findViewById(R.id.shangchengdingdan).setOnClickListener(view -> startActivity(new Intent(ct,
                OrderInfoShoppingActivity.class).putExtra("type", 0).putExtra("title", "商品订单")));
        findViewById(R.id.tuangoudingdan).setOnClickListener(view -> ActivityUtils.startActivity(GroupBuyListActivity.class));
    }
}
