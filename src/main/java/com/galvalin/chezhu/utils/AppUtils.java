/*
 * Reports whether any installed activity can open the alipays scheme link, by resolving a VIEW
 * intent against the package manager.
 */
package com.galvalin.chezhu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {

    public static boolean checkAliPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
