/*
 * Account-safety screen that shows the user's mobile number and leads to the phone-change and
 * password-change screens or to logout. User info is fetched again in every onResume, so a number
 * changed on ReplacePhoneActivity appears on return, and the latest number is passed to that
 * screen.
 */
package com.galvalin.chezhu.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityAccountSafeBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.UserInfoResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class UserSafeActivity extends BaseActivity {
    private MainViewModel viewModel;
    private ActivityAccountSafeBinding safeBinding;
    /**
     * Filled by getUserInfo and stays null until the first successful load.
     */
    private String phone;

    @Override
    public void setContentLayout() {
        safeBinding = DataBindingUtil.setContentView(this,R.layout.activity_account_safe);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(safeBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        safeBinding.safeRe.setOnClickListener(view -> startActivity(new Intent(ct,ReplacePhoneActivity.class).putExtra("phone",phone)));
        safeBinding.safeReMi.setOnClickListener(view -> startActivity(new Intent(ct,ReplacePwdActivity.class)));
        safeBinding.userExit.setOnClickListener(view -> {
            new AlertDialog.Builder(ct).setMessage("退出登录").setPositiveButton("确定", (dialogInterface, i) -> {
                // Logout here only overwrites the token with an empty string; the saved phone and
                // the HuanXin session are left as they are.
                SharedPreferencesUtils.saveString(UserSafeActivity.this,Constants.USER_TOKEN,"");
                startActivity(new Intent(ct,LoginTypeSelectActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the number each time the screen comes
        // back to the front.
        getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        viewModel.getUserInfo().observe(this, resource -> {
            // LOADING is not handled, so no progress indicator is shown while the request runs.
            switch (resource.status) {
                case SUCCESS:
                    UserInfoResponse userInfoResponse = resource.data;
                    // Missing data leaves the old phone value and the displayed text unchanged.
                    if (userInfoResponse == null){
                        return;
                    }
                    phone = userInfoResponse.mobile;
                    safeBinding.safePhone.setText(userInfoResponse.mobile);
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

}
