/*
 * Presents a work list filtered by month, type and status, each chosen from a popup menu anchored
 * on its header view. onInitView creates the shared popup, attaches the list listener and requests
 * the month list. The response fills dateArray, which the time header's menu displays. Each pick
 * updates the header text and stores the choice in timeStr, typeStr or statusStr, with "全部" kept
 * as null.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class UndoneWorkFragment extends MyBaseFragment {

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.listView)
    MyRefreshListView listView;
    /**
     * Starts empty, so the time menu offers nothing until the month request succeeds; after that
     * it holds "全部" followed by the returned months.
     */
    private List<String> dateArray = new ArrayList<>();
    private String[] typeArray = {"全部", "提醒", "告警", "申请"};
    private String[] statusArray = {"全部", "未指派", "已指派", "已领取", "已到达", "已处理"};
    private String timeStr, statusStr, typeStr;
    /**
     * A single popup serves all three headers; each show call supplies its own items and listener.
     */
    MenuSelectPopup menuSelectPopup;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        menuSelectPopup = new MenuSelectPopup(activity);
        listView.setOnMyListener(onMyListener);
        getDataDate();
    }

    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }
    };

    private void getDataDate() {
        // The request is made with argument 1 and answered through a callback; only dataSuccess is
        // overridden here, so any other outcome leaves dateArray as it was.
        new NetworkUtil(activity).infoCentreGetMonthList(1, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                JSONArray jsonArray = (JSONArray) data;
                // Clearing first stops a repeated response from stacking months behind a second
                // "全部".
                dateArray.clear();
                dateArray.add("全部");
                // Expects data to be a JSON array of strings, which Gson turns into a List<String>
                // via the TypeToken.
                List<String> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                }.getType());
                dateArray.addAll(list);

            }
        });
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_undone_work;
    }

    /**
     * Reached through the debounced listeners that the view binder installs; the clicked id
     * decides which item list the popup shows and which filter field it updates.
     */
    @Override
    @OnClick({R.id.time, R.id.type, R.id.status})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.time:
                menuSelectPopup.show(v, dateArray, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        // The header shows the label as picked, but "全部" is then stored as null;
                        // for example, choosing "全部" leaves time showing "全部" while timeStr
                        // becomes null.
                        timeStr = data.toString();
                        time.setText(timeStr);
                        if (timeStr.equals("全部")) {
                            timeStr = null;
                        }
                    }
                });
                break;
            case R.id.type:
                menuSelectPopup.show(v, Arrays.asList(typeArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        typeStr = data.toString();
                        type.setText(typeStr);
                        if (typeStr.equals("全部")) {
                            typeStr = null;
                        }
                    }
                });
                break;
            case R.id.status:
                menuSelectPopup.show(v, Arrays.asList(statusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object data) {
                        statusStr = data.toString();
                        status.setText(statusStr);
                        if (statusStr.equals("全部")) {
                            statusStr = null;
                        }
                    }
                });
                break;
        }

    }
}
