/*
 * Opens RechargePhoneActivity logged in with a saved phone and checks the package and direct
 * recharge totals, the coupon discount, the carrier logo and order creation. click idles the main
 * looper after each tap so posted work has run before the checks. Coupons come back either from a
 * real SelectCouponActivity or from a result intent built in the test.
 */
package com.galvalin.chezhu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.location.RechargePhoneActivity;
import com.galvalin.chezhu.ui.pay.SelectCouponActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Phone-credit recharge: RechargePhoneActivity with its package and direct fragments, phone coupons. */
public class PhoneRechargeTest extends AppTest {
    private Activity screen;

    @Before
    public void openScreen() {
        loginDemoUser();
        // The saved phone fills in the number field when the screen opens.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "phone", "13800000000");
        screen = Robolectric.buildActivity(RechargePhoneActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as a toast or a dialog, before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first coupon SelectCouponActivity offers and hands its answer back. */
    private void pickCoupon(int layout) {
        click(layout);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The coupon picker must be asked for type 2, the type this screen sends.
        assertEquals(2, started.getIntExtra("type", 0));
        SelectCouponActivity select = Robolectric.buildActivity(SelectCouponActivity.class, started).setup().get();
        RecyclerView list = select.findViewById(R.id.couponRecycler);
        // The wait is on laid-out child views, not the adapter count, because the first child is
        // clicked directly.
        until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // RESULT_OK is passed here, not the picker's own code, together with the picker's result
        // intent.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    private void payWith(int way) {
        click(R.id.rechargePay);
        ShadowDialog.getLatestDialog().findViewById(way).performClick();
    }

    @Test
    public void packageRechargeWithCouponCreatesUnpaidOrder() {
        assertEquals("13800000000", text(R.id.rechargePhone));
        ImageView logo = screen.findViewById(R.id.rechargeImage);
        assertEquals(R.drawable.yidong, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // One package unit costs ¥145.5, and a single coupon is available.
        until(() -> text(R.id.rechargeAllPrice).equals("¥145.5"));
        until(() -> text(R.id.rechargeCouponNum).equals("1张"));

        // Deleting at one unit is refused below the 50 minimum; adding makes two units, 2 × 145.5
        // = 291.0.
        click(R.id.rechargeDel);
        assertEquals("最少充值50元", ShadowToast.getTextOfLatestToast());
        click(R.id.rechargeAdd);
        assertEquals("¥291.0", text(R.id.rechargeAllPrice));

        pickCoupon(R.id.rechargeCouponLayout);
        // The ¥5 coupon lowers 291.0 to 286.0.
        until(() -> text(R.id.rechargeAllPrice).equals("¥286.0"));
        assertEquals("5元", text(R.id.rechargeCouponNum));

        ((EditText) screen.findViewById(R.id.rechargePhone)).setText("");
        click(R.id.rechargePay);
        assertEquals("请输入要充值的手机号码", ShadowToast.getTextOfLatestToast());
        // The id is captured after the empty-number refusal, so the check below proves the Alipay
        // attempt itself created an order.
        String before = Backend.lastOrderId();

        ((EditText) screen.findViewById(R.id.rechargePhone)).setText("13312345678");
        // Changing the number switches the logo from yidong to dianxin.
        assertEquals(R.drawable.dianxin, shadowOf(logo.getDrawable()).getCreatedFromResId());
        payWith(R.id.aliPay);
        until(() -> "手机未安装支付宝".equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(before, Backend.lastOrderId());
    }

    @Test
    public void directRechargeCreatesUnpaidOrder() {
        click(R.id.rechargeDirect);
        RecyclerView list = screen.findViewById(R.id.directRecycler);
        // The direct tab has two products; the first is preselected at ¥49.5, and the second costs
        // ¥98.5.
        until(() -> list.getChildCount() == 2 && text(R.id.rechargeAllPrice).equals("¥49.5"));
        list.getChildAt(1).performClick();
        assertEquals("¥98.5", text(R.id.rechargeAllPrice));

        click(R.id.payCouponLayout);
        Robolectric.buildActivity(SelectCouponActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // With no phone coupons left for this product, the picker only toasts that none are
        // available.
        until(() -> "暂无可用优惠券".equals(ShadowToast.getTextOfLatestToast()));

        String before = Backend.lastOrderId();
        payWith(R.id.wxPay);
        until(() -> !before.equals(Backend.lastOrderId()));

        click(R.id.payCouponLayout);
        // A result built in the test gives a fractional coupon: 98.50 − 8.04 = 90.46, with no
        // rounding shown.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", "c1").putExtra("price", "8.04"));
        until(() -> text(R.id.rechargeAllPrice).equals("¥90.46"));
    }
}
