/*
 * Shows a room's photos for one chosen day in an expandable list. onInitView sets the label to
 * today, reads the room id from the "room_id_tag" argument and requests that day's photos. Picking
 * a date from time_set changes timeStr and requests again. timeStr is the shared state: a response
 * is used only if its request date still equals timeStr. parseData then rebuilds the adapter's own
 * tree list in place, with one group per key of "pic" and, under it, one child per time key,
 * newest first.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyPhotoAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorPhotoTimerFragment extends MyBaseFragment {
    private static final String TAG = "PhotoTimerFragment";

    @BindView(R.id.time_set)
    TextView timeSet;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    String timeStr;

    MyPhotoAdapter treeViewAdapter;
    List<MyPhotoAdapter.TreeNode> treeNode;
    String roomid;


    @Override
    protected int inFlateView() {
        return R.layout.fragment_monitor_photo_timer;
    }

    @Override
    public void onInitView(View v, Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        timeSet.setText(df.format(c.getTime()));

        // The adapter is created once. treeNode is taken from it, so clearing or filling that list
        // in parseData changes the adapter's data directly.
        treeViewAdapter = new MyPhotoAdapter(activity);//二级列表 适配器

        treeNode = treeViewAdapter.getTreeNode();
        // The caller must supply an arguments bundle holding the room id under "room_id_tag".
        roomid = getArguments().getString("room_id_tag");
        // timeStr uses the compact yyyyMMdd form sent to the server, while the label uses the
        // longer display form.
        timeStr = new SimpleDateFormat("yyyyMMdd").format(c.getTime());
        getData(roomid, timeStr);

    }

    @Override
    @OnClick({R.id.time_set})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.time_set:
                // The picker opens at the current timeStr. The label and timeStr are updated
                // before getData, so the stale check compares later responses against the new
                // date.
                new DatePickerWindow(activity).setTime(timeStr).showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        timeSet.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
                        timeStr = new SimpleDateFormat("yyyyMMdd").format(date);
                        getData(roomid, timeStr);
                    }
                });
                break;
        }
    }

    private void getData(String roomid, final String time) {
        new NetworkUtil(activity).roomGetPic(roomid, "1", time, null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object ob) {
                super.dataSuccess(ob);
                // Example: the user picks day A, then day B, before A's answer arrives. When A's
                // answer comes, time is A and timeStr is B, so it is dropped.
                if (!time.equals(timeStr))
                    return;
                parseData(ob);
            }

            @Override
            public void dataFailure(Object ob) {
                // A failure only reaches the base handler, and the list keeps its previous
                // contents.
                super.dataFailure(ob);
            }
        });
    }

    private void parseData(Object o) {
        // The old groups are cleared first, so each response replaces the list rather than adding
        // to it.
        treeNode.clear();
        List<Date> d = new ArrayList<>();
        if (d.size() > 0)
            d.clear();
        try {
            JSONObject jsonObject = null;

            jsonObject = ((JSONObject) o).getJSONObject("pic");
            //通过jsonObject.keys();方法获取json所有的key
            Iterator iterator = jsonObject.keys();
            Log.e(TAG, o.toString());
            while (iterator.hasNext()) {  //遍历获取json每一个key值，获得相应的value值
                String groupName = (String) iterator.next();
                // d is shared across groups and emptied here, so each group sorts only its own
                // time keys.
                d.clear();
                MyPhotoAdapter.TreeNode treeNode = new MyPhotoAdapter.TreeNode();

                treeNode.parent = groupName;
                Log.e(TAG, "groupName:" + groupName);
                JSONObject temp = jsonObject.getJSONObject(groupName);
                //通过jsonObject.keys();方法获取json所有的key
                Iterator childIt = temp.keys();

                while (childIt.hasNext()) {
                    String childKey = (String) childIt.next();
                    // Child keys must match yyyyMMddHHmm. A key that doesn't parse throws
                    // ParseException, which stops parsing at that point, and groups already added
                    // stay in the list.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
                    d.add(formatter.parse(childKey));
                    int count = d.size();
                    //日期从大到小排序
                    for (int i = count - 1; i > 0; --i) {
                        for (int j = 0; j < i; ++j) {
                            if (((Date) d.get(j + 1)).after((Date) d.get(j))) {
                                Date d1 = (Date) d.get(j);
                                d.set(j, d.get(j + 1));
                                d.set(j + 1, d1);
                            }
                        }
                    }
                }
                for (Date s : d) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
                    // Formatting with the same pattern gives back the key text, which is then used
                    // to look up that time's photo array.
                    String childName = sdf.format(s);
                    Log.e(TAG, "childName:" + childName);
                    JSONArray jsonObject2 = temp.getJSONArray(childName);
                    Gson gson = new Gson();
                    List<PhotoModel> data_annihi = gson.fromJson(jsonObject2.toString(), new TypeToken<List<PhotoModel>>() {
                    }.getType());
                    // childs and childsName grow together, so index i of each refers to the same
                    // time.
                    treeNode.childs.add(data_annihi);
                    treeNode.childsName.add(childName);
                }
                // this.treeNode is the adapter's list, not the local node with the same name.
                this.treeNode.add(treeNode);
            }
            treeViewAdapter.updateTreeNode(this.treeNode);
            expandableListView.setAdapter(treeViewAdapter);
            expandableListView.expandGroup(0, true);
            if (this.treeNode.size() == 0)
                ToastUtil.showToast(activity, "暂无数据");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This runs even when parsing failed, so the cleared or partly filled list is shown.
        if (treeViewAdapter != null)
            treeViewAdapter.notifyDataSetChanged();
    }


}
