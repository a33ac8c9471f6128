/*
 * Shows a paged list of work orders fetched from the server, optionally scoped to one room passed
 * in the fragment arguments. Each row offers actions that depend on the order's status and on the
 * stored user's 用户类型. getDataWork() sends the current page and filter fields, and its response
 * either builds a fresh MyAdapter or is passed to the existing one. The list's onRefresh callback,
 * refreshData(), filter results in onActivityResult and successful claim or confirm requests all
 * null adapter and list first, so the next response replaces the rows instead of extending them.
 * MyAdapter renders each row, hides every action button and then reveals the allowed ones, and
 * sends their clicks back to this fragment's dialogs or to other screens.
 */
package com.norvelio.nanning.ui.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.WorkOrderModel2;
import com.norvelio.nanning.ui.room.ApplyWorkOrderFragment;
import com.norvelio.nanning.ui.room.CheckinWorkOrderFragment;
import com.norvelio.nanning.ui.room.EventDetailActivity;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.MyBaseAdapter;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

public class WorkOrderFragment extends MyBaseFragment {
    private static final String TAG = "WorkOrderFragment";

    /**
     * Set by WorkOrderFragment$$ViewBinder and nulled again in its unbind(), so it is only usable
     * between binding and unbinding.
     */
    @BindView(R.id.listview)
    MyRefreshListView listView;
    @BindView(R.id.add_order)
    View addOrder;

    /**
     * Loaded in onInitView. When no user is stored it stays null and addOrder keeps the visibility
     * the layout gives it.
     */
    private UserModel userModel;

    /**
     * A null adapter is the signal that the next successful response must create a new adapter
     * rather than hand rows to the existing one; every reload path nulls it for that reason.
     */
    MyAdapter adapter;
    List<WorkOrderModel2> list;

    String dateStr = "";
    String statusStr = null;
    String workStatusStr = "";

    /**
     * workOrderNum, roomId, roomName and workorderContent go into every list request together with
     * statusStr, start and end. The refresh paths reset all of these to empty except roomId, so a
     * room-scoped list stays scoped after a refresh.
     */
    private String workOrderNum = "";
    /**
     * Taken from ROOM_ID_TAG. An empty value is what lets a 用户类型 5 user see the add button.
     */
    private String roomId = "";
    private String workorderStatus = "";
    private String workorderSource = "";
    private String workorderContent = "";
    private String roomName = "";
    /**
     * 工单查询的开始时间、结束时间
     */
    private String start = "", end = "";

    /**
     * Argument key read in onInitView. The value must be a non-null string whenever a user with
     * 用户类型 5 is stored, because equals is then called on it.
     */
    public static final String ROOM_ID_TAG = "room_id_tag";


    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order;
    }

    @Override
    public void onInitView(View v, Bundle savedInstanceState) {
        // The stored user and the room scope are read before anything else, because the button
        // check below and every row rendered later depend on them.
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        roomId = getArguments().getString(ROOM_ID_TAG);
        if (userModel != null) {
            // The add button shows only for 用户类型 5 with no room. For example, type 5 with roomId
            // "" shows it, while type 5 with any room id, or type 4, hides it.
            if (userModel.用户类型 == 5 && roomId.equals("")) {
                addOrder.setVisibility(View.VISIBLE);
            } else {
                addOrder.setVisibility(View.GONE);
            }
        }
        setEmpty();
        listView.setOnMyListener(onMyListener);
        // adapter is still null at this point, so the first successful response creates and sets
        // the adapter.
        getDataWork();
    }

    /**
     * Creates a full-size, centred placeholder text and adds it to listView's own parent, so
     * listView must already be bound and attached. It starts GONE, and once it is registered as
     * the empty view the list itself decides when to show it.
     */
    private void setEmpty() {
        TextView emptyView = new TextView(activity);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setText("目前没有工单");
        emptyView.setVisibility(View.GONE);
        emptyView.setGravity(Gravity.CENTER);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setUserVisibleHint(boolean paramBoolean) {
        super.setUserVisibleHint(paramBoolean);
    }

    /**
     * Reloads the first page with the filters cleared, 3000 ms after being called, and returns at
     * once when the fragment has no activity. new Handler() binds to the calling thread's Looper,
     * so the call must come from a thread that has one, such as the main thread.
     */
    public void refreshData() {
        if (activity == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter = null;
                list = null;
                // The page is reset so the request asks for the first page again; together with
                // adapter = null, the response replaces the rows shown.
                listView.setPage(MyRefreshListView.PAGE_START);

                workOrderNum = "";
                statusStr = "";
                roomName = "";
                workorderContent = "";
                start = "";
                end = "";

                getDataWork();
            }
        }, 3000);
    }

    /**
     * onRefresh clears the adapter, the list and the text and time filters, keeps roomId, and
     * reloads. onLoadMore only reloads, using whatever page listView currently holds, with the
     * existing adapter receiving the new rows.
     */
    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {
            adapter = null;
            list = null;

            workOrderNum = "";
            statusStr = "";
            roomName = "";
            workorderContent = "";
            start = "";
            end = "";

            getDataWork();
        }

        @Override
        public void onLoadMore() {
            getDataWork();
        }
    };

    /**
     * Issues the list request with a progress dialog, sending listView.page as a string plus
     * roomId and the filter fields. On success the body is parsed with Gson into Parser. A missing
     * list ends there; otherwise the first response after a reset builds and sets a new MyAdapter,
     * and later responses go through onDataChange.
     */
    private void getDataWork() {
        new NetworkUtil(activity).setNeedDialog(true).infoCentreNeworderList(listView.page + "", roomId, workOrderNum, statusStr,
                roomName, workorderContent, start, end, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        // Reported before parsing, so the list hears of the finished load even
                        // when the body carries no list and the method returns early.
                        listView.onSuccess();
                        // Gson maps the JSON field named list onto Parser.list, so data.toString()
                        // must yield the JSON text of the response.
                        Parser parser = new Gson().fromJson(data.toString(), Parser.class);
                        if (parser.list == null) return;
                        // Example: after onRefresh sets adapter to null, the page-one rows become
                        // the new list and adapter; a following onLoadMore finds adapter non-null
                        // and passes its rows to onDataChange instead.
                        if (adapter == null) {
                            list = parser.list;
                            adapter = new MyAdapter(list);
                            listView.setAdapter(adapter);
                        } else {
                            adapter.onDataChange(parser.list);
                        }
                    }

                    @Override
                    public void dataFailure(Object data) {
                        super.dataFailure(data);
                        // Only the list is told of the failure; adapter and rows stay as they
                        // were, so a failed load-more keeps the rows already shown.
                        listView.onFail();
                    }
                });
    }

    /**
     * Bound to add_order through the generated binder. It opens RoomHubActivity and passes
     * ApplyWorkOrderFragment's class name under fragment_name_tag.
     */
    @OnClick(R.id.add_order)
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.add_order:
                Bundle extras = new Bundle();
                extras.putString("fragment_name_tag", ApplyWorkOrderFragment.class.getName());
                Intent intent = new Intent(activity, RoomHubActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                break;
        }
    }

    /**
     * 领取工单的请求
     */
    private void obtainOrder(final String orderId) {
        // Asks for confirmation first. The negative button has an empty handler, so cancelling
        // only closes the dialog and sends nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("确定领取工单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("领取", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sent only from the positive button, with the order id captured from the row. On
                // success the list goes back to page one and reloads, so the claimed order shows
                // its new status. No dataFailure override is given, so failures get
                // NetworkClient's default handling.
                new NetworkUtil(activity).infoCentreNewOrderReceive(orderId, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "领取工单成功");
                        adapter = null;
                        list = null;
                        listView.setPage(MyRefreshListView.PAGE_START);
                        getDataWork();
                    }
                });
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 确认工单的请求
     */
    private void confirmOrder(final String orderId) {
        // Follows the same flow as obtainOrder but calls the confirm request. Cancelling sends
        // nothing, and a success resets to page one with a fresh adapter and reloads.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("是否确认工单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new NetworkUtil(activity).infoCentreNewOrderConfirm(orderId, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        ToastUtil.showToast(activity, "工单确认成功！");
                        adapter = null;
                        list = null;
                        listView.setPage(MyRefreshListView.PAGE_START);
                        getDataWork();
                    }
                });
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Applies filter values returned by another screen when resultCode is 14, then reloads page
     * one with a fresh adapter; any other result code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 14) {

            // A result with code 14 must carry an Intent, since its extras are read directly. Each
            // extra overwrites its field even when absent, which leaves that field null. The one
            // exception is roomNum, which replaces roomId only when present.
            workOrderNum = data.getStringExtra("workOrderNum");
            String roomNumTemp = data.getStringExtra("roomNum");
            if (roomNumTemp != null) {
                roomId = roomNumTemp;
            }
            statusStr = data.getStringExtra("status");
            workorderSource = data.getStringExtra("workorderSource");
            roomName = data.getStringExtra("roomName");
            workorderContent = data.getStringExtra("theme");
            start = data.getStringExtra("timeBegin");
            end = data.getStringExtra("timeEnd");
            adapter = null;
            list = null;

            // Resetting the page along with adapter and list makes the filtered response replace
            // the current rows rather than append to them.
            listView.setPage(MyRefreshListView.PAGE_START);
            getDataWork();
        }
    }

    /**
     * Gson target for the list response; getDataWork reads only its list field.
     */
    private class Parser extends BaseModel {
        List<WorkOrderModel2> list;
    }

    /**
     * Row adapter. The same instance is the click listener for every action button, and it tells
     * rows apart by the model stored in each button's tag.
     */
    private class MyAdapter extends MyBaseAdapter<WorkOrderModel2> implements View.OnClickListener {
        /**
         * This is the same list object handed to the base class; setData indexes into it by
         * position.
         */
        private List<WorkOrderModel2> list;
        /**
         * Holds the holder of the most recent getView call; setData works on the holder passed to
         * it.
         */
        ViewHolder holder;

        public MyAdapter(List<WorkOrderModel2> list) {
            super(list);
            this.list = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflated with no parent, so the list supplies the layout params when it adds the
                // row.
                convertView = LayoutInflater.from(WorkOrderFragment.this.getContext()).inflate(R.layout.item_work_order, null);

                holder.workOrderId = (TextView) convertView.findViewById(R.id.workOrderId);
                holder.workOrderTime = (TextView) convertView.findViewById(R.id.workOrderTime);
                holder.roomName = (TextView) convertView.findViewById(R.id.roomName);
                holder.workOrderContent = (TextView) convertView.findViewById(R.id.workOrderContent);
                holder.workOrderLacation = (TextView) convertView.findViewById(R.id.workOrderLacation);
                holder.workOrderHintOne = (TextView) convertView.findViewById(R.id.workOrderHintOne);
                holder.workOrderHintTwo = (TextView) convertView.findViewById(R.id.workOrderHintTwo);
                holder.showReport = (TextView) convertView.findViewById(R.id.showReport);
                holder.btnLayout = (LinearLayout) convertView.findViewById(R.id.btnLayout);
                holder.eventDetail = (TextView) convertView.findViewById(R.id.eventDetail);
                holder.remindDetail = (TextView) convertView.findViewById(R.id.remindDetail);
                holder.writeReport = (TextView) convertView.findViewById(R.id.writeReport);
                holder.checkIn = (TextView) convertView.findViewById(R.id.checkIn);
                holder.confirm = (TextView) convertView.findViewById(R.id.confirm);
                holder.modifyReport = (TextView) convertView.findViewById(R.id.modifyReport);
                holder.receiveWorkOrder = (TextView) convertView.findViewById(R.id.receiveWorkOrder);
                holder.evaluation = (TextView) convertView.findViewById(R.id.evaluation);
                holder.levelImg = (ImageView) convertView.findViewById(R.id.levelImg);
                holder.cardView = (CardView) convertView.findViewById(R.id.cardView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            setData(holder, position);

            return convertView;
        }

        /**
         * Fills one row. It resets every action button to GONE, writes the text fields, picks the
         * level icon and the resting button icons, then sets the hint lines and reveals buttons
         * based on status, 工单类型 and the stored user.
         */
        private void setData(ViewHolder holder, int position) {
            // Rows are recycled, so buttons shown for a previous order must be hidden before this
            // order's rules reveal its own.
            setHindBtn(holder);
            final WorkOrderModel2 workOrderModel2 = list.get(position);

            int workOrderStatus = workOrderModel2.get工单状态();
            final String workOrderId = workOrderModel2.get工单编号();
            String workOrderTime = workOrderModel2.get事件发生时间();
            String workOrderContent = workOrderModel2.get工单内容();
            String roomName = workOrderModel2.get配电房名称();
            workOrderModel2.get工单定位();
            String equipmentLacation = workOrderModel2.get设备定位();

            holder.workOrderId.setText(workOrderId);
            holder.workOrderTime.setText(workOrderTime);
            holder.workOrderContent.setText(workOrderContent);
            holder.roomName.setText(roomName);
            holder.workOrderLacation.setText(equipmentLacation);

            // Levels 1 to 4 each select one of four icons; for example, level 3 sets sanji.
            int workOrderLevel = workOrderModel2.get等级();
            if (workOrderLevel == 1) {
                holder.levelImg.setImageResource(R.drawable.yiji);
            } else if (workOrderLevel == 2) {
                holder.levelImg.setImageResource(R.drawable.erji);
            } else if (workOrderLevel == 3) {
                holder.levelImg.setImageResource(R.drawable.sanji);
            } else if (workOrderLevel == 4) {
                holder.levelImg.setImageResource(R.drawable.siji);
            }
            // Resets every button to the icon its touch listener restores on release, undoing any
            // press icon a recycled row was left with.
            setHolderImg(holder);
            // Type 1 reveals eventDetail, type 3 replaces the time text with 生成时间, and type 2 or
            // any other value changes nothing here.
            int workOrderType = workOrderModel2.get工单类型();
            if (workOrderType == 1) {
                holder.eventDetail.setVisibility(View.VISIBLE);
            } else if (workOrderType == 2) {
            } else if (workOrderType == 3) {
                holder.workOrderTime.setText(workOrderModel2.get生成时间());
            }
            // Statuses 0 to 4 decide the hint lines and the action buttons. Any other status, for
            // example 5, hides both hint lines and leaves only what the type check revealed.
            if (workOrderStatus == 0) {
                holder.workOrderHintOne.setText(Html.fromHtml("工单尚<b><font color='#000000'>未指派</font></b>，请等待服务公司安排。"));
                holder.workOrderHintOne.setVisibility(View.VISIBLE);
                holder.workOrderHintTwo.setVisibility(View.GONE);
            } else if (workOrderStatus == 1) {
                holder.workOrderHintTwo.setVisibility(View.GONE);
                holder.workOrderHintOne.setVisibility(View.VISIBLE);
                String workPeson = workOrderModel2.get指派人员();
                String startTime = workOrderModel2.get预执行时间();
                String endTime = workOrderModel2.get应完成时间();

                // The message depends on which times are present: only the start time, only the
                // end time, or both. For example, a start time with a null end time gives the
                // single-time message.
                if (endTime == null && startTime != null) {
                    holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已指派</font></b>。已指派给<b><font color='#000000'>" +
                            workPeson + "</font></b>,执行时间为<b><font color='#000000'>" +
                            startTime + "</font></b>"));
                } else if (endTime != null && startTime == null) {
                    holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已指派</font></b>。已指派给<b><font color='#000000'>" +
                            workPeson + "</font></b>,执行时间为<b><font color='#000000'> </font></b>到<b><font color='#000000'>" +
                            endTime + "</font></b>"));
                } else if (endTime != null && startTime != null) {
                    holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已指派</font></b>。已指派给<b><font color='#000000'>" +
                            workPeson + "</font></b>,执行时间为<b><font color='#000000'>" +
                            startTime + "</font></b>到<b><font color='#000000'>" +
                            endTime + "</font></b>"));
                }

                // Only a 用户类型 4 user whose UserID equals the order's 指派人员ID gets the claim button.
                // That id string is parsed as an int, so it must hold a number.
                if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(workOrderModel2.get指派人员ID())) {
                    holder.receiveWorkOrder.setVisibility(View.VISIBLE);
                }
            } else if (workOrderStatus == 2) {
                holder.workOrderHintTwo.setVisibility(View.GONE);
                holder.workOrderHintOne.setVisibility(View.VISIBLE);
                String workPeson = workOrderModel2.get指派人员();
                String startTime = workOrderModel2.get预执行时间();
                String endTime = workOrderModel2.get应完成时间();
                // Both variants need a start time: with an end time the message names a range,
                // without one it names a single time.
                if (endTime == null && startTime != null) {
                    holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已领取</font></b>。" +
                            "<b><font color='#000000'>" + workPeson + "</font></b>" +
                            "已领取工单并将于<b><font color='#000000'>" +
                            startTime + "</font></b>进行处理。"));
                } else if (endTime != null && startTime != null) {
                    holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已领取</font></b>。" +
                            "<b><font color='#000000'>" + workPeson + "</font></b>" +
                            "已领取工单并将于<b><font color='#000000'>" +
                            startTime + "</font></b>至<b><font color='#000000'>" +
                            endTime + "</font></b>进行处理。"));
                }
                // Uses the same assignee check as status 1, but here it reveals writeReport and
                // checkIn instead of the claim button.
                if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(workOrderModel2.get指派人员ID())) {
                    //配电房管理员待办列表中的状态在已领取状态下也是可以填写报告的
                    holder.writeReport.setVisibility(View.VISIBLE);
                    holder.checkIn.setVisibility(View.VISIBLE);
                }
            } else if (workOrderStatus == 3) {
                // Both hint lines are used: the first gives the assignee and 已到达时间, the second a
                // fixed in-progress line naming the assignee.
                holder.workOrderHintTwo.setVisibility(View.VISIBLE);
                holder.workOrderHintOne.setVisibility(View.VISIBLE);

                String workPerson = workOrderModel2.get指派人员();
                holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已到达</font></b>，" +
                        "<b><font color='#000000'>" + workPerson + "</font></b>" +
                        "已在<b><font color='#000000'>" +
                        workOrderModel2.get已到达时间() + "</font></b>到达相关地点。"));
                holder.workOrderHintTwo.setText(Html.fromHtml("<b><font color='#000000'>" + workPerson + "</font></b>正在解决问题，请耐心等候。"));
                if (userModel.用户类型 == 4 && userModel.UserID == Integer.parseInt(workOrderModel2.get指派人员ID())) {
                    holder.writeReport.setVisibility(View.VISIBLE);
                }
            } else if (workOrderStatus == 4) {
                // At this status the first hint line uses 已处理时间, and the second line's text
                // depends on 用户类型.
                holder.workOrderHintTwo.setVisibility(View.VISIBLE);
                holder.workOrderHintOne.setVisibility(View.VISIBLE);
                String endTime = workOrderModel2.get已处理时间();
                holder.workOrderHintOne.setText(Html.fromHtml("工单<b><font color='#000000'>已处理</font></b>，" +
                        "<b><font color='#000000'>" + workOrderModel2.get指派人员() + "</font></b>" +
                        "已在<b><font color='#000000'>" + endTime + "</font></b>" +
                        "处理完成工单的相关问题。"));
                holder.workOrderHintTwo.setText("等待专变用户确认");
                // Shown for every user at this status; the 用户类型 branches below only add buttons or
                // change the second hint line.
                holder.showReport.setVisibility(View.VISIBLE);
                if (userModel.用户类型 == 4) {
                    if (userModel.UserID == Integer.parseInt(workOrderModel2.get指派人员ID())) {
                        holder.showReport.setVisibility(View.VISIBLE);
                        holder.modifyReport.setVisibility(View.VISIBLE);
                    }
                } else if (userModel.用户类型 == 5) {
                    holder.workOrderHintTwo.setText("请你确认完成情况");
                    holder.showReport.setVisibility(View.VISIBLE);
                    holder.confirm.setVisibility(View.VISIBLE);
                }
            } else {
                holder.workOrderHintOne.setVisibility(View.GONE);
                holder.workOrderHintTwo.setVisibility(View.GONE);
            }

            // Tapping the card opens the detail screen for this order, and statuses 4 and 5 also
            // pass showReport. The listener captures this row's model, so a recycled card gets a
            // new listener on each bind.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int workStatus = workOrderModel2.get工单状态();
                    Intent intent = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent.putExtra("orderid", workOrderModel2.get工单编号());
                    intent.putExtra("workStatus", workOrderModel2.get工单状态());
                    if (workStatus == 4 || workStatus == 5) {
                        intent.putExtra("showReport", true);
                    }
                    startActivity(intent);
                }
            });

            // Each button carries its row's model in its tag, which onClick reads back. Setting
            // the tag on every bind keeps recycled buttons pointing at the current order.
            holder.eventDetail.setTag(workOrderModel2);
            holder.writeReport.setTag(workOrderModel2);
            holder.checkIn.setTag(workOrderModel2);
            holder.receiveWorkOrder.setTag(workOrderModel2);
            holder.modifyReport.setTag(workOrderModel2);
            holder.confirm.setTag(workOrderModel2);
            holder.evaluation.setTag(workOrderModel2);
            holder.showReport.setTag(workOrderModel2);

            // The adapter itself handles all eight buttons, so onClick has to dispatch on the view
            // id.
            holder.eventDetail.setOnClickListener(this);
            holder.writeReport.setOnClickListener(this);
            holder.checkIn.setOnClickListener(this);
            holder.receiveWorkOrder.setOnClickListener(this);
            holder.modifyReport.setOnClickListener(this);
            holder.confirm.setOnClickListener(this);
            holder.evaluation.setOnClickListener(this);
            holder.showReport.setOnClickListener(this);


            // Press feedback: ACTION_DOWN swaps the icon, and ACTION_UP or ACTION_CANCEL restores
            // the icon setHolderImg sets. Returning false leaves the event to the view, so the
            // click still fires. Each button below repeats this pattern.
            holder.eventDetail.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.shijian_normal);
                        // setCompoundDrawables needs bounds already set on the drawable, so each
                        // icon gets a 40×40 box first.
                        detail.setBounds(0, 0, 40, 40);
                        holder.eventDetail.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.shijian_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.eventDetail.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            holder.writeReport.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.tianxiebaogao_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.writeReport.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.tianxiebaogao_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.writeReport.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            // checkIn uses a 35×35 box here and in setHolderImg, unlike the other buttons' 40×40,
            // so its icon keeps one size through press and release.
            holder.checkIn.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.qiandao_normal);
                        detail.setBounds(0, 0, 35, 35);
                        holder.checkIn.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.qiandao_press);
                        detail.setBounds(0, 0, 35, 35);
                        holder.checkIn.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            // For eventDetail, writeReport and checkIn above, pressing shows the _normal drawable
            // and releasing shows the _press one, because setHolderImg uses the _press ones as
            // their resting icons. From here on, pressing shows _press and releasing returns to
            // _normal.
            holder.receiveWorkOrder.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.lingqugongdan_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.receiveWorkOrder.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.lingqugongdan_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.receiveWorkOrder.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            holder.modifyReport.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.xiugaibaogao_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.modifyReport.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.xiugaibaogao_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.modifyReport.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            holder.confirm.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.querengongdan_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.confirm.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.querengongdan_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.confirm.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            holder.evaluation.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.pingjiagongdan_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.evaluation.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.pingjiagongdan_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.evaluation.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
            holder.showReport.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.chakanbaogao_press);
                        detail.setBounds(0, 0, 40, 40);
                        holder.showReport.setCompoundDrawables(detail, null, null, null);
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        Drawable detail = getActivity().getResources().getDrawable(R.drawable.chakanbaogao_normal);
                        detail.setBounds(0, 0, 40, 40);
                        holder.showReport.setCompoundDrawables(detail, null, null, null);
                    }
                    return false;
                }
            });
        }

        /**
         * Puts every action button in GONE so that setData can reveal only the ones the current
         * order allows.
         */
        private void setHindBtn(ViewHolder holder) {
            holder.eventDetail.setVisibility(View.GONE);
            holder.writeReport.setVisibility(View.GONE);
            holder.checkIn.setVisibility(View.GONE);
            holder.receiveWorkOrder.setVisibility(View.GONE);
            holder.confirm.setVisibility(View.GONE);
            holder.modifyReport.setVisibility(View.GONE);
            holder.receiveWorkOrder.setVisibility(View.GONE);
            holder.evaluation.setVisibility(View.GONE);
            holder.showReport.setVisibility(View.GONE);
        }

        /**
         * Sets the resting icon of each action button, which is the same drawable and size that
         * its touch listener restores on ACTION_UP or ACTION_CANCEL.
         */
        private void setHolderImg(ViewHolder holder) {
            Drawable eventDetail = activity.getResources().getDrawable(R.drawable.shijian_press);
            eventDetail.setBounds(0, 0, 40, 40);
            holder.eventDetail.setCompoundDrawables(eventDetail, null, null, null);

            Drawable receiveOrder = activity.getResources().getDrawable(R.drawable.lingqugongdan_normal);
            receiveOrder.setBounds(0, 0, 40, 40);
            holder.receiveWorkOrder.setCompoundDrawables(receiveOrder, null, null, null);

            Drawable modifyReport = activity.getResources().getDrawable(R.drawable.xiugaibaogao_normal);
            modifyReport.setBounds(0, 0, 40, 40);
            holder.modifyReport.setCompoundDrawables(modifyReport, null, null, null);

            Drawable confirmOrder = activity.getResources().getDrawable(R.drawable.querengongdan_normal);
            confirmOrder.setBounds(0, 0, 40, 40);
            holder.confirm.setCompoundDrawables(confirmOrder, null, null, null);

            Drawable evaluation = activity.getResources().getDrawable(R.drawable.pingjiagongdan_normal);
            evaluation.setBounds(0, 0, 40, 40);
            holder.evaluation.setCompoundDrawables(evaluation, null, null, null);

            Drawable showReport = activity.getResources().getDrawable(R.drawable.chakanbaogao_normal);
            showReport.setBounds(0, 0, 40, 40);
            holder.showReport.setCompoundDrawables(showReport, null, null, null);

            Drawable pressWriteReport = activity.getResources().getDrawable(R.drawable.tianxiebaogao_press);
            pressWriteReport.setBounds(0, 0, 40, 40);
            holder.writeReport.setCompoundDrawables(pressWriteReport, null, null, null);

            Drawable pressCheckIn = activity.getResources().getDrawable(R.drawable.qiandao_press);
            pressCheckIn.setBounds(0, 0, 35, 35);
            holder.checkIn.setCompoundDrawables(pressCheckIn, null, null, null);


        }

        /**
         * Reads the row's model from the tag set in setData and dispatches on the view id.
         * eventDetail opens the event screen. The three report buttons open
         * WorkorderReportDetailActivity with a writeReport, modifyReport or showReport flag.
         * checkIn opens RoomHubActivity with CheckinWorkOrderFragment. Claim and confirm go
         * through their dialogs.
         */
        @Override
        public void onClick(View v) {
            WorkOrderModel2 workOrderModel2 = (WorkOrderModel2) v.getTag();
            switch (v.getId()) {
                case R.id.eventDetail:
                    String eventId = workOrderModel2.getEventId();
                    Intent intent = new Intent(activity, EventDetailActivity.class);
                    intent.putExtra("eventId", eventId);
                    startActivity(intent);
                    break;
                case R.id.writeReport:
                    Intent reportIntent = new Intent(activity, WorkorderReportDetailActivity.class);
                    reportIntent.putExtra("orderid", workOrderModel2.get工单编号());
                    reportIntent.putExtra("workStatus", workOrderModel2.get工单状态());
                    reportIntent.putExtra("writeReport", true);
                    startActivity(reportIntent);
                    break;
                case R.id.checkIn:
                    Bundle checkInBundle = new Bundle();
                    checkInBundle.putString("fragment_name_tag", CheckinWorkOrderFragment.class.getName());
                    // Concatenating with "" turns a null order id into the text "null".
                    checkInBundle.putString("id_tag", "" + workOrderModel2.get工单编号());
                    Intent checkInIntent = new Intent(activity, RoomHubActivity.class);
                    checkInIntent.putExtras(checkInBundle);
                    startActivity(checkInIntent);
                    break;
                case R.id.receiveWorkOrder:
                    String orderId = workOrderModel2.get工单编号();
                    // The claim is not sent here; obtainOrder shows a dialog first and sends the
                    // request only on its positive button.
                    obtainOrder(orderId);
                    break;
                case R.id.modifyReport:
                    Intent upDateReportIntent = new Intent(activity, WorkorderReportDetailActivity.class);
                    upDateReportIntent.putExtra("orderid", workOrderModel2.get工单编号());
                    upDateReportIntent.putExtra("workStatus", workOrderModel2.get工单状态());
                    upDateReportIntent.putExtra("modifyReport", true);
                    startActivity(upDateReportIntent);
                    break;
                case R.id.confirm:
                    String confirOrderId = workOrderModel2.get工单编号();
                    confirmOrder(confirOrderId);
                    break;
                case R.id.evaluation:
                    // Opens the rating screen with the order id under id_tag.
                    Intent evaluation = new Intent(activity, RatingWorkOrderActivity.class);
                    evaluation.putExtra("id_tag", workOrderModel2.get工单编号());
                    startActivity(evaluation);
                    break;
                case R.id.showReport:
                    Intent showIntent = new Intent(activity, WorkorderReportDetailActivity.class);
                    showIntent.putExtra("orderid", workOrderModel2.get工单编号());
                    showIntent.putExtra("workStatus", workOrderModel2.get工单状态());
                    showIntent.putExtra("showReport", true);
                    startActivity(showIntent);
                    break;
            }
        }

        /**
         * Caches a row's child views so a recycled row skips the findViewById lookups; getView
         * stores it as the row view's tag.
         */
        class ViewHolder {
            private TextView workOrderId;
            private TextView workOrderTime;
            private TextView roomName;
            private TextView workOrderContent;
            private TextView workOrderLacation;
            private TextView workOrderHintOne;
            private TextView workOrderHintTwo;
            private TextView showReport;
            private LinearLayout btnLayout;
            private TextView eventDetail;
            private TextView remindDetail;
            private TextView writeReport;
            private TextView checkIn;
            private TextView receiveWorkOrder;
            private TextView confirm;
            private TextView modifyReport;
            private TextView evaluation;

            private ImageView levelImg;
            private CardView cardView;


        }

    }
}
