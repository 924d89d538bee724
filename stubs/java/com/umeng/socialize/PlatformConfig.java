// Stand-in for Umeng share's PlatformConfig: the platform keys are only used by a real share, which this phone can't do.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
