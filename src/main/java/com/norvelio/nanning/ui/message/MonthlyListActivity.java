/*
 * Shows a power room's monthly reports in three expandable groups: this year, last year and the
 * year before. The report model comes either as a serialized "model" extra or, when a roomId extra
 * is present, from a network request. Both paths end in setData, which fills dataset and attaches
 * a MonthlyListAdapter.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthlyListModel;
import com.norvelio.nanning.util.MonthlyListAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月报列表
 */
public class MonthlyListActivity extends MyBaseActivity {

    private static final String TAG = "MonthlyListActivity";

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    private List<MonthlyListModel> list;//二级视图点击配电房
    private MonthlyListModel model;//一级视图查询配电房

    private Map<String, List<MonthlyListModel.月报Bean>> dataset = new HashMap<>();
    private String[] parentList = new String[3];
    private int tYear; //今年
    private int lYear; //去年
    private int lsYear; //前年
    private String roomId;//配电房id


    @Override
    protected int inFlateView() {
        return R.layout.activity_monthly_list;
    }

    @Override
    protected void onInitView() {
        setCenterViewText("月报列表");
        // Years come from the device calendar. If the current year is Y, the group labels are
        // Y年月报, (Y-1)年月报 and (Y-2)年月报, and these same strings serve as the keys of dataset.
        tYear = Calendar.getInstance().get(Calendar.YEAR);
        lYear = tYear - 1;
        lsYear = tYear - 2;
        parentList[0] = tYear + "年月报";
        parentList[1] = lYear + "年月报";
        parentList[2] = lsYear + "年月报";

        roomId = getIntent().getStringExtra("roomId");
        if (roomId != null) {
            new NetworkUtil(activity).infoCentreNewMonthlyList(roomId, new NetworkClient() {
                @Override
                public void dataSuccess(Object paramObj) {
                    super.dataSuccess(paramObj);
                    list = new Gson().fromJson(paramObj.toString(), new TypeToken<List<MonthlyListModel>>() {
                    }.getType());
                    // Only a response with exactly one entry is shown; zero or several entries
                    // leave the list without an adapter.
                    if (list.size() == 1) {
                        setData(list.get(0));
                    }
                }

                @Override
                public void dataFailure(Object paramObj) {
                    super.dataFailure(paramObj);
                }
            });
        }
        // The "model" extra is read whether or not roomId was given; when it is present, the list
        // is filled at once without waiting for a request.
        model = (MonthlyListModel) getIntent().getExtras().getSerializable("model");
        if (model != null) {
            setData(model);
        }
    }

    private void setData(MonthlyListModel model) {
        List<MonthlyListModel.月报Bean> bean = model.get月报();
        List<MonthlyListModel.月报Bean> tList = new ArrayList<>(); //当年
        List<MonthlyListModel.月报Bean> lList = new ArrayList<>(); //去年
        List<MonthlyListModel.月报Bean> lsList = new ArrayList<>(); //前年
        // Each report goes to the first group whose year string appears in its time text, checked
        // newest first; a time that matches none of the three years is dropped. For example, if
        // the current year is Y, a time containing Y-1 but not Y lands in lList.
        for (MonthlyListModel.月报Bean monthly : bean) {
            String time = monthly.get月报时间();
            if (time.contains(String.valueOf(tYear))) {
                tList.add(monthly);
            } else if (time.contains(String.valueOf(lYear))) {
                lList.add(monthly);
            } else if (time.contains(String.valueOf(lsYear))) {
                lsList.add(monthly);
            }
        }
        //添加到集合里
        dataset.put(parentList[0], tList); //当年
        dataset.put(parentList[1], lList); //去年
        dataset.put(parentList[2], lsList); //前年

        // A new adapter replaces any earlier one, so the latest setData call wins; put overwrites
        // the same three label keys each time.
        MonthlyListAdapter adapter = new MonthlyListAdapter(this, dataset, parentList);
        expandableListView.setAdapter(adapter);
    }
}
