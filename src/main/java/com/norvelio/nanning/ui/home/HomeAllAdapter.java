/*
 * Backs a swipe-to-delete ListView that mixes room rows and service rows from one list of
 * ServiceAndRoom pairs. It picks the row layout by whether a pair's roomModel is null.
 * BaseSwipeAdapter calls generateView only when no recycled view exists, to inflate the row and
 * wire its swipe and delete controls, then calls fillValues on every bind. fillValues tags the
 * delete button with the current position and fills in either room data or a service's alert pie
 * chart and work-order rows. A delete removes the pair from the caller's list and then reports it
 * through OnRemoveListener, while taps on detail, order rows and the more button all go through
 * this adapter's onClick.
 */
package com.norvelio.nanning.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.model.ServiceParserModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.MyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAllAdapter extends BaseSwipeAdapter implements View.OnClickListener{

    /**
     * The list passed in is kept, not copied, so a delete here also changes the caller's list.
     */
    private List<HomeAllFragment.ServiceAndRoom> list;
    /**
     * Used to inflate rows, resolve colours and start activities; onClick also casts it to
     * MainActivity for the more button, so it must be that activity whenever that button can be
     * tapped.
     */
    private Context mContext;

    public HomeAllAdapter(Context context, List<HomeAllFragment.ServiceAndRoom> list){
        this.mContext = context;
        this.list = list;
    }

    /**
     * Type numbers must stay between 0 and getViewTypeCount()-1, because ListView uses them to
     * index its per-type recycle pools.
     */
    private static final int TYPE_SERVICE = 0;
    private static final int TYPE_ROOM = 1;

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A pair with no roomModel counts as a service row, whether or not serviceParserModel is
        // set.
        return list.get(position).roomModel==null?TYPE_SERVICE:TYPE_ROOM;
    }



    /**
     * The row whose swipe last opened, recorded by the onOpen listener so closeSwipeItem can close
     * it; nothing clears it when that row closes or is deleted.
     */
    private SwipeLayout mSwipeLayout;
    private OnRemoveListener onRemoveListener;


    @Override
    public View generateView(int position, ViewGroup parent) {
        View v = null;
        if (getItemViewType(position)==TYPE_ROOM){
            v = LayoutInflater.from(mContext).inflate(R.layout.swipe_item_room, null);
        }else if (getItemViewType(position)==TYPE_SERVICE) {
            v = LayoutInflater.from(mContext).inflate(R.layout.swipe_item_service, null);
        }

        final SwipeLayout swipeLayout = (SwipeLayout) (v.findViewById(getSwipeLayoutResourceId(position)));
        // LayDown keeps the revealed view fixed in place while the surface view slides off it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                mSwipeLayout = swipeLayout;
            }
        });
        v.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing with animation first keeps the reused view from staying open for
                // whichever row is bound to it after the removal.
                swipeLayout.close(true);
                // the delete button carries the position it is currently bound to
                HomeAllFragment.ServiceAndRoom sr = list.get((Integer) v.getTag());
                // The pair is removed by object and the list redrawn before the listener runs, so
                // the callback sees a list that no longer holds it and gets the removed pair
                // itself.
                list.remove(sr);
                notifyDataSetChanged();
                if (onRemoveListener!=null)
                    onRemoveListener.onRemove(sr);
            }
        });
        return v;
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener){
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener{
        void onRemove(HomeAllFragment.ServiceAndRoom sr);
    }


    /**
     * Collapses the row last swiped open, if any, and redraws the list.
     */
    public void closeSwipeItem(){
        if (mSwipeLayout!=null)
            mSwipeLayout.close();
        notifyDataSetChanged();
    }

    @Override
    public void fillValues(int position, View convertView) {
        // Reset on every bind because a recycled view may have been made for another position; the
        // delete listener turns this tag back into a list index.
        convertView.findViewById(R.id.delete).setTag(position);
        if (getItemViewType(position)==TYPE_ROOM) {
            initRoomData(list.get(position).roomModel, convertView);
        }else if (getItemViewType(position)==TYPE_SERVICE) {
            initServiceData(list.get(position).serviceParserModel,convertView);
        }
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
        // The id is just the position, so ids shift for every row below a deleted one.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Both row layouts must contain a SwipeLayout with this id, since generateView looks it up
        // this way for either type.
        return R.id.swipe;
    }


    private void initRoomData(RoomModel itemData, View itemView){
        TextView itemRoomName = (TextView) itemView.findViewById(R.id.room_name);
        LinearLayout days = (LinearLayout) itemView.findViewById(R.id.days);
        TextView status = (TextView) itemView.findViewById(R.id.status);
        View detail = itemView.findViewById(R.id.detail);
        // The RoomModel rides on the detail view's tag, and onClick reads it back to get the
        // RoomID.
        detail.setTag(itemData);
        detail.setOnClickListener(this);

        itemRoomName.setText(itemData.配电房名称);
        String s = itemData.电房状态;
        // Only these four status strings pick a badge; any other value shows no badge, so a
        // reused view does not keep the colour of its previous row.
        status.setBackgroundResource(0);
        if ("状态正常".equals(s)) {
            status.setBackgroundResource(R.drawable.shape_round_blue);
        } else if ("终端离线".equals(s)) {
            status.setBackgroundResource(R.drawable.shape_round_orange);
        } else if ("存在申请".equals(s)) {
            status.setBackgroundResource(R.drawable.shape_round_yellow);
        } else if ("存在告警".equals(s)) {
            status.setBackgroundResource(R.drawable.shape_round_red);
        }
        status.setText(s);
        // The day count is parsed with Integer.valueOf, which throws NumberFormatException for
        // null or non-numeric text; the number and the days container are then handed to
        // MyViewUtil.creataNumImg.
        MyViewUtil.creataNumImg(mContext, Integer.valueOf(itemData.安全运行天数), days);
    }


    /**
     * Hides both sections first so a recycled view never keeps a section from an earlier row, then
     * shows each section whose data is non-null. Only one branch fills content: the pie chart when
     * count is present, otherwise the order rows.
     */
    private void initServiceData(ServiceParserModel itemData,View itemView){
        View alertRoot = itemView.findViewById(R.id.alert_root);
        View workOrderRoot = itemView.findViewById(R.id.work_order_root);
        alertRoot.setVisibility(View.GONE);
        workOrderRoot.setVisibility(View.GONE);
        if (itemData.count!=null)
            alertRoot.setVisibility(View.VISIBLE);
        if (itemData.orderlist!=null)
            workOrderRoot.setVisibility(View.VISIBLE);
        if (itemData.count!=null){
            PieChart chart = (PieChart)itemView.findViewById(R.id.alert_chart); // 饼图
            chart.setTouchEnabled(false);
            initPieChart(chart);
            setPieChartData(chart,ServiceModel.statusArray,itemData.count);
        }else  if (itemData.orderlist!=null){
            LinearLayout serviceList = (LinearLayout) itemView.findViewById(R.id.service_order_container);
            // Cleared first because this container may still hold order rows from a previous bind
            // of the same view.
            serviceList.removeAllViews();
            View more = itemView.findViewById(R.id.order_more);
            more.setOnClickListener(this);
            List<WorkOrderModel> orders = itemData.orderlist;
            for (int i = 0; i <orders.size() ; i++) {
                View serviceOrder = LayoutInflater.from(mContext).inflate(R.layout.item_home_services_order_sub, null);
                TextView desc = (TextView) serviceOrder.findViewById(R.id.desc);
                TextView tag = (TextView) serviceOrder.findViewById(R.id.tag);
                TextView date = (TextView) serviceOrder.findViewById(R.id.date);
                desc.setText(orders.get(i).工单描述);
                date.setText(orders.get(i).工单更新时间);
                String str = orders.get(i).状态描述;
                // statusArray and statusDrawble are parallel arrays: a status matching at index 2
                // gets statusDrawble[2]. With no match, the freshly inflated tag keeps its own
                // background.
                for (int j = 0; j < ServiceModel.statusArray.length; j++) {
                    if (ServiceModel.statusArray[j].equals(str)) {
                        tag.setBackgroundResource(ServiceModel.statusDrawble[j]);
                        break;
                    }
                }
                tag.setText(str);
                serviceList.addView(serviceOrder);
                // Each row carries its WorkOrderModel, and onClick routes by view id, so the row's
                // root must have the id order_sub to reach that case.
                serviceOrder.setTag(orders.get(i));
                serviceOrder.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Dispatches by view id. The more button calls setCurrentItem(2) on MainActivity, an order
        // row opens its report detail, and a room's detail button opens RoomHubActivity. Any other
        // id does nothing.
        switch (v.getId()){
            case R.id.order_more:
                ((MainActivity)mContext).setCurrentItem(2);
                break;
            case R.id.order_sub:
                WorkOrderModel order  = (WorkOrderModel) v.getTag();
                intent = new Intent(mContext, WorkorderReportDetailActivity.class);
                // The order number is sent as a String extra, not as a number.
                intent.putExtra("orderid", ""+order.工单编号);
                mContext.startActivity(intent);
                break;
            case R.id.detail:
                RoomModel model = (RoomModel) v.getTag();
                Bundle bundle = new Bundle();
                // The room id and the class name of RoomDetailFragment both go in as strings under
                // fixed keys, which RoomHubActivity reads to pick what to show.
                bundle.putString("room_id_tag", "" + model.RoomID);
                bundle.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                intent = new Intent(mContext, RoomHubActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }

    }


    private void initPieChart(PieChart chart) {
        // Percent values make each slice show its share of the total rather than its raw count;
        // with the hole and slice text turned off, the legend to the left of the chart is what
        // names each status.
        chart.setUsePercentValues(true);
        chart.setDescription("");
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        chart.setDrawSliceText(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    private void setPieChartData(PieChart chart,String[] Xvalues,ServiceModel model) {
        // Builds one entry per status label, with the value taken from the model's count array at
        // the same index and that index as x, so getCountArray() must hold at least Xvalues.length
        // items. With PercentFormatter and percent values, counts 3 and 1 show as 75% and 25%.
        int count = Xvalues.length;
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = model.getCountArray()[i];
            Entry e = new Entry(val, i);
            yVals.add(e);
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < count + 1; i++) {
            xVals.add(Xvalues[i % Xvalues.length]);
        }
        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Colours are resolved from statusColors in order and applied by slice index, so they
        // match statusArray only while both arrays keep the same order.
        for (int i = 0; i < ServiceModel.statusColors.length; i++) {
            colors.add(mContext.getResources().getColor(ServiceModel.statusColors[i]));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        // Forces a redraw so the new data appears without waiting for another layout pass.
        chart.invalidate();
    }


    private int getColor(int colorResId) {
        return mContext.getResources().getColor(colorResId);
    }

}
