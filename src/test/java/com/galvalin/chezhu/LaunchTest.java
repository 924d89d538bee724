/*
 * Follows the launch path under Robolectric the way a user would. Each test builds activities from
 * the intents the previous screen fired. It sets the first-start flag in SPUtils to choose between
 * the guide and MainActivity, and finds which fragment MainActivity shows in its main frame.
 * until() idles the main looper while the backend answers, so screens that fill in later can be
 * awaited.
 */
package com.galvalin.chezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.galvalin.chezhu.event.HomePageJumpEvent;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.ui.GuideActivity;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.ui.WelcomeActivity;
import com.galvalin.chezhu.ui.find.FindFragment;
import com.galvalin.chezhu.ui.fragment.HomeFragment;
import com.galvalin.chezhu.ui.fragment.PayOilActivity;
import com.galvalin.chezhu.ui.fragment.UserFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening the app: the launcher, the first-start guide, MainActivity's tabs. */
public class LaunchTest extends AppTest {

    /**
     * Builds and sets up whatever activity the intent names, so a test can follow the app from
     * screen to screen without naming the next class.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Gets the launcher activity from the package manager's launch intent rather than naming it.
     */
    private static Activity launcher() throws ClassNotFoundException {
        return start(App.getContext().getPackageManager().getLaunchIntentForPackage(App.getContext().getPackageName()));
    }

    /**
     * Hidden fragments in the frame are skipped, so when several tabs are attached the visible one
     * is returned. Null means none is visible yet.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.mainFrame && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void launcherSkipLeadsToHomeTab() throws Exception {
        // With the first-start flag false, skipping the welcome screen goes straight to
        // MainActivity.
        SPUtils.getInstance().put(Constants.FLAG_FIRST, false);
        Activity welcome = launcher();
        assertTrue(welcome instanceof WelcomeActivity);
        welcome.findViewById(R.id.timeWe).performClick();
        MainActivity main = (MainActivity) start(shadowOf(welcome).getNextStartedActivity());
        until(() -> shown(main) instanceof HomeFragment);
    }

    @Test
    public void splashTapOpensItsLinkThroughMainActivity() throws Exception {
        SPUtils.getInstance().put(Constants.FLAG_FIRST, false);
        Activity welcome = launcher();
        // The splash image gets its click listener only after the splash data arrives, so the test
        // waits for it before clicking.
        until(() -> welcome.findViewById(R.id.imgWelcome).hasOnClickListeners());
        welcome.findViewById(R.id.imgWelcome).performClick();
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        Activity main = start(toMain);
        // The splash link is opened by MainActivity, not by the welcome screen, so the started
        // PayOilActivity is read from the main activity.
        assertEquals(PayOilActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheWelcomeScreenStopsItsCountdown() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        welcome.get().onBackPressed();
        welcome.pause().stop().destroy();
        // Idles the looper for five seconds of wall time. If the countdown outlived the destroyed
        // activity, it would start the next screen during this wait and the assertion would see
        // it.
        long end = System.currentTimeMillis() + 5000;
        until(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchByClickAndByJumpEvent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.mainTab)).getChildAt(2).performClick();
        until(() -> shown(main) instanceof FindFragment);
        // Jump index 3 selects the fourth tab, which the next line checks is UserFragment.
        HomePageJumpEvent.post(3);
        until(() -> shown(main) instanceof UserFragment);
    }

    @Test
    public void firstStartShowsTheGuideOnce() throws Exception {
        // No first-start flag is set here, so the skip leads to the guide.
        Activity welcome = launcher();
        welcome.findViewById(R.id.timeWe).performClick();
        Activity guide = start(shadowOf(welcome).getNextStartedActivity());
        assertTrue(guide instanceof GuideActivity);
        ViewGroup pager = guide.findViewById(R.id.viewpager);
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.imgGuide).performClick();
        // The guide's last page may start MainActivity from the application or from itself, so
        // both queues are checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(guide).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean(Constants.FLAG_FIRST, true));

        // A second launch must skip the guide, because finishing the guide set the flag to false.
        Activity again = launcher();
        again.findViewById(R.id.timeWe).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
