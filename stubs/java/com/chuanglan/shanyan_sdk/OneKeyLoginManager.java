// Stand-in for ShanYan's OneKeyLoginManager, answering as a phone with no carrier SIM: one-key login needs the
// carrier's network, so init, getPhoneInfo and openLoginAuth report a failure code (success would be 1000) on the main
// thread, and the auth page never opens.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final int NO_CARRIER = 1001;
    private static final String NO_CARRIER_INFO = "no carrier SIM";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(NO_CARRIER, NO_CARRIER_INFO));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        main.post(() -> listener.getPhoneInfoStatus(NO_CARRIER, NO_CARRIER_INFO));
    }

    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(() -> openListener.getOpenLoginAuthStatus(NO_CARRIER, NO_CARRIER_INFO));
    }
}
