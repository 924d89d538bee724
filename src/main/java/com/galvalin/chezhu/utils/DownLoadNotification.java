/*
 * Listens to one update download and keeps a single notification in step with it. Progress calls
 * redraw it as an ongoing bar. Completion or failure then replaces it with a message the user can
 * swipe away. All three callbacks build through builder() and post through show() with the same id
 * and channel, so each post replaces the previous one rather than stacking.
 */
package com.galvalin.chezhu.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

/**
 * Shows the progress of the app update download in a notification.
 */
public class DownLoadNotification implements DownloadListener {
    private static final String CHANNEL_ID = "upgrade";
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final NotificationManager manager;

    public DownLoadNotification(Context context) {
        // The listener keeps only the application context, so a short-lived activity passed in is
        // not held for the length of the download.
        this.context = context.getApplicationContext();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. On older versions no channel is
        // created, and NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public void onReceive(DownloadTask task) {
        // The percentage is saved over total bytes, multiplied by 100 before dividing so the
        // integer division keeps precision: 2,500,000 of 10,000,000 gives 25. A total of 0 or less
        // gives 0 instead of dividing by zero.
        int progress = task.getTotalLength() > 0 ? (int) (task.getSavedLength() * 100 / task.getTotalLength()) : 0;
        show(builder(android.R.drawable.stat_sys_download, "正在下载 " + progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true));
    }

    @Override
    public void onCompleted(DownloadTask task) {
        show(builder(android.R.drawable.stat_sys_download_done, "下载完成").setAutoCancel(true));
    }

    @Override
    public void onFailed(DownloadTask task, int code, String message) {
        show(builder(android.R.drawable.stat_sys_warning, "下载失败").setAutoCancel(true));
    }

    /**
     * setOnlyAlertOnce stops the frequent progress updates from sounding or vibrating again each
     * time.
     */
    private NotificationCompat.Builder builder(int icon, String text) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle("应用更新")
                .setContentText(text)
                .setOnlyAlertOnce(true);
    }

    private void show(NotificationCompat.Builder builder) {
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
