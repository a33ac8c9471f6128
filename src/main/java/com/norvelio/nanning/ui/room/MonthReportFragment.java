/*
 * Lists a room's monthly reports and opens one when it is tapped. The room id from the arguments
 * goes with a list request. The JSON reply is parsed into WorkOrderModel items, and an adapter
 * shows each item's title. A tap takes the clicked item's report number and starts RoomHubActivity
 * with two extras: the report id under MonthReportDtRevisionFragment.REPORT_ID_TAG, and that
 * fragment's class name under "fragment_name_tag".
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

public class MonthReportFragment extends MyBaseFragment {

    @BindView(R.id.expandableListView)
    ListView listView;
    private String roomid;
    public static final String ROOM_ID_TAG = "room_id_tag";
    List<WorkOrderModel> list;
    MyMonthAdapter monthAdapter;
    public static Fragment newInstance(String roomid){
        Bundle bundle=new Bundle();
        bundle.putString(ROOM_ID_TAG,roomid);
        MonthReportFragment fragment=new MonthReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onInitView(View parent, Bundle savedInstanceState) {
        setCenterViewText("用电服务报告");
        roomid=getArguments().getString(ROOM_ID_TAG);
        // The toolbar is hidden only when the "flag" argument equals 电房报告. Calling equals on the
        // literal means a missing flag simply leaves the toolbar shown.
        if("电房报告".equals(getArguments().getString("flag")))
            hindToolbar();
        // The listener is attached before any data arrives, but taps can only happen once the
        // success callback has set an adapter.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // String concatenation turns the report number field into text whatever its type.
                // The detail fragment then receives it as a string.
                String reportid=""+((WorkOrderModel)adapterView.getItemAtPosition(i)).月报编号;
                Bundle bundle=new Bundle();
                bundle.putString(MonthReportDtRevisionFragment.REPORT_ID_TAG,reportid);
                bundle.putString("fragment_name_tag", MonthReportDtRevisionFragment.class.getName());
                Intent intent=new Intent(getActivity(),RoomHubActivity.class);
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        new NetworkUtil(activity).roomGetMonthReportList(roomid, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // An anonymous TypeToken subclass gives Gson the full List<WorkOrderModel> type,
                // which a plain class literal cannot express.
                list = new Gson().fromJson(object.toString(), new TypeToken<List<WorkOrderModel>>() {
                }.getType());
                monthAdapter=new MyMonthAdapter(list);
                listView.setAdapter(monthAdapter);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);

            }
        });
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_month_report;
    }

    private class MyMonthAdapter extends MyBaseAdapter<WorkOrderModel>{

        public MyMonthAdapter(List<WorkOrderModel> list) {
            super(list);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row view is reused, and a new item_month_report row is inflated only when
            // none is offered.
            if(view==null)
                view=View.inflate(activity,R.layout.item_month_report,null);
            final WorkOrderModel model=list.get(i);
            TextView title=(TextView) view.findViewById(R.id.title);
            title.setText(model.title);
            return view;
        }
    }
}
