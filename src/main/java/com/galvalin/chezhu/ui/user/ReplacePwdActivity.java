/*
 * Changes the login password. It checks the old, new and repeated new password fields in order,
 * stops at the first empty or mismatched field with a toast, then sends the old and new passwords
 * through MainViewModel.mobilePwd and closes the screen on success.
 */
package com.galvalin.chezhu.ui.user;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityReplacePwdBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class ReplacePwdActivity extends BaseActivity {
    private ActivityReplacePwdBinding pwdBinding;

    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        pwdBinding = DataBindingUtil.setContentView(this, R.layout.activity_replace_pwd);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        //初始化 toolbar
        setSupportActionBar(pwdBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示导航按钮
    }

    @Override
    public void initData() {
        pwdBinding.replaceBtn.setOnClickListener(view -> mobilePwd());
    }

    void mobilePwd() {
        String oldPwd = pwdBinding.replacePwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast.makeText(ct, "请输入旧密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String newPwd = pwdBinding.replaceNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            Toast.makeText(ct, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String againPwd = pwdBinding.replaceNews.getText().toString();
        if (TextUtils.isEmpty(againPwd)) {
            Toast.makeText(ct, "请再次输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares the exact text, so "abc" and "abc " count as different.
        if (!newPwd.equals(againPwd)) {
            Toast.makeText(ct, "两次密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the old and new passwords are sent; the repeat is checked only on the device. An
        // error leaves the screen open.
        viewModel.mobilePwd(oldPwd, newPwd).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    pwdBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    pwdBinding.progress.setVisibility(View.GONE);
                    Toast.makeText(ct, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    pwdBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }
}
