/*
 * Second step of password reset: it takes the phone and verification code passed in by
 * ForgetOneActivity, checks the new password against its confirmation, and submits all three. On
 * success it sets RESULT_OK and finishes, which makes ForgetOneActivity finish as well.
 */
package com.galvalin.chezhu.ui.login;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.databinding.ActivityForgetPassTwoBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

/**
 * 忘记密码2
 *
 */
public class ForgetTwoActivity extends BaseActivity{
    private ActivityForgetPassTwoBinding twoBinding;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        twoBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pass_two);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(twoBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        // Read once here and captured by the click listener, so every submission uses the values
        // from the starting intent.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        twoBinding.confirmBtn.setOnClickListener(view -> {
            forgotService(phone, code);
        });
    }

    /**
     * 忘记密码服务
     * @param phone
     * @param code
     */
    private void forgotService(String phone, String code) {
        String newPass = twoBinding.forgetNewPass.getText().toString();
        String againPass = twoBinding.againNewPass.getText().toString();
        if (newPass.isEmpty()) {
            Toast.makeText(ct, "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact, so "abc" against "abc " fails, as does an empty confirmation
        // after a non-empty password.
        if (!newPass.equals(againPass)) {
            Toast.makeText(ct, "密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // againPass equals newPass at this point, so the confirmed value is what is sent.
        viewModel.forgot(phone, code, againPass).observe(this, (resource) -> {
            dealForgot(resource);
        });
    }

    /**
     * 处理忘记密码的结果
     * @param resource
     */
    private void dealForgot(Resource<?> resource){
        switch(resource.status){
            case SUCCESS:
                Toast.makeText(ct, "修改成功", Toast.LENGTH_SHORT).show();
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case ERROR:
                // Falls through to default after the message; LOADING and other statuses do
                // nothing here.
                ToastUtils.errMake(this, resource.errorCode);
            default:
                break;
        }
    }
}
