/*
 * Serves as the base for activities. onCreate runs setContentLayout, initView and initData in that
 * order, so a subclass sets its layout before looking up views, and looks up views before loading
 * data. The class also keeps one non-cancelable loading dialog, created on first use, and makes
 * the toolbar's home button finish the activity.
 */
package com.galvalin.chezhu.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context ct;
    protected Activity activity;
    private ProgressDialog loadingDialog;

    public abstract void setContentLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ct = this;
        activity = this;
        setContentLayout();
        initView();
        initData();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Checking isShowing lets dismissLoading be called safely when no dialog was ever shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
