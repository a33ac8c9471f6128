/*
 * Shows one room's monitor photos in three views chosen with radio buttons: wall, timed and alert.
 * onInitView reads the room id from the intent, shows the wall fragment first and, on each checked
 * change, builds a fresh fragment for the chosen view and hands it to addFragment.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;

/**
 * 类描述：监控照片
 */

public class MonitorPhotoActivity extends MyBaseActivity {

    public static final String ROOM_ID_TAG = "room_id_tag";

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private String roomid;

    @Override
    protected int inFlateView() {
        return R.layout.activity_monitor_photo;
    }

    @Override
    protected void onInitView() {
        roomid = getIntent().getStringExtra(ROOM_ID_TAG);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every switch creates a new fragment instance, so earlier state is not reused; an
                // id not listed here does nothing.
                switch (checkedId){
                    case R.id.wall:  //照片墙
                        addFragment(newInstance(MonitorPhotoWallFragment.class,roomid));
                        break;
                    case R.id.timer:  //定时
                        addFragment(newInstance(MonitorPhotoTimerFragment.class,roomid));
                        break;
                    case R.id.order_type_desc:  //告警
                        addFragment(newInstance(MonitorPhotoAlertFragment.class,roomid));
                        break;
                }
            }
        });
        addFragment(newInstance(MonitorPhotoWallFragment.class,roomid));
    }

    /**
     * Fragment.instantiate creates the class by reflection with the bundle as its arguments, so
     * each class needs a public no-argument constructor and reads the id under ROOM_ID_TAG.
     */
    private Fragment newInstance(Class c,String roomid){

        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_TAG,roomid);
        return Fragment.instantiate(activity, c.getName(), bundle);

    }


}
