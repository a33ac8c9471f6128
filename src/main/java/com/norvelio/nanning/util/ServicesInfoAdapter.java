/*
 * Supplies rows of a swipeable home list, picking one of three layouts from each HomeModel's
 * datatype: an order-status pie chart, unassigned and in-progress order counts, or a work plan
 * shown as per-person week cells or as order rows. generateView only inflates the layout, while
 * fillValues fills it on every bind and wires its SwipeLayout and delete button. Deleting removes
 * the item from the constructor's list and reports it to OnRemoveListener. The swipe listener
 * records the last opened row for closeSwipeItem. The plan's more button and order rows are
 * handled in onClick, which switches MainActivity's item or opens the order detail screen.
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.HomeModel;
import com.norvelio.nanning.model.ServiceInfoModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.model.ServiceOrderModel;
import com.norvelio.nanning.model.ServiceWorkModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.util.views.NumberViewThree;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that the more button and the order rows share one handler;
 * row deletion uses the separate onClickListener field instead.
 */
public class ServicesInfoAdapter extends BaseSwipeAdapter implements View.OnClickListener {
    /**
     * These are the only values getItemViewType returns, and they must stay within 0..2 because
     * getViewTypeCount reports 3.
     */
    private static final int TYPE_ORDER_HANDLE = 0;
    private static final int TYPE_ORDER_INFO = 1;
    private static final int TYPE_ORDER_PLAN = 2;

    private Context mContext;
    /**
     * This holds the caller's own list object, so removals made here also change the list for the
     * caller.
     */
    private List<HomeModel> list;
    /**
     * This is the swipe layout that opened last, set by swipeListener and closed by
     * closeSwipeItem; it is null until a row is first swiped open.
     */
    private SwipeLayout mSwipeLayout;
    private OnRemoveListener onRemoveListener;
    private final SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            mSwipeLayout = layout;
        }
    };

    /**
     * The delete button's tag, set in fillValues, identifies the item. list.remove drops the first
     * equal element and the list is redrawn before the listener is told, so the listener already
     * sees the list without that item.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HomeModel tag = (HomeModel) v.getTag();
            list.remove(tag);
            notifyDataSetChanged();
            if (onRemoveListener != null) {
                onRemoveListener.onRemove(tag);
            }
        }
    };

    public ServicesInfoAdapter(Context context, List<HomeModel> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Any datatype other than info or work, including null, maps to the order layout.
        // fillValues then casts such items to ServiceOrderModel, so they must be of that class.
        HomeModel model = list.get(position);
        if ("order".equals(model.datatype)) {
            return TYPE_ORDER_HANDLE;
        } else if ("info".equals(model.datatype)) {
            return TYPE_ORDER_INFO;
        } else if ("work".equals(model.datatype)) {
            return TYPE_ORDER_PLAN;
        } else {
            return TYPE_ORDER_HANDLE;
        }
    }

    @Override
    public int getViewTypeCount() {
        // This must equal the number of type constants so that a recycled view is only reused for
        // a row with the same layout.
        return 3;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflating with a null parent returns the layout root unattached. v stays null only for a
        // type outside the three constants, which getItemViewType never produces.
        View v = null;
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_ORDER_HANDLE:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_handle, null);
                break;
            case TYPE_ORDER_INFO:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_info, null);
                break;
            case TYPE_ORDER_PLAN:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_plane, null);
                break;
        }
        return v;

    }

    @Override
    public void fillValues(int position, View convertView) {
        ((TextView) convertView.findViewById(R.id.title)).setText(list.get(position).title);
        LogUtil.logI("title=>" + list.get(position).title);
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_ORDER_HANDLE:
                ServiceOrderModel serviceOrderModel = (ServiceOrderModel) list.get(position);
                PieChart mChart = (PieChart) convertView.findViewById(R.id.pie_chart);
                // The chart is reconfigured and refilled on every bind, so a recycled row never
                // keeps the previous item's slices.
                initPieChart(mChart);
                setPieChartData(mChart, ServiceModel.statusArray, serviceOrderModel, convertView.findViewById(R.id.nopie));
                LogUtil.logI("service title=>" + list.get(position).title);

                break;
            case TYPE_ORDER_INFO:
                ServiceInfoModel infoModel = (ServiceInfoModel) list.get(position);
                NumberViewThree jg_wzp = (NumberViewThree) convertView.findViewById(R.id.jg_wzp);
                NumberViewThree sq_wzp = (NumberViewThree) convertView.findViewById(R.id.sq_wzp);
                NumberViewThree xw_wzp = (NumberViewThree) convertView.findViewById(R.id.xw_wzp);

                NumberViewThree jg_jxz = (NumberViewThree) convertView.findViewById(R.id.jg_jxz);
                NumberViewThree sq_jxz = (NumberViewThree) convertView.findViewById(R.id.sq_jxz);
                NumberViewThree xw_jxz = (NumberViewThree) convertView.findViewById(R.id.xw_jxz);

                TextView wzpTitleTV = (TextView) convertView.findViewById(R.id.wzp_title);
                TextView jxzTitleTV = (TextView) convertView.findViewById(R.id.jxz_title);

                // Each title is its label followed by the total in parentheses; for example, a
                // total of 5 appends (5).
                wzpTitleTV.setText("未指派工单" + "(" + infoModel.未指派工单 + ")");
                jxzTitleTV.setText("进行中工单" + "(" + infoModel.进行中工单 + ")");
                jg_wzp.setNumber(infoModel.未指派提醒);
                sq_wzp.setNumber(infoModel.未指派申请);
                xw_wzp.setNumber(infoModel.未指派事件);

                jg_jxz.setNumber(infoModel.进行中提醒);
                sq_jxz.setNumber(infoModel.进行中申请);
                xw_jxz.setNumber(infoModel.进行中事件);
                break;
            case TYPE_ORDER_PLAN:
                // The click goes to onClick, which casts mContext to MainActivity, so work rows
                // need the adapter to be built with that activity.
                convertView.findViewById(R.id.more).setOnClickListener(this);

                ServiceWorkModel serviceWrokModel = (ServiceWorkModel) list.get(position);
                LinearLayout list1Layout = (LinearLayout) convertView.findViewById(R.id.list1_layout);
                // Cleared first because a recycled row still holds the person rows of its previous
                // item.
                list1Layout.removeAllViews();
                LinearLayout list2Layout = (LinearLayout) convertView.findViewById(R.id.list2_layout);

                // A non-null list1 selects the per-person week view; otherwise list2 is drawn as
                // order rows, so list2 must then be non-null.
                if (serviceWrokModel.list1 != null) {
                    list1Layout.setVisibility(View.VISIBLE);
                    list2Layout.setVisibility(View.GONE);
                    for (ServiceWorkModel.ServiceWorkSubModel subModel : serviceWrokModel.list1) {
                        View view = View.inflate(mContext, R.layout.include_service_work, null);
                        TextView person = (TextView) view.findViewById(R.id.person);
                        LinearLayout week_layout = (LinearLayout) view.findViewById(R.id.week_layout);
                        TextView week_status = (TextView) view.findViewById(R.id.week_status);
                        person.setText(subModel.用户显示名称);
                        // A status equal to the busy label is colored status_czjg, and any other
                        // status is colored status_ztzc.
                        if ("忙碌".equals(subModel.本周状态)) {
                            week_status.setTextColor(((mContext.getResources().getColor(R.color.status_czjg))));
                        } else {
                            week_status.setTextColor(mContext.getResources().getColor(R.color.status_ztzc));
                        }
                        week_status.setText(subModel.本周状态);
                        if (subModel.本周日期 != null && subModel.本周工单 != null) {
                            // Adds one day cell per date entry. The orders array needs an entry at
                            // each of those indexes, and a nonzero entry gives that day the red
                            // rounded background.
                            for (int i = 0; i < subModel.本周日期.length; i++) {
                                View textView = View.inflate(mContext, R.layout.service_week_text, null);
                                week_layout.addView(textView);
                                TextView week_text = (TextView) textView.findViewById(R.id.week_text);
                                if (subModel.本周工单[i] != 0) {
                                    week_text.setBackgroundResource(R.drawable.shape_coner_red);
                                }
                                // Concatenating with an empty string selects the CharSequence
                                // overload of setText, so a numeric day shows as text instead of
                                // being read as a resource id.
                                week_text.setText("" + subModel.本周日期[i]);
                            }
                        }
                        list1Layout.addView(view);
                    }
                } else {
                    list1Layout.setVisibility(View.GONE);
                    list2Layout.setVisibility(View.VISIBLE);
                    initServiceData(serviceWrokModel, list2Layout);
                }
                break;
        }

        // Removing the listener before adding it keeps a recycled row from collecting another copy
        // of the same listener on each bind.
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.removeSwipeListener(swipeListener);
        swipeLayout.addSwipeListener(swipeListener);

        HomeModel model = list.get(position);
        // The tag is reset on every bind so the delete handler removes the item currently shown in
        // this recycled row.
        convertView.findViewById(R.id.delete).setTag(model);
        convertView.findViewById(R.id.delete).setOnClickListener(onClickListener);

    }

    /**
     * Rebuilds the container with one row per list2 entry; removeAllViews first drops the rows
     * left from an earlier bind.
     */
    private void initServiceData(ServiceWorkModel orderModel, LinearLayout orderListLayout) {
        orderListLayout.removeAllViews();
        for (ServiceWorkModel.ServiceWorkSub2Model model : orderModel.list2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_services_order_sub, null);
            TextView desc = (TextView) view.findViewById(R.id.desc);
            TextView tag = (TextView) view.findViewById(R.id.tag);
            TextView order_number = (TextView) view.findViewById(R.id.order_number);
            TextView date = (TextView) view.findViewById(R.id.date);
            View type = view.findViewById(R.id.type);
            // tint_color is the fallback for any order type other than the alarm and application
            // labels.
            int color = R.color.tint_color;
            if ("工单告警".equals(model.工单类型)) {
                color = R.color.order_gaojing;
            } else if ("工单申请".equals(model.工单类型)) {
                color = R.color.order_shengqing;
            }

            type.setBackgroundColor(mContext.getResources().getColor(color));
            date.setText(model.工单时间);
            desc.setText(model.工单主题);
            order_number.setText("工单编号:" + model.工单编号);
            String status = model.工单状态;
            // statusArray and statusDrawble are parallel arrays: the first matching status picks
            // the drawable at the same index. With no match, the tag keeps its layout background.
            for (int i = 0; i < ServiceModel.statusArray.length; i++) {
                if (ServiceModel.statusArray[i].equals(status)) {
                    tag.setBackgroundResource(ServiceModel.statusDrawble[i]);
                    break;
                }
            }
            tag.setText(status);
            orderListLayout.addView(view);
            // The tag carries the model to onClick, which opens that order's detail only when the
            // row's root view has the id order_sub.
            view.setTag(model);
            view.setOnClickListener(this);
        }
    }

    /**
     * Shows percentages instead of raw counts and hides slice text and center text, leaving the
     * left-hand legend to name the statuses.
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
        mChart.setDrawSliceText(false);//设置是否显示数据实体

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        // Because this runs on every bind, the 1400 ms eased rise of the slices replays each time
        // the row is redrawn.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mChart.getLegend();

        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(1f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }

    /**
     * Builds one entry per status, each valued at the model's count for the same index, so
     * getCountArray needs at least values.length items. The sum decides whether nodataView shows.
     * For example, with three statuses and counts 3, 1 and 0, the total is 4 and the slices read
     * 75%, 25% and a blank label.
     */
    private void setPieChartData(PieChart mChart, String[] values, ServiceOrderModel model, View nodataView) {
        int count = values.length;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int total = 0;
        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry((float) model.getCountArray()[i], i));
            total += model.getCountArray()[i];
        }
        LogUtil.logI("Total=>" + total);
        if (total == 0) {
            nodataView.setVisibility(View.VISIBLE);
        } else {
            nodataView.setVisibility(View.GONE);
        }

        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < count + 1; i++)
            xVals.add(values[i % values.length]);
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors are taken in statusColors order, so slice i is drawn in the color at index i.
        for (int i = 0; i < ServiceModel.statusColors.length; i++) {
            colors.add(mContext.getResources().getColor(ServiceModel.statusColors[i]));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new MyFormater());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        mChart.invalidate();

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
        // Ids are positions, so an item's id shifts whenever an earlier item is deleted.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every layout uses this one swipe id, which fillValues also uses to find the SwipeLayout.
        return R.id.swipe;
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    public interface OnRemoveListener {
        public void onRemove(HomeModel model);
    }

    /**
     * Closes only the row recorded by swipeListener, then refreshes the list.
     */
    public void closeSwipeItem() {
        if (mSwipeLayout != null) {
            mSwipeLayout.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                ((MainActivity) mContext).setCurrentItem(2);

                break;
            case R.id.order_sub:
                ServiceWorkModel.ServiceWorkSub2Model tag = (ServiceWorkModel.ServiceWorkSub2Model) v.getTag();
                Intent intent = new Intent(mContext, WorkorderReportDetailActivity.class);
                // Concatenation makes the extra a String whatever the field's type.
                intent.putExtra("orderid", "" + tag.工单编号);
                intent.putExtra("cardCome", true);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Values arrive as percentages because initPieChart turns percent values on. Math.rint rounds
     * half to even, so 12.6 gives 13% and 2.5 gives 2%. Anything that rounds to 0 returns a single
     * space, which leaves tiny slices unlabeled.
     */
    private class MyFormater implements ValueFormatter {

        @Override
        public String getFormattedValue(float percentage, Entry entry, int i, ViewPortHandler viewPortHandler) {
            int rint = (int) Math.rint(percentage);
            if (rint == 0) {
                return " ";
            }
            return (int) Math.rint(percentage) + "%";

        }

    }
}
