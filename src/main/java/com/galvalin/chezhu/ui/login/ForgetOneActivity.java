/*
 * First step of password reset: it checks that a phone number is entered, then shows a captcha
 * dialog whose result triggers an SMS code request. On a successful send it runs a 60-second
 * countdown on the send button. Once phone and code are filled in, it starts ForgetTwoActivity
 * with both as extras under request code 100, and it finishes itself when that screen returns
 * RESULT_OK. The timer and its current task are shared between the countdown and onDestroy, which
 * cancels them.
 */
package com.galvalin.chezhu.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.databinding.ActivityForgetPassOneBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.dialog.CaptchaWebViewDialog;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 *
 */
public class ForgetOneActivity extends BaseActivity{
    private ActivityForgetPassOneBinding oneBinding;
    private MainViewModel viewModel;

    // 定时器
    private Timer timer = new Timer();
    /**
     * Replaced by a new task on each successful send; onDestroy cancels whichever task is current.
     */
    private TimerTask timerTask;
    // 60s倒计时
    private int time = 60;

    @Override
    public void setContentLayout() {
        oneBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pass_one);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setSupportActionBar(oneBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initData() {
        oneBinding.registerBtn.setOnClickListener(view -> forgotNext());
        // 获取验证码
        oneBinding.timeCode.setOnClickListener(view -> showCaptchaWebViewDialog());
    }

    private void showCaptchaWebViewDialog() {
        // Checked here so the captcha dialog is not shown without a number; sendCodeService reads
        // the field again when the captcha is ready.
        if (TextUtils.isEmpty(oneBinding.forgetPhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        CaptchaWebViewDialog captchaWebViewDialog = new CaptchaWebViewDialog();
        captchaWebViewDialog.show(getSupportFragmentManager(), CaptchaWebViewDialog.class.getName());
        // The captcha code this listener receives is passed straight into the SMS code request.
        captchaWebViewDialog.setOnCaptchaReady(captchaCode -> sendCodeService(captchaCode));
    }

    /**
     * 发送验证码服务
     */
    private void sendCodeService(String captchaCode) {
        String phone = oneBinding.forgetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each result is routed to dealSendCode, which starts the countdown only on SUCCESS.
        viewModel.sendCode(phone, captchaCode).observe(this, (this::dealSendCode));

    }

    /**
     * 处理验证码请求的结果
     * @param resource
     */
    private void dealSendCode(Resource<?> resource){
        switch(resource.status){
            case SUCCESS:
                sendCode();
                break;
            case ERROR:
                // ERROR shows a message mapped from the error code and then falls through to
                // default, which does nothing more; other statuses are ignored.
                ToastUtils.errMake(this, resource.errorCode);
            default:
                break;
        }
    }

    /**
     * 去下一步
     */
    private void forgotNext() {
        String phone = oneBinding.forgetPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = oneBinding.forgetCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Request code 100 must match the check in onActivityResult, and ForgetTwoActivity reads
        // the extras by the keys "phone" and "code".
        startActivityForResult(new Intent(this, ForgetTwoActivity.class).putExtra("phone", phone).putExtra("code", code), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * 获取验证码倒计时
     */
    private void sendCode() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This is decremented on the timer thread before the UI post. For example,
                // starting from 60, the first tick 100 ms after scheduling shows "59S" and
                // disables the button. The tick that reaches 0 resets time to 60, restores the
                // label and enables the button again.
                time--;
                runOnUiThread(() -> {
                    oneBinding.timeCode.setText(String.format("%dS", time));
                    if (time == 0) {
                        // 更新按钮
                        time = 60;
                        oneBinding.timeCode.setText("发送验证码");
                        oneBinding.timeCode.setEnabled(true);
                        // Only the task is cancelled, not the timer, so the same Timer can
                        // schedule the next countdown.
                        timerTask.cancel();
                    } else {
                        oneBinding.timeCode.setEnabled(false);
                    }
                });
            }
        };
        timer.schedule(timerTask, 100, 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer == null) {
            return;
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // purge drops cancelled tasks from the queue before cancel stops the timer for good.
        timer.purge();
        timer.cancel();
    }
}
