/*
 * Shows one violation record that was handed in through startAty. startAty stores the ListsBean as
 * a Serializable under "data" and starts this activity with ActivityUtils. initData reads the
 * record back under the same key and puts its area, date, act, points and money into five text
 * views.
 */
package com.galvalin.chezhu.ui.find;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.response.QueryViolationResponse;
import com.galvalin.chezhu.ui.BaseActivity;

public class ViolationQueryInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAct)
    TextView tvAct;
    @BindView(R.id.tvFen)
    TextView tvFen;
    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_violation_query_info);
    }

    private QueryViolationResponse.ListsBean data;

    @Override
    public void initView() {
        toolbar = findViewById(cn.droidlover.xdroidmvp.R.id.toolbar);
        tvAddress = findViewById(R.id.tvAddress);
        tvTime = findViewById(R.id.tvTime);
        tvAct = findViewById(R.id.tvAct);
        tvFen = findViewById(R.id.tvFen);
        tvMoney = findViewById(R.id.tvMoney);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // The key must match the one written in startAty.
        data = (QueryViolationResponse.ListsBean) getIntent().getExtras().getSerializable("data");
        tvAddress.setText(data.getArea());
        tvTime.setText(data.getDate());
        tvAct.setText(data.getAct());
        tvFen.setText(data.getFen());
        tvMoney.setText(data.getMoney());
    }

    /**
     * Called from the item click of the result list with the tapped record.
     */
    public static void startAty(QueryViolationResponse.ListsBean listsBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", listsBean);
        ActivityUtils.startActivity(bundle, ViolationQueryInfoActivity.class);
    }
}
