/*
 * Shows event and reminder tabs for one room inside a fragment. Each tab is given the room id read
 * from this fragment's arguments. The page fragments are created only while fragmentList is empty,
 * and the adapter attaches them through the child fragment manager. The toolbar's right icon opens
 * the dialog of whichever tab is selected.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.RoomWorkTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomWorkStatusFragment extends MyBaseFragment {
    public static final String ROOM_ID_TAG = "room_id_tag";

    private static final String TAG = "StatusFragment";

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String roomid;
    private int userID;

    private String[] tabTitle = new String[]{"事件", "提醒"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private EventFragment eventFragment;
    private RemindFragment remindFragment;

    /**
     * The room id stored here is what onInitView reads and passes on to both tabs.
     */
    public static Fragment newInstance(String roomId) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag", roomId);
        Fragment fragment = new RoomWorkStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View view, Bundle bundle) {
        roomid = getArguments().getString("room_id_tag");

        setCenterViewText("电房动态");
        setRightViewIcon(R.drawable.home_add);
        // The view can be rebuilt while this fragment instance and its list survive. Without this
        // check each rebuild would add two more pages, while tabTitle has only two titles.
        if (fragmentList.isEmpty()) {
            eventFragment = new EventFragment();
            remindFragment = new RemindFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("room_id_tag", roomid);
            eventFragment.setArguments(bundle1);
            remindFragment.setArguments(bundle1);
            fragmentList.add(eventFragment);
            fragmentList.add(remindFragment);
        }

        // Pages are attached through this fragment's child manager.
        viewPager.setAdapter(new RoomWorkTabAdapter(getChildFragmentManager(), fragmentList, tabTitle));
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
        // Only positions 0 and 1 open a dialog, and any other position does nothing.
        int position = tabLayout.getSelectedTabPosition();
        Log.e(TAG, "position" + position);
        if (position == 0) {
            if (eventFragment != null) {
                eventFragment.showDialog();
            }
        } else if (position == 1) {
            Log.e(TAG, "remindFragment:" + remindFragment);
            if (remindFragment != null) {
                Log.e(TAG, "提醒");
                remindFragment.showDialog();
            }
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_work_status;
    }

}
