/*
 * Lists the violation records of one QueryViolationResponse and opens the detail page for a record
 * that is tapped. startAty stores the response under "response" as a Serializable. initData reads
 * it back, shows the plate from getHphm in the header, fills a ViolationQueryResultAdapter with
 * getLists() and sends item clicks to ViolationQueryInfoActivity.startAty.
 */
package com.galvalin.chezhu.ui.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.adapter.ViolationQueryResultAdapter;

public class ViolationQueryResultActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QueryViolationResponse response;
    private ViolationQueryResultAdapter adapter;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_violation_query_result);
    }

    @Override
    public void initView() {
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        tvCarNum = findViewById(R.id.tvCarNum);
        recyclerView = findViewById(R.id.recyclerView);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // The key must match the one written in startAty.
        response = (QueryViolationResponse) getIntent().getExtras().getSerializable("response");
        // Two spaces separate the label from the plate value.
        tvCarNum.setText("车牌号:  " + response.getHphm());
        adapter = new ViolationQueryResultAdapter();
        adapter.setNewData(response.getLists());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The lambda parameter hides the field, so this.adapter names the field explicitly; both
        // refer to the same adapter, and the position indexes into getLists().
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ViolationQueryInfoActivity.startAty(this.adapter.getItem(position));
        });
    }

    /**
     * The query screen calls this only after it has checked that the response holds a non-empty
     * list.
     */
    public static void startAty(QueryViolationResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response", response);
        ActivityUtils.startActivity(bundle, ViolationQueryResultActivity.class);
    }
}
