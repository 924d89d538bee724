/*
 * Lets the user replace the bound phone number. The old number from the "phone" extra is shown. An
 * SMS code for the new number is requested after a captcha dialog, and the new number and code are
 * then submitted. The code path runs from the button to showCaptchaWebViewDialog, then the captcha
 * callback, then sendCodeService, then sendCode. sendCode starts a 60-second countdown on the
 * button. timer and timerTask are shared between sendCode and onDestroy, which cancels both.
 */
package com.galvalin.chezhu.ui.user;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityReplacePhoneBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.dialog.CaptchaWebViewDialog;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class ReplacePhoneActivity extends BaseActivity {
    private ActivityReplacePhoneBinding phoneBinding;
    private MainViewModel viewModel;
    private Timer timer = new Timer();
    /**
     * Seconds left in the countdown; it is set back to 60 when it reaches 0.
     */
    private int time = 60;
    private TimerTask timerTask;

    @Override
    public void setContentLayout() {
        phoneBinding = DataBindingUtil.setContentView(this, R.layout.activity_replace_phone);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        //初始化 toolbar
        setSupportActionBar(phoneBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示导航按钮
    }

    @Override
    public void initData() {
        String phone = getIntent().getStringExtra("phone");
        phoneBinding.replacePhone.setText(String.format("+86%s", phone));//设置原手机信息
        phoneBinding.timeCode.setOnClickListener(view -> showCaptchaWebViewDialog());//获取验证码

        phoneBinding.replaceBtn.setOnClickListener(view -> replacePhone());
    }

    private void replacePhone() {
        // Both fields are checked only for emptiness, not for format. A successful change closes
        // the screen.
        String newPhone = phoneBinding.replaceNewPhone.getText().toString();

        if (TextUtils.isEmpty(newPhone)) {
            Toast.makeText(ct, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = phoneBinding.replaceCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(ct, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.modifyPhone(newPhone, code).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    phoneBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    phoneBinding.progress.setVisibility(View.GONE);
                    Toast.makeText(ct, "更换成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    phoneBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }


    private void showCaptchaWebViewDialog() {
        // Stops before opening the dialog if there is no number to send the code to.
        String phone = phoneBinding.replaceNewPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(ReplacePhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        CaptchaWebViewDialog captchaWebViewDialog = new CaptchaWebViewDialog();
        captchaWebViewDialog.show(getSupportFragmentManager(), CaptchaWebViewDialog.class.getName());
        // The callback is attached after show(), and it sends the captcha token with the number.
        captchaWebViewDialog.setOnCaptchaReady(captcha -> sendCodeService(captcha));
    }

    private void sendCodeService(String captcha) {
        // The number is read again because the field can be edited while the dialog is open.
        String phone = phoneBinding.replaceNewPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(ReplacePhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only a successful send starts the countdown. LOADING is ignored.
        viewModel.sendCode(phone, captcha).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    sendCode();
                    break;
                case ERROR:
                    ToastUtils.errMake(this, resource.errorCode);
                    break;
            }
        });
    }

    private void sendCode() {
        // Cancels any running countdown so two tasks never decrement time together.
        if (timerTask != null) timerTask.cancel();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread, so time and the views are changed only on the
                // UI thread.
                runOnUiThread(() -> {
                    // The first tick comes after 100 ms and shows "59S". The 60th tick reaches 0,
                    // restores the label, re-enables the button and stops the task.
                    time--;
                    phoneBinding.timeCode.setText(String.format("%dS", time));
                    if (time == 0) {
                        time = 60;
                        phoneBinding.timeCode.setText("发送验证码");
                        phoneBinding.timeCode.setEnabled(true);
                        timerTask.cancel();
                    } else {
                        // The button is disabled only from the first tick onward, about 100 ms
                        // after the send succeeds.
                        phoneBinding.timeCode.setEnabled(false);
                    }
                });
            }
        };
        // First run after 100 ms, then every 1000 ms.
        timer.schedule(timerTask, 100, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer == null) return;
        if (timerTask != null) {
            timerTask.cancel();
        }
        // purge drops cancelled tasks from the queue. cancel then stops the timer thread, and the
        // timer can schedule nothing afterwards.
        timer.purge();
        timer.cancel();
    }
}
