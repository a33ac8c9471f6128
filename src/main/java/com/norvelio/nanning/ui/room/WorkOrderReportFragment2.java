/*
 * Shows a room's work orders and reports as a paged, refreshable list whose rows change with each
 * order's status. getData sends the room id, the list view's current page and six filter strings,
 * parses the JSON answer into WorkReportModel items, and then either builds a new adapter or
 * extends the existing one. A null adapter is the shared signal that the next answer starts a
 * fresh list. Pull-to-refresh, refreshData and a filter result in onActivityResult each clear that
 * state before calling getData, while load-more calls it unchanged. Row buttons carry their model
 * as a tag, so one click handler in the adapter opens the event, report or rating screen.
 */
package com.norvelio.nanning.ui.room;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.WorkReportModel;
import com.norvelio.nanning.ui.message.RatingWorkOrderActivity;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshListView;

import java.util.List;

/**
 * 工单及报告
 */
public class WorkOrderReportFragment2 extends MyBaseFragment {
    /**
     * Argument key for the room id. onInitView reads it, and onActivityResult reads it again when
     * flag is "电房报告".
     */
    public static final String ROOM_ID_TAG = "room_id_tag";
    private static final String TAG = "ReportFragment2";
    @BindView(R.id.listView)
    MyRefreshListView listView;
    @BindView(R.id.hintLayout)
    RelativeLayout hintLayout;

    /**
     * Holds only the last parsed page: it is replaced on every successful answer and nulled on
     * each reset. The rows shown come from the adapter's own list.
     */
    private List<WorkReportModel> list;
    /**
     * When this is null, dataSuccess builds a new adapter from the next page instead of adding to
     * the old rows.
     */
    private MyAdapter adapter;
    /**
     * The room id and the six filters below are sent with every request. A refresh or refreshData
     * sets the six filters back to "". A filter result can set any of them to any string, or to
     * null for all except roomid.
     */
    private String roomid = "";
    private String orderId = "";
    private String status = "";
    private String location = "";
    private String content = "";
    private String start = "";
    private String end = "";
    private UserModel userModel;
    /**
     * Copied from the "flag" argument. Only onActivityResult reads it, to decide where roomid
     * comes from.
     */
    private String flag;

    /**
     * Refresh drops the adapter and every filter except roomid, so the answer rebuilds the list
     * for the same room with no filters. Load-more keeps both, so its answer is added to the rows
     * already shown.
     */
    private MyRefreshListView.OnMyListener onMyListener = new MyRefreshListView.OnMyListener() {
        @Override
        public void onRefresh() {
            adapter = null;
            list = null;
            orderId = "";
            status = "";
            location = "";
            content = "";
            start = "";
            end = "";
            getData();
        }

        @Override
        public void onLoadMore() {
            getData();
        }
    };

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        // The fragment needs its arguments set before the view is created, because getArguments()
        // is dereferenced here without a check.
        roomid = getArguments().getString(ROOM_ID_TAG);
        flag = getArguments().getString("flag");
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        // While the list has no rows, hintLayout is shown in its place.
        listView.setEmptyView(hintLayout);
        // The listener is set before the first request, so a pull during that first load already
        // goes through the reset path.
        listView.setOnMyListener(onMyListener);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
    }

    private void getData() {
        // The page comes from the list view. Whatever page it holds when the answer arrives
        // decides whether the rows are replaced or extended.
        new NetworkUtil(activity).setNeedDialog(true).infoCentreNewReportList(roomid, listView.page, orderId, status, location,
                content, start, end, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        // onSuccess is called before parsing, so it still runs when the parsed
                        // list is null and the method returns early.
                        listView.onSuccess();
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps List<WorkReportModel> as the
                        // runtime type, so Gson builds WorkReportModel objects rather than generic
                        // maps.
                        TypeToken<List<WorkReportModel>> token = new TypeToken<List<WorkReportModel>>() {
                        };
                        List<WorkReportModel> list = gson.fromJson(data.toString(), token.getType());
                        // The field takes the latest page even when it is null, so it never holds
                        // the accumulated rows.
                        WorkOrderReportFragment2.this.list = list;
                        // A JSON null or an empty answer parses to null, and the adapter and the
                        // rows on screen are left as they were.
                        if (list == null) {
                            return;
                        }

                        // The adapter is null on the first load, after a refresh and after a new
                        // filter, so the parsed page becomes its list. A later page is added to
                        // the adapter's list; a second answer for the first page (the tab's
                        // refresh crossing its first load) adds nothing.
                        if (adapter == null) {
                            adapter = new MyAdapter(list);
                            listView.setAdapter(adapter);
                        } else {
                            if (listView.page > MyRefreshListView.PAGE_START) {
                                adapter.list.addAll(list);
                            }
                            // Runs in both branches, so a repeated first page still redraws the
                            // current rows.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void dataFailure(Object data) {
                        super.dataFailure(data);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 15 is handled. Its extras replace all seven query values, and the list
        // restarts from the first page.
        if (resultCode == 15) {
            orderId = data.getStringExtra("workOrderNum");
            roomid = data.getStringExtra("roomNum");
            status = data.getStringExtra("status");
            location = data.getStringExtra("roomName");
            content = data.getStringExtra("theme");
            start = data.getStringExtra("timeBegin");
            end = data.getStringExtra("timeEnd");
            // Clearing the adapter and setting the first page together make the next answer build
            // a new list, instead of adding filtered rows to the unfiltered ones.
            adapter = null;
            list = null;

            listView.setPage(MyRefreshListView.PAGE_START);

            // Without the "电房报告" flag, the filter's roomNum is used, and a missing value becomes
            // "". With the flag, the room from the arguments replaces it, so the list stays on
            // this fragment's room whatever room the filter named.
            if (!"电房报告".equals(flag)) {
                if (roomid == null) {
                    roomid = "";
                }
            } else {
                roomid = getArguments().getString(ROOM_ID_TAG);
            }

            getData();
        }
    }

    public void refreshData() {
        // Does nothing while activity is still null, so no request is built without a context.
        if (activity == null) {
            return;
        }
        // Same reset as the pull-to-refresh listener, plus an explicit return to the first page. A
        // caller outside the list view therefore gets a fresh, unfiltered first page.
        adapter = null;
        list = null;
        orderId = "";
        status = "";
        location = "";
        content = "";
        start = "";
        end = "";
        listView.setPage(MyRefreshListView.PAGE_START);
        getData();
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_report2;
    }

    /**
     * Adapter over the first page handed to it. dataSuccess later adds pages to this same list.
     * The one instance also serves as the click listener for all three buttons in every row.
     */
    class MyAdapter extends BaseAdapter implements View.OnClickListener {
        List<WorkReportModel> list;

        public MyAdapter(List<WorkReportModel> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;
            // Each row is inflated once and its views are cached in a ViewHolder stored as the
            // view's tag. A recycled row reuses its holder, so setData must undo anything it set
            // for the previous item.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(activity).inflate(R.layout.item_work_order, null);
                holder.workOrderId = (TextView) view.findViewById(R.id.workOrderId);
                holder.workOrderTime = (TextView) view.findViewById(R.id.workOrderTime);
                holder.roomName = (TextView) view.findViewById(R.id.roomName);
                holder.workOrderContent = (TextView) view.findViewById(R.id.workOrderContent);
                holder.workOrderLacation = (TextView) view.findViewById(R.id.workOrderLacation);
                holder.workOrderHintOne = (TextView) view.findViewById(R.id.workOrderHintOne);
                holder.workOrderHintTwo = (TextView) view.findViewById(R.id.workOrderHintTwo);
                holder.showReport = (TextView) view.findViewById(R.id.showReport);
                holder.eventDetail = (TextView) view.findViewById(R.id.eventDetail);
                holder.evaluation = (TextView) view.findViewById(R.id.evaluation);
                holder.levelImg = ((ImageView) view.findViewById(R.id.levelImg));
                holder.cardView = ((CardView) view.findViewById(R.id.cardView));
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            setData(holder, position);
            return view;
        }

        /**
         * 设置值
         * <p>
         * 设置工单信息和等级图片
         * 按工单状态设置提示文字（5:已确认，6:已评价）
         * 设置下方按钮
         */
        private void setData(ViewHolder holder, int currentPos) {
            // The final copy lets the anonymous listeners below reach this row's views.
            final ViewHolder holder1 = holder;

            // The three buttons and both hint lines are hidden first, because the holder may come
            // from a recycled row. Only the cases below make them visible again.
            holder1.eventDetail.setVisibility(View.GONE);
            holder1.showReport.setVisibility(View.GONE);
            holder1.evaluation.setVisibility(View.GONE);
            holder1.workOrderHintTwo.setVisibility(View.GONE);
            holder1.workOrderHintOne.setVisibility(View.GONE);

            final WorkReportModel workReportModel = list.get(currentPos);
            holder1.workOrderId.setText(workReportModel.get工单编号());
            holder1.workOrderTime.setText(workReportModel.get已处理时间());
            holder1.roomName.setText(workReportModel.get配电房名称());
            holder1.workOrderContent.setText(workReportModel.get工单内容());
            holder1.workOrderLacation.setText(workReportModel.get工单定位());

            // Grades 1 to 4 each pick one level image. Any other value sets no image here.
            int grade = workReportModel.get等级();
            if (grade == 1) {
                holder1.levelImg.setImageResource(R.drawable.yiji);
            } else if (grade == 2) {
                holder1.levelImg.setImageResource(R.drawable.erji);
            } else if (grade == 3) {
                holder1.levelImg.setImageResource(R.drawable.sanji);
            } else if (grade == 4) {
                holder1.levelImg.setImageResource(R.drawable.siji);
            }

            // The event-detail button appears only when get工单类型() is 1, whatever the status.
            if (workReportModel.get工单类型() == 1) {
                holder1.eventDetail.setVisibility(View.VISIBLE);
            }

            int level = workReportModel.get工单状态();
            String user = workReportModel.get专变用户();
            String time = workReportModel.get已确认时间();

            // For status 5 the report button always shows. The rating button shows only when the
            // signed-in user's 用户类型 is 5, and in that case the second hint is replaced. For status
            // 6 the first hint uses get已评论时间(), and the second hint uses get已确认时间() as its date.
            // For any other status only the event-detail button can be visible.
            if (level == 5) {
                /*已确认*/
                holder1.workOrderHintTwo.setVisibility(View.VISIBLE);
                holder1.workOrderHintOne.setVisibility(View.VISIBLE);
                // A null user or time appears as the text "null", because string concatenation
                // converts it before Html.fromHtml parses the markup.
                holder1.workOrderHintOne.setText(Html.fromHtml(
                        "工单<b><font color='#000000'>已确认</font></b>。<b><font color='#000000'>" + user + "</font></b>已在<b><font color='#000000'>" + time + "</font></b>确认工单。"));
                holder1.workOrderHintTwo.setText("等待专变用户评价");
                holder1.showReport.setVisibility(View.VISIBLE);
                if (userModel.用户类型 == 5) {
                    /*评价*/
                    holder1.evaluation.setVisibility(View.VISIBLE);
                    holder1.workOrderHintTwo.setText("请您对我们的服务做出评价");
                }
            } else if (level == 6) {
                /*已评论*/
                holder1.workOrderHintTwo.setVisibility(View.VISIBLE);
                holder1.workOrderHintOne.setVisibility(View.VISIBLE);
                holder1.workOrderHintOne.setText(Html.fromHtml(
                        "工单<b><font color='#000000'>已评价</font></b>。<b><font color='#000000'>" + user + "</font></b>已在<b><font color='#000000'>" + workReportModel.get已评论时间() + "</font></b>评价工单。"));

                holder1.workOrderHintTwo.setText(Html.fromHtml(
                        "工单<b><font color='#000000'>已完成</font></b>。完成日期:<b><font color='#000000'>" + time + "</font></b>"));
                /*查看报告*/
                holder1.showReport.setVisibility(View.VISIBLE);
            }

            // The icons are set afresh on each bind, since a recycled row may still carry the
            // icons of another item.
            setHolderImg(holder1);
            // Tapping the card opens the same detail screen, with the same three extras, as the
            // report button.
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent.putExtra("orderid", workReportModel.get工单编号());
                    intent.putExtra("workStatus", workReportModel.get工单状态());
                    intent.putExtra("showReport", true);
                    startActivity(intent);
                }
            });
            /*以下是设置点击效果的*/
            holder1.eventDetail.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.shijian_normal);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.eventDetail.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.shijian_press);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.eventDetail.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }
                    }
                    return false;
                }
            });
            holder1.showReport.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.chakanbaogao_press);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.showReport.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.chakanbaogao_normal);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.showReport.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }
                    }
                    return false;
                }
            });
            holder1.evaluation.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.pingjiagongdan_press);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.evaluation.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.pingjiagongdan_normal);
                            drawable.setBounds(0, 0, 40, 40);
                            holder1.evaluation.setCompoundDrawables(drawable, null, null, null);
                            break;
                        }

                    }
                    return false;
                }
            });

            // Each button carries its row's model, so the shared onClick knows which order was
            // tapped without a position lookup.
            holder1.showReport.setTag(workReportModel);
            holder1.eventDetail.setTag(workReportModel);
            holder1.evaluation.setTag(workReportModel);

            holder1.showReport.setOnClickListener(this);
            holder1.eventDetail.setOnClickListener(this);
            holder1.evaluation.setOnClickListener(this);

        }

        /**
         * 事件处理，查看报告，评价工单
         */
        @Override
        public void onClick(View v) {
            // The tag set in setData gives the order, and the button's id picks the screen. The
            // report case matches a card tap, and the rating case passes only the order number, as
            // "id_tag".
            WorkReportModel workReportModel = (WorkReportModel) v.getTag();

            switch (v.getId()) {
                case R.id.eventDetail:
                    String eventId = workReportModel.getEventId();
                    Intent intent = new Intent(activity, EventDetailActivity.class);
                    intent.putExtra("eventId", eventId);
                    startActivity(intent);
                    break;
                case R.id.showReport:
                    Intent intent2 = new Intent(activity, WorkorderReportDetailActivity.class);
                    intent2.putExtra("orderid", workReportModel.get工单编号());
                    intent2.putExtra("workStatus", workReportModel.get工单状态());
                    intent2.putExtra("showReport", true);

                    startActivity(intent2);
                    break;
                case R.id.evaluation:
                    /*评价工单*/
                    Intent intent1 = new Intent(activity, RatingWorkOrderActivity.class);
                    intent1.putExtra("id_tag", workReportModel.get工单编号());
                    startActivity(intent1);
                    break;
            }
        }

        /**
         * Holds the looked-up views of one row, so findViewById runs only when a row is inflated.
         */
        class ViewHolder {
            private TextView workOrderId, workOrderTime, roomName, workOrderContent, workOrderLacation, workOrderHintOne, workOrderHintTwo;
            private TextView showReport, eventDetail, evaluation;
            private ImageView levelImg;
            private CardView cardView;
        }

        /**
         * 设置按钮左侧的图片
         */
        private void setHolderImg(ViewHolder holder) {
            // Each starting icon is the one its touch listener restores on up or cancel, so a row
            // looks the same before and after a tap.
            Drawable drawable = activity.getResources().getDrawable(R.drawable.shijian_press);
            // setCompoundDrawables draws a drawable within its own bounds, so each icon is given a
            // 40 by 40 pixel box first. Without it the icon would have no size.
            drawable.setBounds(0, 0, 40, 40);
            holder.eventDetail.setCompoundDrawables(drawable, null, null, null);//只放左边

            drawable = activity.getResources().getDrawable(R.drawable.chakanbaogao_normal);
            drawable.setBounds(0, 0, 40, 40);
            holder.showReport.setCompoundDrawables(drawable, null, null, null);//只放左边

            drawable = activity.getResources().getDrawable(R.drawable.pingjiagongdan_normal);
            drawable.setBounds(0, 0, 40, 40);
            holder.evaluation.setCompoundDrawables(drawable, null, null, null);//只放左边
        }

    }
}
