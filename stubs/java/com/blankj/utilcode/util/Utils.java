// Stand-in for utilcode (com.blankj:utilcode): keeps the Application and the stack of live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private static Application app;
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        app = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { ACTIVITIES.remove(a); ACTIVITIES.add(a); }
            @Override public void onActivityResumed(Activity a) { ACTIVITIES.remove(a); ACTIVITIES.add(a); }
            @Override public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    /**
     * Gives null if init was not called. The library's getApp instead looks up the Application
     * itself, or throws if it can't.
     */
    static Application getApp() {
        return app;
    }

    static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) return ACTIVITIES.get(i);
        }
        return null;
    }
}
