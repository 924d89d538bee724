/*
 * Runs the start and login screens with real clicks and checks the toasts, saved preferences and
 * next screens, with Backend handing out SMS codes and accounts. Codes are read back through
 * Backend.lastCode after sendCode completes the captcha, and never typed as fixed values. shown
 * and find look up only visible views, since several login modes share view ids in fragments that
 * stay attached while hidden. Some tests then check the server side directly with MainViewModel
 * calls, such as logging in with a new or old password or repeating an invite.
 */
package com.galvalin.chezhu.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Status;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.dialog.CaptchaWebViewDialog;
import com.galvalin.chezhu.ui.login.ForgetOneActivity;
import com.galvalin.chezhu.ui.login.ForgetTwoActivity;
import com.galvalin.chezhu.ui.login.LoginActivity;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;
import com.galvalin.chezhu.ui.login.RegisterActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

/** The start / login screens, each job from its screen through MainViewModel to the backend replacement. */
public class LoginTest extends AppTest {
    /**
     * A phone that the tests register during the run, distinct from 13800000000, the account used
     * for logins and as the inviter.
     */
    private static final String NEW = "13900000001";

    @Test
    public void oneKeyLoginFailsOverToOtherLogin() {
        Activity select = Robolectric.buildActivity(LoginTypeSelectActivity.class).setup().get();
        // One-key login only reports failure, and the other-login button opens LoginActivity.
        assertEquals("一键登录失效，请选择其他方式登录", clickForToast(select.findViewById(R.id.onKeyLogin)));
        select.findViewById(R.id.otherLogin).performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(select).getComponent().getClassName());
    }

    @Test
    public void smsLoginSendsCodeAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView timeCode = login.findViewById(R.id.timeCode);
        assertEquals("请输入手机号", clickForToast(timeCode));
        type(login, R.id.loginPhone, NEW);
        sendCode(login, timeCode, NEW);
        // The send control becomes a countdown, digits followed by S, once a code is sent.
        until(() -> timeCode.getText().toString().matches("\\d+S"));
        assertEquals("请输入验证码", clickForToast(login.findViewById(R.id.loginBtn)));
        // The wrong code is chosen to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(login, R.id.loginCode, "000000".equals(Backend.lastCode(NEW)) ? "111111" : "000000");
        assertEquals("短信验证码无效", clickForToast(login.findViewById(R.id.loginBtn)));
        type(login, R.id.loginCode, Backend.lastCode(NEW));
        login.findViewById(R.id.loginBtn).performClick();
        until(login::isFinishing);
        assertFalse(pref(Constants.USER_TOKEN).isEmpty());
        assertFalse(pref("invitedCode").isEmpty());
        assertEquals(MainActivity.class.getName(), startedBy(login).getComponent().getClassName());
    }

    @Test
    public void passwordLoginChecksFieldsAndPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.userPass).performClick();
        // The password fields live in a view that becomes visible only after the mode switch, so
        // the lookup waits for it.
        until(() -> shown(login, R.id.loginPass) != null);
        View btn = shown(login, R.id.loginBtn);
        assertEquals("请输入手机号", clickForToast(btn));
        type(login, R.id.loginPhone, "13800000000");
        assertEquals("请输入密码", clickForToast(btn));
        type(login, R.id.loginPass, "654321");
        // A wrong password reaches the server and comes back as its error text, not a local check.
        assertEquals("用户名或密码不正确,登录授权失败", clickForToast(btn));
        type(login, R.id.loginPass, "123456");
        btn.performClick();
        until(login::isFinishing);
        assertEquals("demo-token", pref(Constants.USER_TOKEN));
        assertEquals("DEMO01", pref("invitedCode"));
        assertEquals("13800000000", pref("phone"));
        assertEquals(MainActivity.class.getName(), startedBy(login).getComponent().getClassName());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.userPass).performClick();
        until(() -> shown(login, R.id.forget) != null);
        shown(login, R.id.forget).performClick();
        // The forget screen is built from the intent LoginActivity started, so it receives
        // whatever extras the login screen passed.
        ForgetOneActivity one = Robolectric.buildActivity(ForgetOneActivity.class, startedBy(login)).setup().get();
        TextView timeCode = one.findViewById(R.id.timeCode);
        assertEquals("请输入手机号", clickForToast(timeCode));
        type(one, R.id.forgetPhone, "13800000000");
        sendCode(one, timeCode, "13800000000");
        assertEquals("请输入验证码", clickForToast(one.findViewById(R.id.registerBtn)));
        type(one, R.id.forgetCode, Backend.lastCode("13800000000"));
        one.findViewById(R.id.registerBtn).performClick();
        // The intent is kept so the same one can be given back to ForgetOneActivity with the
        // result.
        Intent toTwo = startedBy(one);
        ForgetTwoActivity two = Robolectric.buildActivity(ForgetTwoActivity.class, toTwo).setup().get();
        type(two, R.id.forgetNewPass, "abcdef");
        type(two, R.id.againNewPass, "abcdeg");
        assertEquals("密码不一致", clickForToast(two.findViewById(R.id.confirmBtn)));
        type(two, R.id.againNewPass, "abcdef");
        assertEquals("修改成功", clickForToast(two.findViewById(R.id.confirmBtn)));
        assertTrue(two.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        // Returning RESULT_OK from the second step makes the first step finish too.
        shadowOf(one).receiveResult(toTwo, Activity.RESULT_OK, null);
        assertTrue(one.isFinishing());
        assertEquals(Status.SUCCESS, await(new MainViewModel().login(2, "13800000000", "", "abcdef", "")).status);
        // After the reset, the old password is refused with error code 3004.
        assertEquals(3004, await(new MainViewModel().login(2, "13800000000", "", "123456", "")).errorCode);
    }

    @Test
    public void registerRefusesAKnownPhoneAndLogsInANewOne() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View btn = reg.findViewById(R.id.registerBtn);
        assertEquals("请输入手机号", clickForToast(btn));
        type(reg, R.id.registerPhone, NEW);
        assertEquals("请输入密码", clickForToast(btn));
        type(reg, R.id.registerPass, "secret");
        assertEquals("请输入验证码", clickForToast(btn));
        reg.findViewById(R.id.timeCode).performClick();
        until(() -> Backend.lastCode(NEW) != null);
        type(reg, R.id.registerCode, Backend.lastCode(NEW));
        // The inviter field holds an existing account; it is filled before the phone is changed to
        // that account to show registration refuses a known phone.
        type(reg, R.id.requestPhone, "13800000000");
        type(reg, R.id.registerPhone, "13800000000");
        assertEquals("帐户已存在", clickForToast(btn));
        type(reg, R.id.registerPhone, NEW);
        assertEquals("注册成功", clickForToast(btn));
        assertTrue(reg.isFinishing());
        assertNotEquals("", pref(Constants.USER_TOKEN));
        assertEquals(NEW, pref("phone"));
        assertEquals(MainActivity.class.getName(), startedBy(reg).getComponent().getClassName());
        // Asking to invite the same pair again returns error 3015.
        assertEquals(3015, await(new MainViewModel().invitePeople(NEW, "13800000000")).errorCode);
    }

    @Test
    public void inviterPhoneIsSentOrSkipped() {
        registerByApi();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // requestLogin is called directly to show the inviter-phone page without going through a
        // login.
        login.requestLogin();
        until(() -> shown(login, R.id.requestBtn) != null);
        assertEquals("请输入手机号码", clickForToast(shown(login, R.id.requestBtn)));
        type(login, R.id.requestPhone, "13800000000");
        shown(login, R.id.requestBtn).performClick();
        until(login::isFinishing);
        assertEquals(MainActivity.class.getName(), startedBy(login).getComponent().getClassName());
        // A later invite for the same phone returns 3015.
        assertEquals(3015, await(new MainViewModel().invitePeople("", "13800000000")).errorCode);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.requestLogin();
        until(() -> shown(again, R.id.requestNext) != null);
        // Skipping the inviter still goes on to the main screen.
        shown(again, R.id.requestNext).performClick();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), startedBy(again).getComponent().getClassName());
    }

    @Test
    public void expiredTokenOpensLogin() {
        // A token stored in preferences is sent with the inviter request, and the server answer
        // makes the screen clear it and go back to login-type selection.
        SharedPreferencesUtils.saveString(App.getContext(), Constants.USER_TOKEN, "stale");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.requestLogin();
        until(() -> shown(login, R.id.requestBtn) != null);
        type(login, R.id.requestPhone, "13800000000");
        assertEquals("请重新登录", clickForToast(shown(login, R.id.requestBtn)));
        assertEquals("", pref(Constants.USER_TOKEN));
        assertTrue(login.isFinishing());
        assertEquals(LoginTypeSelectActivity.class.getName(), startedBy(login).getComponent().getClassName());
    }

    /** Registers NEW through the API and leaves its token saved, as a login would. */
    private static void registerByApi() {
        await(new MainViewModel().sendCode(NEW, ""));
        // Registering logs in as well; its token is stored the way a login stores it.
        String token = await(new MainViewModel().register(NEW, Backend.lastCode(NEW), "secret", "", "")).data.token;
        SharedPreferencesUtils.saveString(App.getContext(), Constants.USER_TOKEN, token);
    }

    /** Clicks the send-code control, completes the captcha and waits for the code to be sent. */
    private static void sendCode(FragmentActivity a, View timeCode, String phone) {
        timeCode.performClick();
        Fragment[] captcha = new Fragment[1];
        // The captcha dialog is found by its class-name tag, and its view is needed before one of
        // its children can be clicked.
        until(() -> (captcha[0] = a.getSupportFragmentManager().findFragmentByTag(CaptchaWebViewDialog.class.getName())) != null
                && captcha[0].getView() != null);
        ((ViewGroup) captcha[0].getView()).getChildAt(1).performClick();
        // A code recorded for the phone and a disabled send control together show the send
        // finished.
        until(() -> Backend.lastCode(phone) != null && !timeCode.isEnabled());
    }

    /** The visible view with this id (fragments hidden by AddFragmentShow keep theirs). */
    private static View shown(Activity a, int id) {
        return find(a.getWindow().getDecorView(), id);
    }

    private static View find(View v, int id) {
        // Depth-first search from the decor view: an invisible view hides its whole subtree, and
        // the first visible match in child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Throws if the field is hidden or not an EditText, so typing into a view that is not shown
     * fails the test.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) shown(a, id)).setText(text);
    }
}
