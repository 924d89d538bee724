/*
 * Tests group buying as the logged-in demo user against the seeded groups, checking both the
 * screens and the Backend class's order state. A detail screen is opened from a groupBuyingId
 * extra, and its action buttons lead either to a deposit payment or to SelectOilCardDialog for the
 * package. The dialog leads on to paying onto an own card or onto a new card sent to an address.
 * Payment steps compare Backend.lastOrderId before and after a click to see that an order was
 * made, then report it paid and, for WeChat, hand the screen an ERR_OK result. Views in lists are
 * found by their text and walked up to their RecyclerView row.
 */
package com.galvalin.chezhu.groupbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.dialog.SelectOilCardDialog;
import com.galvalin.chezhu.ui.groupbuy.GroupBugActivity;
import com.galvalin.chezhu.ui.groupbuy.GroupBuyListActivity;
import com.galvalin.chezhu.ui.groupbuy.GroupBuyReceiveOilCardActivity;
import com.galvalin.chezhu.ui.groupbuy.GroupBuySelectOilCardActivity;
import com.galvalin.chezhu.ui.pay.SelectOilActivity;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.user.SelectOrderActivity;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import backend.Backend;

/** Group buying: join with a deposit, pay the package onto an own or a new card, list my group buys. */
public class GroupBuyTest extends AppTest {

    /** The seed's groups: 301 recruiting, 302 under way (the demo user paid its deposit), 303 over. */
    private static ActivityController<GroupBugActivity> open(String groupBuyingId) {
        // Waits until the meal title has text, so callers see the loaded detail rather than an
        // empty layout. The controller is returned so a caller can pause and resume the screen to
        // reload it.
        loginDemoUser();
        ActivityController<GroupBugActivity> c = Robolectric.buildActivity(GroupBugActivity.class,
                new Intent().putExtra("groupBuyingId", groupBuyingId)).setup();
        until(() -> text(c.get(), R.id.tvMealTitle).length() > 0);
        return c;
    }

    private static GroupBugActivity detail(String groupBuyingId) {
        return open(groupBuyingId).get();
    }

    /**
     * Each call takes the next started Intent off the queue. Its class is checked before building,
     * so a wrong screen fails on the class names instead of on a missing view.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean toast(String text) {
        // Only the latest toast is compared. Comparing from the expected text keeps a missing
        // toast as false rather than an error.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Picks a way to pay in the screen's pay dialog. */
    private static void pay(int way) {
        // The pay dialog is reached as the latest dialog, so it must be showing before a way to
        // pay is clicked.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
    }

    /** "去付款" on the detail, then a button of the SelectOilCardDialog it shows. */
    private static void payPackage(GroupBugActivity a, int button) {
        a.findViewById(R.id.tvGroupBuyPay).performClick();
        // The dialog fragment is found by the tag of its class name. Its buttons live in its
        // Dialog, not in the activity's views.
        until(() -> a.getSupportFragmentManager().findFragmentByTag(SelectOilCardDialog.class.getName()) != null);
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(SelectOilCardDialog.class.getName())).getDialog();
        d.findViewById(button).performClick();
    }

    /**
     * Searches depth first, children in layout order, for the first TextView whose text equals the
     * given text exactly. Returns null when none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View row(FragmentActivity a, String text) {
        // Climbing from the matched text to the view whose parent is a RecyclerView gives the list
        // row itself, so clicking it fires the row's click. The result is null when the text is
        // not found.
        View v = withText(a.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void joinFromTheHomeCardPaysTheDepositAndTheDetailShowsTheUserJoinedOncePaid() {
        loginDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home card's title appearing shows the group data has loaded before the card is
        // clicked.
        until(() -> text(main, R.id.tvGroupBuyTitle).equals("6个月加油套餐拼团"));
        main.findViewById(R.id.layoutHomeGroupBuy).performClick();
        GroupBugActivity a = next(main, GroupBugActivity.class);
        until(() -> text(a, R.id.tvGroupBuyCountdownSec).length() > 0);
        // Days and hours must be 0 and the minutes a single digit from 5 to 9, so the seeded
        // deadline is expected to be that close.
        assertEquals("0 0", text(a, R.id.tvGroupBuyCountdownDays) + " " + text(a, R.id.tvGroupBuyCountdownHours));
        assertTrue(text(a, R.id.tvGroupBuyCountdownMin).matches("[5-9]"));
        assertEquals("还差10人拼团成功", text(a, R.id.tvGroupBuyParticipantCount));
        // Remembered so the wait below ends only once the deposit click has made a new order.
        String before = Backend.lastOrderId();

        a.findViewById(R.id.tvGroupBuyStatus).performClick();
        pay(R.id.wxPay);
        until(() -> !Objects.equals(before, Backend.lastOrderId()));
        // Before payment is reported, the group detail fetched straight through MainViewModel
        // still has tuxedoStatus "N", so creating the order alone does not count as joining.
        assertEquals("N", await(new MainViewModel().getGroupBuyDetail("301")).data.tuxedoStatus);

        // Payment is marked in Backend first and only then is the WeChat result returned. After
        // that the screen is expected to show the user as joined, the missing count to fall from
        // 10 to 9, and one participant to be listed.
        Backend.notifyPaid(Backend.lastOrderId());
        wechatReturns(BaseResp.ErrCode.ERR_OK);
        until(() -> text(a, R.id.tvGroupBuyStatus).startsWith("已参与"));
        assertTrue(toast("支付成功"));
        assertEquals("还差9人拼团成功", text(a, R.id.tvGroupBuyParticipantCount));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rvGroupBuyParticipants)).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsEachStateWithItsAction() {
        // 301 shows the join action and hides the group status line.
        GroupBugActivity recruiting = detail("301");
        assertEquals(View.VISIBLE, recruiting.findViewById(R.id.layoutStatus).getVisibility());
        assertEquals(View.GONE, recruiting.findViewById(R.id.tvGroupStatus).getVisibility());
        assertTrue(text(recruiting, R.id.tvGroupBuyStatus).startsWith("去拼团"));

        // 302 hides the join action and shows the status line and the pay row with a running pay
        // countdown.
        GroupBugActivity underWay = detail("302");
        assertEquals("活动进行中", text(underWay, R.id.tvGroupStatus));
        assertEquals(View.GONE, underWay.findViewById(R.id.layoutStatus).getVisibility());
        assertTrue(text(underWay, R.id.tvGroupBuyStatus).startsWith("已参与"));
        assertEquals(View.VISIBLE, underWay.findViewById(R.id.layoutPay).getVisibility());
        assertTrue(text(underWay, R.id.tvGroupBuyPay).startsWith("去付款"));
        until(() -> text(underWay, R.id.tvPayCountSec).length() > 0);

        GroupBugActivity over = detail("303");
        assertEquals("活动已结束", text(over, R.id.tvGroupStatus));
        assertTrue(text(over, R.id.tvGroupBuyStatus).startsWith("已经结束"));
        // For the finished group 303, clicking the status opens no dialog.
        over.findViewById(R.id.tvGroupBuyStatus).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void payThePackageOntoTheFirstOwnCard() {
        GroupBugActivity a = detail("302");
        payPackage(a, R.id.btnSelectOilCard);
        GroupBuySelectOilCardActivity s = next(a, GroupBuySelectOilCardActivity.class);
        // The select screen is expected to preselect the first own card and show the package
        // total.
        until(() -> text(s, R.id.select_card).equals("1000111234567890123"));
        assertEquals("¥5380.0元", text(s, R.id.payAllPrice));
        // Choosing another card starts SelectOilActivity for a result with request code 100. That
        // screen is only checked, not run.
        s.findViewById(R.id.select_linear).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(SelectOilActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(100, pick.requestCode);
        String before = Backend.lastOrderId();

        s.findViewById(R.id.btnStartPay).performClick();
        pay(R.id.wxPay);
        until(() -> !before.equals(Backend.lastOrderId()));
        Backend.notifyPaid(Backend.lastOrderId());
        wechatReturns(BaseResp.ErrCode.ERR_OK);
        // Once paid, the select screen is expected to finish itself and the detail underneath to
        // show the package as paid with the pay row gone.
        until(() -> s.isFinishing() && text(a, R.id.tvGroupBuyPay).startsWith("已参与"));
        assertEquals(View.GONE, a.findViewById(R.id.layoutPay).getVisibility());
    }

    @Test
    public void payThePackageWithANewCardSentToAPickedAddress() {
        loginDemoUser();
        // Adds a second address before the screens load, so the receive screen can show the
        // default address first and the picked one after.
        await(new MainViewModel().addAddress(null, "李四", "13900000000", "北京市朝阳区", "建国路2号", "100020", "0"));
        ActivityController<GroupBugActivity> c = open("302");
        GroupBugActivity a = c.get();
        payPackage(a, R.id.btnAddOilCard);
        GroupBuyReceiveOilCardActivity r = next(a, GroupBuyReceiveOilCardActivity.class);
        // Both the default address and the remaining stock of the card type load asynchronously,
        // so the wait checks both.
        until(() -> text(r, R.id.receiveAddress).equals("广东省广州市天河区体育西路1号") && text(r, R.id.receiveZsy).contains("剩余50张"));
        assertEquals("¥5380.0元", text(r, R.id.payAllPrice));

        r.findViewById(R.id.receiveAddressCard).performClick();
        AddressMangerActivity m = next(r, AddressMangerActivity.class);
        until(() -> row(m, "李四") != null);
        row(m, "李四").performClick();
        // Robolectric does not pass results between separately built activities, so the address
        // manager's result code and Intent are handed to the receive screen by hand.
        shadowOf(r).receiveResult(new Intent(r, AddressMangerActivity.class), shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("北京市朝阳区建国路2号", text(r, R.id.receiveAddress));

        r.findViewById(R.id.receiveBtn).performClick();
        // Submitting before a card type is chosen only prompts for one; checking receiveZsy
        // chooses it.
        assertTrue(toast("请选择卡片类型"));
        ((CompoundButton) r.findViewById(R.id.receiveZsy)).setChecked(true);
        String before = Backend.lastOrderId();
        r.findViewById(R.id.receiveBtn).performClick();
        // With Alipay not installed in the test environment, the screen toasts that, yet an order
        // has still been created. The test marks it paid, finishes the receive screen and resumes
        // the detail so it reloads as paid.
        pay(R.id.aliPay);
        until(() -> toast("手机未安装支付宝"));
        assertNotEquals(before, Backend.lastOrderId());
        Backend.notifyPaid(Backend.lastOrderId());
        r.finish();
        c.pause().resume();
        until(() -> text(a, R.id.tvGroupBuyPay).startsWith("已参与"));
        // The stock of that card kind, read through getCardNum, falls from the 50 shown earlier to
        // 49.
        assertEquals("49", await(new MainViewModel().getCardNum()).data.petrochina);
    }

    @Test
    public void packageScreensAskForACardAnAddressAndACardType() {
        loginDemoUser();
        MainViewModel vm = new MainViewModel();
        // Deletes the user's first card and first address, so that, as the waits below expect,
        // neither screen has one to offer.
        await(vm.delUserCard(await(vm.getUserCard(1, 100)).data.rows.get(0).id));
        await(vm.delAddress(await(vm.getAddress()).data.get(0).id));
        GroupBugActivity a = detail("302");

        payPackage(a, R.id.btnSelectOilCard);
        GroupBuySelectOilCardActivity s = next(a, GroupBuySelectOilCardActivity.class);
        until(() -> s.findViewById(R.id.unSelect_linear).getVisibility() == View.VISIBLE);
        s.findViewById(R.id.btnStartPay).performClick();
        pay(R.id.aliPay);
        // Even after a way to pay is picked, the select screen stops with a prompt to select or
        // add a card.
        assertTrue(toast("请选择或添加油卡"));

        payPackage(a, R.id.btnAddOilCard);
        GroupBuyReceiveOilCardActivity r = next(a, GroupBuyReceiveOilCardActivity.class);
        until(() -> r.findViewById(R.id.receiveAdd).getVisibility() == View.VISIBLE);
        r.findViewById(R.id.receiveBtn).performClick();
        // The receive screen stops with a prompt to add an address before it checks anything else
        // shown.
        assertTrue(toast("请添加领取地址"));
    }

    @Test
    public void myGroupBuysListsEachStatusAndOpensTheDetail() {
        loginDemoUser();
        SelectOrderActivity orders = Robolectric.setupActivity(SelectOrderActivity.class);
        orders.findViewById(R.id.tuangoudingdan).performClick();
        GroupBuyListActivity l = next(orders, GroupBuyListActivity.class);
        // The tabs are found by text inside the indicator, and clicking the under-way tab loads
        // its list.
        withText(l.findViewById(R.id.magic_indicator), "进行中").performClick();
        until(() -> row(l, "12个月加油套餐拼团") != null);
        assertTrue(withText(row(l, "12个月加油套餐拼团"), "参团经费:¥20") != null);

        // The row opens the group's detail with its id passed as the groupBuyingId extra.
        row(l, "12个月加油套餐拼团").performClick();
        Intent detail = shadowOf(l).getNextStartedActivity();
        assertEquals(GroupBugActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("302", detail.getStringExtra("groupBuyingId"));
    }
}
