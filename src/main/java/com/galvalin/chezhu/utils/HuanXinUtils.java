/*
 * Wraps the HuanXin ChatClient singleton. init() hands it the Application, and outLogin() logs
 * out. startService() asks the server for a customer-service id, logs in with it, and only then
 * opens ServiceChatActivity.
 */
package com.galvalin.chezhu.utils;

import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import com.galvalin.chezhu.ui.BaseActivity;
import com.galvalin.chezhu.ui.service.ServiceChatActivity;
import com.galvalin.chezhu.view.MainViewModel;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

/**
 * 环信客服：初始化、退出，以及用服务器给的 id 登录后打开在线客服
 */
public class HuanXinUtils {

    public static void init(Application application) {
        ChatClient.getInstance().init(application);
    }

    public static void outLogin() {
        ChatClient.getInstance().logout();
    }

    public static void startService(BaseActivity activity) {
        // Each call makes its own view model and request. The observer is bound to the activity's
        // lifecycle, so it receives nothing once the activity is destroyed.
        new MainViewModel().getHuanXinId().observe(activity, resource -> {
            if (resource == null) {
                return;
            }
            // LOADING and any other status do nothing. SUCCESS logs in with the returned id; ERROR
            // shows a toast for the server's error code. A failed login shows a toast instead of
            // opening the chat.
            switch (resource.status) {
                case SUCCESS:
                    ChatClient.getInstance().login(resource.data, new Callback() {
                        @Override
                        public void onSuccess() {
                            activity.startActivity(new Intent(activity, ServiceChatActivity.class));
                        }

                        @Override
                        public void onError(int code, String error) {
                            Toast.makeText(activity, "客服登录失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case ERROR:
                    ToastUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }
}
