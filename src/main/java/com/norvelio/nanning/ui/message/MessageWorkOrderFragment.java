/*
 * Shows a paged, filterable list of work orders and routes taps on each row to other screens.
 * onInitView wires the refresh list and loads the month choices. onResume, pull-to-refresh and
 * every filter change clear adapter and call getDataWork, while load-more keeps it. getDataWork
 * sends the list view's page number plus dateStr, statusStr and workStatusStr, then either builds
 * a new MyAdapter or hands the page to the existing one, depending on whether adapter is null.
 * MyAdapter fills rows from WorkOrderModel and, as the click listener for row views, opens
 * RoomHubActivity with a fragment class name chosen by the tapped view and the order's action
 * label.
 */
package com.norvelio.nanning.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.room.ApplyWorkOrderFragment;
import com.norvelio.nanning.ui.room.CheckinWorkOrderFragment;
import com.norvelio.nanning.ui.room.CreateWorkOrderReportFragment;
import com.norvelio.nanning.ui.room.ObtainWorkOrderFragment;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.ui.room.WorkOrderDetailFragment;
import com.norvelio.nanning.ui.room.WorkOrderReportDetailFragment;
import com.norvelio.nanning.util.MenuSelectPopup;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 工单
 */
public class MessageWorkOrderFragment extends MyBaseFragment {
    private static final String TAG = "WorkOrderFragment";
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.appointStatus)
    TextView appointStatus;
    @BindView(R.id.listview)
    MyRefreshListView listView;
    @BindView(R.id.add_order)
    View addOrder;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;
    /**
     * adapter doubles as a flag: when it is null, the next successful getDataWork builds a new
     * adapter from that reply instead of passing the page to the old one.
     */
    MyAdapter adapter;
    List<WorkOrderModel> list;
    /**
     * Date filter sent to the server; the empty string means no date filter, and the "全部" choice
     * maps to it.
     */
    String dateStr = "";
    /**
     * Type filter, set to the chosen position in statusArray as text, e.g. "告警" at position 2
     * gives "2"; it stays null until a choice is made.
     */
    String statusStr = null;
    /**
     * Work-state filter: empty for "全部", otherwise the list position minus one, so "已指派" at
     * position 2 sends "1".
     */
    String workStatusStr = "";
    MenuSelectPopup menuSelectPopup;
    /**
     * workOrderNum through theme are filled only from the extras of a result with code 14 in
     * onActivityResult.
     */
    private String workOrderNum;
    private String eventrNum;
    private String roomNum;
    private String statusTv;
    private String roomName;
    private String theme;
    private String timeBegin;
    private String timeEnd;
    /**
     * Labels for the type popup; the chosen position itself becomes statusStr, so the order here
     * fixes the codes sent.
     */
    private String[] statusArray = {"全部", "提醒", "告警", "申请"};
    /**
     * Labels for the work-state popup. Position 0 clears the filter and every other position is
     * sent shifted down by one, so inserting an entry changes the codes of all later ones.
     */
    private String[] workStatusArray = {"全部", "未指派", "已指派", "已领取", "已到达", "已确认", "已评价", "已忽略"};
    /**
     * Month choices for the date popup, rebuilt by getDataDate with "全部" first; the list stays
     * empty until that request succeeds.
     */
    private List<String> dateArray = new ArrayList<String>();

    /**
     * Sets the add button's visibility from the stored user, hooks up the list's refresh callbacks
     * and empty view, then requests the month list. Work orders themselves are requested in
     * onResume.
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        UserModel baseModel = SharedPreferencesUtil.getInstance(activity).getUser();
        // With no stored user, the button keeps the visibility the layout gives it; a stored user
        // shows it only for type 5.
        if (baseModel != null) {
            if (baseModel.用户类型 == 5) {
                addOrder.setVisibility(View.VISIBLE);
            } else {
                addOrder.setVisibility(View.GONE);
            }
        }
        menuSelectPopup = new MenuSelectPopup(activity);
        listView.setOnMyListener(onMyListener);
        listView.setEmptyView(hintLayout);
        getDataDate();
    }

    /**
     * Reloads on every return to this screen, e.g. after a detail or report screen opened from a
     * row closes. Clearing adapter makes the reply replace the rows instead of going to
     * onDataChange.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter = null;
        getDataWork();
    }

    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh discards both adapter and list, so the reply rebuilds the rows from
            // scratch.
            adapter = null;
            list = null;
            getDataWork();
        }

        @Override
        public void onLoadMore() {
            // Load-more keeps the adapter, so the reply goes to onDataChange. The page number
            // comes from listView.page, which this class never assigns itself.
            getDataWork();
        }

    };

    /**
     * 获取时间列表
     */
    private void getDataDate() {
        NetworkUtil mNet = new NetworkUtil(activity);
        mNet.infoCentreGetMonthList(1, new NetworkClient() {

            @Override
            public void dataSuccess(Object msg) {
                super.dataSuccess(msg);
                // The success payload is cast to JSONArray and turned into text so Gson can read
                // it as a list of strings. Clearing first keeps repeated calls from duplicating
                // entries, and "全部" stays at index 0 so the popup's first choice means no date
                // filter.
                JSONArray jsonArray = (JSONArray) msg;
                dateArray.clear();
                dateArray.add("全部");
                List<String> strings = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
                }.getType());
                dateArray.addAll(strings);
            }

        });
    }

    /**
     * 获取工单数据
     */
    private void getDataWork() {
        Log.e(TAG, "获取工单");
        // Runs without a progress dialog, since it fires on resume, refresh, load-more and every
        // filter change.
        NetworkUtil mNet = new NetworkUtil(activity).setNeedDialog(false);
        // The page number is turned into text by concatenation; statusStr is passed as it is, null
        // before any type is picked.
        mNet.infoCentreGetWorkOrder_work(listView.page + "", dateStr, statusStr, workStatusStr, new NetworkClient() {
            @Override
            public void dataSuccess(Object msg) {
                super.dataSuccess(msg);
                // onSuccess is called before parsing, so the list ends its refresh state even when
                // the reply has no list.
                listView.onSuccess();
                Parser backData = new Gson().fromJson(msg.toString(), Parser.class);
                // A reply without a list field leaves the current rows untouched.
                if (backData.list == null) return;
                // A null adapter means a fresh load: the reply's list becomes the new adapter's
                // backing list and replaces the old adapter. Otherwise the page goes to the
                // existing adapter's onDataChange.
                if (adapter == null) {
                    list = backData.list;
                    adapter = new MyAdapter(list);
                    listView.setAdapter(adapter);
                } else {
                    adapter.onDataChange(backData.list);
                }
            }

            @Override
            public void dataFailure(Object msg) {
                super.dataFailure(msg);
                // Lets the list end its refresh or load-more state on error; the rows stay as they
                // were.
                listView.onFail();

            }
        });
    }

    /**
     * Each filter label opens menuSelectPopup with its choices. On selection it stores the filter,
     * updates the label, clears adapter and reloads. The add button opens the apply screen
     * instead.
     */
    @Override
    @OnClick({R.id.date, R.id.status, R.id.appointStatus, R.id.add_order})
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.date:
                menuSelectPopup.show(v, dateArray, new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object value) {
                        // The label is set from the raw choice before "全部" is swapped for an empty
                        // string, so the label reads "全部" while the request carries no date.
                        dateStr = value.toString();
                        date.setText(dateStr);
                        if (dateStr.equals("全部")) {
                            dateStr = "";
                        }
                        adapter = null;
                        getDataWork();
                    }
                });
                break;
            case R.id.status:
                menuSelectPopup.show(v, Arrays.asList(statusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object value) {
                        // Unlike the other filters, position 0 ("全部") is sent as "0" rather than
                        // as an empty string.
                        statusStr = position + "";
                        status.setText(value.toString());
                        adapter = null;
                        getDataWork();
                    }
                });
                break;
            case R.id.appointStatus:
                menuSelectPopup.show(v, Arrays.asList(workStatusArray), new MenuSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(int position, Object value) {
                        // Position 0 clears the filter; the others shift down by one, e.g. "已忽略"
                        // at position 7 sends "6".
                        if (position == 0) {
                            workStatusStr = "";
                        } else {
                            workStatusStr = (position - 1) + "";
                        }
                        appointStatus.setText(value.toString());
                        adapter = null;
                        getDataWork();
                    }
                });
                break;
            case R.id.add_order:
                // Opens RoomHubActivity with ApplyWorkOrderFragment's class name under
                // "fragment_name_tag", the key that every navigation in this class uses to pick
                // the screen.
                Bundle mBundle = new Bundle();
                mBundle.putString("fragment_name_tag", ApplyWorkOrderFragment.class.getName());
                Intent mIntent = new Intent(activity, RoomHubActivity.class);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Only result code 14 is acted on; any other result goes no further than the base call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 14) {
            workOrderNum = data.getStringExtra("workOrderNum");
            eventrNum = data.getStringExtra("eventrNum");
            roomNum = data.getStringExtra("roomNum");
            statusTv = data.getStringExtra("status");
            roomName = data.getStringExtra("roomName");
            theme = data.getStringExtra("theme");
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_message_work_order;
    }

    /**
     * Gson target for a work-order reply: only its list field is read here, filled from the JSON
     * "list" array.
     */
    private class Parser extends BaseModel {
        List<WorkOrderModel> list;
    }

    /**
     * Row adapter that is also the click listener for every tappable view in a row. Each such view
     * carries its WorkOrderModel as the tag, which onClick reads back.
     */
    private class MyAdapter extends MyBaseAdapter<WorkOrderModel> implements View.OnClickListener {
        /**
         * The same list instance given to the base adapter; getView reads rows from it by
         * position.
         */
        private List<WorkOrderModel> list;

        public MyAdapter(List<WorkOrderModel> list) {
            super(list);
            this.list = list;
        }

        /**
         * Reuses convertView when one is given but still looks up every child on each call.
         * Because rows are reused, both buttons' visibility is set on every call, so a row never
         * shows a previous order's buttons.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_room_work_order, null);
            View detailLayout = convertView.findViewById(R.id.detail_layout);
            //配电房名称
            TextView name = (TextView) convertView.findViewById(R.id.room_title);
            //工单状态描述
            TextView statusDes = (TextView) convertView.findViewById(R.id.order_status_desc);
            //工单描述
            TextView workDes = (TextView) convertView.findViewById(R.id.order_desc);
            //工单更新时间
            TextView updateTime = (TextView) convertView.findViewById(R.id.order_update_date);
            //工单类型
            TextView workType = (TextView) convertView.findViewById(R.id.order_type);
            //工单操作标题
            TextView operateTitle = (TextView) convertView.findViewById(R.id.order_operate);
            //工单操作描述
            TextView operateDes = (TextView) convertView.findViewById(R.id.order_operate_desc);
            //工单状态时间
            TextView statusTime = (TextView) convertView.findViewById(R.id.order_status_time);
            //操作
            TextView operate = (TextView) convertView.findViewById(R.id.operate_button);
            TextView operateOther = (TextView) convertView.findViewById(R.id.operate_button_other);
            //信息数据
            WorkOrderModel item = list.get(position);

            // An action value of "0" hides both buttons. Any other value is shown verbatim as the
            // button text, and onClick later branches on that same text.
            if ("0".equals(item.工单操作)) {
                operate.setVisibility(View.GONE);
                operateOther.setVisibility(View.GONE);
            } else {
                operate.setVisibility(View.VISIBLE);
                operate.setText(item.工单操作);
                operate.setTag(item);
                operate.setOnClickListener(this);

                // Only "扫码签到" orders get the second button, labelled "填写报告".
                if ("扫码签到".equals(item.工单操作)) {
                    operateOther.setVisibility(View.VISIBLE);
                    operateOther.setText("填写报告");
                    operateOther.setTag(item);
                    operateOther.setOnClickListener(this);
                } else {
                    operateOther.setVisibility(View.GONE);
                }

            }

            // The detail area and the status text both carry the item, so tapping them opens the
            // order detail or the room detail.
            detailLayout.setTag(item);
            detailLayout.setOnClickListener(this);
            name.setText(item.配电房名称);
            statusDes.setText(item.状态描述);
            statusDes.setTag(item);
            statusDes.setOnClickListener(this);
            // The status text is gray only for "已完成" and red otherwise.
            if ("已完成".equals(item.状态描述)) {
                statusDes.setTextColor(getResources().getColor(R.color.text_gray));
            } else {
                statusDes.setTextColor(getResources().getColor(R.color.color_red));
            }
            // Shows the order number and description together, e.g. number 12 with description "X"
            // reads "工单编号：12 X".
            workDes.setText("工单编号：" + item.工单编号 + " " + item.工单描述);

            updateTime.setText("发生时间:" + item.工单更新时间);
            operateTitle.setText(item.title);
            operateDes.setText(item.des);
            statusTime.setText(item.工单状态时间);
            // Badge background by 工单类型: 1 is blue, 2 red and 3 yellow; any other value leaves the
            // background unchanged.
            switch (item.工单类型) {
                case 1:
                    workType.setBackgroundResource(R.drawable.shape_round_blue);
                    break;
                case 3:
                    workType.setBackgroundResource(R.drawable.shape_round_yellow);
                    break;
                case 2:
                    workType.setBackgroundResource(R.drawable.shape_round_red);
                    break;
            }
            workType.setText(item.类型描述);
            return convertView;
        }

        /**
         * Maps a state code from 0 to 6 to its label and clears the text for any other code.
         */
        private void setOrderStatus(int status, TextView tv) {
            String str;
            switch (status) {
                case 0:
                    //未指派
                    str = "未指派";
                    break;
                case 1:
                    //已指派
                    str = "已指派";
                    break;
                case 2:
                    //已领取
                    str = "已领取";
                    break;
                case 3:
                    //已到达
                    str = "已到达";
                    break;
                case 4:
                    //已处理
                    str = "已处理";
                    break;
                case 5:
                    //未评价
                    str = "未评价";
                    break;
                case 6:
                    //已评价
                    str = "已评价";
                    break;
                default:
                    str = "";
                    break;
            }
            tv.setText(str);
        }

        /**
         * Branches on the tapped view's id. Each branch that navigates reads the WorkOrderModel
         * from the tag and opens RoomHubActivity, naming the target fragment under
         * "fragment_name_tag".
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.detail_layout:
                    WorkOrderModel item = (WorkOrderModel) v.getTag();
                    Bundle bundle = new Bundle();
                    // The order number and room id are passed as strings built by concatenation.
                    bundle.putString("orderid", item.工单编号 + "");
                    bundle.putString("roomid", item.RoomID + "");
                    bundle.putString("fragment_name_tag", WorkOrderDetailFragment.class.getName());
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.order_status_desc:
                    WorkOrderModel item2 = (WorkOrderModel) v.getTag();
                    Bundle bundle2 = new Bundle();
                    // The room detail screen gets only the room id, under a different key,
                    // "room_id_tag".
                    bundle2.putString("room_id_tag", "" + item2.RoomID);
                    bundle2.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                    Intent intent2 = new Intent(activity, RoomHubActivity.class);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case R.id.operate_button_other:
                    WorkOrderModel operateOtherItem = (WorkOrderModel) v.getTag();
                    // A missing tag or an is_fun of 0 makes the tap do nothing.
                    if (operateOtherItem == null) return;
                    if (operateOtherItem.is_fun == 0) return;
                    Bundle bundleOperateOther = new Bundle();
                    bundleOperateOther.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                    // type_tag is set to 2 only for type 2 orders; for other types the key is left
                    // out entirely.
                    if (2 == operateOtherItem.工单类型) {
                        bundleOperateOther.putInt("type_tag", 2);
                    }
                    bundleOperateOther.putString("id_tag", operateOtherItem.工单编号 + "");
                    Intent intentOperateOther = new Intent(activity, RoomHubActivity.class);
                    intentOperateOther.putExtras(bundleOperateOther);
                    startActivity(intentOperateOther);
                    break;
                case R.id.operate_button:
                    WorkOrderModel operateItem = (WorkOrderModel) v.getTag();
                    if (operateItem == null) return;
                    if (operateItem.is_fun == 0) return;
                    // Dispatches on the button's text, which is the 工单操作 value that getView
                    // showed. "指派工单", "进展详情", "去评价", "查看评价", "确认" and any unlisted text open
                    // nothing.
                    String str = operateItem.工单操作;
                    if ("指派工单".equals(str) ||
                            "进展详情".equals(str) ||
                            "去评价".equals(str)) {

                    } else if ("领取工单".equals(str)) {

                        // Pick-up opens ObtainWorkOrderFragment with the order number under
                        // "id_tag".
                        Bundle bundleStatus = new Bundle();
                        bundleStatus.putString("fragment_name_tag", ObtainWorkOrderFragment.class.getName());
                        bundleStatus.putString("id_tag", operateItem.工单编号 + "");
                        Intent intentStatus = new Intent(activity, RoomHubActivity.class);
                        intentStatus.putExtras(bundleStatus);
                        startActivity(intentStatus);

                    } else if ("扫码签到".equals(str)) {
                        Bundle bundleArrived = new Bundle();
                        bundleArrived.putString("fragment_name_tag", CheckinWorkOrderFragment.class.getName());
                        bundleArrived.putString("id_tag", operateItem.工单编号 + "");
                        Intent intentArrived = new Intent(activity, RoomHubActivity.class);
                        intentArrived.putExtras(bundleArrived);
                        startActivity(intentArrived);
                    } else if ("填写报告".equals(str)) {
                        // Uses the same report screen and type_tag rule as the second button.
                        Bundle bundleReport = new Bundle();
                        bundleReport.putString("fragment_name_tag", CreateWorkOrderReportFragment.class.getName());
                        if (2 == operateItem.工单类型) {
                            bundleReport.putInt("type_tag", 2);
                        }
                        bundleReport.putString("id_tag", operateItem.工单编号 + "");
                        Intent intentReport = new Intent(activity, RoomHubActivity.class);
                        intentReport.putExtras(bundleReport);
                        startActivity(intentReport);
                    } else if ("查看评价".equals(str)) {
                        // 暂无操作
                    } else if ("查看报告".equals(str)) {
                        // The report detail screen takes the order number under "alarmmsgid"
                        // rather than "id_tag".
                        Bundle bundleReportDetail = new Bundle();
                        bundleReportDetail.putString("fragment_name_tag", WorkOrderReportDetailFragment.class.getName());
                        bundleReportDetail.putString("alarmmsgid", operateItem.工单编号 + "");
                        Intent intentReportDetail = new Intent(activity, RoomHubActivity.class);
                        intentReportDetail.putExtras(bundleReportDetail);
                        startActivity(intentReportDetail);
                    } else if ("确认".equals(str)) {
                        // 暂无操作
                    }
                    break;
            }

        }
    }
}
