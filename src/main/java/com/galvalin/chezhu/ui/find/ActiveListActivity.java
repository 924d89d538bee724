/*
 * Shows a paged list of history events and lets the user open the ones with status 0. initView
 * wires up the list, its click routing and the load-more listener. initData puts the first page
 * into the adapter, and loadMoreData appends the pages after it. Both share pageIndex, which
 * advances only when a page arrives, so a failed or null response leads to the same page being
 * requested again next time.
 */
package com.galvalin.chezhu.ui.find;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.HistoryEventResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.home.BannerShareActivity;
import com.galvalin.chezhu.ui.home.BannerViewActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveListActivity extends BaseActivity {
    private Toolbar toolbar;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private FindPageListAdapter listAdapter;
    private MainViewModel viewModel;
    /**
     * Next page to request, starting at 1. After the first page loads it becomes 2, so the first
     * load-more asks for page 2.
     */
    private int pageIndex = 1;


    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_active_list);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh is turned off, so new rows come only from load-more at the bottom of the
        // list.
        mSmartRefreshLayout.setEnableRefresh(false);
        mRecyclerView = findViewById(R.id.rvActive);
        listAdapter = new FindPageListAdapter();
        mRecyclerView.setAdapter(listAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            HistoryEventResponse.Rows item = listAdapter.getItem(position);
            // Only status 0 rows navigate. The adapter labels status 1 as ended (已结束) and status 2
            // as coming soon (敬请期待), and tapping those rows does nothing.
            if (item.status == 0) {
                // The link field doubles as a route key. "share" and "security" open in-app
                // screens, and any other value is passed to WebNewsActivity as a URL with the
                // title 详情 (Details).
                if ("share".equals(item.link)){
                    startActivity(new Intent(this,BannerShareActivity.class));
                }else if ("security".equals(item.link)){
                    startActivity(new Intent(this,BannerViewActivity.class).putExtra("imageId", R.drawable.banner_long));
                }else{
                    startActivity(new Intent(this,WebNewsActivity.class).putExtra("url", item.link).putExtra("title","详情"));
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
    }

    @Override
    public void initData() {
        // Fetches the page at pageIndex with a count of 50 and replaces the adapter contents with
        // its rows.
        viewModel.getHistoryEvent(pageIndex, 50).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    HistoryEventResponse data = resource.data;
                    if (data == null) return;
                    pageIndex++;
                    listAdapter.setNewData(data.rows);
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void loadMoreData() {
        // Closes the load-more indicator after a 2000 ms delay, whether or not the request below
        // has finished by then.
        mSmartRefreshLayout.finishLoadMore(2000);
        listAdapter.getData().size();
        // Requests the current pageIndex and appends its rows after the ones already shown,
        // instead of replacing them as initData does.
        viewModel.getHistoryEvent(pageIndex, 50).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    HistoryEventResponse data = resource.data;
                    if (data == null) return;
                    pageIndex++;
                    listAdapter.addData(data.rows);
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
                default:
                    break;
            }
        });
    }
}
