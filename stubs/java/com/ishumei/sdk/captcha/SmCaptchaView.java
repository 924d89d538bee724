// Stand-in for the Shumei captcha SDK's captcha view. The real check runs on Shumei's servers, which can't be had; here
// the user completes it with a tap on the confirm control, and the listener gets a fresh random token.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

public class SmCaptchaView extends LinearLayout {
    public interface ResultListener {
        void onSuccess(String token);
    }

    private ResultListener listener;

    public SmCaptchaView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(0xFFFFFFFF);
        TextView prompt = new TextView(context);
        prompt.setText("请完成安全验证");
        prompt.setTextColor(0xFF333333);
        addView(prompt);
        Button confirm = new Button(context);
        confirm.setText("点击完成验证");
        confirm.setOnClickListener(v -> {
            v.setEnabled(false);
            if (listener != null) {
                listener.onSuccess(UUID.randomUUID().toString().replace("-", ""));
            }
        });
        addView(confirm);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }
}
