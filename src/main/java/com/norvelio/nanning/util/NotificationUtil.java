/*
 * Posts a sound-playing status-bar notification carrying the given message, after briefly waking
 * the screen. Tapping the notification opens MainActivity with the extra isPush set to true.
 */
package com.norvelio.nanning.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;

public class NotificationUtil {
    public static final String TAG = "NotificationUtil";

    public static void showNotifictionIcon(Context context, String msg) {
        NotificationManager manager;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        Intent newindent = new Intent();
        newindent.setClass(context, MainActivity.class);
        newindent.putExtra("isPush", true);
        // Lets MainActivity be started in a new task when the context passed in is not an
        // Activity.
        newindent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 点亮屏幕
        @SuppressLint("InvalidWakeLockTag")
        PowerManager.WakeLock mWakelock =
                ((PowerManager)context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP
                                | PowerManager.SCREEN_DIM_WAKE_LOCK,
                        "myapp:mywakelocktag");
        // Acquiring with ACQUIRE_CAUSES_WAKEUP turns the screen on; releasing straight away leaves
        // the normal timeout to dim it again.
        mWakelock.acquire();
        mWakelock.release();

        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 0, so only the
        // newest one stays valid.
        PendingIntent intent2 = PendingIntent.getActivity(context, 0, newindent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_logo); // 设置顶部状态栏的小图标
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setTicker("消息"); // 在顶部状态栏中的提示信息
        builder.setContentText(msg); // 设置通知要显示的内容
        builder.setContentTitle("设备消息"); // 标题Notification
        builder.setContentIntent(intent2);

        manager = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        manager.notify(0, builder.build());
    }
}
