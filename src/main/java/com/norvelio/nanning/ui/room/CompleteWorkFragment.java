/*
 * Shows a list screen with three drop-down filters: time, type and status. On view setup it
 * registers the list's refresh callbacks and requests a month list from the server, which becomes
 * the choices for the time filter with 全部 first. Tapping a filter opens the shared MenuSelectPopup
 * with that filter's choices. The chosen entry is shown on the label and kept as a string, with 全部
 * stored as null. The layout comes from inFlateView and the views are bound through the annotated
 * fields.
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

public class CompleteWorkFragment extends MyBaseFragment {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.listView)
    MyRefreshListView listView;
    /**
     * Created in onInitView and reused by every filter tap.
     */
    MenuSelectPopup menuSelectPopup;
    /**
     * Time filter choices; this list is empty until the month request succeeds, so tapping time
     * before then passes an empty list to the popup.
     */
    private List<String> dateArray = new ArrayList<>();
    /**
     * Selected filter values; null means nothing chosen yet or 全部 chosen.
     */
    private String timeStr;
    /**
     * Fixed choices; index 0 is 全部, which onSelect turns into a null filter.
     */
    private String[] typeArray = new String[]{"全部", "提醒", "告警", "申请"};
    private String[] statusArray = new String[]{"全部", "未指派", "已指派", "已领取", "已到达", "已处理"};
    private String typeStr;
    private String statusStr;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        menuSelectPopup = new MenuSelectPopup(activity);
        listView.setOnMyListener(onMyListener);
        getDataDate();
    }

    private void getDataDate() {
        new NetworkUtil(activity).infoCentreGetMonthList(1, new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                // The success result is cast to JSONArray, so any other result type would throw
                // ClassCastException here.
                JSONArray data = (JSONArray) result;
                // Clearing first keeps a repeated response from duplicating entries; 全部 is added
                // back at the front each time.
                dateArray.clear();
                dateArray.add("全部");
                // Gson reads the array text as a List<String>, and those entries follow 全部 in the
                // order the server sent them.
                List<String> list = new Gson().fromJson(data.toString(), new TypeToken<List<String>>() {
                }.getType());
                dateArray.addAll(list);
            }
        });
    }

    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {

        }
    };

    @Override
    @OnClick({R.id.time, R.id.type, R.id.status})
    protected void onClickView(View view) {
        // The base handler runs first; the switch then acts only on the three filter ids.
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.time:
                menuSelectPopup.show(view, dateArray, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object item) {
                        // The label shows the chosen text, including 全部, before the stored value
                        // is reset to null.
                        timeStr = item.toString();
                        time.setText(timeStr);
                        if (timeStr.equals("全部")) {
                            timeStr = null;
                        }
                    }
                });
                break;
            case R.id.type:
                menuSelectPopup.show(view, Arrays.asList(typeArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object item) {
                        // Same pattern as the time filter: the label keeps 全部 while typeStr
                        // becomes null.
                        typeStr = item.toString();
                        type.setText(typeStr);
                        if (typeStr.equals("全部")) {
                            typeStr = null;
                        }
                    }
                });
                break;
            case R.id.status:
                menuSelectPopup.show(view, Arrays.asList(statusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object item) {
                        // Same pattern again: the label keeps 全部 while statusStr becomes null.
                        statusStr = item.toString();
                        status.setText(statusStr);
                        if (statusStr.equals("全部")) {
                            statusStr = null;
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_complete_work;
    }
}
