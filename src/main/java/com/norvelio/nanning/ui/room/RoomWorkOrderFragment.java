/*
 * Shows a paged list of work orders for one room and sends taps on each row to other screens.
 * onInitView reads the room id and an optional flag from the arguments, wires pull-to-refresh and
 * load-more to getData, and makes the first request. getData asks NetworkUtil for 20 orders at the
 * list view's current page. On success it parses the JSON into ParserMode: the first response
 * creates the adapter, and later ones go to its onDataChange. The adapter fills each row from a
 * WorkOrderModel and stores that model as the tag of every clickable view, so onClick can read it
 * back and build the Intent for the next screen.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

public class RoomWorkOrderFragment extends MyBaseFragment {

    private static final String TAG = "WorkOrderFragment";

    @BindView(R.id.listview)
    MyRefreshListView listView;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;
    /**
     * Holds the list given to the first adapter; later pages are handed to the adapter's
     * onDataChange and never stored in this field.
     */
    List<WorkOrderModel> list;
    String roomId;
    /**
     * Null means the next successful response builds a new adapter and list. onRefresh resets it
     * so the refreshed page replaces the rows instead of going through onDataChange.
     */
    MyWorkOderAdpater myWorkOderAdpater;
    String flag;

    /**
     * Only the room id goes into the arguments, so a fragment made here has no "flag" and keeps
     * its toolbar.
     */
    public static Fragment newInstance(String roomId){
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag", roomId);
        Fragment fragment = new RoomWorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onInitView(View view, Bundle bundle) {
        setCenterViewText("电房工单");
        // getArguments() must not be null here, so the fragment has to come from newInstance or a
        // caller that set arguments.
        roomId = getArguments().getString("room_id_tag");
        flag=getArguments().getString("flag");
        // Only the exact flag "电房动态" hides the toolbar. A missing flag reads as null and leaves
        // the toolbar shown, since equals is called on the literal.
        if ("电房动态".equals(flag)){
            hindToolbar();
        }
        listView.setOnMyListener(new MyRefreshListView.OnMyListener() {
            @Override
            public void onRefresh() {
                myWorkOderAdpater = null;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // hintLayout is registered as the list's empty view, shown in place of the rows when the
        // adapter has none.
        listView.setEmptyView(hintLayout);
        getData();
    }

    /**
     * Each call creates a new NetworkUtil and requests page listView.page with a fixed size of 20.
     * This method never changes the page value; it only reads it from the list view.
     */
    private void getData() {
        NetworkUtil networkUtil = new NetworkUtil(activity);

        // Page and size are sent as strings: page 1 with size 20 is sent as "1" and "20".
        networkUtil.roomGetWorkorder(roomId, listView.page + "", 20 + "", new NetworkClient() {
            @Override
            public void dataSuccess(Object t) {
                super.dataSuccess(t);
                // The list view leaves its refresh or loading state before parsing, so the state
                // is already reset by the time the adapter is touched.
                listView.onSuccess();
                // The response's toString() is parsed as JSON. Only the list field is used, and it
                // stays null when the JSON has no list.
                ParserMode parserMode = new Gson().fromJson(t.toString(), ParserMode.class);
                if (myWorkOderAdpater == null) {
                    list = parserMode.list;
                    myWorkOderAdpater = new MyWorkOderAdpater(list);
                    listView.setAdapter(myWorkOderAdpater);
                } else {
                    myWorkOderAdpater.onDataChange(parserMode.list);
                }
            }

            @Override
            public void dataFailure(Object t) {
                super.dataFailure(t);
                listView.onFail();
            }
        });
    }

    /**
     * Keeps its own reference to the list passed to the constructor and indexes it in getView. One
     * instance of the adapter serves as the click listener for the tagged views of every row.
     */
    class MyWorkOderAdpater extends MyBaseAdapter<WorkOrderModel>
            implements View.OnClickListener {
        List<WorkOrderModel> list;

        public MyWorkOderAdpater(List<WorkOrderModel> data) {
            super(data);
            list = data;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Rows are recycled, so a reused view gets every child looked up and refilled. Each
            // field set below must be set for every row, or a reused row would show the earlier
            // order's value.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_room_work_order, null);
            }
            View detail_layout = view.findViewById(R.id.detail_layout);
            TextView room_title = (TextView) view.findViewById(R.id.room_title);
            TextView order_status_desc = (TextView) view.findViewById(R.id.order_status_desc);
            TextView order_desc = (TextView) view.findViewById(R.id.order_desc);
            TextView order_update_date = (TextView) view.findViewById(R.id.order_update_date);
            TextView order_type = (TextView) view.findViewById(R.id.order_type);
            TextView order_operate = (TextView) view.findViewById(R.id.order_operate);
            TextView order_operate_desc = (TextView) view.findViewById(R.id.order_operate_desc);
            TextView order_status_time = (TextView) view.findViewById(R.id.order_status_time);
            TextView operate_button = (TextView) view.findViewById(R.id.operate_button);
            TextView operate_button_other = (TextView) view.findViewById(R.id.operate_button_other);

            WorkOrderModel model = list.get(i);
            // 工单操作 "0" hides both buttons. Any other value becomes the main button's text and
            // later picks its action in onClick. Only "扫码签到" also shows the second button, which
            // is always labelled "填写报告".
            if ("0".equals(model.工单操作)) {
                operate_button.setVisibility(View.GONE);
                operate_button_other.setVisibility(View.GONE);
            } else {
                operate_button.setVisibility(View.VISIBLE);
                operate_button.setText(model.工单操作);
                operate_button.setTag(model);
                operate_button.setOnClickListener(this);
                if ("扫码签到".equals(model.工单操作)){
                    operate_button_other.setVisibility(View.VISIBLE);
                    operate_button_other.setText("填写报告");
                    operate_button_other.setTag(model);
                    operate_button_other.setOnClickListener(this);
                }else{
                    operate_button_other.setVisibility(View.GONE);
                }
            }
            // The same model is tagged on the row body, the status text and the buttons, and
            // onClick reads it back from whichever view was tapped.
            detail_layout.setTag(model);
            detail_layout.setOnClickListener(this);

            room_title.setText(model.配电房名称);

            order_status_desc.setText(model.状态描述);
            order_status_desc.setTag(model);
            order_status_desc.setOnClickListener(this);
            // Only the exact status text "已完成" is drawn gray; every other status, including null,
            // is drawn red.
            if ("已完成".equals(model.状态描述)) {
                order_status_desc.setTextColor(getResources().getColor(R.color.text_gray));
            } else {
                order_status_desc.setTextColor(getResources().getColor(R.color.color_red));
            }
            // Number and description are joined behind a fixed label: number 105 with description
            // "A" shows "工单编号:105 A".
            order_desc.setText("工单编号:" + model.工单编号 + " " + model.工单描述);
            order_update_date.setText("发生时间:" + model.工单更新时间);
            order_operate.setText(model.title);
            order_operate_desc.setText(model.des);
            order_status_time.setText(model.工单状态时间);
            // 工单类型 values 1, 3 and 2 each set the badge text and background. Any other value sets
            // neither.
            int orderType = model.工单类型;
            if (orderType == 1) {
                order_type.setText("巡维");
                order_type.setBackgroundResource(R.drawable.shape_round_blue);
            } else if (orderType == 3) {
                order_type.setText("申请");
                order_type.setBackgroundResource(R.drawable.shape_round_yellow);
            } else if (orderType == 2) {
                order_type.setText("告警");
                order_type.setBackgroundResource(R.drawable.shape_round_red);
            }

            return view;
        }

        private void setOrderStatus(int status, TextView textView) {
            String statusDesc = "";
            switch (status) {
                case 0:
                    statusDesc = "未指派";
                    break;
                case 1:
                    statusDesc = "已指派";
                    break;
                case 2:
                    statusDesc = "已领取";
                    break;
                case 3:
                    statusDesc = "已到达";
                    break;
                case 4:
                    statusDesc = "已处理";
                    break;
                case 5:
                    statusDesc = "未评价";
                    break;
                case 6:
                    statusDesc = "已评价";
                    break;
            }
            textView.setText(statusDesc);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the view id, so one listener covers all rows and uses the tagged model
            // to tell which order was tapped.
            int id = v.getId();
            switch (id) {
                case R.id.order_status_desc:
                    WorkOrderModel model = (WorkOrderModel) v.getTag();
                    Bundle bundle = new Bundle();
                    // RoomHubActivity is told which fragment to show by its class name under
                    // "fragment_name_tag", along with the room id from the model's RoomID.
                    bundle.putString("room_id_tag", model.RoomID + "");
                    bundle.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.operate_button:
                    //流程操作
                    WorkOrderModel model1 = (WorkOrderModel) v.getTag();
                    // The action is dropped when there is no tag or is_fun is 0, so a visible
                    // button with is_fun 0 does nothing.
                    if (model1 == null) return;
                    if (model1.is_fun == 0) return;
                    String order_status = model1.工单操作;
                    // Only "领取工单", "扫码签到", "填写报告" and "查看报告" start a screen. The other listed
                    // labels, and any unlisted label, fall through with no effect.
                    if ("指派工单".equals(order_status)) {
                        // no action
                    } else if ("进展详情".equals(order_status)) {
                        // no action
                    } else if ("去评价".equals(order_status)) {
                        // no action
                    } else if ("领取工单".equals(order_status)) {
                        //领取工单
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fragment_name_tag", ObtainWorkOrderFragment.class.getName());
                        bundle1.putString("id_tag", model1.工单编号 + "");
                        Intent intent1 = new Intent(activity, RoomHubActivity.class);
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    } else if ("扫码签到".equals(order_status)) {
                        //扫码签到，界面
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fragment_name_tag", CheckinWorkOrderFragment.class.getName());
                        bundle1.putString("id_tag", model1.工单编号 + "");
                        Intent intent1 = new Intent(activity, RoomHubActivity.class);
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    } else if ("填写报告".equals(order_status)) {
                        //填写报告界面
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                        // "type_tag" is set to 2 only for 工单类型 2; for every other type the key is
                        // absent from the bundle.
                        if(2 == model1.工单类型)
                            bundle1.putInt("type_tag", 2);
                        bundle1.putString("id_tag", model1.工单编号 + "");
                        Intent intent1 = new Intent(activity, RoomHubActivity.class);
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    } else if ("查看评价".equals(order_status)) {
                        // no action
                    } else if ("查看报告".equals(order_status)) {
                        //查看报告界面
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("fragment_name_tag", WorkOrderReportDetailFragment.class.getName());
                        // The report detail screen receives the order number under "alarmmsgid",
                        // not under "id_tag" like the other branches.
                        bundle1.putString("alarmmsgid", model1.工单编号 + "");//工单编号
                        Intent intent1 = new Intent(activity, RoomHubActivity.class);
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                    } else if ("确认".equals(order_status)) {
                        // no action
                    }
                    break;
                case R.id.operate_button_other:
                    //流程操作
                    WorkOrderModel model2 = (WorkOrderModel) v.getTag();
                    if (model2 == null) return;
                    if (model2.is_fun == 0) return;
                    Bundle temp = new Bundle();
                    temp.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                    if(2 == model2.工单类型)
                        temp.putInt("type_tag", 2);
                    temp.putString("id_tag", model2.工单编号 + "");
                    Intent intent2 = new Intent(activity, RoomHubActivity.class);
                    intent2.putExtras(temp);
                    startActivity(intent2);
                    break;
                case R.id.detail_layout:
                    // Tapping the row body opens WorkorderReportDetailActivity with the order
                    // number and has no is_fun check.
                    WorkOrderModel model3 = (WorkOrderModel) v.getTag();
                    Intent intent3 = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent3.putExtra("orderid",model3.工单编号 + "");
                    startActivity(intent3);
                    break;

            }
        }
    }

    /**
     * Gson target for the work-order response; this fragment reads only list from it.
     */
    private class ParserMode extends BaseModel{
        List<WorkOrderModel> list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_room_work_order;
    }
}
