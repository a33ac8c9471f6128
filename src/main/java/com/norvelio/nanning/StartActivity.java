/*
 * The launch screen. It adds itself to JXTApplication.activityList and starts a location request
 * through LocationUtil. On success, it opens SplashActivity when the guide page should be shown,
 * otherwise LoginActivity, and then finishes. On failure, it shows the message as a toast, and
 * after DELAYMILLIS the handler finishes every activity in the shared list, including this one.
 */
package com.norvelio.nanning;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.norvelio.nanning.ui.account.LoginActivity;
import com.norvelio.nanning.util.LocationUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;

/**
 * 【功能】
 *           启动页
 *
 */
public class StartActivity extends BaseActivity{
    private static final String TAG = "StartActivity";
    protected static final int TIMER = 1;
    /**
     * Not final, so other code can change the delay for later failures.
     */
    protected static long DELAYMILLIS =  3000;

    /**
     * @方法功能说明：
     *
     *        关闭activityList中的所有页面
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Finishes each activity in the list in index order. The list itself is not cleared
            // here.
            if (msg.what == TIMER) {
                for (int i = 0; i < JXTApplication.activityList.size(); i++) {
                    JXTApplication.activityList.get(i).finish();
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        JXTApplication.activityList.add(this);

        //开始定位, 注意, 会有onFinishedListener回调返回
        LocationUtil.getInstance(activity).startLocation(new LocationUtil.OnFinishedListener() {
            @Override
            public void onSuccess(AMapLocation amapLocation) {
                Log.e(TAG, "===========定位JXTApplication.city="+JXTApplication.city);

                if (SharedPreferencesUtil.getInstance(activity).isShowGuidePage()) {
                    startActivity(new Intent(activity, SplashActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(StartActivity.this, LoginActivity.class));
                    finish();
                }

            }

            @Override
            public void onFail(String location) {
                ToastUtil.showToast(activity, location);
                // The delay lets the toast stay visible before the whole listed stack is closed.
                mHandler.sendEmptyMessageDelayed(TIMER, DELAYMILLIS);
            }
        });

    }

    /***
     * 停止定位
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location request when this activity is destroyed, whether it left through
        // navigation or through the handler.
        LocationUtil.getInstance(activity).stopLocation();
    }
}
