/*
 * Tests the shopping flow from the main shop tab through category lists, goods detail, address
 * choice and payment, and holds the static view helpers that OrdersTest imports. The helpers work
 * on a root view: root gives an activity's decor view, row waits for a laid-out RecyclerView
 * holder, count reads adapter size, text reads a TextView and toast asks ShadowToast. next links
 * screens by building the activity named in the last intent the previous one started, so a flow is
 * a chain of next calls. pick drives the sort and category popups, and titles reads the goods list
 * they reorder.
 */
package com.galvalin.chezhu.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.pay.PayActivity;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.shopping.ShoppingAddressActivity;
import com.galvalin.chezhu.ui.shopping.ShoppingMoreActivity;
import com.galvalin.chezhu.ui.shopping.ShoppingPayActivity;
import com.galvalin.chezhu.ui.user.OrderInfoShoppingActivity;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class ShopTest extends AppTest {

    /** Starts the activity that from started last, with its intent, and checks its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each start can be
        // followed once, and a further call returns the next start or null.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // setup() runs the lifecycle through resume and makes the activity visible, so its views
        // are attached when it is returned.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** The laid-out row at position i of a list. */
    static View row(View root, int list, int i) {
        RecyclerView rv = root.findViewById(list);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // this helper can only reach rows the RecyclerView has placed.
        until(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int count(View root, int list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(list)).getAdapter();
        // A list whose adapter is not set yet counts as empty instead of throwing.
        return a == null ? 0 : a.getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View root(Activity a) {
        // Searching from the decor view reaches every view in the activity's window, title bar
        // included.
        return a.getWindow().getDecorView();
    }

    static boolean toast(String text) {
        // True if any toast with exactly this text was shown, not just the latest one.
        return ShadowToast.showedToast(text);
    }

    /** Titles of the goods a ShoppingMore list shows, top to bottom. */
    private static List<String> titles(View more) {
        List<String> l = new ArrayList<>();
        // Goes through row, so each position must be laid out; a list longer than the screen would
        // stall on the first off-screen row.
        for (int i = 0; i < count(more, R.id.moreRecycler); i++) l.add(text(row(more, R.id.moreRecycler, i), R.id.infoTitle));
        return l;
    }

    /** Opens a ShoppingMore popup (category or sort) and picks its row i. */
    private static void pick(View more, int bar, int i) {
        more.findViewById(bar).performClick();
        // Waits for the latest popup to be showing, so the pick is made on this open and not on a
        // popup left over from an earlier one.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's own content view is searched, since it does not sit inside the activity's
        // window.
        row(popup.getContentView(), R.id.rv_screen, i).performClick();
    }

    @Test
    public void buyFromTheShopTab() {
        loginDemoUser();
        // Child 1 of the main tab bar opens the shop fragment; the test finds it by the tag shown
        // and reads its view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTab)).getChildAt(1).performClick();
        until(() -> main.getSupportFragmentManager().findFragmentByTag("商城") != null);
        View shop = main.getSupportFragmentManager().findFragmentByTag("商城").getView();
        // Both lists are waited for at their expected sizes before any row is read.
        until(() -> count(shop, R.id.top_recycler) == 3 && count(shop, R.id.shoppingRecycler) == 2);
        assertEquals("热卖推荐", text(row(shop, R.id.shoppingRecycler, 0), R.id.tvColumnTitle));
        // A top category click starts an activity carrying that category's title and id as string
        // extras.
        row(shop, R.id.top_recycler, 1).performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals("生活家居", category.getStringExtra("title"));
        assertEquals("2", category.getStringExtra("id"));
        // Goods 1 inside column 1: a row of the nested column list within a row of the outer list.
        View goods = row(row(shop, R.id.shoppingRecycler, 1), R.id.rvColumnGoods, 1);
        assertEquals("折叠收纳箱", text(goods, R.id.homeContent));
        goods.performClick();
        assertEquals("404", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        // The banner's first child is taken to be its ViewPager; its pages appear later, hence the
        // wait before clicking page 0.
        ViewPager banner = (ViewPager) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0);
        until(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();

        // The banner click is the latest start, and the earlier intents were already taken above,
        // so next builds the category list it opened.
        ShoppingMoreActivity more = next(main, ShoppingMoreActivity.class);
        until(() -> count(root(more), R.id.moreRecycler) == 2 && text(root(more), R.id.tv_screen_category).equals("汽车用品"));
        row(root(more), R.id.moreRecycler, 0).performClick();
        Activity detail = next(more, ShoppingPayActivity.class);
        until(() -> text(root(detail), R.id.payName).equals("车载手机支架"));
        // The detail price uses a different yen sign character from the pay screen further down,
        // and both are matched exactly.
        assertEquals("￥39.90", text(root(detail), R.id.payPrice));
        detail.findViewById(R.id.payBtn).performClick();
        Activity address = next(detail, ShoppingAddressActivity.class);
        until(() -> text(root(address), R.id.addressName).startsWith("张三"));
        address.findViewById(R.id.pay).performClick();
        Activity pay = next(address, PayActivity.class);
        assertEquals("¥39.90", text(root(pay), R.id.payMoney));
        // Paying with no method chosen gives its toast at once. After AliPayLinear is chosen, the
        // result toast is waited for.
        pay.findViewById(R.id.pay).performClick();
        assertTrue(toast("请选择一种支付方式"));
        pay.findViewById(R.id.AliPayLinear).performClick();
        pay.findViewById(R.id.pay).performClick();
        until(() -> toast("手机未安装支付宝"));

        // The order this flow placed is still unpaid at this point.
        String order = Backend.lastOrderId();
        // Opened directly with the extras the user centre would pass; before payment, the first
        // tab shows the empty-list toast.
        OrderInfoShoppingActivity orders = Robolectric.buildActivity(OrderInfoShoppingActivity.class,
                new Intent().putExtra("type", 0).putExtra("title", "商品订单")).setup().get();
        until(() -> toast("暂无订单"));
        // Once the order is paid, the orderGoods tab still has no row and the orderYiUse tab lists
        // it.
        Backend.notifyPaid(order);
        orders.findViewById(R.id.orderGoods).performClick();
        awaitCalls();
        assertEquals(0, count(root(orders), R.id.orderRecycler));
        orders.findViewById(R.id.orderYiUse).performClick();
        until(() -> count(root(orders), R.id.orderRecycler) == 1);
        assertEquals("车载手机支架", text(row(root(orders), R.id.orderRecycler, 0), R.id.orderAdapterContent));
    }

    @Test
    public void categoryPopupAndSort() {
        // Built directly with a category's title and id, with no login.
        ShoppingMoreActivity more = Robolectric.buildActivity(ShoppingMoreActivity.class,
                new Intent().putExtra("title", "汽车用品").putExtra("id", "1")).setup().get();
        View v = root(more);
        until(() -> count(v, R.id.moreRecycler) == 2);
        assertEquals(List.of("车载手机支架", "汽车坐垫"), titles(v));
        // Sort row 1 puts the dearer goods first. Rows 3 and 2 each bring back the order shown at
        // the start.
        pick(v, R.id.cb_screen_sort, 1);
        assertEquals("价格从高到低", text(v, R.id.tv_screen_sort));
        assertEquals(List.of("汽车坐垫", "车载手机支架"), titles(v));
        pick(v, R.id.cb_screen_sort, 3);
        assertEquals(List.of("车载手机支架", "汽车坐垫"), titles(v));
        pick(v, R.id.cb_screen_sort, 1);
        pick(v, R.id.cb_screen_sort, 2);
        assertEquals(List.of("车载手机支架", "汽车坐垫"), titles(v));

        // Category row 1 loads another category and changes the label. Row 2 gives an empty list
        // and the no-data toast.
        pick(v, R.id.cb_screen_category, 1);
        until(() -> titles(v).equals(List.of("折叠收纳箱", "保温杯")));
        assertEquals("生活家居", text(v, R.id.tv_screen_category));
        pick(v, R.id.cb_screen_category, 2);
        until(() -> count(v, R.id.moreRecycler) == 0 && toast("暂无数据"));
    }

    @Test
    public void sortPickedBeforeTheListLoadsAppliesToIt() {
        // The proxy port property is set before the activity is built, and backend.useAsProxy() is
        // called only after its first calls are awaited. The sort below is therefore picked while
        // no list has loaded, and the reload must still honour it.
        System.setProperty("https.proxyPort", "1");
        ShoppingMoreActivity more = Robolectric.buildActivity(ShoppingMoreActivity.class,
                new Intent().putExtra("title", "汽车用品").putExtra("id", "1")).setup().get();
        View v = root(more);
        awaitCalls();
        backend.useAsProxy();
        pick(v, R.id.cb_screen_sort, 1);
        assertEquals("价格从高到低", text(v, R.id.tv_screen_sort));
        // Category row 0 reloads the list, and the new rows come back in the high-to-low order
        // picked earlier.
        pick(v, R.id.cb_screen_category, 0);
        until(() -> titles(v).equals(List.of("汽车坐垫", "车载手机支架")));
    }

    @Test
    public void addressIsNeededAndCanBePicked() {
        loginDemoUser();
        MainViewModel vm = new MainViewModel();
        // Deletes the first stored address so the screen opens with none.
        await(vm.delAddress(await(vm.getAddress()).data.get(0).id));
        Activity address = Robolectric.buildActivity(ShoppingAddressActivity.class, new Intent().putExtra("id", "402")
                .putExtra("price", "129.00").putExtra("title", "汽车坐垫")).setup().get();
        until(() -> text(root(address), R.id.addressName).equals("请添加收货地址"));
        // With no address, pay gives a toast and starts nothing.
        address.findViewById(R.id.pay).performClick();
        assertTrue(toast("请添加收货地址"));
        assertNull(shadowOf(address).getNextStartedActivity());

        await(vm.addAddress(null, "李四", "13900000000", "北京市东城区", "东长安街1号", "100000", "0"));
        address.findViewById(R.id.address).performClick();
        // The address row starts for a result. That request intent is fed to the manager, and the
        // manager's result intent is handed back through receiveResult.
        ShadowActivity.IntentForResult picker = shadowOf(address).getNextStartedActivityForResult();
        Activity manager = Robolectric.buildActivity(AddressMangerActivity.class, picker.intent).setup().get();
        row(root(manager), R.id.mangerRecycler, 0).performClick();
        shadowOf(address).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(manager).getResultIntent());
        assertTrue(text(root(address), R.id.addressName).startsWith("李四"));
        address.findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(address).getNextStartedActivity();
        // The pay intent carries the picked address's id, compared with the first stored address,
        // along with the goods id from the extras.
        assertEquals(await(vm.getAddress()).data.get(0).id, pay.getStringExtra("addressId"));
        assertEquals("402", pay.getStringExtra("id"));
    }
}
