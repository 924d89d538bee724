// Stand-in for the Shumei captcha SDK's missing close helper that O000O00000o0O calls: closes quietly, null allowed.
package com.ishumei.sdk.captcha;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

public class O000O0000O0oO {
    public static void O0000O000000oO(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public static void O0000O000000oO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
