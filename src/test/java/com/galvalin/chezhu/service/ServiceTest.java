/*
 * Checks the invite share, customer service, oil news and FAQ screens, mostly starting them the
 * way a web page's router call or a list tap would. route opens WebNewsActivity and calls its
 * JavaScript interface directly, then the test follows the intent that call started. Some steps
 * change the app's environment on purpose: installing a package record for WeChat, logging out, or
 * setting a system property for the province, which is cleared in a finally block.
 */
package com.galvalin.chezhu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galvalin.chezhu.App;
import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.home.BannerShareActivity;
import com.galvalin.chezhu.ui.home.InformationActivity;
import com.galvalin.chezhu.ui.home.QuestionMoreActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.ui.service.ServiceChatActivity;
import com.galvalin.chezhu.ui.user.UserInfoActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite friends, customer service (online chat and hotline), oil news and FAQ. */
public class ServiceTest extends AppTest {

    /** The app's router as a web page calls it (WebNewsActivity's androidJs.appRouter). */
    private static WebNewsActivity route(String key) {
        // The page URL only fills the required extra; the router call below is made directly on
        // the registered interface, not from page script.
        WebNewsActivity web = Robolectric.buildActivity(WebNewsActivity.class,
                new Intent().putExtra("url", "http://wap.carservice.example/#/helpList")).setup().get();
        Object js = shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("androidJs");
        ((WebNewsActivity.WebJsInterface) js).appRouter(key);
        return web;
    }

    /**
     * Depth-first, returning the first view of the given type, including root itself.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void inviteSharesRegisterLinkWithInvitedCode() {
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "invitedCode", "DEMO01");
        Intent invite = startedBy(route("invite"));
        Activity share = Robolectric.buildActivity(BannerShareActivity.class, invite).setup().get();

        share.findViewById(R.id.share).performClick();
        // The first share entry, with WeChat not installed, only toasts that sharing failed.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        assertEquals("分享失败未安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package record under WeChat's package name lets the share path past its
        // install check.
        shadowOf(share.getPackageManager()).installPackage(wechat);
        share.findViewById(R.id.share).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        String text = shadowOf(share).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must contain the register link and end with the saved invitedCode,
        // DEMO01, and invitedType=0.
        assertTrue(text, text.contains("/#/register?source=") && text.endsWith("&invitedCode=DEMO01&invitedType=0"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceChatsOnlineDialsAndLogoutLeavesChat() {
        route("customerService");
        // The hotline route starts a dial intent from the application context, so it is read from
        // the application's shadow, not the web activity.
        assertEquals("tel:4001234567", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        loginDemoUser();
        Intent chatIntent = startedBy(route("customerServiceOnline"));
        assertEquals(ServiceChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        // Opening online chat stores the server's chat id as the user in the chat client's
        // preferences.
        assertEquals(await(new MainViewModel().getHuanXinId()).data,
                App.getContext().getSharedPreferences("kefu_chat_client", Context.MODE_PRIVATE).getString("user", null));

        Activity user = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        user.findViewById(R.id.userExit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logout runs from the confirm button of the dialog; idling lets it finish before the
        // chat screen is opened again.
        shadowOf(Looper.getMainLooper()).idle();
        View again = Robolectric.buildActivity(ServiceChatActivity.class, chatIntent).setup().get().findViewById(android.R.id.content);
        // After logout, the first button on the reopened chat screen is disabled.
        assertFalse(find(again, Button.class).isEnabled());
    }

    @Test
    public void oilNewsShowsProvincePricesAndOpensNews() {
        // The province is given through a system property and cleared in finally, so other tests
        // do not see it.
        System.setProperty("amap.location.province", "广东省");
        try {
            Activity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
            RecyclerView list = news.findViewById(R.id.infoRecycler);
            // Both the news list and the 92 price must load before the 97 price and the province
            // label are checked.
            until(() -> list.getAdapter().getItemCount() == 3 && "7.52".equals(((TextView) news.findViewById(R.id.oil92)).getText().toString()));
            assertEquals("[广东省]", ((TextView) news.findViewById(R.id.location)).getText().toString());
            assertEquals("9.15", ((TextView) news.findViewById(R.id.oil97)).getText().toString());
            list.getChildAt(0).performClick();
            Intent open = shadowOf(news).getNextStartedActivity();
            assertEquals(WebNewsActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("http://wap.carservice.example/#/helpList", open.getStringExtra("url"));
        } finally {
            System.clearProperty("amap.location.province");
        }
    }

    @Test
    public void faqGroupsQuestionsAndExpandsAnswers() {
        Activity faq = Robolectric.buildActivity(QuestionMoreActivity.class).setup().get();
        ExpandableListView list = faq.findViewById(R.id.questList);
        until(() -> list.getExpandableListAdapter() != null);
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        // With only group 1 expanded, the visible rows are group 0, group 1 and then its answer,
        // so child index 1 is the question and index 2 the answer; both use the questTitle id.
        list.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("可以更换油卡吗？", ((TextView) list.getChildAt(1).findViewById(R.id.questTitle)).getText().toString());
        assertEquals("未执行的月份可联系客服更换充值油卡。", ((TextView) list.getChildAt(2).findViewById(R.id.questTitle)).getText().toString());
    }
}
