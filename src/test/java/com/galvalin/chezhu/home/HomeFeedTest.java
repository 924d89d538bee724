/*
 * Checks MainActivity's home tab with no user logged in: location, fuel price marquee, meal list
 * and meal cards, tiles, banner pages, message popup and notices. Each clickable part is checked
 * through tap, which turns the started Intent into its short class name followed by chosen extras.
 * One system property is set only while MainActivity is set up, and the location shown must match
 * it. Another test detaches the home fragment before starting a location fix and checks the
 * fragment ends up with no view.
 */
package com.galvalin.chezhu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.find.CommuniqueListActivity;
import com.galvalin.chezhu.ui.fragment.HomeFragment;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab as MainActivity shows it, logged out, and where each of its parts leads. */
public class HomeFeedTest extends AppTest {

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * RecyclerView only creates child views when laid out, so measuring and laying it out at 1080
     * by 5000 pixels makes the rows exist before getChildAt reads them.
     */
    static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getChildAt(i);
    }

    /** Clicks v: the class started, then the extras asked for. */
    static String tap(Activity from, View v, String... extras) {
        // Returns null when the click started nothing. Otherwise it returns the class name
        // relative to the package, starting with a dot, then each asked-for extra after a space,
        // e.g. ".ui.fragment.PayOilActivity 102 500" for mealId and price. A missing extra prints
        // as "null".
        v.performClick();
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) return null;
        StringBuilder s = new StringBuilder(i.getComponent().getShortClassName());
        for (String e : extras) s.append(' ').append(i.getExtras().get(e));
        return s.toString();
    }

    /** The banner's page k, made as the pager makes it (the banner turns on its own, so its children move). */
    static View page(ViewPager pager, int k) { return (View) pager.getAdapter().instantiateItem(pager, k); }

    @Test
    public void locationFixAfterTheHomeViewIsGoneIsDropped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        // commitNow detaches at once, destroying the home view before the location fix is started.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        home.getMLocationClient().startLocation();
        awaitCalls();
        // The test passes only if handling the late fix throws nothing and does not bring the view
        // back.
        assertNull(home.getView());
    }

    @Test
    public void feedAndWhereItLeads() {
        // Cleared right after setup, so the value cannot leak into other tests.
        System.setProperty("amap.location.province", "广东省");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.clearProperty("amap.location.province");
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        RecyclerView meals = main.findViewById(R.id.homeMealRec);
        MarqueeView oil = main.findViewById(R.id.findMarquee);
        // Every part loads asynchronously, so a single wait covers meals, marquee, popup, sales
        // count and notice title together.
        until(() -> meals.getAdapter().getItemCount() > 0 && oil.getChildCount() > 0
                && home.getChildFragmentManager().findFragmentByTag("HomeMsgDialog") != null
                && text(main, R.id.tvHotRechargeCount).length() > 0 && text(main, R.id.tvSystemMsgTitle).length() > 0);

        assertEquals("「广东省」", text(main, R.id.tvLoacation));
        assertEquals("92#汽油  |  7.52", ((TextView) oil.getChildAt(0)).getText().toString());
        assertEquals(4, meals.getAdapter().getItemCount());
        // Meal row 1 leads to meal 102 at price 500, and the hot-meal card leads to the same meal,
        // checked without its price.
        assertEquals(".ui.fragment.PayOilActivity 102 500", tap(main, row(meals, 1), "mealId", "price"));
        assertEquals("累计已售：356个", text(main, R.id.tvHotRechargeCount));
        assertEquals(".ui.fragment.PayOilActivity 102", tap(main, main.findViewById(R.id.layoutHotMeal), "mealId"));
        assertEquals(".ui.fragment.PayOilActivity 105 300", tap(main, main.findViewById(R.id.layoutSeckillMeal), "mealId", "price"));
        assertEquals(".ui.fragment.PayOilActivity 106", tap(main, main.findViewById(R.id.layoutNeMeal), "mealId"));
        assertEquals(".ui.fragment.PayOilActivity 104 500", tap(main, main.findViewById(R.id.home_limit_time_meal_layout), "mealId", "price"));

        RecyclerView tiles = main.findViewById(R.id.homeRecycler);
        // The first four tiles, in list order, and the screen each one starts.
        String[] tileTo = {".ui.fragment.PayOilActivity", ".ui.home.DirectPayActivity", ".ui.home.ReceiveOilActivity", ".ui.home.WebNewsActivity"};
        for (int k = 0; k < tileTo.length; k++) assertEquals(tileTo[k], tap(main, row(tiles, k)));

        // The banner's ViewPager is its first child. Pages are built through page() because the
        // pager's children change as it turns.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(".ui.home.BannerShareActivity", tap(main, page(banner, 0)));
        assertEquals(".ui.home.WebNewsActivity http://wap.carservice.example/#/newUserReward", tap(main, page(banner, 1), "url"));
        assertEquals(".ui.home.BannerViewActivity " + R.drawable.banner_long, tap(main, page(banner, 2), "imageId"));

        DialogFragment popup = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("HomeMsgDialog");
        // Logged out, both the popup image and the not-logged-in header lead to the login choice
        // screen.
        assertEquals(".ui.login.LoginTypeSelectActivity", tap(main, popup.getDialog().findViewById(R.id.imgMsg)));
        assertEquals(".ui.login.LoginTypeSelectActivity", tap(main, main.findViewById(R.id.layoutNotLogin)));

        assertEquals("春节期间充值到账说明", text(main, R.id.tvSystemMsgTitle));
        main.findViewById(R.id.btnMoreSystemMsg).performClick();
        // The notice list is built from the Intent the "more" button started and is expected to
        // hold two notices.
        CommuniqueListActivity notices = Robolectric.buildActivity(CommuniqueListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        WebNewsActivity page = Robolectric.buildActivity(WebNewsActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        // The first notice loads its help page in a WebView, with an empty token because no user
        // is logged in.
        assertEquals("http://wap.carservice.example/#/helpList?token=&os=android", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
