/*
 * Shows monthly report work orders, grouped by response key, in an expandable list that can be
 * filtered by a month and a room chosen from popups. On init the fragment starts three separate
 * requests: one for the month options, one for the room options, and one for the report with no
 * filter. The two option lists fill only when their own callbacks succeed, so a popup opened
 * earlier shows only what has loaded so far. Choosing a popup entry updates the label, sets
 * dateStr or roomId (null for "全部", which means no filter) and calls getData again. getData
 * rebuilds the list from scratch, and hintLayout appears when the list is empty.
 */
package com.norvelio.nanning.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyMonthReportAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageMonthReportFragment extends MyBaseFragment {
    MenuSelectPopup menuSelectPopup;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.room)
    TextView room;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;
    MyMonthReportAdapter treeViewAdapter;
    /**
     * This is the adapter's own node list, filled in place and then handed back through
     * updateTreeNode.
     */
    List<MyMonthReportAdapter.TreeNode> treeNode;
    /**
     * null means no month filter; the value is passed unchanged to the report request.
     */
    String dateStr = null;
    /**
     * null means no room filter; otherwise it holds the chosen room's RoomID as a string.
     */
    String roomId = null;
    /**
     * Once loaded, index 0 is "全部", so popup index i maps to roomArray.get(i - 1).
     */
    private List<String> roomTitleArray = new ArrayList<>();
    private List<String> dateArray = new ArrayList<>();
    /**
     * Stays null until the room list request succeeds.
     */
    private List<RoomModel> roomArray;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_message_month_report;
    }

    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        menuSelectPopup = new MenuSelectPopup(activity);
        getDataDate();
        getDataRoomTitle();
        getData();
        expandableListView.setEmptyView(hintLayout);
    }

    private void getDataDate() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.setNeedDialog(false).infoCentreGetMonthList(2, new NetworkClient() {
            @Override
            public void dataSuccess(Object res) {
                super.dataSuccess(res);
                // Clearing first stops a repeated response from adding duplicate entries; "全部"
                // then comes first, followed by the server's months in server order.
                dateArray.clear();
                dateArray.add("全部");
                JSONArray jsonArray = (JSONArray) res;
                List<String> list = new Gson().fromJson(jsonArray.toString(),
                        new TypeToken<List<String>>() {
                        }.getType());
                dateArray.addAll(list);
            }

            @Override
            public void dataFailure(Object res) {
                super.dataFailure(res);
            }
        });
    }

    private void getDataRoomTitle() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.setNeedDialog(false).infoCentreGetRoomList(new NetworkClient() {
            @Override
            public void dataSuccess(Object res) {
                super.dataSuccess(res);
                JSONArray jsonArray = (JSONArray) res;
                roomArray = new Gson().fromJson(jsonArray.toString(),
                        new TypeToken<List<RoomModel>>() {
                        }.getType());
                roomTitleArray.clear();
                roomTitleArray.add("全部");
                for (RoomModel item : roomArray) {
                    roomTitleArray.add(item.配电房名称);
                }
            }

            @Override
            public void dataFailure(Object res) {
                super.dataFailure(res);
            }
        });
    }

    private void getData() {
        // A fresh adapter on each call means groups from an earlier filter don't pile up; the list
        // shows it only after setAdapter runs on success.
        treeViewAdapter = new MyMonthReportAdapter(activity);
        treeNode = treeViewAdapter.getTreeNode();
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // Unlike the two option requests, this call does not use setNeedDialog(false).
        networkUtil.infoCentreGetMonthReportList(roomId, dateStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object res) {
                super.dataSuccess(res);
                try {
                    JSONObject json = (JSONObject) res;
                    Iterator<String> it = json.keys();
                    List<String> range = new ArrayList<>();
                    // Collects every top-level key; each key becomes one group.
                    while (it.hasNext()) {// 遍历JSONObject
                        range.add(it.next());
                    }
                    // Sorts the keys by hash code, larger first: if s has hash 9 and t1 has hash
                    // 5, a < b returns -1, so s comes first.
                    Collections.sort(range, new Comparator<String>() {
                        @Override
                        public int compare(String s, String t1) {
                            int a = t1.hashCode();
                            int b = s.hashCode();
                            return a < b ? -1 : (a == b ? 0 : 1);
                        }
                    });
                    for (String s : range) {
                        MyMonthReportAdapter.TreeNode node = new MyMonthReportAdapter.TreeNode();
                        node.parent = s;
                        JSONArray jsonArray = json.getJSONArray(s);
                        List<WorkOrderModel> list = new Gson().fromJson(jsonArray.toString(),
                                new TypeToken<List<WorkOrderModel>>() {
                                }.getType());
                        // The whole array is added as one child entry, so each group holds a
                        // single list of work orders.
                        node.childs.add(list);
                        treeNode.add(node);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                treeViewAdapter.updateTreeNode(treeNode);
                expandableListView.setAdapter(treeViewAdapter);
                // Opens the first group so that its orders show without a tap.
                expandableListView.expandGroup(0);
            }

            @Override
            public void dataFailure(Object res) {
                super.dataFailure(res);
            }
        });
    }

    @Override
    @OnClick({R.id.date, R.id.room})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.date:
                menuSelectPopup.show(view, dateArray, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int index, Object object) {
                        dateStr = object.toString();
                        date.setText(dateStr);
                        // The label keeps showing "全部" while the filter itself is cleared.
                        if ("全部".equals(dateStr)) {
                            dateStr = null;
                        }
                        getData();
                    }
                });
                break;

            case R.id.room:
                menuSelectPopup.show(view, roomTitleArray, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int index, Object object) {
                        String str = object.toString();
                        room.setText(str);
                        if ("全部".equals(str)) {
                            roomId = null;
                        } else {
                            // Subtracts one to skip the leading "全部" entry; for example, index 3
                            // picks roomArray.get(2).
                            roomId = roomArray.get(index - 1).RoomID + "";
                        }
                        getData();
                    }
                });
                break;
        }
    }
}
