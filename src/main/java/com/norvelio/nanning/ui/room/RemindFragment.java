/*
 * Shows a paged, pull-to-refresh list of reminders for one room, with filters chosen in a dialog
 * activity. Every load goes through getData, which sends the room id, current page and filter
 * fields and feeds the parsed list to the adapter. A null adapter acts as a reset flag: the next
 * successful response then builds a new adapter instead of updating the old one.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.RemindDialogActivity;
import com.norvelio.nanning.model.RemindListModel;
import com.norvelio.nanning.model.RemindModel;
import com.norvelio.nanning.ui.adapter.RemindAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

public class RemindFragment extends MyBaseFragment {

    private static final String TAG = "RemindFragment";
    @BindView(R.id.listview)
    MyRefreshListView listView;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;
    public static final int REQUEST_CODE = 12;
    private String roomid;
    public static final String ROOM_ID_TAG = "room_id_tag";
    private RemindAdapter adapter;
    private List<RemindModel> list;

    private String status;
    private String type;
    private String workOrderNum;
    private String expireBegin;
    private String expireEnd;
    private String remindBegin;
    private String remindend;
    private String remindNum;
    private String roomName;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The room id must be in the arguments under ROOM_ID_TAG; it is sent with every request.
        roomid = getArguments().getString(ROOM_ID_TAG);
        // Status starts as "1" and changes only through a dialog result, while the other filters
        // stay null until a refresh or a result sets them.
        status = "1";
        adapter = null;
        listView.setOnMyListener(new MyRefreshListView.OnMyListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the type, date, number and room-name filters but keeps
                // status, and makes the next response build a new adapter.
                adapter = null;
                list = null;
                type = "";
                expireBegin = "";
                expireEnd = "";
                remindBegin = "";
                remindend = "";
                remindNum = "";
                roomName = "";
                getData();
            }

            @Override
            public void onLoadMore() {
                Log.e(TAG, "onLoadMore");
                getData();
            }
        });
        listView.setEmptyView(hintLayout);
        getData();
    }


    private void getData() {
        new NetworkUtil(activity).infoCenterRemindList(roomid, listView.page,
                status, type, remindNum, roomName, expireBegin, expireEnd, remindBegin, remindend, new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                // This runs before parsing, so the list view ends its refresh or load state even
                // when the response has no list.
                listView.onSuccess();
                RemindListModel remindListModel = new Gson().fromJson(obj.toString(), RemindListModel.class);
                if (remindListModel.getList()==null)return;
                // A null adapter means a first load, a refresh or new filters, so a new adapter is
                // built from this page; otherwise the page goes to onDataChange on the existing
                // adapter.
                if (adapter == null) {
                    adapter = new RemindAdapter(remindListModel.getList(), RemindFragment.this.getContext());
                    listView.setAdapter(adapter);
                } else {
                    adapter.onDataChange(remindListModel.getList());
                }
            }

            @Override
            public void dataFailure(Object obj) {
                super.dataFailure(obj);
            }
        });
    }

    public void showDialog() {
        Intent intent = new Intent(getActivity(), RemindDialogActivity.class);
        // The dialog is started from the host activity, so its result reaches that activity first
        // rather than this fragment.
        getActivity().startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 13 carries filters, and the request code is not checked. A missing
        // status becomes an empty string, while the other extras are stored as returned. Paging is
        // reset to the first page and the adapter is cleared before reloading.
        if (resultCode == 13) {
            status = data.getStringExtra("status");
            status = status == null ? "" : status;
            type = data.getStringExtra("type");
            expireBegin = data.getStringExtra("expireBegin");
            expireEnd = data.getStringExtra("expireEnd");
            remindBegin = data.getStringExtra("remindBegin");
            remindend = data.getStringExtra("remindend");
            remindNum = data.getStringExtra("remindNum");
            roomName = data.getStringExtra("roomName");
            adapter = null;
            list = null;
            listView.setPage(MyRefreshListView.PAGE_START);
            getData();
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_remind;
    }


}
