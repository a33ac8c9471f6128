/*
 * Builds the same four main tabs with a FragmentTabHost instead of a pager; the tab host creates
 * each fragment from its class when that tab is shown. Tabs are built first and the update manager
 * is registered afterwards. Both the register and unregister calls check
 * JXTApplication.isAutoUpdate, so the update manager is registered only when that flag is on and
 * is unregistered in onDestroy under the same check.
 */
package com.norvelio.nanning;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.norvelio.nanning.ui.account.AccountFragment;
import com.norvelio.nanning.ui.home.HomeFragment;
import com.norvelio.nanning.ui.message.MessageFragment;
import com.norvelio.nanning.ui.room.RoomFragment;
import com.pgyersdk.update.PgyUpdateManager;

/**
 * 首页
 */
public class MainActivityCopy extends MyBaseActivity {

    private FragmentTabHost mTabHost;

    @Override
    protected void onInitView() {
        buildTabHost();
        registerUpdateApp();
    }

    private void buildTabHost() {
        mTabHost = findViewById(R.id.tabhost);
        // setup has to come before any addTab, because it gives the host the fragment manager and
        // the container that tab content is placed in.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.tabFrameLayout);
        // Each tab's tag is its localized label string, and its indicator is a custom
        // icon-and-label view rather than the default one.
        mTabHost.addTab(
                mTabHost.newTabSpec(getStr(R.string.tab_home)).setIndicator(getTabIndicator(this, R.string.tab_home, R.drawable.tab_home_selector)),
                HomeFragment.class, null);
        mTabHost.addTab(
                mTabHost.newTabSpec(getStr(R.string.tab_room)).setIndicator(getTabIndicator(this, R.string.tab_room, R.drawable.tab_room_selector)),
                RoomFragment.class, null);
        mTabHost.addTab(
                mTabHost.newTabSpec(getStr(R.string.tab_message)).setIndicator(getTabIndicator(this, R.string.tab_message, R.drawable.tab_message_selector)),
                MessageFragment.class, null);
        mTabHost.addTab(
                mTabHost.newTabSpec(getStr(R.string.tab_account)).setIndicator(getTabIndicator(this, R.string.tab_account, R.drawable.tab_account_selector)),
                AccountFragment.class, null);

        // Removes the divider drawn between tab indicators.
        mTabHost.getTabWidget().setDividerDrawable(null);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

            }
        });
    }

    private String getStr(int resId) {
        return getResources().getString(resId);
    }
    /**
     * Inflates the shared tab_layout with no parent and fills in its icon and label from resource
     * ids.
     */
    private View getTabIndicator(Context context, int labelId, int iconId) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        ImageView ic= v.findViewById(R.id.imageView);
        ic.setImageResource(iconId);
        TextView label= v.findViewById(R.id.textView);
        label.setText(labelId);
        return v;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterUpdateApp();
    }

    private void registerUpdateApp() {
        if (JXTApplication.isAutoUpdate) {
            PgyUpdateManager.register(MainActivityCopy.this);
        }

    }

    /**
     * Uses the same flag check as registerUpdateApp, so the unregister call only runs when a
     * register call could have run.
     */
    private void unRegisterUpdateApp() {
        if (JXTApplication.isAutoUpdate) {
            PgyUpdateManager.unregister();
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.activity_main;
    }
}
