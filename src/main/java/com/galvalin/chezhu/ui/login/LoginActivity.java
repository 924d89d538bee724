/*
 * Hosts the login screens, swapping MsgLoginFragment, LoginFragment or RequestPhoneFragment into
 * the loginLayout container through AddFragmentShow; it starts with the message-login fragment. On
 * creation it sends analytics events. On Android 6.0 and up it also asks for storage and
 * fine-location permissions, and warns if read-storage is denied. Activity results are passed to
 * the share SDK, and a result for request code 101 with RESULT_OK closes the screen.
 */
package com.galvalin.chezhu.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityLoginBinding;
import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.utils.AddFragmentShow;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding loginBinding;
    /**
     * Created in initView; msgLogin, defaultLogin and requestLogin call it, so they must not run
     * before initView.
     */
    private AddFragmentShow fragmentShow;

    @Override
    public void setContentLayout() {
        // Full-window layout and the status bar text color are only applied from Android 7.0 (N);
        // earlier versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), false);
        }
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    public void initView() {
        fragmentShow = new AddFragmentShow();
        fragmentShow.addFragmentShow(this, R.id.loginLayout, MsgLoginFragment.class);
        MobclickAgent.onEvent(this, "Start");

        // Each of the three payment events is sent with the literal strings "parentId" and
        // "userId" as values and a numeric value of 100.
        Map<String,String> payWaitValue=new HashMap<>();
        payWaitValue.put("parentId","parentId");
        payWaitValue.put("userId","userId");
        MobclickAgent.onEventValue(this,"Pay_wait",payWaitValue,100);
        Map<String,String> payOverValue=new HashMap<>();
        payOverValue.put("parentId","parentId");
        payOverValue.put("userId","userId");
        MobclickAgent.onEventValue(this,"Pay_over",payOverValue,100);
        Map<String,String> payCancelValue=new HashMap<>();
        payCancelValue.put("parentId","parentId");
        payCancelValue.put("userId","userId");
        MobclickAgent.onEventValue(this,"Pay_cancel",payCancelValue,100);
    }

    @Override
    public void initData() {
        //6.0以上动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A request is made if any one of the three permissions is missing, and it asks for
            // all three together under request code 1, which onRequestPermissionsResult matches.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||

                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED ||

                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, 1);
            }
        }
        loginBinding.back.setOnClickListener( v -> finish());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before this activity's own check, so the share SDK sees every result,
        // including those for code 101.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Called by the hosted fragments; for example, LoginFragment casts its activity to
     * LoginActivity to switch back to message login.
     */
    public void msgLogin() {
        fragmentShow.addFragmentShow(this, R.id.loginLayout, MsgLoginFragment.class);
    }

    public void defaultLogin() {
        fragmentShow.addFragmentShow(this, R.id.loginLayout, LoginFragment.class);
    }

    public void requestLogin(){
        fragmentShow.addFragmentShow(this, R.id.loginLayout, RequestPhoneFragment.class);
    }

    // 权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // permissions and grantResults are parallel arrays, so index i pairs each name
                // with its outcome. Only a denied read-storage permission shows a warning; the
                // other two are not checked here.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grardResult = grantResults[i];
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grardResult != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(LoginActivity.this, "权限没有打开,会导致程序出错", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
