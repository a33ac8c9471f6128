/*
 * Shows every photo of a room in an expandable list. Groups are ordered by numeric key, largest
 * first, and each group's time entries are ordered newest first. onInitView creates the adapter,
 * reads the room id from "room_id_tag" and makes a single request with no date. All parsing
 * happens in the success callback, which fills the adapter's own tree list and then attaches the
 * adapter. There is no date selection and no stale-response check.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.PhotoModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyPhotoAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorPhotoWallFragment extends MyBaseFragment {
    private static final String TAG = "PhotoWallFragment";

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    MyPhotoAdapter treeViewAdapter;
    List<MyPhotoAdapter.TreeNode> treeNode;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_monitor_photo_wall;
    }

    @Override
    public void onInitView(View v, @Nullable Bundle savedInstanceState) {
        treeViewAdapter = new MyPhotoAdapter(activity);
        // This is the adapter's own list, so adding nodes to it changes the adapter's data.
        treeNode = treeViewAdapter.getTreeNode();
        // Group keys are collected as integers so they sort by number. Example: "9", "10" and "2"
        // sort as 10, 9, 2, not in string order.
        List<Integer> gName = new ArrayList<>();
        String roomid = getArguments().getString("room_id_tag");
        new NetworkUtil(activity).roomGetPic(roomid, "0", null, null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object ob) {
                super.dataSuccess(ob);


                JSONObject jsonObject = null;
                try {
                    jsonObject = ((JSONObject) ob).getJSONObject("pic");
                    //通过jsonObject.keys();方法获取json所有的key
                    Iterator iterator = jsonObject.keys();
                    while (iterator.hasNext()) {  //遍历获取json每一个key值，获得相应的value值
                        String groupName = (String) iterator.next();
                        // Keys must be integer strings. Integer.valueOf throws
                        // NumberFormatException otherwise, and that exception is not among those
                        // caught below.
                        gName.add(Integer.valueOf(groupName));
                    }

                    Integer[] integers = gName.toArray(new Integer[gName.size()]);
                    Arrays.sort(integers, Collections.reverseOrder());
                    for (Integer i : integers) {
                        MyPhotoAdapter.TreeNode treeNode = new MyPhotoAdapter.TreeNode();

                        // The integer is turned back into text to look up the group. A key written
                        // as "07" would become "7", and getJSONObject would throw JSONException.
                        treeNode.parent = "" + i;
                        JSONObject temp = jsonObject.getJSONObject("" + i);

                        Iterator childIt = temp.keys();
                        // Each group gets a fresh list, so its times never mix with another
                        // group's.
                        List<Date> d = new ArrayList<>();

                        if (d.size() > 0)
                            d.clear();
                        while (childIt.hasNext()) {
                            String childKey = (String) childIt.next();

                            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
                            d.add(formatter.parse(childKey));
                            int count = d.size();

                            // After each add the whole list is bubble-sorted in descending order,
                            // so the newest time comes first.
                            for (int i1 = count - 1; i1 > 0; --i1) {
                                for (int j = 0; j < i1; ++j) {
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
                            String childName = sdf.format(s);
                            // Formatting with the same pattern gives back the key text, which is
                            // used to look up that time's photo array.
                            JSONArray jsonObject2 = temp.getJSONArray(childName);
                            Gson gson = new Gson();
                            List<PhotoModel> data_annihi = gson.fromJson(jsonObject2.toString(), new TypeToken<List<PhotoModel>>() {
                            }.getType());
                            treeNode.childs.add(data_annihi);
                            treeNode.childsName.add(childName);
                        }
                        // The qualified this reaches the field, because the local node has the
                        // same name.
                        MonitorPhotoWallFragment.this.treeNode.add(treeNode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // This runs even after an exception, so groups built before the failure are still
                // shown.
                treeViewAdapter.updateTreeNode(treeNode);
                expandableListView.setAdapter(treeViewAdapter);
                // Opens the first group, which has the largest key.
                expandableListView.expandGroup(0);

            }

            @Override
            public void dataFailure(Object ob) {
                super.dataFailure(ob);
            }
        });

    }

    /**
     * Only delegates, since this fragment binds no clickable views.
     */
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
    }


}
