/*
 * Fetches a URL with one GET request and returns the body as a single string. Caching is off,
 * redirects are followed, and connect and read each time out after 30000 ms. Any status other than
 * 200 becomes an IOException.
 */
package com.ishumei.sdk.captcha;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class O000O00000o0O {

    // Sends a GET request and returns the response body with its lines joined without separators
    public String O0000O000000oO(String urlStr) throws IOException {
        HttpURLConnection httpConn = null;
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            httpConn = (HttpURLConnection) new URL(urlStr).openConnection();
            httpConn.setUseCaches(false);
            httpConn.setInstanceFollowRedirects(true);
            httpConn.setRequestMethod("GET");
            httpConn.setConnectTimeout(30000);
            httpConn.setReadTimeout(30000);
            httpConn.connect();
            int responseCode = httpConn.getResponseCode();
            // Only exactly 200 passes: a 204 or 206, for example, also throws before the body is
            // read.
            if (responseCode != 200) {
                new StringBuilder("responseCode ( ").append(responseCode).append(")");
                throw new IOException("responseCode = " + responseCode);
            }
            inputStream = httpConn.getInputStream();
            // Without a charset argument, InputStreamReader decodes with the platform default.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    sb.append(line);
                } else {
                    break;
                }
            }
            return sb.toString();
        } finally {
            // Runs on success and on every throw, including the non-200 path, so the stream and
            // reader passed here may still be null.
            O000O0000O0oO.O0000O000000oO(httpConn);
            O000O0000O0oO.O0000O000000oO(inputStream);
            O000O0000O0oO.O0000O000000oO(bufferedReader);
        }
    }
}
