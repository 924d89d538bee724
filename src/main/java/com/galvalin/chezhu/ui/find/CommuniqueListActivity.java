/*
 * Displays the system communiqué list on a single screen with no paging. initView sets up the
 * toolbar with a back arrow and a vertical list separated by 10dp dividers. initData loads all
 * notices once through MainViewModel and hands them to CommuniqueAdapter.
 */
package com.galvalin.chezhu.ui.find;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.blankj.utilcode.util.SizeUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.SystemCommuniqueResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.CommuniqueAdapter;
import com.galvalin.chezhu.ui.weiget.LineDividerDecoration;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class CommuniqueListActivity extends BaseActivity {
    Toolbar toolbar;
    RecyclerView recyclerView;
    private MainViewModel viewModel;
    private CommuniqueAdapter adapter;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_communique_list);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        setSupportActionBar(toolbar);
        //设置返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adapter = new CommuniqueAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerDecoration(this, SizeUtils.dp2px(10f)));
    }

    @Override
    public void initData() {
        viewModel.getSystemCommunique().observe(this, resource -> {
            // A null resource is ignored. Any status other than success or error falls through the
            // switch and has no effect.
            if (resource == null) return;
            switch (resource.status) {
                case SUCCESS:
                    List<SystemCommuniqueResponse.Rows> rows = resource.data.rows;
                    // A missing or empty row list leaves the adapter's current contents in place
                    // rather than clearing them.
                    if (rows != null && rows.size() != 0) {
                        adapter.setNewData(rows);
                    }
                    break;
                case ERROR:
                    // On failure a toast built from the error code is shown and the list stays as
                    // it was.
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }
}
