/*
 * Shows the same three photo fragments for one room as swipeable tabs instead of radio buttons.
 * onInitView reads the room id from the intent, creates the wall, timed and alert fragments with
 * it, and hands them with their titles to a RoomWorkTabAdapter on the pager.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.RoomWorkTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：以tablayoutid形式监控照片
 */

public class MonitorPhotoActivity2 extends MyBaseActivity {

    public static final String ROOM_ID_TAG = "room_id_tag";

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Listed in the same order as the fragments added to fragmentList below: photo wall, timed,
     * alert.
     */
    private String[] tabTitle = {"照片墙","定时","告警"};
    private String roomid;

    @Override
    protected int inFlateView() {
        return R.layout.activity_monitor_photo2;
    }

    @Override
    protected void onInitView() {
        roomid = getIntent().getStringExtra(ROOM_ID_TAG);
        setCenterViewText("监控照片");

        Fragment wallFragment = newInstance(MonitorPhotoWallFragment.class,roomid);
        Fragment timerFragment = newInstance(MonitorPhotoTimerFragment.class,roomid);
        Fragment alertFragment = newInstance(MonitorPhotoAlertFragment.class,roomid);

        fragmentList.add(wallFragment);
        fragmentList.add(timerFragment);
        fragmentList.add(alertFragment);

        viewPager.setAdapter(new RoomWorkTabAdapter(getSupportFragmentManager(),fragmentList,tabTitle));
        // setupWithViewPager builds the tabs from the pager's current adapter, so it comes after
        // setAdapter.
        tablayout.setupWithViewPager(viewPager);


    }

    private Fragment newInstance(Class c,String roomid){

        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_TAG,roomid);
        return Fragment.instantiate(activity, c.getName(), bundle);

    }


}
