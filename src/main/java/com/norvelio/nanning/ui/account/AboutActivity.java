/*
 * Shows an about screen, with the app name taken from the string resources and the version name
 * read from SharedPreferencesUtil, under the title 关于.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.widget.TextView;

import com.norvelio.nanning.BaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.SharedPreferencesUtil;

/**
 * 关于：应用名称和版本号
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView nameTv = (TextView) findViewById(R.id.about_name);
        TextView versionTv = (TextView) findViewById(R.id.about_version);
        nameTv.setText(getString(R.string.app_name));
        // The version text comes from saved preferences rather than the package info, so it shows
        // whatever was last stored there.
        versionTv.setText("版本号：" + SharedPreferencesUtil.getInstance(this).getVersionName());
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // Runs after the base title bar setup, so the centre text replaces any default.
        setTitileBarCenterText("关于");
    }

}
