/*
 * Shows the power rooms for the selected city, or for the default city when none is selected,
 * grouped by area and neighbourhood and filtered by area and status. Setup wires pull-to-refresh
 * and row clicks, loads the area names into the shared areaList for the area popup, and then
 * fetches the room tree. Each fetch sends the current area and status fields, where null means no
 * filter. The nested response is flattened into header rows and room rows behind a new adapter.
 * Tapping a room row opens RoomHubActivity, and an OK result for request 1536 resets both filters
 * and reloads.
 */
package com.norvelio.nanning.ui.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.AreaModel;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.util.ActivityUtil;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 房间列表
 */
public class RoomListFragment extends MyBaseFragment {

    private static final String TAG = "RoomListFragment";

    //view
    @BindView(R.id.refresh_layout)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.textview_area)
    TextView textview_area;
    @BindView(R.id.textview_status)
    TextView textview_status;
    /**
     * Created in onInitView and reused for both the area popup and the status popup.
     */
    private MenuSelectPopup menuSelectPopup;
    /**
     * The area name sent as the filter, or null for all areas.
     */
    private String area;
    /**
     * The status code sent as the filter, one of "0" to "3", or null for all statuses.
     */
    private String status;
    /**
     * Static, so the list is shared across fragment instances; getDataArea refills it and the area
     * popup reads it.
     */
    public static List<String> areaList = new ArrayList();


    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        myRefreshLayout.setViewGroup(listView);
        myRefreshLayout.setOnListener(new MyRefreshLayout.OnListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the current filters and no dialog, since the
                // refresh indicator already shows progress.
                getData(false);
            }
        });
        menuSelectPopup = new MenuSelectPopup(activity);
        getDataArea();
        //item单击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoomModel model = (RoomModel) parent.getItemAtPosition(position);
                // Area and neighbourhood header rows ignore clicks; only room rows navigate.
                if (model.itemType == RoomListAdapter.TYPE_ROOM) {
                    //进入配电房
                    Bundle bundle = new Bundle();
                    bundle.putString("room_id_tag", "" + model.RoomID);
                    bundle.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                    ActivityUtil.newInstance(activity, bundle, RoomHubActivity.class);
                }
            }
        });
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On this request code with an OK result, both filters and their labels go back to "全部"
        // before the areas and rooms are fetched again.
        if (requestCode == 1536 && Activity.RESULT_OK == resultCode) {//重置筛选状态并刷新
            area = null;
            status = null;
            textview_area.setText("全部");
            textview_status.setText("全部");
            getDataArea();
            getData(true);
        }
    }

    /**
     * 获取区域
     */
    private void getDataArea() {
        // The user's selected city takes priority over the application's default city.
        String cityType = JXTApplication.selectedCity != null ? JXTApplication.selectedCity : JXTApplication.city;
        String getType = "3";
        // The same endpoint that getData uses, but with type "3", and the response is read as an
        // area array instead of a room tree.
        new NetworkUtil(activity).setNeedDialog(false).roomRoomGetArea(getType, cityType, null, null, null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Clearing first keeps repeated loads from adding duplicate entries, and the
                // leading "全部" gives the popup a no-filter choice at position 0.
                areaList.clear();
                areaList.add("全部");
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("area");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        String area = jsonObject.getString("区");
                        areaList.add(area);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.textview_area, R.id.textview_status})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.textview_area:
                menuSelectPopup.show(v, areaList, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        // The label shows the chosen text, including "全部", while the filter itself
                        // becomes null for "全部".
                        area = data.toString();
                        textview_area.setText(area);
                        if ("全部".equals(area))
                            area = null;
                        LogUtil.logI("area select=>" + area);
                        getData(true);
                    }
                });
                break;
            case R.id.textview_status:
                // The two arrays are parallel by position: picking "存在告警" at position 3 sends
                // status "2", and position 0 sends null, meaning no status filter.
                final String[] statusArray = {"全部", "运行正常", "存在提醒", "存在告警", "存在申请"};
                final String[] statusCodeArray = {null, "0", "1", "2", "3"};
                menuSelectPopup.show(v, Arrays.asList(statusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        textview_status.setText(statusArray[position]);
                        status = statusCodeArray[position];
                        LogUtil.logI("status select=>" + status);
                        getData(true);
                    }
                });
                break;
        }
    }

    /**
     * Fetches the room tree using the current area and status filters; the dialog is shown only
     * when the caller asks for it.
     */
    private void getData(boolean needDialog) {
        String cityType = JXTApplication.selectedCity != null ? JXTApplication.selectedCity : JXTApplication.city;
        String getType = "2";
        new NetworkUtil(activity).setNeedDialog(needDialog).roomRoomGetArea(getType, cityType, area, null, status, null, new NetworkClient() {

            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The refresh indicator is hidden on both success and failure so it never stays
                // spinning.
                myRefreshLayout.hideRefreshing();
                List<RoomModel> list = parserData(data);
                // A new adapter replaces the old one on each load, so rows from the previous
                // filter are discarded.
                RoomListAdapter adapter = new RoomListAdapter(list);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                myRefreshLayout.hideRefreshing();
            }
        });
    }

    /**
     * Flattens the response into display order. For example, {"A":{"N1":[r1,r2]}} becomes [area A,
     * neighbourhood N1, room r1, room r2]. The order follows the key iteration of each JSONObject.
     */
    private List<RoomModel> parserData(Object data) {
        List<RoomModel> list = new ArrayList();
        try {
            // Expects the response as an already parsed JSONObject; on any exception, the rows
            // added before the failure are still returned.
            JSONObject js = (JSONObject) data;
            Iterator<String> aKeys = js.keys();
            while (aKeys.hasNext()) {
                String key = aKeys.next();
                LogUtil.logI(key);
                //区域
                RoomModel model = new RoomModel();
                model.itemType = RoomListAdapter.TYPE_AREA;
                model.itemName = key;
                list.add(model);
                JSONObject c = (JSONObject) js.get(key);
                Iterator<String> cKeys = c.keys();
                while (cKeys.hasNext()) {
                    String cKey = cKeys.next();
                    //小区
                    model = new RoomModel();
                    model.itemType = RoomListAdapter.TYPE_NEIGHBOURHOOD;
                    model.itemName = cKey;
                    list.add(model);
                    JSONArray array = (JSONArray) c.get(cKey);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // Gson fills the room fields from the JSON object, and itemType is then
                        // set to TYPE_ROOM so the row is drawn and clicked as a room.
                        model = new Gson().fromJson(jsonObject.toString(), RoomModel.class);
                        //配电房
                        model.itemType = RoomListAdapter.TYPE_ROOM;
                        list.add(model);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Shows the three row kinds from one flat list, choosing each row's layout from the itemType
     * of its model.
     */
    private class RoomListAdapter extends MyBaseAdapter {

        public static final int TYPE_AREA = 0;
        public static final int TYPE_NEIGHBOURHOOD = 1;
        public static final int TYPE_ROOM = 2;

        public static final int TYPE_COUNT = 3;

        private List<RoomModel> list;

        public RoomListAdapter(List<RoomModel> list) {
            super(list);
            this.list = list;
        }


        @Override
        public int getItemViewType(int position) {
            // itemType doubles as the view type, so each value must be 0, 1 or 2, below
            // TYPE_COUNT.
            return list.get(position).itemType;
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            ViewHolder viewHolder = null;
            // A recycled convertView always matches this row's type, because the ListView recycles
            // views per view type; only new views need inflating.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                switch (type) {
                    case TYPE_AREA:
                        convertView = LayoutInflater.from(activity).inflate(R.layout.room_listview_item_area, null);
                        break;
                    case TYPE_NEIGHBOURHOOD:
                        convertView = LayoutInflater.from(activity).inflate(R.layout.room_listview_item_neighbourhood, null);
                        break;
                    case TYPE_ROOM:
                        convertView = LayoutInflater.from(activity).inflate(R.layout.room_listview_item_room, null);
                        break;
                }
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            RoomModel model = list.get(position);
            // The text views are looked up again on every bind and then filled from the model.
            switch (type) {
                case TYPE_AREA:
                    viewHolder.areaTitle = (TextView) convertView.findViewById(R.id.area_title);
                    viewHolder.areaTitle.setText(model.itemName);
                    break;
                case TYPE_NEIGHBOURHOOD:
                    viewHolder.neighbourhoodTitle = (TextView) convertView.findViewById(R.id.neighbourhood_title);
                    viewHolder.neighbourhoodTitle.setText(model.itemName);
                    break;
                case TYPE_ROOM:
                    viewHolder.roomName = (TextView) convertView.findViewById(R.id.room_title);
                    viewHolder.status = (TextView) convertView.findViewById(R.id.room_status);
                    // A room row shows the room-name field that Gson filled from the room JSON.
                    viewHolder.roomName.setText(model.配电房名称);
                    break;
            }
            return convertView;
        }

        class ViewHolder {
            public TextView areaTitle;
            public TextView neighbourhoodTitle;
            public TextView roomName;
            public TextView status;
        }
    }

    private class ParserArea extends BaseModel {
        List<AreaModel> areaModelList;
    }
}
