/*
 * Shows a version screen: the title bar reads 版本号, and onCreate fills urlTv with a fixed service
 * address once the layout has been set.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.widget.TextView;

import com.norvelio.nanning.BaseActivity;
import com.norvelio.nanning.R;

public class VersionActivity extends BaseActivity {


    private TextView urlTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);

        urlTv = (TextView) findViewById(R.id.urlTv);

        urlTv.setText("https://ops.powerops.example/");

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitileBarCenterText("版本号");
    }

}
