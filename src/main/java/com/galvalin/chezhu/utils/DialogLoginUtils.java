/*
 * Builds and shows an alert that tells the user they are not logged in. Cancel dismisses it, and
 * the positive button starts LoginTypeSelectActivity from the same context. Nothing keeps the
 * dialog after it is shown.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;

public class DialogLoginUtils {

    public void dialogLogin(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("您还未登录，请先登录")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("去登录", (dialog, which) ->
                        context.startActivity(new Intent(context, LoginTypeSelectActivity.class)))
                .show();
    }
}
