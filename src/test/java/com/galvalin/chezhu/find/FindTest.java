/*
 * Tests the discovery tab and the screens it leads to. Each test builds an activity and waits with
 * until() for the backend's data to fill lists, banners and marquees. It then checks texts and
 * where each click goes: the url extra for a web page, the class name otherwise. Tests move the
 * location through amap.location.* system properties, cleared after each test. They make map apps
 * appear installed through the shadow package manager.
 */
package com.galvalin.chezhu.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.chezhu.AppTest;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.find.ActiveListActivity;
import com.galvalin.chezhu.ui.find.CommuniqueListActivity;
import com.galvalin.chezhu.ui.find.MediaCoverageListActivity;
import com.galvalin.chezhu.ui.find.NearbyGasActivity;
import com.galvalin.chezhu.ui.location.NearbyOilStationActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

/** Find tab, nearby stations and the event, media report and notice lists. */
public class FindTest extends AppTest {

    /**
     * Without these properties, later tests run at the default location, whose Hangzhou stations
     * the nearby-gas test expects.
     */
    @After
    public void hangzhouAgain() {
        System.clearProperty("amap.location.province");
        System.clearProperty("amap.location.lat");
        System.clearProperty("amap.location.lng");
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Follows child indices from the view with the given id. For example, banner, 0, 1 is the
     * second child of the banner's first child. Each step assumes a ViewGroup.
     */
    private static View child(Activity a, int id, int... path) {
        View v = a.findViewById(id);
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    /**
     * Returns an empty Intent when nothing was started, so a missing url extra reads as absent
     * instead of failing on null.
     */
    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? new Intent() : i;
    }

    /**
     * Returns the url extra for web pages, or otherwise the short class name such as
     * .ui.find.ActiveListActivity. If nothing started, the empty Intent has no component and the
     * test fails here.
     */
    private static String clickTarget(Activity a, int id, int... path) {
        child(a, id, path).performClick();
        Intent i = next(a);
        return i.hasExtra("url") ? i.getStringExtra("url") : i.getComponent().getShortClassName();
    }

    /**
     * Registers the package with the shadow package manager, so the app's check for an installed
     * map app finds it.
     */
    private static void installApp(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Counts the adapter's items, meaning data received, not rows laid out on screen.
     */
    private static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void findTabShowsContentAndLinks() {
        System.setProperty("amap.location.province", "广东省");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        child(main, R.id.mainTab, 2).performClick();
        // Waits until every part has filled: three entries in each marquee, two media reports, and
        // more than one banner slide.
        until(() -> main.findViewById(R.id.marqueeView) != null && ((ViewGroup) child(main, R.id.marqueeView)).getChildCount() == 3
                && ((ViewGroup) child(main, R.id.mesageMarquee)).getChildCount() == 3 && count(main, R.id.rvMediaCoverage) == 2
                && ((ViewGroup) child(main, R.id.banner, 0)).getChildCount() > 1);
        // The current address shows the province set at the start, inside 「」 brackets.
        assertEquals("「广东省」", text(child(main, R.id.tvCurrentAddress)));
        assertEquals("92#汽油  |  7.52", text(child(main, R.id.marqueeView, 0)));
        assertEquals("138****0000 刚刚购买了6个月加油套餐", text(child(main, R.id.mesageMarquee, 0)));

        // The first banner slide opens an activity and the second a web page, so one yields a
        // class name and the other a url.
        assertEquals(".ui.home.BannerShareActivity", clickTarget(main, R.id.banner, 0, 0));
        assertEquals("http://wap.carservice.example/#/newUserReward", clickTarget(main, R.id.banner, 0, 1));
        assertEquals("http://wap.carservice.example/#/aboutUs", clickTarget(main, R.id.rvMediaCoverage, 0));
        assertEquals("http://wap.carapp.example/#/noviceStrategy", clickTarget(main, R.id.btnXSGL));
        assertEquals(".ui.find.ActiveListActivity", clickTarget(main, R.id.btnMoreActive));
        assertEquals(".ui.find.NearbyGasActivity", clickTarget(main, R.id.btnInformation));
        assertEquals(".ui.find.MediaCoverageListActivity", clickTarget(main, R.id.btnMoreMediaCoverage));

        // Violation query is clicked only after the demo token is saved, and must then open its
        // screen.
        loginDemoUser();
        assertEquals(".ui.find.FindViolationQueryActivity", clickTarget(main, R.id.btnViolationQuery));
    }

    @Test
    public void findBannerKeepsOneSlideEachWhenItsViewIsMadeAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        child(main, R.id.mainTab, 2).performClick();
        awaitCalls();
        Fragment find = main.getSupportFragmentManager().findFragmentByTag("发现");
        // Detaching and attaching the fragment destroys and recreates its view. The banner's
        // adapter must still count 3 afterwards, so slides are not added again.
        main.getSupportFragmentManager().beginTransaction().detach(find).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(find).commitNow();
        awaitCalls();
        assertEquals(3, ((ViewPager) ((ViewGroup) find.getView().findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void nearbyGasListsStationsWithin5kmAndOffersMapApps() {
        NearbyGasActivity a = Robolectric.buildActivity(NearbyGasActivity.class).setup().get();
        // Waits for the five stations expected at the default location.
        until(() -> count(a, R.id.rvOilList) == 5);
        assertEquals("武林加油站", text(child(a, R.id.rvOilList, 0).findViewById(R.id.tvGasName)));
        View list = a.findViewById(R.id.rvOilList);
        // Measuring and laying out the list 5000 pixels tall makes all five rows exist as
        // children, so index 4 can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        View last = child(a, R.id.rvOilList, 4);
        assertEquals("5 石桥加油站 杭州市拱墅区石桥路35号", text(last.findViewById(R.id.tvGasNum)) + " "
                + text(last.findViewById(R.id.tvGasName)) + " " + text(last.findViewById(R.id.tvGasAddress)));

        // With no map app installed, the dialog shows only the no-map message. After the AMap
        // package is installed, that message and the Baidu button are hidden.
        Dialog dialog = openDialog(child(a, R.id.rvOilList, 1));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvNoMap).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnGaode).getVisibility());
        dialog.findViewById(R.id.btnCancel).performClick();
        installApp("com.autonavi.minimap");
        dialog = openDialog(child(a, R.id.rvOilList, 1));
        assertEquals(View.GONE, dialog.findViewById(R.id.tvNoMap).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnBaidu).getVisibility());
        dialog.findViewById(R.id.btnGaode).performClick();
        Intent nav = next(a);
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The AMap navigation URI must carry the tapped station's latitude 30.265 and longitude
        // 120.17.
        assertTrue(nav.getDataString(), nav.getDataString().contains("&lat=30.265&lon=120.17&"));
    }

    /**
     * Idling the main looper lets the click's dialog appear before the latest dialog is read.
     */
    private static Dialog openDialog(View item) {
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void nearbyOilStationMarksServerStationsAndOpensMapApps() {
        System.setProperty("amap.location.lat", "23.13");
        System.setProperty("amap.location.lng", "113.32");
        NearbyOilStationActivity a = Robolectric.buildActivity(NearbyOilStationActivity.class).setup().get();
        // Waits for six station children plus one more. After a marker click, child 6 holds the
        // station's name and address.
        until(() -> ((ViewGroup) child(a, R.id.mMapView, 0)).getChildCount() == 6 + 1);
        assertEquals("中石油体育西加油站→到这里去", text(child(a, R.id.mMapView, 0, 0)));
        child(a, R.id.mMapView, 0, 0).performClick();
        assertEquals("中石油体育西加油站→到这里去\n广州市天河区体育西路8号", text(child(a, R.id.mMapView, 0, 6)));
        ShadowToast.reset();
        child(a, R.id.mMapView, 0, 6).performClick();
        // With no map app installed, clicking the info window only shows a toast.
        assertEquals("未安装地图APP", ShadowToast.getTextOfLatestToast());

        installApp("com.baidu.BaiduMap");
        child(a, R.id.mMapView, 0, 0).performClick();
        child(a, R.id.mMapView, 0, 6).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.gaode).getVisibility());
        dialog.findViewById(R.id.baiduMap).performClick();
        // Only the Baidu button remains, and its click starts a baidumap navigation URI beginning
        // with the station's point.
        assertTrue(next(a).getDataString().startsWith("baidumap://map/navi?location=23.135,113.321&"));
    }

    @Test
    public void eventsPageAndOpen() {
        ActiveListActivity a = Robolectric.buildActivity(ActiveListActivity.class).setup().get();
        until(() -> count(a, R.id.rvActive) == 2);
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        awaitCalls();
        assertEquals(List.of("1", "2"), Backend.requests("slideshow/indexHistory").stream().map(r -> r.get("pageNum")).collect(Collectors.toList()));
        assertEquals(2, count(a, R.id.rvActive));
        child(a, R.id.rvActive, 1).performClick();
        // The second event starts nothing when clicked, while the first opens its web page.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("http://wap.carservice.example/#/newUserReward", clickTarget(a, R.id.rvActive, 0));
    }

    @Test
    public void mediaReportsAndNotices() {
        MediaCoverageListActivity m = Robolectric.buildActivity(MediaCoverageListActivity.class).setup().get();
        until(() -> count(m, R.id.recyclerView) == 2);
        assertEquals("线上加油充值成为新趋势", text(child(m, R.id.recyclerView, 1).findViewById(R.id.tvMediaTitle)));
        assertEquals("越来越多车主选择在手机上为油卡充值", text(child(m, R.id.recyclerView, 1).findViewById(R.id.tvMediaDescribe)));
        assertEquals("http://wap.carservice.example/#/aboutUs", clickTarget(m, R.id.recyclerView, 1));

        CommuniqueListActivity c = Robolectric.buildActivity(CommuniqueListActivity.class).setup().get();
        until(() -> count(c, R.id.recyclerView) == 2);
        assertEquals("系统升级公告", text(child(c, R.id.recyclerView, 1).findViewById(R.id.tvTitle)));
        assertEquals("本周日凌晨系统升级，期间暂停充值。", text(child(c, R.id.recyclerView, 1).findViewById(R.id.tvContent)).trim());
        // A notice opens a page with the fixed title 公告详情 and that notice's url.
        child(c, R.id.recyclerView, 1).performClick();
        Intent open = next(c);
        assertEquals("公告详情", open.getStringExtra("title"));
        assertEquals("http://wap.carservice.example/#/helpList", open.getStringExtra("url"));
    }
}
