/*
 * Shows one room's reports in two tabs, a work-order report and a monthly report. Both fragments
 * are given the room id from the intent. The tab layout follows the view pager. The right search
 * icon is shown only on the work-order tab, and tapping it opens WorkOrderDialog for a result. A
 * true monthReport extra opens the second tab first.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.ui.message.WorkOrderDialog;
import com.norvelio.nanning.util.views.RoomWorkTabAdapter;

import java.util.ArrayList;
import java.util.List;

/** 电房报告 */
public class RoomReportActivity extends MyBaseActivity {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int inFlateView() {
        return R.layout.activity_room_report;
    }

    private String roomid;

    private WorkOrderReportFragment2 workOrderReportFragment;
    private MonthReportFragment2 monthReportFragment;

    private String[] tabTitle = {"工单报告", "月报"};

    private List<Fragment> fragmentList = new ArrayList<>();
    public static final int REQUEST_CODE = 10;
    public static final String ROOM_ID_TAG = "room_id_tag";
    private static final String TAG = "RoomReportActivity";
    private boolean monthReport;

    @Override
    protected void onInitView() {
        this.roomid = getIntent().getStringExtra(ROOM_ID_TAG);
        this.monthReport = getIntent().getBooleanExtra("monthReport", false);
        setCenterViewText("电房报表");
        setRightViewIcon(R.drawable.icon_search2);
        //初始化fragment
        workOrderReportFragment = new WorkOrderReportFragment2();
        monthReportFragment = new MonthReportFragment2();

        // One Bundle is given to both fragments, so both see the same room id and the flag 电房报告.
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_TAG, roomid);
        bundle.putString("flag", "电房报告");
        workOrderReportFragment.setArguments(bundle);
        monthReportFragment.setArguments(bundle);
        fragmentList.add(workOrderReportFragment);
        fragmentList.add(monthReportFragment);

        // There are only two pages, so a limit of 1 keeps the off-screen page alive too.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new RoomWorkTabAdapter(getSupportFragmentManager(), fragmentList, tabTitle));
        tabLayout.setupWithViewPager(viewPager);

        // The icon is hidden directly here because the page-change listener is registered only
        // afterwards and does not see this first switch.
        if (monthReport) {
            viewPager.setCurrentItem(1);
            tabLayout.getTabAt(1).select();
            hindRightIcon();
        }

        //切换页面后ActionBar 状态图片改变
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the monthly tab, which has no search icon.
                if (position == 1) {
                    hindRightIcon();
                } else {
                    showRightIcon();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // Only the work-order tab opens the dialog. It uses request code 10, the same value as
        // REQUEST_CODE.
        if (tabLayout.getSelectedTabPosition() == 0) {
            Intent intent = new Intent(this, WorkOrderDialog.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", false);
            bundle.putBoolean("roomflag", false);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 15 goes to the work-order fragment whatever the request code. Other
        // result codes are not handled here.
        if (resultCode == 15) {
            workOrderReportFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
