/*
 * Sets up the app's third-party services when the process starts. A static block registers a
 * global SmartRefreshLayout footer, and the constructor sets the WeChat and QQ platform keys.
 * onCreate runs init, which stores the application context in a static field and then starts, in
 * order, the API factory, the utility library, Bugly, Umeng push and statistics, one-key login and
 * HuanXinUtils. getChannel depends on that static context and the SPUtils cache, so it works only
 * after init has set both.
 */
package com.galvalin.chezhu;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.galvalin.chezhu.net.ApiServiceFac;
import com.galvalin.chezhu.ui.MainActivity;
import com.galvalin.chezhu.utils.DownLoadNotification;
import com.galvalin.chezhu.utils.HuanXinUtils;
import com.galvalin.chezhu.utils.OnKeyLoginConfigUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import java.util.List;
import java.util.Objects;

public class App extends Application {
    static {
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Runs for each refresh layout built without its own footer, tinting it with the
            // accent colour and giving the footer icon size 20.
            layout.setPrimaryColorsId(R.color.colorAccent, R.color.colorAccent);//全局设置主题颜色
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    private static final String TAG = "Application";
    private static Context context;
    /**
     * Process-wide badge count with no synchronisation; only setBadge changes it.
     */
    private static int badge;

    public App() {
        // Runs in the constructor, so these keys are in place before onCreate starts any other
        // setup.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        // Must come first, because getChannel, called from initBugly and initUMeng, reads this
        // static field.
        context = getApplicationContext();
        ApiServiceFac.init(context);
        // Has to precede initBugly and initUMeng, because getChannel reads its cache through
        // SPUtils, which belongs to the utility library initialised here.
        Utils.init(this);
        //初始化bugly
        initBugly();
        //友盟
        initUMeng();

        //闪验一键登录
        initOneKeyLogin();
        // 环信初始化
        HuanXinUtils.init(this);
    }

    private void initUMeng() {
        //Log打印
        UMConfigure.setLogEnabled(true);
        // getChannel runs twice here, once for init and once for the log line; after the first
        // call, a non-empty value comes from the SPUtils cache.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        Log.e("APP_CHANNEL", "渠道号--------------:"+getChannel());

        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.galvalin.chezhu");

        // 注册推送服务
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The device token is only logged, not stored or sent anywhere in this class.
                Log.e(TAG, "注册成功：deviceToken：--------------------------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：--------------------------->  " + "s:" + s + "," + "s1:" + s1);
            }
        });
    }

    /**
     * Returns a two-element array of device id then MAC. Entries stay null when context is null or
     * a lookup throws, and a throw on the MAC lookup keeps the id already read.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] devInfo = new String[2];
        if (context != null) {
            try {
                devInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                devInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return devInfo;
    }

    /**
     * 腾讯bugly配置
     */
    void initBugly() {
        //热更新开关
        Beta.enableHotfix = false;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Beta.enableNotification = true;
        Beta.autoCheckUpgrade = true;
        Beta.upgradeCheckPeriod = 3000;
        if (Objects.equals("release", "beta")) {
            Beta.autoDownloadOnWifi = true;
        }
        Beta.canShowApkInfo = true;
        Beta.downloadListener = (new DownLoadNotification(this));
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(getChannel());
        strategy.setAppVersion(AppUtils.getAppVersionName());
        Bugly.setIsDevelopmentDevice(this, false);
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, strategy);

    }


    public static Context getContext() {
        return context;
    }

    public static int getBadge() {
        return badge;
    }

    public static void setBadge(int badge) {
        App.badge = badge;
    }

    /**
     * 获取App名字，也就是app在桌面上显示的名字
     *
     * @param context 全局的Application的Context
     * @return App名字
     */
    public String getAppName(Context context) {
        // The context parameter is ignored; the label comes from this Application's own package
        // manager and package name, and any exception yields an empty string.
        String appname = "";
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            appname =
                    (String) pm.getApplicationLabel(pm.getApplicationInfo(getPackageName(), 0));
        } catch (Exception e) {
            return "";
        }
        return appname;
    }

    //获取渠道号
    public static String getChannel() {
        // A non-empty cached value wins, so the manifest is read only when the cache is empty; for
        // example, once "abc" is cached, later launches return "abc" without touching
        // PackageManager.
        String channelName = SPUtils.getInstance().getString("channel","");
        if (TextUtils.isEmpty(channelName)) {
            try {
                PackageManager pm = context.getPackageManager();
                //传入Application的包名，直接定位到我们 app 的 Meta 信息
                ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // The channel comes from the manifest meta-data key UMENG_CHANNEL and is written
                // back to SPUtils under "channel" for later calls.
                channelName = ai.metaData.getString("UMENG_CHANNEL");
                SPUtils.getInstance().put("channel",channelName);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // Returns an empty string when nothing was cached and the package lookup throws
        // NameNotFoundException.
        return channelName;
    }

    /**
     * OneKeyLogin初始化
     */
    private void initOneKeyLogin() {
        // Restricts one-key login setup to the main process, whose name equals the package name;
        // other processes, or a lookup that returns null, skip it.
        String pName = getProcessName(this, Process.myPid());
        if (null != pName && pName.equals(getPackageName())) {
            OneKeyLoginManager.getInstance().init(getApplicationContext(), "YOUR_SHANYAN_APP_ID", (code, result) -> {
                Log.e(TAG, "OneKeyLogin init：---------------------------code: >  " + code);
                Log.e(TAG, "OneKeyLogin init ：---------------------------result: >  " + result);
                // The theme config and the phone-info request run inside the init callback, so
                // they start only after init reports back, whatever code it returns.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(OnKeyLoginConfigUtils.getUiConfig(getApplicationContext()));
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        Log.e(TAG, "OneKeyLogin Info：---------------------------code: >  " + code);
                        Log.e(TAG, "OneKeyLogin Info ：---------------------------result: >  " + result);
                    }
                });
            });
        }
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null list and a pid missing from the list both lead to a null return, which
        // initOneKeyLogin treats as "not the main process".
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
