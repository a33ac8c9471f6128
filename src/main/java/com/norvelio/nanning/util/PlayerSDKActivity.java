package com.norvelio.nanning.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

/**
 * Pass-through screen: hands the url extra to an external video player and finishes at once.
 */
public class PlayerSDKActivity extends FragmentActivity {
    public static final String URL_TAG = "url";
    private String TAG = "PlayerSDKActivityTAG";
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(URL_TAG);
        LogUtil.logI("video url=>" + url);
        // A null or empty url shows a toast and closes without launching anything.
        if (url == null || url.length() == 0) {
            //请检查视频地址的url参数
            ToastUtil.showToast(this, "视频链接无效");
            finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.parse(url);
        intent.setDataAndType(uri, "video/*");
        try {
            startActivity(intent); // 调用系统自带的播放器
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no player for " + url, e);
        }
        Log.e(TAG, "进来这里");
        finish();
    }




}
