/*
 * Shows a list of media coverage items fetched through MainViewModel. initView builds the
 * RecyclerView with a MediaCoverageAdapter, a vertical linear layout and divider lines, and
 * initData then starts the fetch. The observer puts the returned rows into the adapter on success
 * and shows a toast built from the error code on failure.
 */
package com.galvalin.chezhu.ui.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.MediaCoverageResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.MediaCoverageAdapter;
import com.galvalin.chezhu.ui.weiget.LineDividerDecoration;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.List;

public class MediaCoverageListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty and is filled only from getMediaCoverage on success.
     */
    private MediaCoverageAdapter adapter;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_media_coverage_list);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();

        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new MediaCoverageAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LineDividerDecoration(this));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        getMediaCoverage();
    }

    private void getMediaCoverage() {
        // LOADING is ignored here, so no progress indicator is shown while the request runs.
        viewModel.getMediaCoverage().observe(this, resource -> {
            if (resource == null)
                return;
            switch (resource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    // A null or empty rows list leaves whatever the adapter already shows in place
                    // rather than clearing it.
                    List<MediaCoverageResponse.Rows> rows = resource.data.rows;
                    if (rows != null && rows.size() != 0)
                        adapter.setNewData(rows);
                    break;
                case ERROR:
                    // ToastUtils.errMake turns the error code into the message shown.
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
