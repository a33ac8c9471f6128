/*
 * Shows one room's work order report as an expandable list, filtered by a radio group. onInitView
 * reads the room id from the arguments, hooks the radio group, and loads once with the default
 * filter. Each filter change loads again. Each load builds a new adapter and sends the room id and
 * filter code to the server. The JSON reply maps group keys to arrays; each array becomes one tree
 * node. The nodes are ordered, handed to the adapter, and the first group is expanded.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyWorkOrderReportAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkOrderReportFragment extends MyBaseFragment {

    @BindView(R.id.group)
    RadioGroup radioGroup;

    @BindView(R.id.expandableListView)
    ExpandableListView listView;

    /**
     * Filter codes sent as the type argument of roomGetOrderReport; ALL is the starting value.
     */
    private static final String ALL = "0";
    private static final String NORMAL = "1";
    private static final String ALERT  = "2";
    private static final String APPLY  = "3";

    String type = ALL;
    private String roomid;

    /**
     * Both fields are replaced on every getData call; treeNode is the adapter's own list that the
     * reply fills.
     */
    List<MyWorkOrderReportAdapter.TreeNode> treeNode;
    MyWorkOrderReportAdapter treeViewAdapter;

    public static final String ROOM_ID_TAG = "room_id_tag";

    public WorkOrderReportFragment() {
    }

    public static Fragment newInstance(String id) {
        WorkOrderReportFragment fragment = new WorkOrderReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ROOM_ID_TAG,id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        roomid = getArguments().getString(ROOM_ID_TAG);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside these four cases leaves type unchanged, but the data is still
                // fetched again below.
                switch (checkedId){
                    case R.id.all:
                        type = ALL;
                        break;
                    case R.id.normal:
                        type = NORMAL;
                        break;
                    case R.id.alert:
                        type = ALERT;
                        break;
                    case R.id.apply:
                        type = APPLY;
                        break;
                }
                getData();
            }
        });
        getData();

    }

    private void getData(){
        treeViewAdapter = new MyWorkOrderReportAdapter(activity);
        treeNode = treeViewAdapter.getTreeNode();
        // Keeps the adapter that belongs to this request. If the filter changes before the reply
        // arrives, treeViewAdapter has already been replaced, so an older reply is dropped at the
        // check below instead of overwriting newer data.
        final MyWorkOrderReportAdapter requestAdapter = treeViewAdapter;
        new NetworkUtil(activity).roomGetOrderReport(roomid, type, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                if (requestAdapter != treeViewAdapter) {
                    return;
                }
                try {
                    // The reply must be a JSONObject; any other type throws here, outside the
                    // JSONException catch.
                    JSONObject json = (JSONObject) data;
                    Iterator<String> iterator = json.keys();
                    List<String> KeyList = new ArrayList<>();
                    while (iterator.hasNext()){
                        KeyList.add(iterator.next());
                    }
                    // Keys are ordered by String.hashCode with explicit comparisons, so no
                    // subtraction can overflow. Example: "a" has hash 97 and "b" has hash 98, so
                    // "a" sorts first. Equal hashes keep their order because Collections.sort is
                    // stable.
                    Collections.sort(KeyList, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            int h1 = o1.hashCode();
                            int h2 = o2.hashCode();
                            return h1 < h2 ? -1 : (h1 == h2 ? 0 : 1);
                        }
                    });
                    for (String key : KeyList) {
                        MyWorkOrderReportAdapter.TreeNode node = new MyWorkOrderReportAdapter.TreeNode();
                        node.parent = key;
                        JSONArray arr = json.getJSONArray(key);
                        // The whole array becomes a single entry in node.childs, one list per
                        // group, not one entry per work order.
                        List<WorkOrderModel> list =  new Gson().fromJson(arr.toString(),new TypeToken<List<WorkOrderModel>>(){}.getType());
                        if(list != null){
                            LogUtil.logI("list size => "+list.size());
                        }
                        node.childs.add(list);
                        treeNode.add(node);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reversing flips the ascending hash order, so the "b" group from the example
                // above comes before "a".
                Collections.reverse(treeNode);
                treeViewAdapter.updateTreeNode(treeNode);
                listView.setAdapter(treeViewAdapter);
                // Only the first group starts expanded.
                listView.expandGroup(0);
            }
        });
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_report;
    }

}
