/*
 * Drives the order screens under Robolectric after placing orders directly through MainViewModel
 * and marking them paid or shipped with the Backend helpers. Every test calls loginDemoUser first
 * and creates its orders with await on view-model calls before any screen is built. Each screen is
 * built from the intent the previous one started, through ShopTest's next, so extras travel as the
 * app sends them. Lists are read through ShopTest's row, count and text helpers on the decor view,
 * and most list checks are wrapped in until rather than asserted once.
 */
package com.galvalin.chezhu.shop;

import static com.galvalin.chezhu.shop.ShopTest.count;
import static com.galvalin.chezhu.shop.ShopTest.next;
import static com.galvalin.chezhu.shop.ShopTest.root;
import static com.galvalin.chezhu.shop.ShopTest.row;
import static com.galvalin.chezhu.shop.ShopTest.text;
import static com.galvalin.chezhu.shop.ShopTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.user.OrderDetailActivity;
import com.galvalin.chezhu.ui.user.OrderInfoActivity;
import com.galvalin.chezhu.ui.user.OrderInfoListActivity;
import com.galvalin.chezhu.ui.user.OrderInfoShoppingActivity;
import com.galvalin.chezhu.ui.user.SelectOrderActivity;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

public class OrdersTest extends AppTest {
    /**
     * One view model used only for setup calls outside any activity: reading the card and placing
     * orders.
     */
    private final MainViewModel vm = new MainViewModel();

    /**
     * Id of the first row returned by getUserCard(1, 100); the order calls below need it as the
     * paying card, and each caller fetches it again.
     */
    private String card() {
        return await(vm.getUserCard(1, 100)).data.rows.get(0).id;
    }

    /** An unpaid 3-month oil plan at 500 a month on the demo card; returns its id. */
    private String oilPlan() {
        await(vm.payMoneyMeal("101", "1470.0", 500, card(), null, "0"));
        // Read straight after the await, so the id belongs to the plan just placed and not to an
        // earlier order.
        return Backend.lastOrderId();
    }

    /**
     * A fresh, set-up selector for each use, so the entry click below is the first start in its
     * queue.
     */
    private static SelectOrderActivity select() {
        return Robolectric.buildActivity(SelectOrderActivity.class).setup().get();
    }

    /**
     * Clicks one selector entry and builds the activity it started; next also asserts the
     * activity's class.
     */
    private static Activity orders(SelectOrderActivity select, int entry, Class<? extends Activity> type) {
        select.findViewById(entry).performClick();
        return next(select, type);
    }

    @Test
    public void mallAndCardOrders() {
        loginDemoUser();
        // A goods order on the default address. Its id is kept because it is shipped further down.
        await(vm.shoppingPay("403", await(vm.getDefaultAddress()).data.id, "0"));
        String goods = Backend.lastOrderId();
        Backend.notifyPaid(goods);
        // A card order, marked paid, so the card-order entry has exactly one row to show.
        await(vm.receiveCard("张三", "13800000000", "广东省广州市天河区", "体育西路1号", "510620", 0, "101", null, 500, "1470.0", "0"));
        Backend.notifyPaid(Backend.lastOrderId());

        // The lingqudingdan entry lists the card order but not the goods order, hence a count of
        // 1.
        Activity cards = orders(select(), R.id.lingqudingdan, OrderInfoShoppingActivity.class);
        until(() -> count(root(cards), R.id.orderRecycler) == 1);
        assertEquals("领卡 3个月加油套餐 每月500元", text(row(root(cards), R.id.orderRecycler, 0), R.id.orderAdapterContent));

        Activity shop = orders(select(), R.id.shangchengdingdan, OrderInfoShoppingActivity.class);
        View v = root(shop);
        assertEquals("商品订单", text(v, R.id.tvTitle));
        until(() -> count(v, R.id.orderRecycler) == 1);
        assertEquals("保温杯", text(row(v, R.id.orderRecycler, 0), R.id.orderAdapterContent));
        assertEquals("￥59.0", text(row(v, R.id.orderRecycler, 0), R.id.orderAdapterPrice));
        // A paid goods order that has not been shipped shows no action button on its row.
        assertEquals(View.GONE, row(v, R.id.orderRecycler, 0).findViewById(R.id.orderAdapterBtn).getVisibility());
        // After Backend.ship, the orderGoods tab is clicked again so the list reloads and the
        // row's button can appear.
        Backend.ship(goods);
        shop.findViewById(R.id.orderGoods).performClick();
        until(() -> row(v, R.id.orderRecycler, 0).findViewById(R.id.orderAdapterBtn).getVisibility() == View.VISIBLE);
        // The button moves the order out of this tab. It shows up again under orderExpired with
        // the button hidden.
        row(v, R.id.orderRecycler, 0).findViewById(R.id.orderAdapterBtn).performClick();
        until(() -> count(v, R.id.orderRecycler) == 0);
        shop.findViewById(R.id.orderExpired).performClick();
        until(() -> count(v, R.id.orderRecycler) == 1);
        assertEquals(View.GONE, row(v, R.id.orderRecycler, 0).findViewById(R.id.orderAdapterBtn).getVisibility());

        // A paid phone plan for the orderCard tab. Here the count is asserted after awaitCalls
        // instead of inside until.
        await(vm.rechargePhoneMeal("111", "291.0", 100, "13800000000", null, "0"));
        Backend.notifyPaid(Backend.lastOrderId());
        shop.findViewById(R.id.orderCard).performClick();
        awaitCalls();
        assertEquals(1, count(v, R.id.orderRecycler));
        assertEquals("3个月话费套餐 每月100元", text(row(v, R.id.orderRecycler, 0), R.id.orderAdapterTitle));
        // Opening the plan leads to OrderInfoListActivity, whose first tab is empty for this
        // order; the orderYiUse tab holds it.
        row(v, R.id.orderRecycler, 0).performClick();
        Activity phones = next(shop, OrderInfoListActivity.class);
        awaitCalls();
        assertEquals(0, count(root(phones), R.id.orderRecycler));
        phones.findViewById(R.id.orderYiUse).performClick();
        until(() -> count(root(phones), R.id.orderRecycler) == 1);
        row(root(phones), R.id.orderRecycler, 0).performClick();
        // For a phone plan, the detail puts the phone number in the oil-number field and shows the
        // carrier labels.
        View d = root(next(phones, OrderDetailActivity.class));
        until(() -> text(d, R.id.orderDetailOilNum).equals("13800000000"));
        assertEquals("运营商", text(d, R.id.titleType));
        assertEquals("中国移动", text(d, R.id.orderDetailType));
    }

    @Test
    public void rechargeOrderPayAgainAndDelete() {
        loginDemoUser();
        String id = oilPlan();
        SelectOrderActivity select = select();
        select.findViewById(R.id.chongzhidingdan).performClick();
        // Built with a kept controller rather than through next, so the list can be paused and
        // resumed after the detail deletes the order.
        ActivityController<OrderInfoListActivity> list = Robolectric.buildActivity(OrderInfoListActivity.class,
                shadowOf(select).getNextStartedActivity()).setup();
        View v = root(list.get());
        until(() -> count(v, R.id.orderRecycler) == 1);
        assertEquals("3个月加油套餐 每月500元", text(row(v, R.id.orderRecycler, 0), R.id.orderListTitle));
        row(v, R.id.orderRecycler, 0).performClick();
        OrderDetailActivity detail = next(list.get(), OrderDetailActivity.class);
        View d = root(detail);
        // The oil-number field shows the card the plan was bought with, and the price is the
        // 1470.0 that oilPlan passed.
        until(() -> text(d, R.id.orderDetailOilNum).equals("1000111234567890123"));
        assertEquals("未支付", text(d, R.id.orderDetailStatus));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layoutPay).getVisibility());
        assertEquals("1470.0", text(d, R.id.orderDetailPrice));

        // Paying again opens a dialog, and choosing aliPay there ends in the toast checked next.
        detail.findViewById(R.id.btnPayOrder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aliPay).performClick();
        until(() -> toast("手机未安装支付宝"));
        // Delete asks for confirmation; the positive button confirms it and the detail finishes.
        detail.findViewById(R.id.btnDeleteOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(detail::isFinishing);
        // The list is paused and resumed so it fetches again after the deletion; the empty result
        // also raises the toast.
        list.pause().resume();
        until(() -> count(v, R.id.orderRecycler) == 0 && toast("暂无订单"));
    }

    /** The detail for each list tab: running (0), done (1, "已完成"), and an unpaid group-buy order paid again. */
    @Test
    public void rechargeOrderStates() {
        loginDemoUser();
        // One order for each tab: a paid oil plan, a paid direct recharge, then a group-buy order
        // left unpaid.
        Backend.notifyPaid(oilPlan());
        await(vm.payMoney("201", "99.5", card(), null, "0"));
        Backend.notifyPaid(Backend.lastOrderId());
        await(vm.groupBuyingPayOilCard(card(), "302", "5380", "0"));
        Activity list = Robolectric.buildActivity(OrderInfoListActivity.class, new Intent().putExtra("type", 1)).setup().get();
        View v = root(list);
        awaitCalls();
        // Each entry holds a tab view id name, the status the detail should show and the row
        // title. The unpaid tab comes last, so the detail kept after the loop is the unpaid order.
        String[][] tabs = {{"orderYiUse", "进行中", "3个月加油套餐 每月500元"}, {"orderExpired", "已完成", "油卡直充100元"},
                {"orderUnPay", "未支付", "12个月加油套餐拼团"}};
        OrderDetailActivity detail = null;
        for (String[] tab : tabs) {
            // Tab ids are looked up by name. getIdentifier returns 0 for an unknown name, and
            // findViewById(0) then gives null.
            list.findViewById(list.getResources().getIdentifier(tab[0], "id", list.getPackageName())).performClick();
            // The title is checked as well as the count, so the previous tab's row cannot satisfy
            // the wait.
            until(() -> count(v, R.id.orderRecycler) == 1 && text(row(v, R.id.orderRecycler, 0), R.id.orderListTitle).equals(tab[2]));
            row(v, R.id.orderRecycler, 0).performClick();
            detail = next(list, OrderDetailActivity.class);
            View d = root(detail);
            until(() -> text(d, R.id.orderDetailContent).equals(tab[2]));
            assertEquals(tab[1], text(d, R.id.orderDetailStatus));
            // The pay layout is visible exactly when the status is the unpaid one.
            assertEquals(tab[1].equals("未支付"), d.findViewById(R.id.layoutPay).getVisibility() == View.VISIBLE);
            // Only the running order's detail is expected to open a dialog from orderDetailDialog.
            if (tab[1].equals("进行中")) {
                d.findViewById(R.id.orderDetailDialog).performClick();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
            }
        }
        // Runs on the unpaid detail from the last loop pass. Choosing aliPay gives the toast and
        // dismisses the pay dialog.
        detail.findViewById(R.id.btnPayOrder).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.aliPay).performClick();
        until(() -> toast("手机未安装支付宝"));
        assertFalse(pay.isShowing());
    }

    @Test
    public void orderInfoStartedByItsIntent() {
        loginDemoUser();
        Backend.notifyPaid(oilPlan());
        // The same type extra, 1, that the recharge list is started with here.
        Activity info = Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("type", 1)).setup().get();
        until(() -> count(root(info), R.id.orderRecycler) == 1);
        row(root(info), R.id.orderRecycler, 0).performClick();
        // The row click passes on the type it was started with; 0 is the default, so a missing
        // extra fails the assertion.
        assertEquals(1, shadowOf(info).getNextStartedActivity().getIntExtra("type", 0));
    }
}
