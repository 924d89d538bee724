/*
 * Login choice screen offering one-key login through the one-key login SDK, or a link to
 * LoginActivity for other methods. initData requests phone info and only logs the result. Tapping
 * one-key login opens the SDK's auth page; a token it returns is exchanged with the server through
 * the view model, and on success the token and invite code are saved and MainActivity is opened.
 * Leaving by back makes sure MainActivity is in the stack.
 */
package com.galvalin.chezhu.ui.login;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.LoginResponse;
import com.galvalin.chezhu.net.response.OnKeyLoginBean;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.galvalin.chezhu.view.MainViewModel;

public  class LoginTypeSelectActivity extends BaseActivity {

    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }
        setContentView(R.layout.activity_login_type_select);
    }

    @Override
    public void initView() {
        viewModel = new MainViewModel();
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        findViewById(R.id.onKeyLogin).setOnClickListener(v -> {
            showLoading();
            // The first callback reports the opening of the auth page: any code other than 1000
            // shows a fallback message, and loading is dismissed in every case. The second
            // callback handles the result of the user's action on that page.
            OneKeyLoginManager.getInstance().openLoginAuth(true, (code,result)-> {
                Log.e("onkeylogin","openLoginAuth:code=="+code+"   result=="+result);
                if (code!=1000){
                    ToastUtils.showShort("一键登录失效，请选择其他方式登录");
                }
                dismissLoading();

            }, (code, data) -> {
                if(code==1000){
                    OnKeyLoginBean  value= OnKeyLoginBean.objectFromData(data);
                    // Only a parsed bean with a non-empty token starts the server login; otherwise
                    // nothing more happens.
                    if (value!=null&&!TextUtils.isEmpty(value.getToken())){
                        onKeyLogin(value.getToken());
                    }
                }

            });

        });

        findViewById(R.id.otherLogin).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
        });

    }

    @Override
    public void initData() {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            Log.e("onkeylogin","getPhoneInfoStatus:code=="+code+"   result=="+result);

        });
    }

    public void onKeyLogin(String token){
        viewModel.onKeyLogin(token, App.getChannel()).observe(this, resource -> {

            switch (resource.status) {
                case LOADING:
                    showLoading();
                    break;
                case SUCCESS:
                    dismissLoading();
                    LoginResponse loginRes = resource.data;
                    // A SUCCESS without data returns after hiding the loading indicator, leaving
                    // the user on this screen with nothing saved.
                    if (loginRes==null){
                        return;
                    }
                    SharedPreferencesUtils.saveString(this, Constants.USER_TOKEN, loginRes.token);
                    SharedPreferencesUtils.saveString(this, "invitedCode", loginRes.invitedCode);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    break;
                case ERROR:
                    dismissLoading();
                    // Fully qualified because the imported ToastUtils is a different class with
                    // the same simple name.
                    com.galvalin.chezhu.utils.ToastUtils.errMake(this, resource.errorCode);
                default:
                    dismissLoading();
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity first when none is in the stack, so leaving this screen still leaves
        // MainActivity open.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ActivityUtils.startActivity(MainActivity.class);
        }
        super.onBackPressed();
    }
}
