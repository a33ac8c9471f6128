/*
 * Shows one room's events as a paged, pull-to-refresh list filtered by number, location, name,
 * start and end date and situation. onInitView reads the room id from the arguments, sets both
 * date bounds to today and requests through getDataWork, which the list's refresh and load-more
 * callbacks also call. A null adapter marks a fresh query: the next reply builds a new adapter,
 * while later replies go to onDataChange. New filters arrive from DialogActivity through
 * onActivityResult, which resets adapter and page and requests again.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.DialogActivity;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.EventListModel;
import com.norvelio.nanning.model.EventModel;
import com.norvelio.nanning.ui.adapter.EventListAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 类描述：事件
 */

public class EventFragment extends MyBaseFragment {

    private static final String TAG = "EventFragment";
    public static final String ROOM_ID_TAG = "room_id_tag";
    /**
     * Request code passed when showDialog starts DialogActivity; onActivityResult checks only the
     * result code, not this value.
     */
    public static final int REQUEST_CODE = 0X0A;
    @BindView(R.id.listview)
    MyRefreshListView listView;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;

    private List<EventModel> list;
    private EventListAdapter adapter;
    private String roomid;
    /**
     * Filter values sent unchanged with every request; apart from startTime and endTime, which
     * getTime fills first, they stay null until a refresh or a dialog result sets them.
     */
    private String lacation;
    private String eventName;
    private String startTime;
    private String endTime;

    private String situation;
    private String numberID;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        roomid = getArguments().getString(ROOM_ID_TAG);
        // Dropping any earlier adapter makes the first reply build a new one for this view.
        adapter = null;
        listView.setOnMyListener(onMyListener);
        listView.setEmptyView(hintLayout);
        getTime();
        getDataWork();

    }

    private void getTime() {
        Date curDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        startTime = sdf.format(curDate);
        endTime = sdf.format(curDate);
    }

    /**
     * Refresh clears every filter to an empty string, including the date bounds set by getTime,
     * and discards the adapter so the reply replaces the rows; load more keeps filters and adapter
     * so the reply goes to onDataChange.
     */
    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {
            adapter = null;
            list = null;
            numberID = "";
            lacation = "";
            eventName = "";
            startTime = "";
            endTime = "";
            situation = "";
            getDataWork();
        }

        @Override
        public void onLoadMore() {

            getDataWork();
        }
    };

    public void getDataWork() {
        Log.e(TAG, "roomid:" + roomid);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The page number comes from listView.page, so the list view's own paging decides which
        // page each call fetches.
        networkUtil.infoCenterEventList(roomid, listView.page, numberID, lacation, eventName, startTime, endTime, situation, new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                listView.onSuccess();
                Gson gson = new Gson();
                EventListModel eventListModel = gson.fromJson(obj.toString(), EventListModel.class);
                // A reply without a list leaves the adapter and rows as they were; onSuccess has
                // already been called on the list view.
                if (eventListModel.getList() == null) {
                    return;
                }
                if (adapter == null) {
                    list = eventListModel.getList();
                    adapter = new EventListAdapter(list, getContext());
                    listView.setAdapter(adapter);
                } else {
                    adapter.onDataChange(eventListModel.getList());
                }
            }

            @Override
            public void dataFailure(Object obj) {
                super.dataFailure(obj);
                listView.onFail();
            }

            @Override
            public void onFailure(Object obj) {
                super.onFailure(obj);
                listView.onFail();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void showDialog() {
        Intent intent = new Intent(getActivity(), DialogActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the filters and rows unchanged.
        if (resultCode == 0X0B) {
            numberID = data.getStringExtra("numberID");
            lacation = data.getStringExtra("location");
            eventName = data.getStringExtra("eventName");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            situation = data.getStringExtra("situation");
            adapter = null;
            list = null;
            listView.setPage(MyRefreshListView.PAGE_START);
            getDataWork();
        }

    }
}
