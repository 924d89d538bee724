/*
 * Drives each oil-payment screen through real clicks against the Backend test server and checks
 * the prices, toasts and orders that result. Helpers model the steps every flow shares: start a
 * screen, wait with until, answer a picker, press pay and choose a method, then have WeChat report
 * back. Backend holds state across steps, such as the last order id and stock, cards, addresses
 * and meals, and some tests change it with MainViewModel calls in between. pay must run before
 * unpaidOrderOpens, because the latter reads Backend.lastOrderId and expects the order screen to
 * be the next started activity.
 */
package com.galvalin.chezhu.home;

import static com.galvalin.chezhu.home.HomeFeedTest.row;
import static com.galvalin.chezhu.home.HomeFeedTest.tap;
import static com.galvalin.chezhu.home.HomeFeedTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.dialog.OilReceiveRuleDialog;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;
import com.galvalin.chezhu.ui.home.DirectPayActivity;
import com.galvalin.chezhu.ui.home.MealOilActivity;
import com.galvalin.chezhu.ui.home.ReceiveOilActivity;
import com.galvalin.chezhu.ui.pay.SelectCouponActivity;
import com.galvalin.chezhu.ui.pay.SelectOilActivity;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.user.OrderDetailActivity;
import com.galvalin.chezhu.view.MainViewModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Paying for oil: package, direct recharge, card application, coupons, and WeChat's answer. */
public class RechargeTest extends AppTest {

    /**
     * setup() runs the activity through create, start and resume, so its first network calls are
     * already under way when this returns.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The toast text doubles as the failure message, so a failing check names the toast it
     * expected.
     */
    static void toasted(String text) { assertTrue(text, ShadowToast.showedToast(text)); }

    /** Opens the picker that `from` started for a result, taps its row i once it lists n, hands the answer back. */
    static <T extends Activity> T pick(Activity from, Class<T> type, int listId, int n, int i, int button) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // would not return it again; it is kept in ask so it can be passed both to the picker and
        // back to receiveResult.
        Intent ask = shadowOf(from).getNextStartedActivity();
        T picker = start(type, ask);
        RecyclerView list = picker.findViewById(listId);
        // Rows load asynchronously, so clicking before n rows appear could hit a missing row.
        until(() -> list.getAdapter().getItemCount() == n);
        row(list, i).performClick();
        // Passing button 0 means the row click alone sets the result; a nonzero id is a confirm
        // control pressed after the row.
        if (button != 0) picker.findViewById(button).performClick();
        // receiveResult delivers the picker's own code and intent to from's onActivityResult,
        // standing in for the system returning to the calling screen.
        shadowOf(from).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picker;
    }

    /** Pay button, then Alipay or WeChat in the dialog; waits for the server's new order. */
    static void pay(Activity a, int payButton, int way) {
        // Capturing the id first lets the wait end only on a new order; with no earlier order,
        // before is null and any non-null id passes.
        String before = Backend.lastOrderId();
        a.findViewById(payButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
        until(() -> Backend.lastOrderId() != null && !Backend.lastOrderId().equals(before));
    }

    /** WeChat cancelled: the last order opens, unpaid. */
    static OrderDetailActivity unpaidOrderOpens(Activity from, int orderType) {
        wechatReturns(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A one-slot array lets the lambda store the intent it fetched, since
        // getNextStartedActivity consumes it and a second call would not return it.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(OrderDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(Backend.lastOrderId(), next[0].getStringExtra("id"));
        // The order type the screen sends is checked as given: the tests pass 0 from the package
        // screen, 1 from direct recharge and 2 from card application; -1 marks a missing extra.
        assertEquals(orderType, next[0].getIntExtra("orderType", -1));
        OrderDetailActivity order = start(OrderDetailActivity.class, next[0]);
        // The order number is filled only after the detail has loaded, so the status is read after
        // that wait.
        until(() -> text(order, R.id.orderDetailNum).length() > 0);
        assertEquals("未支付", text(order, R.id.orderDetailStatus));
        return order;
    }

    static RecyclerView dialogRows() {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialogRecycler);
        // The first row is fetched once before the list is returned; its result is not used.
        row(list, 0);
        return list;
    }

    @Test
    public void packageRechargeEndsUnpaidAndWechatPaysIt() {
        loginDemoUser();
        PayOilActivity pay = start(PayOilActivity.class, null);
        // Both the default card and the starting total must appear before the amount is changed.
        until(() -> text(pay, R.id.selectCard).equals("卡号: 1000111234567890123") && text(pay, R.id.payAllPrice).equals("¥1470.0"));
        pay.findViewById(R.id.payAdd).performClick();
        // One tap on add raises the total by 294, from 1470.0 to 1764.0.
        assertEquals("¥1764.0", text(pay, R.id.payAllPrice));
        pay.findViewById(R.id.payInfoLayout).performClick();
        assertEquals(3, dialogRows().getAdapter().getItemCount());
        pay(pay, R.id.pay, R.id.aliPay);
        // The Alipay attempt only toasts that Alipay is missing, so a second pay with WeChat
        // follows.
        until(() -> ShadowToast.showedToast("手机未安装支付宝"));
        pay(pay, R.id.pay, R.id.wxPay);
        OrderDetailActivity order = unpaidOrderOpens(pay, 0);
        assertEquals("1764.0", text(order, R.id.orderDetailPrice));
        assertEquals("1000111234567890123", text(order, R.id.orderDetailOilNum));

        // The backend marks the order paid before WeChat answers OK, so the reload that follows
        // sees it as in progress and shows a time.
        Backend.notifyPaid(Backend.lastOrderId());
        wechatReturns(BaseResp.ErrCode.ERR_OK);
        until(() -> text(order, R.id.orderDetailTime).length() > 0);
        assertEquals("进行中", text(order, R.id.orderDetailStatus));
        order.findViewById(R.id.orderDetailDialog).performClick();
        RecyclerView plan = dialogRows();
        assertEquals(3, plan.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(plan, 0).findViewById(R.id.check).getVisibility());
    }

    @Test
    public void packageRules() {
        loginDemoUser();
        PayOilActivity pay = start(PayOilActivity.class, null);
        until(() -> text(pay, R.id.payAllPrice).equals("¥1470.0"));
        // The total moves in steps of 294, so four taps take 1470 down to 294; the fifth is held
        // there and gives the minimum-amount toast.
        for (int k = 0; k < 5; k++) pay.findViewById(R.id.payDel).performClick();
        assertEquals("¥294.0", text(pay, R.id.payAllPrice));
        toasted("最少充值100元");

        // With no meals on the server, the total reads ¥0; reset afterwards restores the data for
        // the checks below.
        Backend.noMeals();
        PayOilActivity none = start(PayOilActivity.class, null);
        awaitCalls();
        assertEquals("¥0", text(none, R.id.payAllPrice));
        Backend.reset();

        // Meal 105 with zero left: opening it through its extras fixes the monthly amount, so add
        // is refused, and paying reports it sold out.
        Backend.mealsLeft("105", 0);
        PayOilActivity seckill = start(PayOilActivity.class, new Intent().putExtra("mealId", "105").putExtra("price", "300"));
        until(() -> text(seckill, R.id.payAllPrice).equals("¥863.0") && text(seckill, R.id.selectCard).length() > 4);
        seckill.findViewById(R.id.payAdd).performClick();
        toasted("该套餐不支持更改每月油卡到账金额");
        seckill.findViewById(R.id.pay).performClick();
        toasted("当前套餐已售罄");

        MainViewModel vm = new MainViewModel();
        // Deleting the user's first card leaves the screen with no card chosen.
        await(vm.delUserCard(await(vm.getUserCard(1, 100)).data.rows.get(0).id));
        PayOilActivity noCard = start(PayOilActivity.class, null);
        until(() -> text(noCard, R.id.payAllPrice).startsWith("¥"));
        noCard.findViewById(R.id.pay).performClick();
        toasted("请选择要充值的油卡");
        await(vm.bindCard("9000000000000001", "13800000000", "张三", 1));
        noCard.findViewById(R.id.payIv).performClick();
        // The card bound just before is the only row in the picker, and choosing it fills the card
        // number and the company name.
        pick(noCard, SelectOilActivity.class, R.id.oilRecycler, 1, 0, 0);
        assertEquals("卡号: 9000000000000001", text(noCard, R.id.selectCard));
        assertEquals("中国石油", text(noCard, R.id.selectOilName));
    }

    @Test
    public void typedMonthlyAmountIsPricedAndHeldToTheMinimum() {
        loginDemoUser();
        // The screen starts while the HTTPS proxy port is 1, and its calls are awaited before
        // useAsProxy, so this first screen stays unloaded and its coupon row starts nothing.
        System.setProperty("https.proxyPort", "1");
        MealOilActivity unloaded = start(MealOilActivity.class, null);
        awaitCalls();
        backend.useAsProxy();
        unloaded.findViewById(R.id.payCouponLayout).performClick();
        assertNull(shadowOf(unloaded).getNextStartedActivity());

        MealOilActivity meal = start(MealOilActivity.class, null);
        until(() -> text(meal, R.id.payAllPrice).equals("¥1470.0"));
        ((EditText) meal.findViewById(R.id.payMoney)).setText("600");
        assertEquals("¥1764.0", text(meal, R.id.payAllPrice));
        ((EditText) meal.findViewById(R.id.payMoney)).setText("50");
        meal.findViewById(R.id.pay).performClick();
        toasted("最少充值100元");
        // A refused amount keeps the screen open instead of finishing it.
        assertFalse(meal.isFinishing());
    }

    @Test
    public void directPayTakesTheLoginMadeFromItsDialog() {
        // The controller is kept so the screen can be paused and resumed after logging in.
        ActivityController<DirectPayActivity> screen = Robolectric.buildActivity(DirectPayActivity.class).setup();
        DirectPayActivity pay = screen.get();
        until(() -> ((RecyclerView) pay.findViewById(R.id.payRecycler)).getAdapter().getItemCount() == 3);
        // Paying before any login happens; the login is then made and the screen is resumed, and
        // the coupon count ending in 张 shows the resumed screen has reloaded with the user's data.
        pay.findViewById(R.id.pay).performClick();
        loginDemoUser();
        screen.pause().resume();
        until(() -> text(pay, R.id.payCouponNum).endsWith("张"));
        pay.findViewById(R.id.pay).performClick();
        toasted("请选择要充值的油卡");
    }

    @Test
    public void directRechargeEndsUnpaid() {
        loginDemoUser();
        DirectPayActivity pay = start(DirectPayActivity.class, null);
        RecyclerView products = pay.findViewById(R.id.payRecycler);
        // The card, the three products, the coupon count and the monthly limit load independently,
        // so all four are awaited.
        until(() -> text(pay, R.id.select_card).equals("卡号: 1000111234567890123") && products.getAdapter().getItemCount() == 3
                && text(pay, R.id.payCouponNum).endsWith("张") && text(pay, R.id.tvLimitMonth).length() > 0);
        // The limited-time meal entry is expected to lead to the package screen for meal 104,
        // given in the form tap returns.
        assertEquals(".ui.fragment.PayOilActivity 104", tap(pay, pay.findViewById(R.id.homeLimitTimeMealLayout), "mealId"));
        // The third product sets the total to ¥494.0, and one coupon is shown as available.
        row(products, 2).performClick();
        assertEquals("¥494.0", text(pay, R.id.payAllPrice));
        assertEquals("1张", text(pay, R.id.payCouponNum));
        pay(pay, R.id.pay, R.id.wxPay);
        assertEquals("494.0", text(unpaidOrderOpens(pay, 1), R.id.orderDetailPrice));
    }

    @Test
    public void cardApplicationEndsUnpaid() {
        loginDemoUser();
        MainViewModel vm = new MainViewModel();
        // Removing the first saved address leaves none, so applying is first refused for the
        // missing address.
        await(vm.delAddress(await(vm.getAddress()).data.get(0).id));
        ReceiveOilActivity receive = start(ReceiveOilActivity.class, null);
        until(() -> text(receive, R.id.receiveZsh).contains("剩余"));
        assertEquals("中石化  剩余50张", text(receive, R.id.receiveZsh));
        receive.findViewById(R.id.receiveBtn).performClick();
        toasted("请添加领取地址");

        await(vm.addAddress(null, "李四", "13900000000", "北京市东城区", "东直门内大街1号", "100007", "1"));
        receive.findViewById(R.id.receiveAddressCard).performClick();
        // Each refusal names the next missing field: address, then meal, then card type, and each
        // is filled in turn.
        pick(receive, AddressMangerActivity.class, R.id.mangerRecycler, 1, 0, 0);
        assertEquals("北京市东城区东直门内大街1号", text(receive, R.id.receiveAddress));
        receive.findViewById(R.id.receiveBtn).performClick();
        toasted("请选择套餐");

        receive.findViewById(R.id.meal).performClick();
        // The meal picker has eight rows; the second is chosen and confirmed with the picker's pay
        // button, which returns its text and price here.
        pick(receive, MealOilActivity.class, R.id.payRecycler, 8, 1, R.id.pay);
        assertEquals("月充500,6个月", text(receive, R.id.receiveMeal));
        assertEquals("¥2880.0", text(receive, R.id.receiveAllPrice));
        receive.findViewById(R.id.receiveBtn).performClick();
        toasted("请选择卡片类型");

        receive.findViewById(R.id.receiveGui).performClick();
        // The rule dialog is a fragment added by a transaction; running pending transactions makes
        // it findable by its class-name tag.
        receive.getSupportFragmentManager().executePendingTransactions();
        assertTrue(((OilReceiveRuleDialog) receive.getSupportFragmentManager().findFragmentByTag(OilReceiveRuleDialog.class.getName())).getDialog().isShowing());
        receive.findViewById(R.id.receiveZsy).performClick();
        pay(receive, R.id.receiveBtn, R.id.wxPay);
        OrderDetailActivity order = unpaidOrderOpens(receive, 2);
        assertEquals("中石油", text(order, R.id.orderDetailType));
        assertEquals("2880.0", text(order, R.id.orderDetailPrice));
    }

    @Test
    public void couponLowersThePriceAndGoesWithTheOrder() {
        loginDemoUser();
        ActivityController<PayOilActivity> screen = Robolectric.buildActivity(PayOilActivity.class).setup();
        PayOilActivity pay = screen.get();
        // Two coupons and a card must load before the amount is raised and a coupon is picked.
        until(() -> text(pay, R.id.payCouponNum).equals("2张") && text(pay, R.id.selectCard).length() > 4);
        pay.findViewById(R.id.payAdd).performClick();
        pay.findViewById(R.id.payCouponLayout).performClick();
        pick(pay, SelectCouponActivity.class, R.id.couponRecycler, 2, 0, 0);
        // The ¥20 coupon lowers 1764.0 to 1744.0, and the order records it as 20.0元.
        until(() -> text(pay, R.id.payAllPrice).equals("¥1744.0"));
        assertEquals("20元", text(pay, R.id.payCouponNum));
        pay(pay, R.id.pay, R.id.wxPay);
        assertEquals("20.0元", text(unpaidOrderOpens(pay, 0), R.id.orderDetailCoupon));
        // The package screen is destroyed before the direct screen opens.
        screen.destroy();

        DirectPayActivity direct = start(DirectPayActivity.class, null);
        RecyclerView products = direct.findViewById(R.id.payRecycler);
        until(() -> products.getAdapter().getItemCount() == 3 && text(direct, R.id.select_card).length() > 4);
        row(products, 2).performClick();
        direct.findViewById(R.id.payCouponLayout).performClick();
        pick(direct, SelectCouponActivity.class, R.id.couponRecycler, 1, 0, 0);
        // On the direct screen, the single coupon lowers 494.0 to 492.0, and the order shows 2.0元.
        until(() -> text(direct, R.id.payAllPrice).equals("¥492.0"));
        pay(direct, R.id.pay, R.id.wxPay);
        assertEquals("2.0元", text(unpaidOrderOpens(direct, 1), R.id.orderDetailCoupon));
    }
}
