package com.galvalin.chezhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.common.Status;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.OkHttpUtils;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Base of the tests: the app as Robolectric starts it (App and all), pointed at the backend replacement through
 * the JVM proxy setting, with the backend's data fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0).useAsProxy();
            newHttpClient();
        }
        Backend.reset();
        // the preferences SharedPreferencesUtils keeps in a static are this Application's, whatever the last test left
        Field prefs = SharedPreferencesUtils.class.getDeclaredField("sp");
        prefs.setAccessible(true);
        prefs.set(null, App.getContext().getSharedPreferences("campus", Context.MODE_PRIVATE));
    }

    /**
     * A new process builds its OkHttp client anew, with the new Application's preferences; the answers still on their
     * way are delivered first, so that none reaches the next test's main looper.
     */
    @After
    public void forgetHttpClient() throws Exception {
        awaitCalls();
        clearHttpClient();
    }

    private static void clearHttpClient() throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("clientBuilder");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** Builds the app's client again: the one App built came before useAsProxy() set the trust store. */
    static void newHttpClient() throws Exception {
        clearHttpClient();
        ApiServiceFac.init(App.getContext());
    }

    /** Logs the seed's demo user in, as a login screen would leave it. */
    protected static void loginDemoUser() {
        SharedPreferencesUtils.saveString(App.getContext(), Constants.USER_TOKEN, "demo-token");
    }

    /** Waits for the screen that a starts next. */
    protected static Intent startedBy(Activity a) {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Clicks and waits for the toast the click leads to. */
    protected static String clickForToast(View v) {
        ShadowToast.reset();
        v.performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** WeChat coming back after a payment, with the intent it sends. */
    protected static void wechatReturns(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(App.getContext(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, pkg))).setup();
    }

    /** Waits until the app's HTTP calls are answered and their answers delivered. */
    protected static void awaitCalls() {
        Dispatcher d;
        try {
            Field f = OkHttpUtils.class.getDeclaredField("httpClient");
            f.setAccessible(true);
            d = ((OkHttpClient) f.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        until(() -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String pref(String key) {
        return SharedPreferencesUtils.getString(App.getContext(), key, "");
    }

    /** Lets the main looper and the backend run until done is true. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes a request as a screen would and waits for its answer. */
    public static <T> Resource<T> await(LiveData<Resource<T>> data) {
        data.observeForever(r -> { });
        until(() -> data.getValue() != null && data.getValue().status != Status.LOADING);
        return data.getValue();
    }
}
