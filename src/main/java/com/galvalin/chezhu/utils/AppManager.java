/*
 * Forwards the check to the utilcode AppUtils, which the single-type import picks over this
 * package's own AppUtils.
 */
package com.galvalin.chezhu.utils;

import com.blankj.utilcode.util.AppUtils;

public class AppManager {

    public static boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}
