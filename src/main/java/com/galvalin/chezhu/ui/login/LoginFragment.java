/*
 * Password login form shown inside LoginActivity: it validates phone and password, sends a login
 * request and reacts to the request's loading, success and error states. On success it stores the
 * token, invite code and phone in shared preferences, opens MainActivity and finishes the host
 * activity. Other links switch to message login or open the forgot-password and agreement screens.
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
import com.galvalin.chezhu.databinding.FragmentLoginBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.ui.BaseFragment;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.ToastUtils;
import com.galvalin.chezhu.view.MainViewModel;

public class LoginFragment extends BaseFragment {

    private FragmentLoginBinding loginBinding;
    private MainViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        loginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        viewModel = new MainViewModel();
        // initData runs after the binding and view model are assigned, since its listeners use
        // both.
        initData();
        return loginBinding.getRoot();
    }

    private void initData() {
        loginBinding.loginBtn.setOnClickListener(view -> {
            loginNext();
        });

        // The cast requires this fragment to be hosted by LoginActivity; any other host would
        // throw ClassCastException on click.
        loginBinding.loginMsg.setOnClickListener(view -> {
            ((LoginActivity) mActivity).msgLogin();
        });

        // 跳转忘记密码
        loginBinding.forget.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, ForgetOneActivity.class));
        });
        // 跳转注册协议
        loginBinding.registerText.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, WebNewsActivity.class)
                    .putExtra("url", "http://wap.app-host.example/#/agreement"));
        });

    }

    private void loginNext() {
        String phone = loginBinding.loginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String pass = loginBinding.loginPass.getText().toString();
        if (TextUtils.isEmpty(pass)) {
            Toast.makeText(mActivity, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone is captured so that dealLoginData stores the same number that was submitted;
        // an empty string is passed as the third argument.
        viewModel.login(2, phone, "", pass, App.getChannel()).observe(this, resource -> dealLoginData(resource, phone));
    }

    /**
     * 登陆
     *
     * @param resource
     * @param phone
     */
    private void dealLoginData(Resource<LoginResponse> resource, String phone) {
        // Each status update from the request arrives here in turn, so the progress bar is shown
        // on LOADING and hidden again by every later status.
        switch (resource.status) {
            case LOADING:
                loginBinding.progress.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                loginBinding.progress.setVisibility(View.GONE);
                LoginResponse loginRes = resource.data;
                // The token and invite code are saved before MainActivity is started.
                SharedPreferencesUtils.saveString(mActivity, Constants.USER_TOKEN, loginRes.token);
                SharedPreferencesUtils.saveString(mActivity, "invitedCode", loginRes.invitedCode);
                SharedPreferencesUtils.saveString(mActivity, "phone", phone);
                startActivity(new Intent(mActivity, MainActivity.class));
                // getActivity() can return null once the fragment is detached; in that case
                // MainActivity is still started but nothing is finished.
                if (getActivity() == null) {
                    return;
                }
                getActivity().finish();
                break;
            case ERROR:
                loginBinding.progress.setVisibility(View.GONE);
                // Falls through to default, which hides the progress bar a second time.
                ToastUtils.errMake(mActivity, resource.errorCode);
            default:
                loginBinding.progress.setVisibility(View.GONE);
                break;
        }
    }

    public void forgetPass(){
        startActivity(new Intent(mActivity, ForgetOneActivity.class));
    }
}
