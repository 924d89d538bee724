/*
 * A dialog fragment whose whole content is an SmCaptchaView built in code. When the view reports a
 * result token, the token goes to the listener set through setOnCaptchaReady, and the dialog then
 * dismisses itself.
 */
package com.galvalin.chezhu.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ishumei.sdk.captcha.SmCaptchaView;

/**
 * 滑动验证：用户完成验证后把 token 交给监听者，然后关闭
 */
public class CaptchaWebViewDialog extends DialogFragment {

    public interface OnCaptchaReadyListener {
        void onCaptchaReady(String captcha);
    }

    private OnCaptchaReadyListener onCaptchaReady;

    public void setOnCaptchaReady(OnCaptchaReadyListener onCaptchaReady) {
        this.onCaptchaReady = onCaptchaReady;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SmCaptchaView captchaView = new SmCaptchaView(inflater.getContext());
        // With no listener set, the token is dropped, but the dialog still closes.
        captchaView.setResultListener(token -> {
            if (onCaptchaReady != null) {
                onCaptchaReady.onCaptchaReady(token);
            }
            dismiss();
        });
        return captchaView;
    }
}
