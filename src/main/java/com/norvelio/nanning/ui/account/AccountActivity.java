/*
 * Hosts one fragment chosen by the caller: the class name comes from the "fragment_name_tag"
 * extra, and the whole extras bundle is passed with it to newInstance before addFragment shows the
 * result.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;

/**
 * Activity（账号）
 */
public class AccountActivity extends MyBaseActivity {

    @Override
    protected void onInitView() {
        //加载对应Fragment界面
        Bundle bundle = getIntent().getExtras();
        String fragmentName = getIntent().getStringExtra("fragment_name_tag");
        //把Fragment添加到当前Activity以进行显示
        addFragment(newInstance(fragmentName, bundle));
    }

    @Override
    protected int inFlateView() {
        return R.layout.activity;
    }
}
