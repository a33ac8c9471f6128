/*
 * Shows a room's monthly reports grouped by year in an expandable list, with groups for the
 * current year and the two years before it. The group labels come from the device clock at init.
 * The monthly list is then fetched for the room id. The reports are sorted into the three year
 * buckets and handed to MonthlyListAdapter with the labels only when the reply holds exactly one
 * entry.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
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

public class MonthReportFragment2 extends MyBaseFragment {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    private static final String TAG = "MonthReportFragment2";
    private  String roomId;
    private int tYear,lYear,lsYear;//今年，去年，前年
    private  MonthlyListModel model;
    private List<MonthlyListModel> list;
    private Map<String,List<MonthlyListModel.月报Bean>> dataset=new HashMap<>();
    /**
     * There are three group labels in display order, and they also serve as the keys of dataset,
     * which MonthlyListAdapter receives together with this array.
     */
    private String[] parentList=new String[3];
    public static final String ROOM_ID_TAG = "room_id_tag";
    public static Fragment newInstance(String roomid,boolean showToolbar){
        Bundle bundle=new Bundle();
        bundle.putString(ROOM_ID_TAG,roomid);
        bundle.putBoolean("showToolbar",showToolbar);
        MonthReportFragment2 fragment=new MonthReportFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onInitView(View parent, Bundle savedInstanceState) {
        roomId=getArguments().getString(ROOM_ID_TAG);
        boolean showToolbar=getArguments().getBoolean("showToolbar");
        setCenterViewText("月报列表");
        // If the clock reads year Y, the groups are labelled Y年月报, then (Y-1)年月报, then (Y-2)年月报.
        tYear= Calendar.getInstance().get(Calendar.YEAR);
        lYear =tYear-1;
        lsYear=tYear-2;
        parentList[0]=tYear+"年月报";
        parentList[1]= lYear +"年月报";
        parentList[2]=lsYear+"年月报";
        if(!showToolbar)
        hindToolbar();
        Log.e(TAG, "进来");
        // Without a room id no request is made, and the list is never given an adapter.
        if(roomId!=null)
        {
            new NetworkUtil(activity).infoCentreNewMonthlyList(roomId, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    list=new Gson().fromJson(object.toString(), new TypeToken<List<MonthlyListModel>>() {}.getType());
                    // A reply with zero entries, or with more than one, leaves the expandable list
                    // without an adapter.
                    if(list.size()==1)
                    setData(list.get(0));
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);

                }
            });

        }

    }

    private void setData(MonthlyListModel model) {

        List<MonthlyListModel.月报Bean> list1=model.get月报();
        List<MonthlyListModel.月报Bean> datalist1=new ArrayList<>();
        List<MonthlyListModel.月报Bean> datalist2=new ArrayList<>();
        List<MonthlyListModel.月报Bean> datalist3=new ArrayList<>();
        // Each report goes into the first bucket whose year appears anywhere in its report-time
        // text, checking this year first. Reports that match none of the three years are dropped.
        for(MonthlyListModel.月报Bean bean:list1){
            String time=bean.get月报时间();
            if(time.contains(String.valueOf(tYear)))
                datalist1.add(bean);
            else if(time.contains(String.valueOf(lYear)))
                datalist2.add(bean);
            else if(time.contains(String.valueOf(lsYear)))
                datalist3.add(bean);
        }
        // put replaces any earlier buckets under the same labels, so the map holds at most these
        // three groups.
        dataset.put(parentList[0],datalist1);
        dataset.put(parentList[1],datalist2);
        dataset.put(parentList[2],datalist3);
        MonthlyListAdapter adapter=new MonthlyListAdapter(activity,dataset,parentList);
        expandableListView.setAdapter(adapter);
    }
    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report_list;
    }
}
