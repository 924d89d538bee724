/*
 * Runs the SMS-code login screen. The user enters a phone number and passes a slider check in
 * CaptchaWebViewDialog to request a code, then submits the phone and the code. Requesting a code
 * goes showCaptchaWebViewDialog → sendCodeService → sendCode, and sendCode starts a one-second
 * countdown on the send button. Logging in goes through msgLogin. Both requests return
 * MainViewModel LiveData results, which are observed with this fragment as lifecycle owner. The
 * timer, its current task and the counter are shared by sendCode and onDestroy, which stops the
 * timer when the fragment is destroyed.
 */
package com.galvalin.chezhu.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.databinding.FragmentMsgLoginBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.dialog.CaptchaWebViewDialog;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 短信登陆界面
 */

public class MsgLoginFragment extends BaseFragment {

    private FragmentMsgLoginBinding msgLoginBinding;
    private MainViewModel viewModel;
    /**
     * One Timer whose background thread runs the countdown ticks; once it is cancelled in
     * onDestroy, it cannot schedule anything again.
     */
    private Timer timer = new Timer();
    /**
     * Seconds left on the countdown; it starts at 60 and is set back to 60 when a countdown
     * reaches zero, so the next countdown starts full.
     */
    private int time = 60;
    /**
     * Task of the latest countdown, kept so that it can cancel itself at zero and be cancelled in
     * onDestroy.
     */
    private TimerTask timerTask;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        msgLoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_login, container, false);
        // The view model is created with new rather than obtained from a provider, so each call of
        // onCreateView makes a fresh one.
        viewModel = new MainViewModel();
        initData();
        return msgLoginBinding.getRoot();
    }

    private void initData() {
        msgLoginBinding.loginBtn.setOnClickListener(view -> {
            //登陆按钮
            msgLogin();
        });

        msgLoginBinding.userPass.setOnClickListener(view -> {
            //帐号密码登录
            ((LoginActivity) mActivity).defaultLogin();
        });

        msgLoginBinding.registerText.setOnClickListener(view -> {
            //阅读协议
            startActivity(new Intent(mActivity, WebNewsActivity.class).putExtra("url", "http://wap.app-site.example/#/agreement"));
        });

        msgLoginBinding.timeCode.setOnClickListener(view -> {
            //发送验证码
            showCaptchaWebViewDialog();
        });

    }

    /**
     * 显示滑动验证的dialog
     */
    private void showCaptchaWebViewDialog() {
        // The phone is checked before the dialog opens so that the slider check is never shown for
        // an empty number; sendCodeService checks again because the field can be edited while the
        // dialog is up.
        String phone = msgLoginBinding.loginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        CaptchaWebViewDialog dialog = new CaptchaWebViewDialog();
        dialog.show(getFragmentManager(), CaptchaWebViewDialog.class.getName());
        // The dialog's callback passes the captcha result straight on to sendCodeService.
        dialog.setOnCaptchaReady(captcha -> sendCodeService(captcha));
    }

    /**
     * 发送验证码
     * @param captcha 图像验证码
     */
    private void sendCodeService(String captcha) {
        String phone = msgLoginBinding.loginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only SUCCESS and ERROR are acted on, so no progress bar is shown while the code is
        // requested, and only SUCCESS starts the countdown.
        viewModel.sendCode(phone, captcha).observe(this, response -> {
            switch (response.status) {
                case SUCCESS:
                    sendCode();
                    break;
                case ERROR:
                    ToastUtils.errMake(mActivity, response.errorCode);
                    break;
            }
        });
    }


    private void msgLogin() {
        String phone = msgLoginBinding.loginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = msgLoginBinding.loginCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(mActivity, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone, the SMS code and the app channel are sent together with the given 1 and empty
        // string; the progress bar is visible while the request loads.
        viewModel.login(1, phone, code, "", App.getChannel()).observe(this, (Resource<LoginResponse> response) -> {
            switch (response.status) {
                case LOADING:
                    msgLoginBinding.progress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    msgLoginBinding.progress.setVisibility(View.GONE);
                    LoginResponse data = response.data;
                    // A success with no body only hides the progress bar, so the user stays on
                    // this screen.
                    if (data == null) {
                        return;
                    }
                    // The token and invite code are stored before MainActivity starts, so the next
                    // screen can read them.
                    SharedPreferencesUtils.saveString(mActivity, Constants.USER_TOKEN, data.token);
                    SharedPreferencesUtils.saveString(mActivity, "invitedCode", data.invitedCode);
                    startActivity(new Intent(mActivity, MainActivity.class));
                    // The fragment may already be detached when the result arrives; then
                    // getActivity is null and only the new activity is started.
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                    break;
                case ERROR:
                    msgLoginBinding.progress.setVisibility(View.GONE);
                    ToastUtils.errMake(mActivity, response.errorCode);
                    break;
                // Hides the progress bar for any status not handled above.
                default:
                    msgLoginBinding.progress.setVisibility(View.GONE);
                    break;
            }
        });

    }


    /**
     * 发送验证码倒数计时
     */
    private void sendCode() {
        // Each tick lowers time on the timer thread and then updates the button on the UI thread.
        // With a 100 ms delay and a 1000 ms period, the button reads 59S after about 0.1 s and 58S
        // a second later, and it reaches zero after 60 ticks.
        timerTask = new TimerTask() {
            public void run() {
                --time;
                mActivity.runOnUiThread(() -> {
                    msgLoginBinding.timeCode.setText(String.format("%dS", time));
                    // At zero the counter goes back to 60, the button shows its label again and is
                    // re-enabled, and the task cancels itself while the timer stays usable.
                    if (time == 0) {
                        time = 60;
                        msgLoginBinding.timeCode.setText("发送验证码");
                        msgLoginBinding.timeCode.setEnabled(true);
                        timerTask.cancel();
                    } else {
                        // The button stays disabled while counting, so another code cannot be
                        // requested until the countdown ends.
                        msgLoginBinding.timeCode.setEnabled(false);
                    }
                });
            }
        };
        timer.schedule(timerTask, 100, 1000);
    }

    @Override
    public void onDestroy() {
        // Cancelling the task, purging cancelled tasks and cancelling the timer ends the timer
        // thread, so no further ticks are scheduled after the fragment is gone.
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
