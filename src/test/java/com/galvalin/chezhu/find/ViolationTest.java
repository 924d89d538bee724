/*
 * Drives the violation screens under Robolectric through small helpers that open a screen from an
 * Intent, fill its three car fields, click a button and return either the toast text or null when
 * a screen was started instead. The one-off query test picks a province in a dialog, then follows
 * the started Intents to the result list and one violation's detail. The saved-car test needs the
 * logged-in demo user and refreshes the list by pausing and resuming its screen after each change.
 * Each screen is built from the Intent the one before it started, so the steps must run in click
 * order.
 */
package com.galvalin.chezhu.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.find.FindViolationQueryActivity;
import com.galvalin.chezhu.ui.find.ViolationQueryInfoActivity;
import com.galvalin.chezhu.ui.find.ViolationQueryResultActivity;
import com.galvalin.chezhu.ui.location.ProcessViolationActivity;
import com.galvalin.chezhu.ui.location.ViolationAddCarActivity;
import com.galvalin.chezhu.ui.location.ViolationQueryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One-off violation query, and the saved cars with their violations. */
public class ViolationTest extends AppTest {

    /**
     * Takes any root view, so the same helper reads activity fields through the decor view, list
     * rows and dialog content.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * setText replaces what the field held, so a prefilled edit screen can have one value
     * overwritten.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks and waits for the next toast or started screen; gives the toast, or null for a started screen. */
    private static String clickForAnswer(Activity a, int id) {
        // Clearing toasts first means a toast left over from an earlier click can neither end the
        // wait nor be returned as this click's answer.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // The wait ends on whichever comes first: a toast, a started screen, or the screen
        // finishing. When a screen was started and no toast was shown, the text read next is null.
        until(() -> ShadowToast.getLatestToast() != null || shadowOf(a).peekNextStartedActivity() != null || a.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts a screen and types the values into its plate, engine and frame fields. */
    private static <T extends Activity> T open(Class<T> c, Intent i, String... values) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // anything is typed.
        T a = Robolectric.buildActivity(c, i).setup().get();
        // The add-car screen uses other ids than the query screens, so the ids are chosen by
        // class. Values fill plate, engine and frame in that order, at most three may be given,
        // and fields with no value keep what the screen put there.
        int[] ids = c == ViolationAddCarActivity.class ? new int[]{R.id.carNum, R.id.carFaNum, R.id.carDaihao}
                : new int[]{R.id.etCarNum, R.id.etCarEngineNum, R.id.etCarFrameNum};
        for (int k = 0; k < values.length; k++) type(a, ids[k], values[k]);
        return a;
    }

    private static String query(String... values) {
        // A fresh query screen is built on every call, so the cases in queryChecksAndAnswers share
        // no field text.
        return clickForAnswer(open(FindViolationQueryActivity.class, null, values), R.id.btnQuery);
    }

    private static String addCar(String... values) {
        return clickForAnswer(open(ViolationAddCarActivity.class, null, values), R.id.addCarBtn);
    }

    @Test
    public void oneOffQueryShowsViolationsAndDetail() {
        // The plate is typed without its province; the province is added through the picker dialog
        // below.
        FindViolationQueryActivity a = open(FindViolationQueryActivity.class, null, "A12345", "123456", "7890AB");
        a.findViewById(R.id.btnCarBelonging).performClick();
        // The province picker is a DialogFragment whose view exists only once it has been created,
        // so the wait checks both the fragment count and its view.
        until(() -> a.getSupportFragmentManager().getFragments().size() == 1
                && ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getView() != null);
        RecyclerView provinces = ((DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.recyclerView);
        // Child 26 of the province list is expected to set the button to 粤, and the plate shown on
        // the result screen later joins that province to the typed plate.
        provinces.getChildAt(26).performClick();
        assertEquals("粤", text(a.getWindow().getDecorView(), R.id.btnCarBelonging));

        // null here means the query started the result screen instead of showing a toast.
        assertNull(clickForAnswer(a, R.id.btnQuery));
        ViolationQueryResultActivity result = open(ViolationQueryResultActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("车牌号:  粤A12345", text(result.getWindow().getDecorView(), R.id.tvCarNum));
        RecyclerView rows = result.findViewById(R.id.recyclerView);
        // The result list is expected to hold two violations; the second row's fine is checked and
        // that row is clicked to open its detail.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("罚款: 150元", text(rows.getChildAt(1), R.id.tvViolationMoney));
        rows.getChildAt(1).performClick();
        ViolationQueryInfoActivity info = open(ViolationQueryInfoActivity.class, shadowOf(result).getNextStartedActivity());
        assertEquals("广州市越秀区环市东路", text(info.getWindow().getDecorView(), R.id.tvAddress));
        assertEquals("机动车违反规定停放、临时停车的", text(info.getWindow().getDecorView(), R.id.tvAct));
    }

    @Test
    public void queryChecksAndAnswers() {
        // Each case changes one value from the set on the last line, which is expected to succeed:
        // a 5-character engine number, a 5-character frame number, a different engine number, an
        // unknown plate. Each is expected to stop with its own toast.
        assertEquals("输入完整发动机号码", query("B67890", "65432", "3000001"));
        assertEquals("输入完整车架号码", query("B67890", "654321", "00001"));
        assertEquals("车辆信息错误", query("B67890", "111111", "3000001"));
        assertEquals("未查询到数据", query("C00000", "654321", "3000001"));
        assertNull(query("B67890", "654321", "3000001"));
    }

    /**
     * Joins the four row fields into one string, so one assertion shows all of them on failure,
     * e.g. "粤A12345" + "2条" + "6分" + "350元".
     */
    private static void row(RecyclerView list, int i, String plate, String count, String fen, String money) {
        View row = list.getChildAt(i);
        assertEquals(plate + count + fen + money, text(row, R.id.queryCarId) + text(row, R.id.queryInfoNum) + text(row, R.id.queryNum) + text(row, R.id.queryMoney));
    }

    /**
     * The row's queryNext view opens a popup; the popup is read as the application's latest popup
     * window, not from the activity, and the given item in it is clicked.
     */
    private static void popup(RecyclerView list, int i, int item) {
        list.getChildAt(i).findViewById(R.id.queryNext).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    @Test
    public void savedCarsAddEditDeleteAndViolations() {
        // The saved-car list needs a user, and the demo user is expected to start with exactly one
        // car.
        loginDemoUser();
        ActivityController<ViolationQueryActivity> screen = Robolectric.buildActivity(ViolationQueryActivity.class).setup();
        ViolationQueryActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.queryRecycler);
        until(() -> list.getChildCount() == 1);
        row(list, 0, "粤A12345", "2条", "6分", "350元");

        shadowOf(a).clickMenuItem(R.id.add_car);
        ViolationAddCarActivity add = open(ViolationAddCarActivity.class, shadowOf(a).getNextStartedActivity(), "京B67890", "BJ654321", "LFV2A21K0F3000001");
        assertEquals("添加成功", clickForAnswer(add, R.id.addCarBtn));
        // Pausing and resuming the list screen makes it show the newly added car as the second
        // row.
        screen.pause().resume();
        until(() -> list.getChildCount() == 2);
        row(list, 1, "京B67890", "1条", "3分", "200元");

        popup(list, 1, R.id.popEdit);
        // The edit screen opened from the popup is expected to come prefilled with that car's
        // plate.
        ViolationAddCarActivity edit = open(ViolationAddCarActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("京B67890", ((EditText) edit.findViewById(R.id.carNum)).getText().toString());
        type(edit, R.id.carFaNum, "OTHER1");
        // Saving the edit shows no toast. After the reload, the edited car's row is expected to
        // read 0条.
        assertNull(clickForAnswer(edit, R.id.addCarBtn));
        screen.pause().resume();
        until(() -> "0条".equals(text(list.getChildAt(1), R.id.queryInfoNum)));

        // Clicking the first row's count opens that car's violations; the two entries match the
        // row's 2条.
        list.getChildAt(0).findViewById(R.id.queryInfoNum).performClick();
        ProcessViolationActivity process = open(ProcessViolationActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView violations = process.findViewById(R.id.processRecycler);
        until(() -> violations.getChildCount() == 2);
        assertEquals("驾驶机动车违反道路交通信号灯通行的6分", text(violations.getChildAt(0), R.id.processInfo) + text(violations.getChildAt(0), R.id.processDeduction));

        // Deleting goes through a confirm dialog read as the latest dialog. Its positive button
        // removes the second car, leaving the one starting row unchanged.
        popup(list, 1, R.id.popDel);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除此车辆?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> list.getChildCount() == 1);
        row(list, 0, "粤A12345", "2条", "6分", "350元");
    }

    @Test
    public void addCarChecks() {
        loginDemoUser();
        // Empty fields are checked in the order plate, engine, frame, each with its own prompt. A
        // too-short plate and the demo user's own plate paired with other numbers both give the
        // info-error toast.
        assertEquals("请输入车牌号", addCar("", "E12345", "F12345"));
        assertEquals("请输入发动机号", addCar("京B67890", "", "F12345"));
        assertEquals("请输入车辆识别代号(车架号)", addCar("京B67890", "E12345", ""));
        assertEquals("车辆信息错误", addCar("京B1", "E12345", "F12345"));
        assertEquals("车辆信息错误", addCar("粤A12345", "E12345", "F12345"));
    }
}
