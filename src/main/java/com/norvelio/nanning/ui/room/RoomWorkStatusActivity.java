/*
 * Hosts three tabs for one room in a ViewPager and forwards the toolbar search icon and activity
 * results to the right tab. onInitView builds the event, reminder and work-order fragments with
 * one shared argument bundle, and attaches them through RoomWorkTabAdapter. When the "workOrder"
 * extra is true it opens on the third tab. The search icon opens the selected tab's dialog, or for
 * the third tab starts WorkOrderDialog for a result, which onActivityResult then routes by result
 * code.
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
import com.norvelio.nanning.ui.message.WorkOrderFragment;
import com.norvelio.nanning.util.views.RoomWorkTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomWorkStatusActivity extends MyBaseActivity {
    public static final String ROOM_ID_TAG = "room_id_tag";

    /**
     * Request code passed when starting WorkOrderDialog; onActivityResult routes by resultCode
     * only and does not check this value.
     */
    public static final int REQUEST_CODE = 12;

    private static final String TAG = "StatusFragment";

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String roomid;

    private String[] tabTitle = new String[]{"事件", "提醒", "工单"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private EventFragment eventFragment;
    private RemindFragment remindFragment;
    private WorkOrderFragment workOrderFragment;
    private boolean isWorkOrder;

    @Override
    protected void onInitView() {
        roomid = getIntent().getStringExtra(ROOM_ID_TAG);
        isWorkOrder=getIntent().getBooleanExtra("workOrder",false);

        setCenterViewText("电房动态");
        setRightViewIcon(R.drawable.icon_search2);
        eventFragment = new EventFragment();
        remindFragment = new RemindFragment();
        workOrderFragment = new WorkOrderFragment();
        // One Bundle is shared by all three fragments. It carries the room id and the "flag" value
        // "电房动态".
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag", roomid);
        bundle.putString("flag", "电房动态");
        eventFragment.setArguments(bundle);
        remindFragment.setArguments(bundle);
        workOrderFragment.setArguments(bundle);
        fragmentList.add(eventFragment);
        fragmentList.add(remindFragment);
        fragmentList.add(workOrderFragment);
        // A limit of 2 keeps both neighbours of any page alive, so with three tabs no page
        // fragment is released while the pager holds them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new RoomWorkTabAdapter(getSupportFragmentManager(), fragmentList, tabTitle));
        tabLayout.setupWithViewPager(viewPager);
        if (isWorkOrder){
            // Pager and tab strip are both moved to index 2, the work-order tab, so the two show
            // the same page.
            viewPager.setCurrentItem(2);
            tabLayout.getTabAt(2).select();
        }
    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // Positions 0 and 1 call that fragment's showDialog. Position 2 instead launches
        // WorkOrderDialog with "flag" true and waits for its result.
        int position = tabLayout.getSelectedTabPosition();
        if (position == 0) {
            if (eventFragment != null) {
                eventFragment.showDialog();
            }
        } else if (position == 1) {
            if (remindFragment != null) {
                remindFragment.showDialog();
            }
        } else if(position == 2){
            Intent intent = new Intent(this, WorkOrderDialog.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", true);
            intent.putExtras(bundle);
            startActivityForResult(intent,REQUEST_CODE);
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_work_status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // forward the result to the tab whose dialog produced it
        if (resultCode == 11) {
            if (eventFragment != null) {
                // The result is passed on by a direct call with the same requestCode, resultCode
                // and data. Result codes other than 11, 13 and 14 reach no fragment.
                eventFragment.onActivityResult(requestCode, resultCode, data);
            }
        }  else if (resultCode == 13) {
            if (remindFragment != null) {
                remindFragment.onActivityResult(requestCode, resultCode, data);
            }
        }else if(resultCode == 14){
            if (workOrderFragment != null) {
                workOrderFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
