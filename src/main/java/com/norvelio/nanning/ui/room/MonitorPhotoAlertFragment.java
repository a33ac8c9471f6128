/*
 * Shows alert photos of one room taken between two chosen dates as an expandable list grouped by
 * numeric server keys, largest first, each holding time entries newest first. onInitView sets the
 * range from yesterday to today, builds the adapter and fetches; choosing a date in either picker
 * updates the label and the yyyyMMdd string and fetches again. getData drops replies for a range
 * no longer selected, and parseData rebuilds the treeNode list in place and gives it back to the
 * adapter.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MonitorPhotoAlertFragment extends MyBaseFragment{

    String roomid;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.time_start)
    TextView timeStart;
    @BindView(R.id.time_end)
    TextView timeEnd;
    MyPhotoAdapter treeViewAdapter;
    /**
     * List returned by the adapter's getTreeNode; parseData clears and refills it, then passes it
     * to updateTreeNode.
     */
    List<MyPhotoAdapter.TreeNode> treeNode;
    String timeStartStr;
    String timeEndStr;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_monitor_photo_alert;
    }

    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {

        Calendar calendar = Calendar.getInstance();
        // Lowering DAY_OF_MONTH by one relies on Calendar's lenient default: on day 1 the value 0
        // resolves to the last day of the previous month.
        calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)-1);
        timeStartStr = dateFormat("yyyyMMdd",calendar.getTime());
        timeStart.setText(dateFormat("yyyy年MM月dd日",calendar.getTime()));
        calendar = Calendar.getInstance();
        timeEndStr = dateFormat("yyyyMMdd",calendar.getTime());
        timeEnd.setText(dateFormat("yyyy年MM月dd日",calendar.getTime()));

        treeViewAdapter = new MyPhotoAdapter(activity);
        treeNode = treeViewAdapter.getTreeNode();
        roomid = getArguments().getString(MonitorPhotoActivity.ROOM_ID_TAG);
        getData(roomid,timeStartStr,timeEndStr);

    }

    @OnClick({R.id.time_start, R.id.time_end})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.time_start:
                new DatePickerWindow(activity)
                        .setTime(timeStartStr)
                        .showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        timeStart.setText(dateFormat("yyyy年MM月dd日",date));
                        timeStartStr = dateFormat("yyyyMMdd",date);
                        getData(roomid,timeStartStr,timeEndStr);
                    }
                });
                break;
            case R.id.time_end:
                new DatePickerWindow(activity)
                        .setTime(timeEndStr)
                        .showMenu(view, new DatePickerWindow.OnTimeClickListener() {
                            @Override
                            public void onDateSet(Date date) {
                                timeEnd.setText(dateFormat("yyyy年MM月dd日",date));
                                timeEndStr = dateFormat("yyyyMMdd",date);
                                getData(roomid,timeStartStr,timeEndStr);
                            }
                        });
                break;
        }
    }
    private String dateFormat(String pattern,Date date){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    private void getData(String roomid, final String timeStart, final String timeEnd){
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.roomGetPic(roomid, "2", null,
                timeStart,
                timeEnd,
                new NetworkClient() {

                    @Override
                    public void dataSuccess(Object obj) {
                        super.dataSuccess(obj);
                        // Replies are applied only while both dates they were requested with are
                        // still selected: if the start moves from A to B while A's request is
                        // pending, A's late reply is dropped instead of overwriting B's list.
                        if (!timeStart.equals(timeStartStr) || !timeEnd.equals(timeEndStr))
                            return;
                        parseData(obj);
                    }

                    // A failed reply only reaches the base handler, so the list keeps its previous
                    // contents.
                    @Override
                    public void dataFailure(Object obj) {
                        super.dataFailure(obj);
                    }
        });

    }

    private void parseData(Object obj){
        // The list is emptied before parsing, so a JSON or date error part way leaves it empty or
        // partly filled without a call to updateTreeNode.
        treeNode.clear();
        List<Integer> para = new ArrayList<>();
        //开始解析数据
        JSONObject jsonObject;
        try {
            jsonObject = ((JSONObject)obj).getJSONObject("pic");
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                // Each key of pic must be an integer string; Integer.valueOf throws
                // NumberFormatException otherwise, which neither catch below handles.
                para.add(Integer.valueOf((String)iterator.next()));
            }

            // Keys are sorted as numbers, not strings: 3, 12, 7 become 12, 7, 3, whereas
            // descending string order would give 7, 3, 12.
            Integer[] integers = new Integer[para.size()];
            para.toArray(integers);

            //降序排序
            Arrays.sort(integers,Collections.<Integer>reverseOrder());

            for (Integer key:integers) {
                MyPhotoAdapter.TreeNode parentNote = new MyPhotoAdapter.TreeNode();
                parentNote.parent = "" + key;

                // The key is looked up again in its Integer form, so a key written with leading
                // zeros such as 07 is not found and getJSONObject throws.
                JSONObject jsonObject1 = jsonObject.getJSONObject("" + key);
                Iterator iterator1 = jsonObject1.keys();

                List<Date> parasChileDate = new ArrayList<>();

                if (parasChileDate.size()>0) parasChileDate.clear();
                while (iterator1.hasNext()) {
                    String time = (String) iterator1.next();

                    // Child keys must parse with yyyyMMddHHmm; a ParseException ends parsing of
                    // all remaining groups.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
                    parasChileDate.add(simpleDateFormat.parse(time));
                }
                //排序
                for (int i = parasChileDate.size()-1; i > 0 ; i--) {
                    // Bubble sort, newest first: each pass swaps adjacent times when the later one
                    // sits second; e.g. 09:00, 11:30, 10:15 becomes 11:30, 10:15, 09:00 after the
                    // first pass.
                    for (int j = 0; j < i; j++) {
                        if (parasChileDate.get(j+1).after(parasChileDate.get(j))){
                            Date temp = (parasChileDate.get(j));
                            parasChileDate.set(j,parasChileDate.get(j+1));
                            parasChileDate.set(j+1,temp);
                        }
                    }
                }
                for (Date date:parasChileDate) {
                    // Formatting the parsed Date rebuilds the key, which finds the original entry
                    // only if the key round-trips; text after the first twelve digits, which parse
                    // ignores, would make getJSONArray throw.
                    String s = new SimpleDateFormat("yyyyMMddHHmm").format(date);
                    JSONArray jsonArray = jsonObject1.getJSONArray(s);
                    Gson gson = new Gson();
                    List<PhotoModel> list1 = gson.fromJson(jsonArray.toString(), new TypeToken<List<PhotoModel>>() {}.getType());
                    // childs and childsName are parallel: the same index holds a time's photos and
                    // its yyyyMMddHHmm label.
                    parentNote.childs.add(list1);
                    parentNote.childsName.add(s);
                }
                treeNode.add(parentNote);
            }

            treeViewAdapter.updateTreeNode(treeNode);
            expandableListView.setAdapter(treeViewAdapter);
            // Opens the first group, which after the descending sort holds the largest key.
            expandableListView.expandGroup(0,true);
            if (treeNode.size() == 0){
                ToastUtil.showToast(activity,"暂无数据");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
