/*
 * Runs account registration by phone. The user requests an SMS code, fills in phone, password and
 * code plus an optional inviter phone, and submits. setContentLayout builds the binding and view
 * model that the listeners in initView and initData use. A code request goes sendCodeService →
 * sendCode, which runs a 60-second button countdown. registerAccount sends the form; on success it
 * stores the token, invite code and phone, opens MainActivity and finishes with RESULT_OK. The
 * timer and counter are shared by sendCode and onDestroy.
 */
package com.galvalin.chezhu.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.databinding.FragmentRegisterBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.RegisterResponse;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity {
    private FragmentRegisterBinding registerBinding;
    /**
     * One Timer for all countdowns; it is cancelled for good in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Seconds remaining in the countdown; set back to 60 when a countdown ends.
     */
    private int time = 60;
    /**
     * Current countdown task, kept so that a new countdown can cancel the old one and onDestroy
     * can stop it.
     */
    private TimerTask timerTask;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {

        // The full-window layout and the status bar text colour are applied only on API 24
        // (Android 7.0) and above; older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }

        // The layout named fragment_register is used here as the activity's content view.
        registerBinding = DataBindingUtil.setContentView(this, R.layout.fragment_register);

        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        registerBinding.timeCode.setOnClickListener(view -> {
            //发送验证码点击事件
            sendCodeService();
        });

        registerBinding.registerBtn.setOnClickListener(view -> {
            //注册按钮点击事件
            registerAccount();
        });

        registerBinding.registerText.setOnClickListener(view -> {
            //阅读协议
            startActivity(new Intent(this, WebNewsActivity.class).putExtra("url", "http://wap.app-site.example/#/agreement"));
        });
    }

    @Override
    public void initData() {
        // Both the close control and the back arrow just finish the activity without setting a
        // result, so a caller waiting for a result gets RESULT_CANCELED.
        registerBinding.loginFinish.setOnClickListener(view -> {
            finish();
        });

        registerBinding.back.setOnClickListener(view -> {
            finish();
        });
    }

    private void sendCodeService() {
        String phone = registerBinding.registerPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // No slider check is shown on this screen, and the captcha argument is an empty string.
        // Only SUCCESS and ERROR are acted on, so nothing shows while loading.
        viewModel.sendCode(phone, "").observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    sendCode();
                    break;
                case ERROR:
                    ToastUtils.errMake(this, response.errorCode);
                    break;
            }
        });
    }

    private void registerAccount() {
        String phone = registerBinding.registerPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = registerBinding.registerPass.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        String code = registerBinding.registerCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The inviter phone is optional and is sent even when empty.
        String requestPhone = registerBinding.requestPhone.getText().toString();

        // Arguments go in the order phone, code, password, channel, inviter phone; the progress
        // bar is shown while loading.
        viewModel.register(phone, code, password, App.getChannel(), requestPhone).observe(this, (Resource<RegisterResponse> response) -> {
            switch (response.status) {
                case LOADING:
                    registerBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    registerBinding.progress.setVisibility(View.GONE);
                    RegisterResponse data = response.data;
                    // A success without a body is reported to the user as a missing token, and the
                    // screen stays open.
                    if (data == null) {
                        Toast.makeText(this, "服务器没有返回token", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    SharedPreferencesUtils.saveString(this, Constants.USER_TOKEN, data.token);
                    SharedPreferencesUtils.saveString(this, "invitedCode", data.invitedCode);
                    // After the success toast, an analytics event named Reg is recorded and the
                    // phone is saved under "phone", the key RequestPhoneFragment later reads when
                    // it submits an inviter.
                    Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();

                    //上传友盟数据统计
                    MobclickAgent.onEvent(this, "Reg");
                    //成功后
                    SharedPreferencesUtils.saveString(this, "phone", phone);
                    // RESULT_OK is set before finish, so the caller learns that registration
                    // succeeded.
                    startActivity(new Intent(this, MainActivity.class));
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                case ERROR:
                    registerBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(this, response.errorCode);
                    break;
                // Hides the progress bar for any status not handled above.
                default:
                    registerBinding.progress.setVisibility(View.GONE);
                    break;
            }
        });
    }


    private void sendCode() {
        // Cancelling the previous task first keeps two countdowns from lowering time at once when
        // a second code is sent before the first countdown ends.
        if (timerTask != null) timerTask.cancel();
        timerTask = new TimerTask() {
            public void run() {
                // Here the decrement runs on the UI thread together with the text update. With a
                // 100 ms delay and a 1000 ms period the button reads 59S, 58S and so on; after 60
                // ticks it shows its label again, re-enabled, with time back at 60.
                runOnUiThread(() -> {
                    --time;
                    registerBinding.timeCode.setText(String.format("%dS", time));
                    if (time == 0) {
                        time = 60;
                        registerBinding.timeCode.setText("发送验证码");
                        registerBinding.timeCode.setEnabled(true);
                        timerTask.cancel();
                    } else {
                        registerBinding.timeCode.setEnabled(false);
                    }
                });
            }
        };
        timer.schedule(timerTask, 100, 1000);
    }


    @Override
    public void onDestroy() {
        // Cancelling the task and the timer ends the timer thread, so no further ticks run after
        // the activity is destroyed.
        super.onDestroy();
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer.purge();
            timer.cancel();
        }
    }
}
