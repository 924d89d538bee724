/*
 * The one test walks the app from its launcher. Each screen gets six seconds to run and is saved
 * as a PNG. Then whichever intent it or the Application started is launched, for at most eight
 * screens. On the screen with the main tab bar it clicks and saves each of the first four tabs,
 * then stops. When no screen follows, the walk ends.
 */
package com.galvalin.chezhu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The start: does the launcher's part under Robolectric. It starts the backend replacement, launches the activity
 * that the manifest marks MAIN/LAUNCHER (App starts first, as on a phone), lets the app run, and writes a PNG of
 * each screen it shows into target/start/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * The start.dir system property can move the output folder; target/start is used otherwise.
     */
    private final File out = new File(System.getProperty("start.dir", "target/start"));

    @Test
    public void start() throws Exception {
        Backend.start(0).useAsProxy();
        // Same order as AppTest: the proxy is set first, then the app's HTTP client is built
        // again.
        AppTest.newHttpClient();
        out.mkdirs();
        Activity activity = launch(App.getContext().getPackageManager()
                .getLaunchIntentForPackage(App.getContext().getPackageName()));
        // The cap of eight stops the walk if screens keep starting one another.
        for (int shown = 0; activity != null && shown < 8; shown++) {
            run(Duration.ofSeconds(6));
            String name = activity.getClass().getSimpleName();
            // The first screen that has R.id.mainTab ends the walk, after its tabs are saved.
            if (activity.findViewById(R.id.mainTab) != null) {
                CommonTabLayout tabs = activity.findViewById(R.id.mainTab);
                for (int i = 0; i < 4; i++) {
                    ((ViewGroup) tabs).getChildAt(i).performClick();
                    run(Duration.ofSeconds(3));
                    save(activity, name + "-tab" + i);
                }
                return;
            }
            save(activity, name);
            // The guide moves on only when its last page's image is clicked, so the walk clicks it
            // after saving the screenshot.
            if (name.equals("GuideActivity")) {
                ViewGroup pager = activity.findViewById(R.id.viewpager);
                pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.imgGuide).performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Some screens start the next one from the application context, so that queue is read
            // when the activity's own is empty.
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            activity = next == null ? null : launch(next);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the app run: the main looper with its clock, the backend, and the welcome countdown's timer. */
    private static void run(Duration time) throws InterruptedException {
        // Idling the main looper in 100 ms steps advances its clock. The real sleeps give the
        // backend and the countdown's timer thread time to run.
        for (long end = System.currentTimeMillis() + time.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size. The w360dp-h640dp-xhdpi qualifiers
        // give a 720 by 1280 pixel screen, at two pixels per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: " + new File(out, name + ".png"));
    }
}
