/*
 * Each test sends one MainViewModel request through AppTest.await and checks what a screen would
 * receive. It checks parsed data on success and the server's code on an error. It also checks the
 * scheme the backend saw, what OkHttp's logger wrote, and the code for an unreachable proxy.
 */
package com.galvalin.chezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvalin.chezhu.common.Resource;
import com.galvalin.chezhu.common.Status;
import com.galvalin.chezhu.net.response.StartupPageResponse;
import com.galvalin.chezhu.net.response.UserInfoResponse;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import backend.Backend;
import okhttp3.OkHttpClient;

/** MainViewModel → repo → ApiServiceFac (as App sets it up) → Retrofit → the backend replacement. */
public class NetCoreTest extends AppTest {

    @Test
    public void successCarriesTheParsedData() {
        Resource<StartupPageResponse> splash = await(new MainViewModel().getStartupPage(0));
        assertEquals(Status.SUCCESS, splash.status);
        assertTrue(splash.data.getImgPath().startsWith("http://img."));
    }

    @Test
    public void serverErrorCarriesItsCode() {
        Resource<UserInfoResponse> user = await(new MainViewModel().getUserInfo());
        assertEquals(Status.ERROR, user.status);
        // The server's failure code passes through unchanged as errorCode, and no data accompanies
        // it.
        assertEquals(3001, user.errorCode);
        assertNull(user.data);
    }

    @Test
    public void apiCallsGoOverHttps() {
        await(new MainViewModel().getStartupPage(0));
        // The backend records each request it gets. The first startup-page request must have
        // arrived over https.
        assertEquals("https", Backend.requests("startupPage/index").get(0).get("scheme"));
    }

    /** OkHttp's logger here is java.util.logging's (its platform is Conscrypt's, not Android's). */
    @Test
    public void loginLogsNoPasswordOrToken() {
        List<String> logged = new CopyOnWriteArrayList<>();
        Logger log = Logger.getLogger(OkHttpClient.class.getName());
        // The filter records every message OkHttp's logger emits and lets each through. finally
        // removes it so later tests log as before.
        log.setFilter(r -> logged.add(r.getMessage()));
        try {
            assertEquals(Status.SUCCESS, await(new MainViewModel().login(2, "13800000000", "", "123456", "")).status);
        } finally {
            log.setFilter(null);
        }
        assertTrue(logged.stream().anyMatch(m -> m.contains("account/login")));
        // Passing the collected log as the assertion message shows what leaked if this fails.
        assertTrue(logged.toString(), logged.stream().noneMatch(m -> m.contains("123456") || m.contains("demo-token")));
    }

    @Test
    public void unreachableServerGives999() {
        // Moving the https proxy to port 1 makes the connection fail, which ends in the adapter's
        // onFailure; the test expects 999 as that code. useAsProxy then restores the proxy
        // settings.
        System.setProperty("https.proxyPort", "1");
        try {
            assertEquals(999, await(new MainViewModel().getStartupPage(0)).errorCode);
        } finally {
            backend.useAsProxy();
        }
    }
}
