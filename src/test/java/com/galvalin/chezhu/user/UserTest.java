/*
 * Runs the user-centre screens under Robolectric. Each test builds a screen, types and clicks as a
 * user would, and checks toasts, started intents and data read back through a new MainViewModel.
 * Screens are chained by building the next activity from the intent taken with startedBy, so
 * extras travel as the app sends them. The local row helper binds a fresh holder from the adapter,
 * unlike ShopTest's, so texts can read every item whether laid out or not. Alert dialogs are
 * answered through answer, and dialog fragments are found through fragment by their class-name
 * tag.
 */
package com.galvalin.chezhu.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galvalin.chezhu.App;
import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.common.Status;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.GetAddressResponse;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.dialog.CaptchaWebViewDialog;
import com.galvalin.chezhu.ui.dialog.DeleteAccountDialog;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;
import com.galvalin.chezhu.ui.home.AddressActivity;
import com.galvalin.chezhu.ui.home.WebNewsActivity;
import com.galvalin.chezhu.ui.login.LoginTypeSelectActivity;
import com.galvalin.chezhu.ui.pay.SelectOilActivity;
import com.galvalin.chezhu.ui.service.ServiceChatActivity;
import com.galvalin.chezhu.ui.shopping.AddressMangerActivity;
import com.galvalin.chezhu.ui.user.AboutUserActivity;
import com.galvalin.chezhu.ui.user.AddCardActivity;
import com.galvalin.chezhu.ui.user.CouponUserActivity;
import com.galvalin.chezhu.ui.user.OilUserCardActivity;
import com.galvalin.chezhu.ui.user.OrderInfoShoppingActivity;
import com.galvalin.chezhu.ui.user.ReplacePhoneActivity;
import com.galvalin.chezhu.ui.user.ReplacePwdActivity;
import com.galvalin.chezhu.ui.user.SelectOrderActivity;
import com.galvalin.chezhu.ui.user.UserInfoActivity;
import com.galvalin.chezhu.ui.user.UserSafeActivity;
import com.galvalin.chezhu.utils.SharedPreferencesUtils;
import com.galvalin.chezhu.utils.UserAgreementDialog;
import com.galvalin.chezhu.view.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The user centre and the screens it opens, each job from its screen through MainViewModel to the backend replacement. */
public class UserTest extends AppTest {
    /**
     * CARD is the card the demo user shows. NEW_CARD and NEW_PHONE are expected to bind or
     * register without a clash.
     */
    private static final String CARD = "1000111234567890123", NEW_CARD = "1000110000000000042", NEW_PHONE = "13911110000";
    /**
     * Button ids passed to answer and getButton.
     */
    private static final int OK = DialogInterface.BUTTON_POSITIVE, OTHER = DialogInterface.BUTTON_NEGATIVE;

    @Test
    public void userCentreGatesWhenLoggedOutAndShowsTheUserWhenLoggedIn() {
        // The controller is kept so the activity can be paused and resumed once the user has
        // logged in.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ((ViewGroup) main.findViewById(R.id.mainTab)).getChildAt(3).performClick();
        // Child 3 of the tab bar opens the user centre; minePhone exists only after its fragment
        // is attached.
        until(() -> main.findViewById(R.id.minePhone) != null);
        assertEquals("登录/注册", text(main, R.id.minePhone));
        // Logged out, each of these rows shows the login prompt. Pressing OK starts
        // LoginTypeSelectActivity.
        for (int row : new int[]{R.id.minePhone, R.id.mineCard, R.id.mineOrder, R.id.mineCoupon, R.id.mineAddress,
                R.id.commodityOrderLinear, R.id.oilCardLinear, R.id.unSelectLinear}) {
            // Reset first, so the latest dialog is the one this click opened.
            ShadowDialog.reset();
            main.findViewById(row).performClick();
            assertEquals("您还未登录，请先登录", text(ShadowDialog.getLatestDialog(), android.R.id.message));
            answer(OK);
            assertEquals(LoginTypeSelectActivity.class.getName(), opened(main));
        }
        // The service row goes straight to login without a prompt.
        main.findViewById(R.id.mineServiceLinear).performClick();
        assertEquals(LoginTypeSelectActivity.class.getName(), opened(main));

        loginDemoUser();
        // Pause and resume after login; the user centre is then expected to show the phone and the
        // bound card.
        c.pause().resume();
        until(() -> text(main, R.id.minePhone).equals("13800000000") && text(main, R.id.selectCard).equals("卡号: " + CARD));
        assertEquals(View.VISIBLE, main.findViewById(R.id.selectLinear).getVisibility());
        assertEquals("中国石化", text(main, R.id.selectName));
        assertEquals(View.GONE, main.findViewById(R.id.imgUserMember).getVisibility());
        // Pairs each row with the screen it starts. commodityOrderLinear and oilCardLinear both
        // start OrderInfoShoppingActivity.
        Object[][] rows = {{R.id.mineCard, OilUserCardActivity.class}, {R.id.mineOrder, SelectOrderActivity.class},
                {R.id.mineCoupon, CouponUserActivity.class}, {R.id.mineAddress, AddressMangerActivity.class},
                {R.id.commodityOrderLinear, OrderInfoShoppingActivity.class}, {R.id.oilCardLinear, OrderInfoShoppingActivity.class},
                {R.id.unSelectLinear, SelectOilActivity.class}, {R.id.mineSet, UserInfoActivity.class}, {R.id.mineAboutLinear, WebNewsActivity.class},
                {R.id.mineServiceLinear, ServiceChatActivity.class}};
        for (Object[] row : rows) {
            // opened takes each intent before the next click, so every click is checked against
            // its own start.
            main.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), opened(main));
        }
    }

    @Test
    public void oilCardIsAddedShownInBothListsAndDeleted() {
        loginDemoUser();
        ActivityController<OilUserCardActivity> c = Robolectric.buildActivity(OilUserCardActivity.class).setup();
        OilUserCardActivity cards = c.get();
        RecyclerView list = cards.findViewById(R.id.oilRecycler);
        until(() -> texts(list, R.id.cardId).equals(List.of(CARD)));
        // addOil starts AddCardActivity here. Later, once a row's checkbox is ticked, the same
        // view gives the delete toast instead.
        cards.findViewById(R.id.oilCheckManger).performClick();
        cards.findViewById(R.id.addOil).performClick();

        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, startedBy(cards)).setup().get();
        View btn = add.findViewById(R.id.addCardBtn);
        // The add button stays disabled until addCardRead is clicked.
        assertFalse(btn.isEnabled());
        add.findViewById(R.id.addCardRead).performClick();
        assertTrue(btn.isEnabled());
        // Checks run in this order: number, repeated number, name, phone, then the server. CARD is
        // already bound and is refused, so NEW_CARD binds.
        assertEquals("请输入油卡卡号", clickForToast(btn));
        type(add, R.id.addCardNum, CARD);
        type(add, R.id.repeatCardNum, NEW_CARD);
        assertEquals("两次卡号输入不一致", clickForToast(btn));
        type(add, R.id.repeatCardNum, CARD);
        assertEquals("请输入持卡人姓名", clickForToast(btn));
        type(add, R.id.addCardName, "李四");
        assertEquals("请输入手机号", clickForToast(btn));
        type(add, R.id.addCardPhone, "13911112222");
        assertEquals("已绑油卡", clickForToast(btn));
        type(add, R.id.addCardNum, NEW_CARD);
        type(add, R.id.repeatCardNum, NEW_CARD);
        assertEquals("绑定成功", clickForToast(btn));
        assertTrue(add.isFinishing());

        // After resume the list shows the new card first, and SelectOilActivity lists the same
        // cards in the same order.
        c.pause().resume();
        until(() -> texts(list, R.id.cardId).equals(List.of(NEW_CARD, CARD)));
        SelectOilActivity select = Robolectric.buildActivity(SelectOilActivity.class).setup().get();
        until(() -> texts(select.findViewById(R.id.oilRecycler), R.id.oilNum).equals(List.of(NEW_CARD, CARD)));

        // row binds a new holder, so this click runs the listener the adapter set at bind time and
        // not the on-screen checkbox.
        CheckBox check = row(list, 0).findViewById(R.id.cardCheck);
        check.setPressed(true);
        check.performClick();
        assertEquals("删除成功", clickForToast(cards.findViewById(R.id.addOil)));
        until(() -> texts(list, R.id.cardId).equals(List.of(CARD)));
    }

    @Test
    public void addressIsAddedEditedMadeDefaultDeletedAndPicked() {
        loginDemoUser();
        // Built with check set to true. The picker at the end has no extras and returns a row on
        // click instead.
        ActivityController<AddressMangerActivity> c = Robolectric.buildActivity(AddressMangerActivity.class,
                new Intent().putExtra("check", true)).setup();
        AddressMangerActivity manger = c.get();
        RecyclerView list = manger.findViewById(R.id.mangerRecycler);
        until(() -> texts(list, R.id.mangerName).equals(List.of("张三")));
        // The add menu item starts AddressActivity, which is built from that intent.
        shadowOf(manger).clickMenuItem(R.id.add);
        AddressActivity add = Robolectric.buildActivity(AddressActivity.class, startedBy(manger)).setup().get();
        View btn = add.findViewById(R.id.addressBtn);
        // Checks run in this order: name, phone, phone length, area, detail. "12345" has 5 digits
        // and fails the 6-digit minimum.
        assertEquals("请输入收货人姓名", clickForToast(btn));
        type(add, R.id.addressPeopleText, "李四");
        assertEquals("请输入手机号码", clickForToast(btn));
        type(add, R.id.addressPhoneText, "12345");
        assertEquals("手机号码最少6位", clickForToast(btn));
        type(add, R.id.addressPhoneText, "13911112222");
        assertEquals("请选择选择地区", clickForToast(btn));
        add.findViewById(R.id.addressAreaText).performClick();
        // The area picker is a ListView, the first child of the dialog's content. Each level is
        // found by item text and clicked, and the next level appears in the same list.
        ListView picker = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            int i = 0;
            while (!name.equals(picker.getItemAtPosition(i))) i++;
            picker.performItemClick(null, i, i);
        }
        assertEquals("浙江省杭州市西湖区", text(add, R.id.addressAreaText));
        assertEquals("请输入详细地址", clickForToast(btn));
        type(add, R.id.addressMinuteText, "文三路1号");
        assertFalse(((CheckBox) add.findViewById(R.id.addressCheck)).isChecked());
        // Ticks the default box, so the new address becomes default and is listed first.
        add.findViewById(R.id.addressCheck).performClick();
        assertEquals("保存成功", clickForToast(btn));
        assertTrue(add.isFinishing());

        c.pause().resume();
        until(() -> texts(list, R.id.mangerName).equals(List.of("李四", "张三")));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mangerDefault).getVisibility());
        // A long click gives a dialog. The negative button opens the address for editing, and the
        // positive button deletes it.
        row(list, 1).performLongClick();
        answer(OTHER);
        AddressActivity edit = Robolectric.buildActivity(AddressActivity.class, startedBy(manger)).setup().get();
        assertEquals("体育西路1号", text(edit, R.id.addressMinuteText));
        type(edit, R.id.addressMinuteText, "体育西路2号");
        assertEquals("保存成功", clickForToast(edit.findViewById(R.id.addressBtn)));
        c.pause().resume();
        until(() -> texts(list, R.id.mangerAdd).equals(List.of("浙江省杭州市西湖区文三路1号", "广东省广州市天河区体育西路2号")));

        row(list, 0).performLongClick();
        // The toasts are reset, so the latest toast can only be the refusal to delete the default
        // address.
        ShadowToast.reset();
        answer(OK);
        until(() -> "默认地址无法删除".equals(ShadowToast.getTextOfLatestToast()));
        row(list, 1).performLongClick();
        answer(OK);
        until(() -> texts(list, R.id.mangerName).equals(List.of("李四")));

        // Without extras the manager acts as a picker: a row click finishes with RESULT_OK and
        // puts the address in the address extra.
        AddressMangerActivity asPicker = Robolectric.buildActivity(AddressMangerActivity.class).setup().get();
        RecyclerView choices = asPicker.findViewById(R.id.mangerRecycler);
        until(() -> choices.getAdapter().getItemCount() == 1);
        row(choices, 0).performClick();
        assertTrue(asPicker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(asPicker).getResultCode());
        assertEquals("李四", ((GetAddressResponse) shadowOf(asPicker).getResultIntent().getSerializableExtra("address")).consignee);
    }

    @Test
    public void couponTabsListByStatusAndUseOpensPayOilWithIt() {
        loginDemoUser();
        MainViewModel vm = new MainViewModel();
        // Coupon row 1 of status 0 is spent on a paid plan, so it should move from the unused tab
        // to the used tab.
        String used = await(vm.getCoupon(1, 100, 0)).data.rows.get(1).id;
        String card = await(vm.getUserCard(1, 100)).data.rows.get(0).id;
        assertEquals(Status.SUCCESS, await(vm.payMoneyMeal("102", "2830.0", 500, card, used, "0")).status);
        Backend.notifyPaid(Backend.lastOrderId());

        CouponUserActivity coupons = Robolectric.buildActivity(CouponUserActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.couponRecycler);
        // The four remaining unused coupons by value, in list order.
        until(() -> texts(list, R.id.couponPrice).equals(List.of("20", "30", "2", "5")));
        coupons.findViewById(R.id.couponYiUse).performClick();
        // A used coupon shows the used stamp and hides its use button.
        until(() -> texts(list, R.id.couponPrice).equals(List.of("50")));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imgYSY).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.couponUse).getVisibility());
        // The expired tab is empty here and raises the no-coupon toast.
        assertEquals("暂无优惠券", clickForToast(coupons.findViewById(R.id.couponExpired)));
        assertEquals(0, list.getAdapter().getItemCount());

        // couponSure brings back the four unused coupons.
        coupons.findViewById(R.id.couponSure).performClick();
        until(() -> list.getAdapter().getItemCount() == 4);
        row(list, 0).findViewById(R.id.couponUse).performClick();
        // Use on the 20 coupon opens PayOilActivity carrying it. The price info then includes the
        // coupon, and the term shows as 6 months.
        PayOilActivity pay = Robolectric.buildActivity(PayOilActivity.class, startedBy(coupons)).setup().get();
        assertEquals("20元", text(pay, R.id.payCouponNum));
        until(() -> text(pay, R.id.payPriceInfo).contains("优惠券20.0元"));
        assertEquals("6个月", text(pay, R.id.payMonth));
    }

    @Test
    public void nicknameIsSavedAndPickedAvatarUploaded() throws Exception {
        loginDemoUser();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        until(() -> text(info, R.id.nickName).equals("演示车主"));
        info.findViewById(R.id.infoNick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty nickname is refused; a set one is shown and stored on the server.
        assertEquals("请输入昵称", clickForToast(dialog.getButton(OK)));
        ((EditText) dialog.findViewById(R.id.etName)).setText("老司机");
        assertEquals("修改成功", clickForToast(dialog.getButton(OK)));
        assertEquals("老司机", text(info, R.id.nickName));
        assertEquals("老司机", await(new MainViewModel().getUserInfo()).data.nickname);

        // The current head is kept to prove the upload changes it.
        String oldHead = await(new MainViewModel().getUserInfo()).data.head;
        info.findViewById(R.id.infoHeadIcon).performClick();
        answer(OK);
        Intent pick = startedBy(info);
        // A gallery content URI comes back as the pick result, and the screen then starts a crop.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = startedBy(info);
        // The test places the cropped image before the crop result is delivered: a blank 150 by
        // 150 PNG written as head.jpg under external storage.
        File cropped = new File(Environment.getExternalStorageDirectory(), "head.jpg");
        cropped.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reset so the upload toast is the latest toast once it arrives.
        ShadowToast.reset();
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = await(new MainViewModel().getUserInfo()).data.head;
        assertNotEquals(oldHead, head);
        // The stored head must be a new PNG URL under an img/head path.
        assertTrue(head.matches("http://img\\..*/img/head/.*\\.png"));
    }

    @Test
    public void phoneAndPasswordAreChanged() {
        loginDemoUser();
        ActivityController<UserSafeActivity> c = Robolectric.buildActivity(UserSafeActivity.class).setup();
        UserSafeActivity safe = c.get();
        until(() -> text(safe, R.id.safePhone).equals("13800000000"));
        safe.findViewById(R.id.safeRe).performClick();
        ReplacePhoneActivity phone = Robolectric.buildActivity(ReplacePhoneActivity.class, startedBy(safe)).setup().get();
        // The current phone is shown with a +86 prefix.
        assertEquals("+8613800000000", text(phone, R.id.replacePhone));
        View btn = phone.findViewById(R.id.replaceBtn);
        // Checks run in this order: new phone, then code, then the server.
        assertEquals("请输入手机号码", clickForToast(btn));
        type(phone, R.id.replaceNewPhone, NEW_PHONE);
        assertEquals("请输入验证码", clickForToast(btn));
        // The code button opens CaptchaWebViewDialog. Clicking child 1 of its view sends the code,
        // which is then read back from Backend for NEW_PHONE.
        phone.findViewById(R.id.timeCode).performClick();
        ((ViewGroup) fragment(phone, CaptchaWebViewDialog.class).getView()).getChildAt(1).performClick();
        until(() -> Backend.lastCode(NEW_PHONE) != null);
        type(phone, R.id.replaceCode, Backend.lastCode(NEW_PHONE));
        assertEquals("更换成功", clickForToast(btn));
        assertTrue(phone.isFinishing());
        c.pause().resume();
        until(() -> text(safe, R.id.safePhone).equals(NEW_PHONE));

        safe.findViewById(R.id.safeReMi).performClick();
        ReplacePwdActivity pwd = Robolectric.buildActivity(ReplacePwdActivity.class, startedBy(safe)).setup().get();
        btn = pwd.findViewById(R.id.replaceBtn);
        // Checks run in this order: old password, new password, repeat, match, then the server.
        // "654321" is rejected as the old password and "123456" is accepted.
        assertEquals("请输入旧密码", clickForToast(btn));
        type(pwd, R.id.replacePwd, "654321");
        assertEquals("请输入新密码", clickForToast(btn));
        type(pwd, R.id.replaceNewPwd, "abcdef");
        assertEquals("请再次输入新密码", clickForToast(btn));
        type(pwd, R.id.replaceNews, "abcdeg");
        assertEquals("两次密码不一致", clickForToast(btn));
        type(pwd, R.id.replaceNews, "abcdef");
        assertEquals("旧密码错误", clickForToast(btn));
        type(pwd, R.id.replacePwd, "123456");
        assertEquals("修改成功", clickForToast(btn));
        assertTrue(pwd.isFinishing());
        // Afterwards, login with the old password returns error code 3004 and login with the new
        // one succeeds.
        assertEquals(3004, await(new MainViewModel().login(2, NEW_PHONE, "", "123456", "")).errorCode);
        assertEquals(Status.SUCCESS, await(new MainViewModel().login(2, NEW_PHONE, "", "abcdef", "")).status);
    }

    @Test
    public void logoutClearsWhatEachScreenClearsAndDeletedPhoneRegistersAgain() {
        loginDemoUser();
        // The phone is saved first to show which exit path clears it.
        SharedPreferencesUtils.saveString(App.getContext(), "phone", "13800000000");
        UserSafeActivity safe = Robolectric.buildActivity(UserSafeActivity.class).setup().get();
        safe.findViewById(R.id.userExit).performClick();
        answer(OK);
        Intent login = startedBy(safe);
        assertEquals(LoginTypeSelectActivity.class.getName(), login.getComponent().getClassName());
        // Masking keeps only the CLEAR_TASK bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(safe.isFinishing());
        // Exiting from UserSafeActivity clears the token and keeps the saved phone. Exiting from
        // UserInfoActivity clears both.
        assertEquals("", pref(Constants.USER_TOKEN));
        assertEquals("13800000000", pref("phone"));

        loginDemoUser();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        info.findViewById(R.id.userExit).performClick();
        answer(OK);
        assertEquals(LoginTypeSelectActivity.class.getName(), opened(info));
        assertEquals("", pref(Constants.USER_TOKEN));
        assertEquals("", pref("phone"));

        loginDemoUser();
        UserInfoActivity del = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        del.findViewById(R.id.deleteAccount).performClick();
        // Confirming in DeleteAccountDialog finishes the screen and clears the token.
        fragment(del, DeleteAccountDialog.class).getView().findViewById(R.id.btnConfirm).performClick();
        until(del::isFinishing);
        assertEquals(LoginTypeSelectActivity.class.getName(), opened(del));
        assertEquals("", pref(Constants.USER_TOKEN));
        loginDemoUser();
        // After deletion, getUserInfo returns error code 3001 even after login, and the same phone
        // can register again with a fresh code.
        assertEquals(3001, await(new MainViewModel().getUserInfo()).errorCode);
        await(new MainViewModel().sendCode("13800000000", ""));
        assertEquals(Status.SUCCESS, await(new MainViewModel().register("13800000000", Backend.lastCode("13800000000"), "secret", "", "")).status);
    }

    @Test
    public void aboutShowsServerTextAndAgreementIsAskedOnceOnMain() {
        AboutUserActivity about = Robolectric.buildActivity(AboutUserActivity.class).setup().get();
        until(() -> text(about, R.id.content).startsWith("车主服务平台"));

        // On first launch, the consent dialog shows with its negative button hidden, and OK opens
        // the agreement page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, consent().getButton(OTHER).getVisibility());
        consent().getButton(OK).performClick();
        Intent web = startedBy(main);
        assertEquals(WebNewsActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/#/agreement"));
        // After the reset, a second launch shows no consent, so one acceptance is enough.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(consent());

        // With the show flag set back and the channel preference set, the negative button is
        // visible and works. It clears the flag and starts nothing.
        SPUtils.getInstance().put(UserAgreementDialog.KEY_USER_AGREEMENT_SHOW_DIALOG, true);
        SPUtils.getInstance().put("channel", "YingYongBao");
        MainActivity store = Robolectric.buildActivity(MainActivity.class).setup().get();
        consent().getButton(OTHER).performClick();
        until(() -> !SPUtils.getInstance().getBoolean(UserAgreementDialog.KEY_USER_AGREEMENT_SHOW_DIALOG, true));
        assertNull(shadowOf(store).getNextStartedActivity());
    }

    /** The consent dialog that MainActivity shows (the home tab may show other dialogs), or null. */
    private static AlertDialog consent() {
        // Returns the first AlertDialog still showing, skipping dismissed dialogs and dialogs of
        // other types.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        }
        return null;
    }

    /** Clicks a button of the alert dialog shown last. */
    private static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    private static DialogFragment fragment(FragmentActivity a, Class<? extends DialogFragment> type) {
        // The tag looked up is the DialogFragment's class name, so a fragment added under any
        // other tag is never found.
        until(() -> a.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static String opened(Activity a) {
        // Takes the started intent off the queue, so two calls need two starts.
        return startedBy(a).getComponent().getClassName();
    }

    /**
     * setText replaces the field's content; it does not append.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The text of view id in each row of a list, on screen or not. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> l = new ArrayList<>();
        // Goes through the local row, so every item is bound whatever the list has laid out, in
        // adapter order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) l.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        return l;
    }

    /** Row i of a list as its adapter binds it now. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int i) {
        // Each call creates and binds a new holder that is never attached to the list. Reads come
        // from this binding, and clicks run the listeners set at bind time.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        return row.itemView;
    }
}
