/*
 * Splash screen with a countdown that leads to either GuideActivity or MainActivity. initView
 * starts a Timer whose ticks update the countdown text on the UI thread and call next when it
 * reaches zero, and tapping the countdown skips straight to next. One second after initData, a
 * startup-page request is observed. On success, its image is shown and becomes a link into
 * MainActivity that carries the page's url. The timer is cancelled on each exit path and again in
 * onDestroy.
 */
package com.galvalin.chezhu.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.galvalin.chezhu.R;
import com.galvalin.chezhu.databinding.ActivityWelcomeBinding;
import com.galvalin.chezhu.net.Constants;
import com.galvalin.chezhu.net.response.StartupPageResponse;
import com.galvalin.chezhu.utils.StatusBarHelper;
import com.galvalin.chezhu.view.MainViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {
    private ActivityWelcomeBinding welcomeBinding;
    private Timer timer = new Timer();
    /**
     * Countdown value in seconds. It is decremented before it is displayed, so the first tick
     * shows 3s.
     */
    private int time = 4;
    private MainViewModel mainViewModel;

    @Override
    public void setContentLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setFullWindow(getWindow());
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }
        welcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
    }

    @Override
    public void initView() {
        mainViewModel = new MainViewModel();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so time and the views are changed
                // only inside this UI-thread block.
                runOnUiThread(() -> {
                    time--;
                    welcomeBinding.timeWe.setText(String.format("%ds", time));
                    // Ticks come at about 10, 1010, 2010 and 3010 ms, so the fourth tick shows 0s
                    // and navigates.
                    if (time == 0) {
                        timer.purge();
                        timer.cancel();
                        next();
                    }
                });
            }
        }, 10, 1000);
    }

    @Override
    public void initData() {
        welcomeBinding.timeWe.setOnClickListener(view -> {
            timer.purge();
            timer.cancel();
            next();
        });


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainViewModel.getStartupPage(0).observe(WelcomeActivity.this, resource -> {
                    // Responses without data are ignored, and only SUCCESS is handled, so a failed
                    // load leaves the countdown running.
                    if (resource.data == null) {
                        return;
                    }
                    switch (resource.status) {
                        case SUCCESS:
                            StartupPageResponse data = resource.data;
                            welcomeBinding.imgWelcome.setVisibility(View.VISIBLE);
                            Glide.with(WelcomeActivity.this).load(data.getImgPath()).into(welcomeBinding.imgWelcome);
                            welcomeBinding.imgWelcome.setOnClickListener(view -> {
                                // Cancelling stops the countdown so it cannot also call next after
                                // this activity has started MainActivity.
                                timer.cancel();
                                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                                intent.putExtra("url", data.urlPath);
                                intent.putExtra("title","活动");
                                startActivity(intent);
                                finish();
                            });
                            break;
                    }
                });
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void next() {
        // The flag defaults to true, so when nothing is stored the guide is shown.
        boolean first = SPUtils.getInstance().getBoolean(Constants.FLAG_FIRST, true);
        startActivity(new Intent(ct, first ? GuideActivity.class : MainActivity.class));
        finish();
    }
}
