// Stand-in for utilcode (com.blankj:utilcode): starts activities from the top activity or the app context.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityUtils {

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(Utils.getApp(), clz));
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        startActivity(new Intent(Utils.getApp(), clz).putExtras(extras));
    }

    public static void startActivity(Intent intent) {
        Context context = Utils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity a : Utils.ACTIVITIES) {
            if (a.getClass() == clz && !a.isFinishing()) return true;
        }
        return false;
    }
}
