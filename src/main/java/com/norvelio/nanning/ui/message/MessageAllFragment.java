/*
 * Shows all work-order messages in a pull-to-refresh, load-more list that mixes two row layouts:
 * ordinary work orders and monthly reports. onInitView registers the refresh listener and starts
 * the first request. Each request posts listView.page, parses the JSON reply through the Parser
 * class and either builds a new adapter or appends to the existing one. Refresh clears adapter and
 * list first, so the next reply starts a fresh adapter. A tap on a row opens the detail screen for
 * that item's id.
 */
package com.norvelio.nanning.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

public class MessageAllFragment extends MyBaseFragment {
    @BindView(R.id.listview)
    MyRefreshListView listView;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_message_all;
    }
    /**
     * Null until the first successful reply, and set back to null on refresh; only the first
     * page's list object is kept here.
     */
    List<WorkOrderModel> list;
    MyAdapter adapter;
    /**
     * Both callbacks share getData; whether a reply replaces or appends depends only on whether
     * adapter is null at the time the reply arrives.
     */
    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {
            // Dropping the adapter makes the next dataSuccess take the "new adapter" branch, so
            // old rows are replaced rather than extended.
            adapter = null;
            list = null;
            getData();
        }

        @Override
        public void onLoadMore() {
            getData();
        }
    };
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        listView.setOnMyListener(onMyListener);
        // First load when the view is created; the page number sent is whatever listView.page
        // holds at that moment.
        getData();
    }
    /**
     * Gson target for a reply: the JSON field "list" fills the items, and any other fields map
     * onto BaseModel's fields.
     */
    private class Parser extends BaseModel {
        List<WorkOrderModel> list;
    }
    private void getData() {
        NetworkUtil util = new NetworkUtil(activity);
        // The page number is sent as a string, built by concatenating listView.page with "".
        util.infoCentreGetWorkOrder_all(listView.page + "", new NetworkClient() {
            @Override
            public void dataSuccess(Object obj) {
                super.dataSuccess(obj);
                // The list view's loading state is ended before parsing, so this happens even if
                // the body turns out to hold no items.
                listView.onSuccess();
                Gson gson = new Gson();
                Parser parser = gson.fromJson(obj.toString(), Parser.class);
                // Example: on the first reply adapter is null, so parser.list becomes the
                // adapter's list; on a load-more reply the new items go to onDataChange instead.
                if(null == adapter) {
                    list = parser.list;
                    adapter = new MyAdapter(list);
                    listView.setAdapter(adapter);
                }else {
                    adapter.onDataChange(parser.list);
                }
            }

            @Override
            public void dataFailure(Object err) {
                super.dataFailure(err);
                listView.onFail();
            }
        });
    }

    /**
     * List adapter with two row types; it keeps its own reference to the item list so that it can
     * pick a type and bind each row by position.
     */
    private class MyAdapter extends MyBaseAdapter implements View.OnClickListener {

        private static final int TYPE_WORK = 0;
        private static final int TYPE_MONTH = 1;
        private static final int TYPE_COUNT = 2;
        private List<WorkOrderModel> list;
        public MyAdapter(List<WorkOrderModel> list) {
            super(list);
            this.list = list;
        }

        @Override
        public int getItemViewType(int position) {
            WorkOrderModel model = list.get(position);
            // Only a value of exactly 1 marks a monthly report; any other value is shown as a
            // work-order row.
            if(model.是否月报 == 1) {
                return TYPE_MONTH;
            }else {
                return TYPE_WORK;
            }
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            // A view is inflated only when none is recycled; a recycled convertView already has
            // the layout for this type because of the type count above.
            if(null == convertView){
                if(type == TYPE_WORK)
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_room_work_order,null);
                else if(type == TYPE_MONTH)
                    convertView = LayoutInflater.from(activity).inflate(R.layout.item_message_month_report,null);
            }
            WorkOrderModel model = list.get(position);

            switch (type) {
                case TYPE_WORK:
                    View detailLayout = convertView.findViewById(R.id.detail_layout);
                    TextView room_title = (TextView) convertView.findViewById(R.id.room_title);
                    TextView order_status = (TextView) convertView.findViewById(R.id.order_status);
                    TextView order_desc = (TextView) convertView.findViewById(R.id.order_desc);
                    TextView order_update_date = (TextView) convertView.findViewById(R.id.order_update_date);
                    TextView order_type = (TextView)convertView.findViewById(R.id.order_type);
                    TextView order_status2 = (TextView)convertView.findViewById(R.id.order_status);
                    TextView order_type_desc = (TextView)convertView.findViewById(R.id.order_type_desc);
                    TextView order_status_time = (TextView)convertView.findViewById(R.id.order_status_time);
                    // The item is stored on the clickable area so that onClick can recover it
                    // without a position lookup.
                    detailLayout.setTag(model);
                    detailLayout.setOnClickListener(this);
                    room_title.setText(model.配电房名称);
                    order_desc.setText(model.工单描述);
                    order_update_date.setText(model.工单更新时间);
                    order_status2.setText(model.title);
                    order_type_desc.setText(model.工单状态描述);
                    order_status_time.setText(model.工单更新时间);
                    String ret = "";
                    // Maps status codes 0–6 to their labels; for example, a status of 4 gives
                    // "已处理". Any other code leaves ret empty, so the status view shows an empty
                    // string.
                    switch (model.工单状态) {
                        case 0:
                            ret = "未指派";
                            break;
                        case 1:
                            ret = "已指派";
                            break;
                        case 2:
                            ret = "已领取";
                            break;
                        case 3:
                            ret = "已到达";
                            break;
                        case 4:
                            ret = "已处理";
                            break;
                        case 5:
                            ret = "未评价";
                            break;
                        case 6:
                            ret = "已评价";
                            break;

                    }
                    order_status.setText(ret);
                    // Types 0–3 each set a label and a background colour; types 1 and 2 share the
                    // blue shape. Any other value leaves the label as it was.
                    if(model.工单类型 == 0) {
                        order_type.setText("提醒");
                        order_type.setBackgroundResource(R.drawable.shape_round_yellow);
                    }else if(model.工单类型 == 1){
                        order_type.setText("巡维");
                        order_type.setBackgroundResource(R.drawable.shape_round_blue);
                    }else if(model.工单类型 == 2){
                        order_type.setText("申请");
                        order_type.setBackgroundResource(R.drawable.shape_round_blue);
                    }else if(model.工单类型 == 3){
                        order_type.setText("告警");
                        order_type.setBackgroundResource(R.drawable.shape_round_red);
                    }
                    break;
                case TYPE_MONTH:
                    TextView date = (TextView)convertView.findViewById(R.id.date);
                    TextView title = (TextView)convertView.findViewById(R.id.title);
                    View detail_layout = convertView.findViewById(R.id.detail_layout);
                    detail_layout.setTag(model);
                    detail_layout.setOnClickListener(this);
                    date.setText(model.工单更新时间);
                    title.setText(model.工单描述);
                    break;
            }

            return convertView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.detail_layout:
                    WorkOrderModel model = (WorkOrderModel)v.getTag();
                    Intent i = new Intent(activity, WorkorderReportDetailActivity.class);
                    i.putExtra("orderid", model.工单编号+"");
                    startActivity(i);
                    break;
            }
        }
    }
}
