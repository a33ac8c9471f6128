/*
 * Adapter for home-screen cards in a swipe list. Each ServiceParserModel shows as a pie chart of
 * status counts when count is set, or as a list of work orders when orderlist is set. generateView
 * builds each item view once and wires its swipe and delete handlers. fillValues rebinds data on
 * every reuse and stores the current position on the delete button. Deleting removes the model
 * from the shared list, refreshes the list and tells the remove listener. Taps on "more" switch
 * MainActivity to page 2, and taps on an order row open its detail screen with the order number.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.model.ServiceParserModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeServicesAdapter extends BaseSwipeAdapter implements View.OnClickListener {
    /**
     * Held by reference, so deletions made here also change the caller's list.
     */
    private List<ServiceParserModel> list;
    private Context mContext;
    /**
     * Last swipe layout that opened, used by closeSwipeItem; it is never cleared.
     */
    private SwipeLayout mSwipeLayout;
    private OnRemoveListener onRemoveListener;

    public HomeServicesAdapter(Context context, List<ServiceParserModel> l) {
        this.mContext = context;
        this.list = l;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.swipe;
    }

    @Override
    public View generateView(final int i, ViewGroup viewGroup) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_services, null);
        // The swipe container id is the same for every position.
        final SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(i));
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                mSwipeLayout = swipeLayout;
            }
        });
        View deleteTv = view.findViewById(R.id.delete);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the position written by fillValues.
                int position = (Integer) v.getTag();
                LogUtil.logI("onClick positon=> " + position);
                // Uses the position last bound in fillValues, not the one captured when this view
                // was generated.
                ServiceParserModel model = list.get(position);
                swipeLayout.close(true);
                // Removes the first element equal to the model, then the listener receives the
                // removed model.
                list.remove(model);
                notifyDataSetChanged();
                notifyDataSetInvalidated();
                if (onRemoveListener != null) {
                    onRemoveListener.onRemove(model);
                }
            }
        });
        return view;
    }

    /**
     * Shows values as percentages with no hole, no slice labels or center text and the legend to
     * the left, and animates the Y axis over 1400 ms; touch is disabled by the caller.
     */
    private void initPieChart(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(false);
        mChart.setHoleColor(Color.WHITE);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setDrawSliceText(false);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


    }

    /**
     * Adds one entry per status label, taking entry i from getCountArray()[i], so that array must
     * have at least as many elements as countStr. Slice colors come from the color resources in
     * statusColors, in order.
     */
    private void setPieChartData(PieChart mChart, String[] countStr, ServiceModel serviceModel) {
        int count = countStr.length;
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++)
            yVals1.add(new Entry(serviceModel.getCountArray()[i], i));
        ArrayList<String> xVals = new ArrayList<>();
        // The labels list gets one more item than the entries and wraps with the modulo; with
        // three statuses the labels are statuses 0, 1, 2, 0.
        for (int i = 0; i < count + 1; i++)
            xVals.add(countStr[i % countStr.length]);
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c = 0; c < ServiceModel.statusColors.length; c++)
            colors.add(mContext.getResources().getColor(ServiceModel.statusColors[c]));
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        // Since setUsePercentValues is on, counts 2 and 6 are drawn as 25% and 75%.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    public interface OnRemoveListener {
        public void onRemove(ServiceParserModel model);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /**
     * Only the last opened item is closed, and the list is then rebound.
     */
    public void closeSwipeItem() {
        if (mSwipeLayout != null) {
            mSwipeLayout.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public void fillValues(int i, View view) {
        LogUtil.logI("fill values positon=>" + i);
        View alertRoot = view.findViewById(R.id.alert_root);
        View workOrderRoot = view.findViewById(R.id.work_order_root);
        ServiceParserModel model = list.get(i);
        view.findViewById(R.id.delete).setTag(i);
        // Both sections are hidden first because views are reused across positions, then each is
        // shown when its field is non-null.
        alertRoot.setVisibility(View.GONE);
        workOrderRoot.setVisibility(View.GONE);
        if (model.count != null) {
            alertRoot.setVisibility(View.VISIBLE);
        }
        if (model.orderlist != null) {
            workOrderRoot.setVisibility(View.VISIBLE);
        }
        ServiceParserModel parserModel = list.get(i);
        // If both fields are set, both sections are visible but only the chart is filled, because
        // of the else-if.
        if (parserModel.count != null) {
            PieChart pieChart = (PieChart) view.findViewById(R.id.alert_chart);
            pieChart.setTouchEnabled(false);
            initPieChart(pieChart);
            setPieChartData(pieChart, ServiceModel.statusArray, parserModel.count);
        } else if (parserModel.orderlist != null) {
            LinearLayout servicesOrderLl = (LinearLayout) view.findViewById(R.id.service_order_container);
            // Cleared first because a reused view still holds the order rows of its previous
            // position.
            servicesOrderLl.removeAllViews();
            view.findViewById(R.id.order_more).setOnClickListener(this);
            for (WorkOrderModel orderModel : parserModel.orderlist) {
                View orderItem = LayoutInflater.from(mContext).inflate(R.layout.item_home_services_order_sub, null);
                TextView descTv = (TextView) orderItem.findViewById(R.id.desc);
                TextView tagTv = (TextView) orderItem.findViewById(R.id.tag);
                TextView dateTv = (TextView) orderItem.findViewById(R.id.date);
                descTv.setText(orderModel.工单描述);
                dateTv.setText(orderModel.工单编号 + "");
                String status = orderModel.状态描述;
                // Picks the status drawable at the same index as the matching status label; with
                // no match the tag keeps its layout background.
                for (int a = 0; a < ServiceModel.statusArray.length; a++) {
                    if (ServiceModel.statusArray[a].equals(status)) {
                        tagTv.setBackgroundResource(ServiceModel.statusDrawble[a]);
                        break;
                    }
                }
                tagTv.setText(status);
                servicesOrderLl.addView(orderItem);
                // The model is carried in the tag so onClick can read the order number.
                orderItem.setTag(orderModel);
                orderItem.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Assumes the adapter was created with a MainActivity context; page index 2 is opened.
        if (id == R.id.order_more) {
            ((MainActivity) mContext).setCurrentItem(2);
        } else if (id == R.id.order_sub) {
            // Order rows are recognised by the id order_sub, and their tag was set in fillValues.
            WorkOrderModel orderModel = (WorkOrderModel) v.getTag();
            Intent intent = new Intent(mContext, WorkorderReportDetailActivity.class);
            // The order number is passed as a String, and cardCome is set to true.
            intent.putExtra("orderid", "" + orderModel.工单编号);
            intent.putExtra("cardCome", true);
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids shift after a deletion.
        return i;
    }
}
