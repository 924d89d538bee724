/*
 * Shows a one-time prompt asking the user to accept the user and privacy agreements, gated by a
 * boolean in SPUtils that defaults to true. Pressing the positive button clears the flag and opens
 * WebNewsActivity with the agreement URL as the "url" extra. Only on one specific build channel is
 * a reject button added, which also clears the flag.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.ui.home.WebNewsActivity;

public class UserAgreementDialog {

    /**
     * While this key is absent, getBoolean returns the default true, so the dialog shows on first
     * use.
     */
    public static final String KEY_USER_AGREEMENT_SHOW_DIALOG = "key_user_agreement_show_dialog";

    public static void showDialog(Context context) {
        if (SPUtils.getInstance().getBoolean(KEY_USER_AGREEMENT_SHOW_DIALOG, true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage("阅读并同意《用户协议》及《隐私协议》")
                    .setTitle("提示")
                    .setPositiveButton("同意", (dialog, which) -> {
                        // The flag is written before navigating, so the prompt will not appear
                        // again even if the web page is closed immediately.
                        SPUtils.getInstance().put(KEY_USER_AGREEMENT_SHOW_DIALOG, false);
                        context.startActivity(new Intent(context, WebNewsActivity.class).putExtra("url", "http://wap.agreement-site.example/#/agreement"));
                    });
            // equals is called on the value returned by getChannel. On other channels only the
            // accept button exists, but the dialog is still cancelable by Back or an outside tap.
            // Cancelling writes no flag, so the dialog reappears on the next call.
            if (App.getChannel().equals("YingYongBao")) {
                builder.setNegativeButton("拒绝", (dialog, which) -> {
                    SPUtils.getInstance().put(KEY_USER_AGREEMENT_SHOW_DIALOG, false);
                    dialog.dismiss();
                });
            }
            builder.show();
        }
    }

}
