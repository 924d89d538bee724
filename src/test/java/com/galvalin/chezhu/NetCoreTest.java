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
        assertEquals(3001, user.errorCode);
        assertNull(user.data);
    }

    @Test
    public void unreachableServerGives999() {
        System.setProperty("http.proxyPort", "1");
        try {
            assertEquals(999, await(new MainViewModel().getStartupPage(0)).errorCode);
        } finally {
            backend.useAsProxy();
        }
    }
}
