/*
 * Hosts four tabs, each a fragment kept in R.id.mainFrame and tagged with its title. showTab hides
 * the current fragment and shows the chosen one, creating it only on first use, so each tab's
 * fragment is built once and keeps its state while hidden. Taps on the tab bar and
 * HomePageJumpEvent posts both go through showTab, and current records which index is shown. On
 * start the activity opens the first tab, follows a url extra if the intent carries one, and shows
 * the user agreement dialog.
 */
package com.galvalin.chezhu.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.event.HomePageJumpEvent;
import com.galvalin.chezhu.ui.find.FindFragment;
import com.galvalin.chezhu.ui.fragment.HomeFragment;
import com.galvalin.chezhu.ui.fragment.UserFragment;
import com.galvalin.chezhu.ui.shopping.ShoppingFragment;
import com.galvalin.chezhu.utils.MessageSkipUtils;
import com.galvalin.chezhu.utils.NavigatorTab;
import com.galvalin.chezhu.utils.UserAgreementDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 主页：首页、商城、发现、我的 四个标签
 */
public class MainActivity extends BaseActivity {
    private static final String[] TITLES = {"首页", "商城", "发现", "我的"};
    private CommonTabLayout mainTab;
    /**
     * A value of -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        mainTab = findViewById(R.id.mainTab);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new NavigatorTab(R.drawable.ic_tab_normal, R.drawable.ic_tab_selected, title));
        }
        mainTab.setTabData(tabs);
        mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Registered here and unregistered in onDestroy, so jump events only reach a live
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        showTab(0);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            MessageSkipUtils.messageSkil(this, url);
        }
        UserAgreementDialog.showDialog(this);
    }

    private void showTab(int position) {
        // Reselecting the shown tab, or jumping to it, does nothing.
        if (position == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment old = current < 0 ? null : manager.findFragmentByTag(TITLES[current]);
        if (old != null) {
            transaction.hide(old);
        }
        // position must be from 0 to 3, since it indexes TITLES.
        Fragment fragment = manager.findFragmentByTag(TITLES[position]);
        if (fragment == null) {
            transaction.add(R.id.mainFrame, newFragment(position), TITLES[position]);
        } else {
            transaction.show(fragment);
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved. The cost is that the change is lost if the activity is restored.
        transaction.commitAllowingStateLoss();
        current = position;
        // Keeps the tab bar in step when the switch came from an event rather than a tap.
        mainTab.setCurrentTab(position);
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case 1:
                return new ShoppingFragment();
            case 2:
                return new FindFragment();
            case 3:
                return new UserFragment();
            default:
                // Index 0 and any unlisted index fall back to the home fragment.
                return new HomeFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageJumpEvent(HomePageJumpEvent event) {
        showTab(event.getIndex());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
