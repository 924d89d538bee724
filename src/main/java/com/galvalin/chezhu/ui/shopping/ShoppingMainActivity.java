/*
 * Hosts a single ShoppingFragment under a toolbar with an up button.
 */
package com.galvalin.chezhu.ui.shopping;

import android.support.v7.widget.Toolbar;

import com.blankj.utilcode.util.FragmentUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.BaseActivity;

public class ShoppingMainActivity extends BaseActivity {

    private Toolbar toolbar;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_shopping_main);

    }

    @Override
    public void initView() {
        // The toolbar id comes from the xdroidmvp library's R class, so activity_shopping_main
        // must contain a view with that library id.
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ShoppingFragment fragment = new ShoppingFragment();

        // The fragment is added into the layoutContgent container without replacing anything
        // already there.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.layoutContgent);

    }

    @Override
    public void initData() {

    }
}
