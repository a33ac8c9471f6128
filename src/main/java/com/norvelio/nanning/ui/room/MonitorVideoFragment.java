/*
 * Lists a room's monitoring videos for a date range as tabs, one tab per video type.
 * createNewInstance stores the room id under "roomid". onInitView sets the end date to today,
 * leaves the start empty and loads. Clicking either date opens a picker that updates the matching
 * string and reloads. timeStartStr and timeEndStr, both yyyyMMdd, are sent with every request.
 * Each successful response builds a new pager adapter with one MonitorVideoSubFragment page per
 * name in "videotype".
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.VideoModel;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorVideoFragment extends MyBaseFragment {
    @BindView(R.id.time_start)
    TextView timeStart;

    @BindView(R.id.time_end)
    TextView timeEnd;


    @BindView(R.id.tabs)
    SmartTabLayout tabs;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the last picker view shown, so onPause can close it.
     */
    TimePickerView pvTime;

    String timeEndStr;
    String timeStartStr;
    String roomid;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_monitor_video;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("监控视频");
        roomid = getArguments().getString("roomid");
        // Without a room id the method returns before setting the labels or loading anything.
        if (roomid == null) {
            return;
        }
        // timeStartStr stays null at first, so the first request has only an end date.
        timeStart.setText("");
        Calendar c = Calendar.getInstance();

        timeEndStr = dateFormat("yyyyMMdd", c.getTime());
        timeEnd.setText(dateFormat("yyyy年MM月dd日", c.getTime()));

        getData();

    }

    @Override
    @OnClick({R.id.time_start, R.id.time_end})
    protected void onClickView(View v) {
        super.onClickView(v);

        switch (v.getId()) {
            case R.id.time_start:
                // The picker starts at timeStartStr, which is null until a start date has been
                // chosen.
                pvTime = new DatePickerWindow(activity).setTime(timeStartStr).showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        timeStart.setText(dateFormat("yyyy年MM月dd日", date));
                        timeStartStr = dateFormat("yyyyMMdd", date);
                        // timeEndStr is null only if onInitView returned early for a missing room
                        // id; in that case it defaults to today.
                        if (timeEndStr == null) {
                            Calendar c = Calendar.getInstance();
                            timeEndStr = dateFormat("yyyyMMdd", c.getTime());
                        }
                        getData();
                    }
                }).getTimePickerView();
                break;
            case R.id.time_end:
                // Changing the end date leaves the start date as it is.
                pvTime = new DatePickerWindow(activity).setTime(timeEndStr).showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        timeEnd.setText(dateFormat("yyyy年MM月dd日", date));
                        timeEndStr = dateFormat("yyyyMMdd", date);
                        getData();
                    }
                }).getTimePickerView();
                break;
        }
    }

    /**
     * A new formatter is made for each call, using the device's default locale and time zone.
     */
    private String dateFormat(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }

    private void getData() {
        new NetworkUtil(activity).roomGetMedia(roomid, timeStartStr, timeEndStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object ob) {
                super.dataSuccess(ob);
                List<VideoModel> data_annihi;
                List<List<VideoModel>> data = new ArrayList();
                List<String> tabName = new ArrayList<>();
                try {
                    // videotype sets the tab order. Every name in it must be a key of "video", or
                    // getJSONArray throws JSONException and the previous adapter stays in place.
                    tabName = new Gson().fromJson(((JSONObject) ob).getJSONArray("videotype").toString(), new TypeToken<List<String>>() {
                    }.getType());

                    JSONObject obj = ((JSONObject) ob).getJSONObject("video");
                    for (String name : tabName) {
                        JSONArray jsonArray = obj.getJSONArray(name);
                        Gson gson = new Gson();
                        data_annihi = gson.fromJson(jsonArray.toString(), new TypeToken<List<VideoModel>>() {
                        }.getType());
                        // data gets one list per name, so index i of data matches tab name i.
                        data.add(data_annihi);
                    }

                    // A new adapter is built for each response. The child fragment manager is used
                    // because the pages live inside this fragment.
                    MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabName, data);
                    viewPager.setAdapter(myPagerAdapter);
                    // The tab strip is attached again so its titles follow the new adapter.
                    tabs.setViewPager(viewPager);
                    myPagerAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // A picker still showing when the fragment pauses is dismissed.
        if (pvTime != null) {
            if (pvTime.isShowing()) {
                pvTime.dismiss();
            }
        }
    }

    /**
     * Creates each page on demand from the lists built in getData.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<List<VideoModel>> list;
        private List<String> tabNamelist;

        public MyPagerAdapter(FragmentManager fm, List<String> tabNamelist, List<List<VideoModel>> result) {
            super(fm);
            this.tabNamelist = tabNamelist;
            this.list = result;
        }

        @Override
        public int getCount() {
            // Tab names and page lists are built together in getData, so both have the same size.
            return tabNamelist.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The cast relies on Gson building a List field as an ArrayList, which is its default
            // for List.
            return MonitorVideoSubFragment.createNewInstance((ArrayList) list.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Concatenating with an empty string turns a null name into the text "null".
            return "" + tabNamelist.get(position);
        }
    }

    /**
     * Stores the room id under "roomid", the key onInitView reads.
     */
    public static Fragment createNewInstance(String room_id) {
        Bundle saveState = new Bundle();
        saveState.putString("roomid", room_id);
        Fragment fragment = new MonitorVideoFragment();
        fragment.setArguments(saveState);
        return fragment;
    }
}
