package com.norvelio.nanning.util.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norvelio.nanning.util.NotificationUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import org.json.JSONObject;

/**
 * 定时查询未读消息数（与 MainActivity.setUnReadNum 同一请求），数量增加时发通知，
 * 点击通知打开 MainActivity 的信息页。没有登录用户时停止。
 */
public class MessagePushService extends Service {
    /**
     * 查询间隔
     */
    public static final long INTERVAL = 60 * 1000;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 上次查到的未读数，-1 表示还没有查过
     */
    private int lastNum = -1;

    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            if (SharedPreferencesUtil.getInstance(MessagePushService.this).getUser() == null) {
                stopSelf();
                return;
            }
            getUnReadNum();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // MainActivity starts the service on every creation; only one check loop runs.
        handler.removeCallbacks(checkTask);
        handler.post(checkTask);
        return START_STICKY;
    }

    private void getUnReadNum() {
        new NetworkUtil(this).setNeedDialog(false).infoCentreGetMessageNum(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                try {
                    JSONObject jo = (JSONObject) data;
                    int num = jo.getInt("角标");
                    if (lastNum >= 0 && num > lastNum) {
                        NotificationUtil.showNotifictionIcon(MessagePushService.this,
                                "您有" + (num - lastNum) + "条新消息，共" + num + "条未读");
                    }
                    lastNum = num;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(checkTask);
    }
}
