/*
 * Feeds a swipeable list of dashboard cards, choosing one of fourteen layouts per item from the
 * item's datatype string and filling it from the matching model subclass. getItemViewType decides
 * the card kind, generateView inflates the empty layout for it, and fillValues casts the item and
 * binds numbers, status labels, order lists, a pie chart or line charts through the private chart
 * helpers. Voltage, current and power factor charts plot only the hours begun today, while the
 * weekly, monthly and half-year charts plot every value they get. Delete and room detail taps go
 * through a shared listener that edits the list or opens a screen, and the row last swiped open is
 * remembered for closeSwipeItem.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.HomeModel;
import com.norvelio.nanning.model.ServiceInfoModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.model.ServiceOrderModel;
import com.norvelio.nanning.model.ServiceWorkModel;
import com.norvelio.nanning.model.TjBanModel;
import com.norvelio.nanning.model.TjDianfangModel;
import com.norvelio.nanning.model.TjDianliuModel;
import com.norvelio.nanning.model.TjDianyaModel;
import com.norvelio.nanning.model.TjGonglvModel;
import com.norvelio.nanning.model.TjRiModel;
import com.norvelio.nanning.model.TjYueModel;
import com.norvelio.nanning.model.TjZhouModel;
import com.norvelio.nanning.model.YyGaikuangModel;
import com.norvelio.nanning.model.YyKehuModel;
import com.norvelio.nanning.model.YyShebeiModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.views.NumberViewFive;
import com.norvelio.nanning.util.views.NumberViewThree;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Taps take two routes: the class itself handles the 'more' link and the order rows, while the
 * onClickListener field further down handles the delete button and the room detail link.
 */
public class AllAdapter extends BaseSwipeAdapter implements View.OnClickListener {
    private static final String TAG = "AllAdapter";
    /**
     * Held by reference from the constructor, so the delete handler removes items from the
     * caller's own list and getCount follows it at once.
     */
    private List<HomeModel> list;
    private Context mContext;
    /**
     * Set by swipeListener's onOpen to the row most recently swiped open and read by
     * closeSwipeItem; nothing in this class clears it when that row closes again.
     */
    private SwipeLayout mSwipeLayout;
    /**
     * A single listener instance is shared by every row, which lets fillValues remove it before
     * adding it again so a recycled row never holds it twice.
     */
    private final SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            mSwipeLayout = layout;
        }
    };

    /**
     * View type ids must run from 0 to 13 without gaps, because getViewTypeCount returns 14 and
     * the adapter contract requires every type to be below that count.
     */
    private static final int TYPE_GAIKUANG = 0;
    private static final int TYPE_KEHU = 1;
    private static final int TYPE_SHEBEI = 2;
    private static final int TYPE_ORDER_HANDLE = 3;
    private static final int TYPE_ORDER_INFO = 4;
    private static final int TYPE_ORDER_PLAN = 5;
    private static final int TYPE_DIANFANG = 6;
    private static final int TYPE_RI = 7;
    private static final int TYPE_DIANYA = 8;
    private static final int TYPE_DIANLIU = 9;
    private static final int TYPE_GONGLV = 10;
    private static final int TYPE_ZHOU = 11;
    private static final int TYPE_YUE = 12;
    private static final int TYPE_BAN = 13;

    /**
     * The context must be the hosting MainActivity for the 'more' link to work, since onClick
     * casts it to that class.
     */
    public AllAdapter(Context mContext, List<HomeModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Maps the item's datatype string to a card kind by exact match; a null or unrecognised
     * datatype falls through to TYPE_DIANFANG, so such an item must be a TjDianfangModel for the
     * cast in fillValues to succeed.
     */
    @Override
    public int getItemViewType(int position) {
        HomeModel homeModel = list.get(position);
        String datatype = homeModel.datatype;
        if ("yunying".equals(datatype)) {
            return TYPE_GAIKUANG;
        } else if ("kehu".equals(datatype)) {
            return TYPE_KEHU;
        } else if ("shebei".equals(datatype)) {
            return TYPE_SHEBEI;
        } else if ("order".equals(datatype)) {
            return TYPE_ORDER_HANDLE;//首页的工单统计饼图
        } else if ("info".equals(datatype)) {
            return TYPE_ORDER_INFO;
        } else if ("work".equals(datatype)) {
            return TYPE_ORDER_PLAN;
        } else if ("dianfang".equals(datatype)) {
            return TYPE_DIANFANG;
        } else if ("riyong".equals(datatype)) {
            return TYPE_RI;
        } else if ("dianya".equals(datatype)) {
            return TYPE_DIANYA;
        } else if ("dianliu".equals(datatype)) {
            return TYPE_DIANLIU;
        } else if ("gonglv".equals(datatype)) {
            return TYPE_GONGLV;
        } else if ("zhouyong".equals(datatype)) {
            return TYPE_ZHOU;
        } else if ("yueyong".equals(datatype)) {
            return TYPE_YUE;
        } else if ("bannian".equals(datatype)) {
            return TYPE_BAN;
        } else {
            return TYPE_DIANFANG;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants; adding a card kind means adding a constant, a
        // layout in generateView, a case in fillValues and raising this value.
        return 14;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every card layout must contain a SwipeLayout with this id, because fillValues looks it
        // up for all positions regardless of type.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Only builds the empty card for the position's type; all data binding happens in
        // fillValues. Both inflate forms here pass no parent, so layout attributes on each card's
        // root element are not applied.
        View v = null;
        // The cases cover every value getItemViewType can return, so v is never left null.
        switch (getItemViewType(position)) {
            case TYPE_GAIKUANG:
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_gaikuang, null);
                break;
            case TYPE_KEHU:
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_khtj, null);
                break;
            case TYPE_SHEBEI:
                v = LayoutInflater.from(mContext).inflate(R.layout.yunying_sbtj, null);
                break;
            case TYPE_ORDER_HANDLE:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_handle, null);
                break;
            case TYPE_ORDER_INFO:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_info, null);
                break;
            case TYPE_ORDER_PLAN:
                v = LayoutInflater.from(mContext).inflate(R.layout.services_info_plane, null);
                break;
            case TYPE_DIANFANG:
                v = View.inflate(mContext, R.layout.tongji_dianfang, null);
                break;
            case TYPE_RI:
                v = View.inflate(mContext, R.layout.tongji_ri, null);
                break;
            case TYPE_DIANYA:
                v = View.inflate(mContext, R.layout.tongji_dianya, null);
                break;
            case TYPE_DIANLIU:
                v = View.inflate(mContext, R.layout.tongji_dianliu, null);
                break;
            case TYPE_GONGLV:
                v = View.inflate(mContext, R.layout.tongji_gonglv, null);
                break;
            case TYPE_ZHOU:
                v = View.inflate(mContext, R.layout.tongji_zhou, null);
                break;
            case TYPE_YUE:
                v = View.inflate(mContext, R.layout.tongji_yue, null);
                break;
            case TYPE_BAN:
                v = View.inflate(mContext, R.layout.tongji_ban, null);
                break;
        }

        return v;
    }

    @Override
    public void fillValues(final int position, View view) {
        // Every card layout must contain R.id.title, R.id.swipe and R.id.delete, because the
        // lookups before and after the switch run for all types.
        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(list.get(position).title);
        switch (getItemViewType(position)) {
            case TYPE_GAIKUANG:
                // Each case casts the item to the model class that belongs to its datatype; an
                // item of another class at that position throws ClassCastException here.
                YyGaikuangModel yyGaikuangModel = (YyGaikuangModel) list.get(position);

                NumberViewFive numberViewFive = (NumberViewFive) view.findViewById(R.id.number_view);
                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
                TextView percent = (TextView) view.findViewById(R.id.percent);

                numberViewFive.setNumber(yyGaikuangModel.安全运行天数);
                ratingBar.setRating(yyGaikuangModel.星数);
                // Shows two decimals and a percent sign, so a value of 3.456 appears as 3.46%;
                // String.format uses the default locale, which decides the decimal separator.
                percent.setText(String.format("%.2f", Double.valueOf(yyGaikuangModel.对比上月)) + "%");

                break;
            case TYPE_KEHU:
                YyKehuModel yyKehuModel = (YyKehuModel) list.get(position);
                LinearLayout khs = (LinearLayout) view.findViewById(R.id.khs);
                TextView khs_new = (TextView) view.findViewById(R.id.khs_new);
                LinearLayout dfs = (LinearLayout) view.findViewById(R.id.dfs);
                TextView dfs_new = (TextView) view.findViewById(R.id.dfs_new);

                // creataNumImg fills each LinearLayout with digit images for the count, while the
                // monthly additions beside them are plain text.
                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyKehuModel.用户数), khs);
                khs_new.setText("" + yyKehuModel.本月新增);

                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyKehuModel.电房数), dfs);
                dfs_new.setText("" + yyKehuModel.电房本月新增);
                break;
            case TYPE_SHEBEI:
                YyShebeiModel yyShebeiModel = (YyShebeiModel) list.get(position);
                LinearLayout byxzl = (LinearLayout) view.findViewById(R.id.byxzl);
                LinearLayout byxzs = (LinearLayout) view.findViewById(R.id.byxzs);
                LinearLayout gyjzs = (LinearLayout) view.findViewById(R.id.gyjzs);
                LinearLayout dyjzs = (LinearLayout) view.findViewById(R.id.dyjzs);

                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyShebeiModel.变压器总容量), byxzl);
                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyShebeiModel.变压器总数), byxzs);
                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyShebeiModel.高压柜总数), gyjzs);
                MyViewUtil.creataNumImg(mContext, Integer.valueOf(yyShebeiModel.低压柜总数), dyjzs);
                break;
            case TYPE_ORDER_HANDLE:
                // The pie is configured again on every bind and then filled with one slice per
                // status in ServiceModel.statusArray; the nopie view is shown over it when every
                // count is zero.
                PieChart pieChart = (PieChart) view.findViewById(R.id.pie_chart);
                initPieChart(pieChart);

                View nopie = view.findViewById(R.id.nopie);
                setPieChartData(pieChart, ServiceModel.statusArray, (ServiceOrderModel) list.get(position), nopie);
                break;
            case TYPE_ORDER_INFO:
                ServiceInfoModel serviceInfoModel = (ServiceInfoModel) list.get(position);

                NumberViewThree jg_wzp = (NumberViewThree) view.findViewById(R.id.jg_wzp);
                NumberViewThree sq_wzp = (NumberViewThree) view.findViewById(R.id.sq_wzp);
                NumberViewThree xw_wzp = (NumberViewThree) view.findViewById(R.id.xw_wzp);
                NumberViewThree jg_jxz = (NumberViewThree) view.findViewById(R.id.jg_jxz);
                NumberViewThree sq_jxz = (NumberViewThree) view.findViewById(R.id.sq_jxz);
                NumberViewThree xw_jxz = (NumberViewThree) view.findViewById(R.id.xw_jxz);
                TextView wzp_title = (TextView) view.findViewById(R.id.wzp_title);
                TextView jxz_title = (TextView) view.findViewById(R.id.jxz_title);

                // The two section titles carry the overall counts in brackets, and the six number
                // views below show the per-category counts read from the model.
                wzp_title.setText("未指派工单(" + serviceInfoModel.未指派工单 + ")");
                jxz_title.setText("进行中工单(" + serviceInfoModel.进行中工单 + ")");

                jg_wzp.setNumber(serviceInfoModel.未指派提醒);
                sq_wzp.setNumber(serviceInfoModel.未指派申请);
                xw_wzp.setNumber(serviceInfoModel.未指派事件);

                jg_jxz.setNumber(serviceInfoModel.进行中提醒);
                sq_jxz.setNumber(serviceInfoModel.进行中申请);
                xw_jxz.setNumber(serviceInfoModel.进行中事件);


                break;
            case TYPE_ORDER_PLAN:
                // The 'more' link goes to this adapter's own onClick, which switches MainActivity
                // to page 2.
                view.findViewById(R.id.more).setOnClickListener(this);
                ServiceWorkModel serviceWorkModel = (ServiceWorkModel) list.get(position);

                LinearLayout list1_layout = (LinearLayout) view.findViewById(R.id.list1_layout);
                // Cleared first because a recycled card still holds the rows added on an earlier
                // bind; list2_layout is cleared inside initServiceData instead.
                list1_layout.removeAllViews();
                LinearLayout list2_layout = (LinearLayout) view.findViewById(R.id.list2_layout);

                // A non-null list1 selects the per-person weekly view and hides list2_layout;
                // otherwise the order list is built from list2, which must then be non-null.
                if (serviceWorkModel.list1 != null) {
                    list1_layout.setVisibility(View.VISIBLE);
                    list2_layout.setVisibility(View.GONE);

                    for (ServiceWorkModel.ServiceWorkSubModel subModel : serviceWorkModel.list1) {
                        View includeView = View.inflate(mContext, R.layout.include_service_work, null);
                        TextView person = (TextView) includeView.findViewById(R.id.person);
                        TextView week_status = (TextView) includeView.findViewById(R.id.week_status);
                        LinearLayout week_layout = (LinearLayout) includeView.findViewById(R.id.week_layout);

                        person.setText(subModel.用户显示名称);
                        // Only the exact status 忙碌 gets the status_czjg color; any other text,
                        // null included, gets status_ztzc.
                        if ("忙碌".equals(subModel.本周状态)) {
                            week_status.setTextColor(mContext.getResources().getColor(R.color.status_czjg));
                        } else {
                            week_status.setTextColor(mContext.getResources().getColor(R.color.status_ztzc));
                        }
                        week_status.setText(subModel.本周状态);

                        // Dates and order counts are parallel arrays read by the same index, so
                        // 本周工单 must be at least as long as 本周日期; for example dates 3, 4, 5 with
                        // counts 0, 2, 0 mark only the middle day red.
                        if (subModel.本周日期 != null && subModel.本周工单 != null) {
                            for (int i = 0; i < subModel.本周日期.length; i++) {
                                View weekText = View.inflate(mContext, R.layout.service_week_text, null);
                                week_layout.addView(weekText);
                                TextView week_text = (TextView) weekText.findViewById(R.id.week_text);
                                // Each day cell is freshly inflated with the layout's own
                                // background, so only days with orders need the red shape applied.
                                if (subModel.本周工单[i] != 0) {
                                    week_text.setBackgroundResource(R.drawable.shape_coner_red);
                                }
                                week_text.setText("" + subModel.本周日期[i]);
                            }
                        }
                        list1_layout.addView(includeView);
                    }
                } else {
                    list1_layout.setVisibility(View.GONE);
                    list2_layout.setVisibility(View.VISIBLE);
                    initServiceData(serviceWorkModel, list2_layout);

                }

                break;
            case TYPE_DIANFANG:
                TjDianfangModel tjDianfangModel = (TjDianfangModel) list.get(position);
                // The model rides on the view tag so the shared onClickListener can read its
                // UserID when it opens the room screen.
                View detail = view.findViewById(R.id.detail);
                detail.setTag(tjDianfangModel);
                detail.setOnClickListener(onClickListener);

                TextView status = (TextView) view.findViewById(R.id.status);
                status.setText(tjDianfangModel.状态);
                // Red is the starting value, so a status outside the four known strings also shows
                // red.
                int backId = R.drawable.shape_coner_red;
                if ("状态正常".equals(tjDianfangModel.状态)) {
                    backId = R.drawable.shape_coner_blue;
                } else if ("终端离线".equals(tjDianfangModel.状态)) {
                    backId = R.drawable.shape_coner_orange;
                } else if ("存在申请".equals(tjDianfangModel.状态)) {
                    backId = R.drawable.shape_coner_yellow;
                } else if ("存在告警".equals(tjDianfangModel.状态)) {
                    backId = R.drawable.shape_coner_red;
                }
                status.setBackgroundDrawable(mContext.getResources().getDrawable(backId));

                NumberViewFive number_view = (NumberViewFive) view.findViewById(R.id.number_view);
                number_view.setNumber(tjDianfangModel.安全运行天数);
                break;
            case TYPE_RI:
                TjRiModel tjRiModel = (TjRiModel) list.get(position);
                LinearLayout zhengshu = (LinearLayout) view.findViewById(R.id.zhengshu);
                LinearLayout xiaoshu = (LinearLayout) view.findViewById(R.id.xiaoshu);
                // riyong must contain a decimal point: "123.45" splits into 123 for the integer
                // digit images and the string "45" for the fraction digits. The split pattern is
                // escaped because split takes a regular expression in which a bare dot matches any
                // character. A null value skips both digit rows.
                if (tjRiModel.riyong != null) {
                    String[] array = tjRiModel.riyong.split("\\.");
                    MyViewUtil.creataNumImg(mContext, Integer.valueOf(array[0]), zhengshu);
                    MyViewUtil.creataNumImg(mContext, array[1], xiaoshu);
                }
                ((TextView) view.findViewById(R.id.date)).setText("更新日期: " + tjRiModel.time);
                break;
            case TYPE_DIANYA:
                final TjDianyaModel tjDianyaModel = (TjDianyaModel) list.get(position);
                final LineChart dyLineChart = (LineChart) view.findViewById(R.id.line_chart);
                TextView date = (TextView) view.findViewById(R.id.date);
                final TextView vATv = (TextView) view.findViewById(R.id.vATv);
                final TextView vBTv = (TextView) view.findViewById(R.id.vBTv);
                final TextView vCTv = (TextView) view.findViewById(R.id.vCTv);


                date.setText(tjDianyaModel.time);
                // A selected toggle means its phase line is currently removed from the chart; all
                // three are reset here because the setLineChartData call below normally leaves
                // every phase drawn.
                vATv.setSelected(false);
                vBTv.setSelected(false);
                vCTv.setSelected(false);

                // Voltage uses label skip 1, so every other x label is drawn, and a y axis floor
                // of zero.
                initLineChart(dyLineChart, 1, false);

                // The series order A, B, C lines up with the names and the blue, red, green colors
                // passed to setLineChartData below, which the toggles depend on.
                List<Float[]> dylist = new ArrayList<Float[]>();
                dylist.add(tjDianyaModel.A相电压);
                dylist.add(tjDianyaModel.B相电压);
                dylist.add(tjDianyaModel.C相电压);
                // Each toggle finds its line by color alone: blue is A, red is B and green is C,
                // as also set in addLineForChar, so those colors must stay distinct and unchanged.
                // Showing a line again appends a new set at the end, which changes the order of
                // the chart's sets.
                vATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = vATv.isSelected();
                        if (selected) {
                            vATv.setSelected(false);
                            addLineForChar(dyLineChart, tjDianyaModel.A相电压, "A相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            // Hiding removes the first set drawn in this phase's color and stops;
                            // if no set has that color nothing is removed, yet the toggle still
                            // becomes selected.
                            LineData lineData = dyLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.BLUE) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vATv.setSelected(true);
                        }
                    }
                });
                vBTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = vBTv.isSelected();
                        if (selected) {
                            vBTv.setSelected(false);
                            addLineForChar(dyLineChart, tjDianyaModel.B相电压, "B相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            LineData lineData = dyLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.RED) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vBTv.setSelected(true);
                        }
                    }
                });

                vCTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = vCTv.isSelected();
                        if (selected) {
                            vCTv.setSelected(false);
                            addLineForChar(dyLineChart, tjDianyaModel.C相电压, "C相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            LineData lineData = dyLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.GREEN) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vCTv.setSelected(true);
                        }
                    }
                });

                Legend dylegend = dyLineChart.getLegend();
                dylegend.setEnabled(false);

                // Null x labels make the helper number them from 0 up to the A phase array length,
                // and only the points for hours begun today are drawn.
                setLineChartData(null, dyLineChart, dylist, new String[]{"A相电压", "B相电压", "C相电压"}, new Integer[]{Color.BLUE, Color.RED, Color.GREEN});
                break;
            case TYPE_DIANLIU:
                final TjDianliuModel tjDianliuModel = (TjDianliuModel) list.get(position);

                final LineChart dlLineChart = (LineChart) view.findViewById(R.id.line_chart);
                TextView dl_date = (TextView) view.findViewById(R.id.date);
                final TextView aATv = (TextView) view.findViewById(R.id.aATv);
                final TextView bATv = (TextView) view.findViewById(R.id.bATv);
                final TextView cATv = (TextView) view.findViewById(R.id.cATv);


                dl_date.setText(tjDianliuModel.time);
                aATv.setSelected(false);
                bATv.setSelected(false);
                cATv.setSelected(false);

                // Same show and hide toggles as the voltage card, here for the three phase
                // currents; setting them before initLineChart is harmless because they only touch
                // the chart when tapped.
                aATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = aATv.isSelected();
                        if (selected) {
                            aATv.setSelected(false);
                            addLineForChar(dlLineChart, tjDianliuModel.A相电流, "A相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData lineData = dlLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.BLUE) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            aATv.setSelected(true);
                        }
                    }
                });
                bATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = bATv.isSelected();
                        if (selected) {
                            bATv.setSelected(false);
                            addLineForChar(dlLineChart, tjDianliuModel.B相电流, "B相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData lineData = dlLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.RED) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            bATv.setSelected(true);
                        }
                    }
                });

                cATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean selected = cATv.isSelected();
                        if (selected) {
                            cATv.setSelected(false);
                            addLineForChar(dlLineChart, tjDianliuModel.C相电流, "C相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData lineData = dlLineChart.getLineData();
                            List<ILineDataSet> dataSets = lineData.getDataSets();
                            for (int i = 0; i < dataSets.size(); i++) {
                                if (dataSets.get(i).getColor() == Color.GREEN) {
                                    lineData.removeDataSet(dataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            cATv.setSelected(true);
                        }
                    }
                });

                // Label skip 0 draws every x label on the current chart, unlike the every other
                // label of the voltage chart.
                initLineChart(dlLineChart, 0, false);

                List<Float[]> dllist = new ArrayList<Float[]>();
                dllist.add(tjDianliuModel.A相电流);
                dllist.add(tjDianliuModel.B相电流);
                dllist.add(tjDianliuModel.C相电流);

                Legend dllegend = dlLineChart.getLegend();
                dllegend.setEnabled(false);

                setLineChartData(null, dlLineChart, dllist, new String[]{"A相电流", "B相电流", "C相电流"}, new Integer[]{Color.BLUE, Color.RED, Color.GREEN});
                break;
            case TYPE_GONGLV:
                final TjGonglvModel tjGonglvModel = (TjGonglvModel) list.get(position);
                final LineChart lineChart_gonglv = (LineChart) view.findViewById(R.id.line_chart);
                TextView tv_gonglv = (TextView) view.findViewById(R.id.date);
                tv_gonglv.setText(tjGonglvModel.time);

                // shownegative set to true fixes the y axis from -1 to 1 in steps of 0.5 with a
                // zero line, in place of the zero floor used by the other charts.
                initLineChart(lineChart_gonglv, 1, true);

                List<Float[]> gonglvlist = new ArrayList<Float[]>();
                gonglvlist.add(tjGonglvModel.总功率因数);

                setLineChartData(null, lineChart_gonglv, gonglvlist, new String[]{"功率因数"}, new Integer[]{Color.BLUE});
                break;
            case TYPE_ZHOU:
                TjZhouModel tjZhouModel = (TjZhouModel) list.get(position);
                LineChart lineChart_zhou = (LineChart) view.findViewById(R.id.line_chart);
                TextView tv_zhou = (TextView) view.findViewById(R.id.date);
                tv_zhou.setText(tjZhouModel.time);
                initLineChart(lineChart_zhou, 1, false);

                List<Float[]> zhoulist = new ArrayList<Float[]>();
                zhoulist.add(tjZhouModel.data);

                // The weekly, monthly and half-year cards use setLineChartData2, which plots every
                // value rather than stopping at the current hour, and label the x axis from the
                // model's datas array.
                setLineChartData2(tjZhouModel.datas, lineChart_zhou, zhoulist, new String[]{"周用电量"}, new Integer[]{Color.BLUE});
                break;
            case TYPE_YUE:
                TjYueModel tjYueModel = (TjYueModel) list.get(position);
                LineChart lineChart_yue = (LineChart) view.findViewById(R.id.line_chart);
                TextView tv_yue = (TextView) view.findViewById(R.id.date);
                tv_yue.setText(tjYueModel.time);

                initLineChart(lineChart_yue, 1, false);

                List<Float[]> yuelist = new ArrayList<Float[]>();
                yuelist.add(tjYueModel.data);

                setLineChartData2(tjYueModel.datas, lineChart_yue, yuelist, new String[]{"月用电量"}, new Integer[]{Color.BLUE});
                break;
            case TYPE_BAN:
                TjBanModel tjBanModel = (TjBanModel) list.get(position);
                LineChart lineChart_ban = (LineChart) view.findViewById(R.id.line_chart);
                initLineChart(lineChart_ban, 1, false);

                List<Float[]> banlist = new ArrayList<Float[]>();
                banlist.add(tjBanModel.data);

                setLineChartData2(tjBanModel.datas, lineChart_ban, banlist, new String[]{"半年用电量"}, new Integer[]{Color.BLUE});
                break;
        }

        // Runs for every card kind: LayDown mode keeps the bottom view with the delete button in
        // place while the surface slides off it.
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Removing before adding keeps exactly one registration of the shared listener when this
        // recycled view is bound again.
        swipeLayout.removeSwipeListener(swipeListener);
        swipeLayout.addSwipeListener(swipeListener);
        final HomeModel item = list.get(position);
        // The delete button carries the item object rather than its position, so the handler
        // removes that object from the list even after rows above it have gone.
        view.findViewById(R.id.delete).setTag(item);
        view.findViewById(R.id.delete).setOnClickListener(onClickListener);
    }

    /**
     * 设置数据
     *
     * @param serviceWorkModel
     */
    private void initServiceData(ServiceWorkModel serviceWorkModel, LinearLayout container) {

        // Rebuilds the order rows from list2, one row per order: the side strip color comes from
        // the order type, with 工单告警 and 工单申请 each getting their own color and anything else
        // tint_color.
        container.removeAllViews();
        List<ServiceWorkModel.ServiceWorkSub2Model> sublist = serviceWorkModel.list2;
        for (ServiceWorkModel.ServiceWorkSub2Model sub : sublist) {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_home_services_order_sub, null);
            TextView desc = (TextView) rootView.findViewById(R.id.desc);
            TextView tag = (TextView) rootView.findViewById(R.id.tag);
            TextView bianhao = (TextView) rootView.findViewById(R.id.order_number);
            TextView mTvTime = (TextView) rootView.findViewById(R.id.date);
            View type = rootView.findViewById(R.id.type);

            int color = R.color.tint_color;
            if ("工单告警".equals(sub.工单类型)) {
                color = R.color.order_gaojing;
            } else if ("工单申请".equals(sub.工单类型)) {
                color = R.color.order_shengqing;
            }
            type.setBackgroundColor(mContext.getResources().getColor(color));
            mTvTime.setText(sub.工单时间);
            desc.setText(sub.工单主题);
            bianhao.setText("工单编号:" + sub.工单编号);
            String tagText = sub.工单状态;
            // The status tag's background is the statusDrawble entry at the index where
            // statusArray matches the status text; a status not in statusArray keeps the layout's
            // tag background but still shows its text, and statusDrawble must be at least as long
            // as statusArray.
            for (int i = 0; i < ServiceModel.statusArray.length; i++) {
                if (ServiceModel.statusArray[i].equals(tagText)) {
                    tag.setBackgroundResource(ServiceModel.statusDrawble[i]);
                    break;
                }
            }
            tag.setText(tagText);
            container.addView(rootView);
            // The tag plus this adapter's onClick let a tap open the order detail; that branch
            // only fires when the row's root view has the id R.id.order_sub.
            rootView.setTag(sub);
            rootView.setOnClickListener(this);
        }
    }

    /**
     * 初始化折线图
     *
     * @param lineChart
     */
    private void initLineChart(LineChart lineChart, int skipLable, boolean shownegative) {
        // no description text
        lineChart.setNoDataTextDescription("暂无统计数据");
        // Applies the shared look to a line chart: touch, drag and pinch zoom enabled, white
        // background, legend below on the left, x labels at the bottom and no right axis.
        // skipLable goes straight to setLabelsToSkip, so 1 draws every other x label and 0 draws
        // them all.
        lineChart.setDescription("");
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);

        // set an alternative background color
        lineChart.setBackgroundColor(Color.WHITE);

        Legend l = lineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(10f);
        l.setTextColor(Color.BLACK);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setLabelsToSkip(skipLable);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        // The zero floor set here holds unless shownegative is true, in which case the lines below
        // replace it with a fixed range from -1 to 1.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        if (shownegative) {
            leftAxis.setDrawZeroLine(true);
            leftAxis.setAxisMaxValue(1);
            leftAxis.setAxisMinValue(-1);
            leftAxis.setGranularity(0.5f);
        }

        lineChart.getAxisRight().setEnabled(false);

    }

    /**
     * 设置数据
     *
     * @param lineChart
     * @param alist
     * @param blist
     * @param clist
     */
    private void setLineChartData(LineChart lineChart, Float[] alist, Float[] blist, Float[] clist) {
        // Plots three fixed series named as phase voltages, with x labels numbered from 0 up to
        // alist's length. If the chart already has data, its first three sets get the new values
        // in place, so it needs at least three sets; otherwise new blue, red and green sets are
        // built with their point values drawn in black.
        final ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < alist.length; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < alist.length; i++) {
            yVals1.add(new Entry(alist[i], i));
        }

        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int i = 0; i < blist.length; i++) {
            yVals2.add(new Entry(blist[i], i));
        }

        ArrayList<Entry> yValsc = new ArrayList<Entry>();
        for (int i = 0; i < clist.length; i++) {
            yValsc.add(new Entry(clist[i], i));
        }

        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yValsc);
            lineChart.getData().setXVals(xVals);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            LineDataSet set1 = new LineDataSet(yVals1, "A相电压");
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setFillColor(Color.BLUE);
            set1.setDrawCircleHole(true);

            LineDataSet set2 = new LineDataSet(yVals2, "B相电压");
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);

            LineDataSet set3 = new LineDataSet(yValsc, "C相电压");
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.GREEN);
            set3.setFillColor(Color.GREEN);
            set3.setDrawCircleHole(true);

            // create a data object with the datasets
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(xVals, dataSets);

            // set data
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChart.setData(data);

        }
    }

    /**
     * 设置数据，用于要显示多个集合时
     *
     * @param xLables 如果传进来为空，则不限制IX轴的坐标名称
     * @param lineChart
     * @param lists     Y轴数据集合
     * @param names     集合名称
     * @param colors    折线颜色
     */
    private void setLineChartData(String[] xLables, LineChart lineChart, List<Float[]> lists, String[] names, Integer[] colors) {
        // Builds x labels from xLables or, when that is null, numbers them from the first series'
        // length; a null first series then returns without changing the chart at all.
        final List<String> xVals = new ArrayList<>();
        if (xLables != null) {
            for (String s : xLables) {
                xVals.add(s);
            }
        } else {
            if (lists.get(0) == null) {
                return;
            }
            for (int i = 0; i < lists.get(0).length; i++) {
                xVals.add("" + i);
            }
        }

        List<List<Entry>> yValsList = new ArrayList<>();

        for (Float[] fs : lists) {
            List<Entry> yVals1 = new ArrayList<Entry>();
            yValsList.add(yVals1);
            // Only hours begun today are plotted: at 14:30 getHour gives 15, so points 0 to 14
            // come from each series while the x axis may still list all labels, for example 24.
            // Each series must hold at least that many values, up to 24 late in the evening.
            int hour = getHour();
            for (int i = 0; i < hour; i++) {
                yVals1.add(new Entry(fs[i], i));
            }
        }
        List<ILineDataSet> sets = new ArrayList<>();

        // A chart whose data sets still match lists and colors one to one and in order keeps its
        // data sets and gets new values. Otherwise the data is built again from names and colors.
        if (matchesDataSets(lineChart, lists.size(), colors)) {
            sets.clear();
            for (int i = 0; i < lists.size(); i++) {
                sets.add(lineChart.getData().getDataSetByIndex(i));
                ((LineDataSet) sets.get(i)).setYVals(yValsList.get(i));
            }
            lineChart.getData().setXVals(xVals);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            // Rebuild path: one set per series, named and colored by the same index, so names and
            // colors must be at least as long as lists; point values are not drawn on these lines.
            for (int i = 0; i < lists.size(); i++) {
                LineDataSet set1 = new LineDataSet(yValsList.get(i), names[i]);
                set1.setColor(colors[i]);
                set1.setCircleColor(colors[i]);
                set1.setFillColor(colors[i]);
                set1.setDrawCircleHole(true);
                set1.setDrawValues(false);
                sets.add(set1);
            }

            // create a data object with the datasets

            LineData data = new LineData(xVals, sets);

            // set data
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            // setData replaces every set the chart had, including any that the phase toggles added
            // or removed, which brings all phases back.
            lineChart.setData(data);

        }
    }

    /**
     * True only when the chart has exactly count sets whose colors equal colors in the same order.
     * For example, after the A toggle removes blue and adds it back the order is red, green, blue,
     * so a voltage chart expecting blue, red, green is rebuilt.
     */
    private boolean matchesDataSets(LineChart lineChart, int count, Integer[] colors) {
        LineData data = lineChart.getData();
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetCount() != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            // colors[i] is unboxed here, so the comparison is between ARGB int values.
            if (data.getDataSetByIndex(i).getColor() != colors[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置数据
     *
     * @param xLables
     * @param lineChart
     * @param lists
     * @param names
     * @param colors
     */
    private void setLineChartData2(String[] xLables, LineChart lineChart, List<Float[]> lists, String[] names, Integer[] colors) {
        // Same label rules as setLineChartData, but every value of each series is plotted, so the
        // series length rather than the clock decides the point count.
        final List<String> xVals = new ArrayList<>();
        if (xLables != null) {
            for (String s : xLables) {
                xVals.add(s);
            }
        } else {
            if (lists.get(0) == null) {
                return;
            }
            for (int i = 0; i < lists.get(0).length; i++) {
                xVals.add("" + i);
            }
        }

        List<List<Entry>> yValsList = new ArrayList<>();

        for (Float[] fs : lists) {
            List<Entry> yVals1 = new ArrayList<Entry>();
            yValsList.add(yVals1);
            for (int i = 0; i < fs.length; i++) {
                yVals1.add(new Entry(fs[i], i));
            }
        }
        List<ILineDataSet> sets = new ArrayList<>();

        // Reuses the first lists.size() sets by index whenever the chart has any data, so a chart
        // that already has data must hold at least that many sets.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            sets.clear();
            for (int i = 0; i < lists.size(); i++) {
                sets.add(lineChart.getData().getDataSetByIndex(i));
                ((LineDataSet) sets.get(i)).setYVals(yValsList.get(i));
            }
            lineChart.getData().setXVals(xVals);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            for (int i = 0; i < lists.size(); i++) {
                LineDataSet set1 = new LineDataSet(yValsList.get(i), names[i]);
                set1.setColor(colors[i]);
                set1.setCircleColor(colors[i]);
                set1.setFillColor(colors[i]);
                set1.setDrawCircleHole(true);
                set1.setDrawValues(false);
                sets.add(set1);
            }

            // create a data object with the datasets

            LineData data = new LineData(xVals, sets);

            // set data
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChart.setData(data);

        }
    }

    /**
     * 初始化饼状图
     *
     * @param pieChart
     */
    private void initPieChart(PieChart pieChart) {
        // Percent mode turns each slice value into its share of the total, which MyFormater then
        // rounds for display.
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");

        // 饼图上下左右偏移
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // 饼图中间开出一个洞
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleColor(Color.WHITE);

        // 开出的洞的半透明层
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        // 中间不显示数据
        pieChart.setDrawCenterText(false);

        // 扇区上不显示文字
        pieChart.setDrawSliceText(false);

        // 饼图的初始转动角度
        pieChart.setRotationAngle(0);

        // 允许旋转
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // 执行动画
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // 饼图类似Legend的部分
        Legend l = pieChart.getLegend();
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    /**
     * 格式化
     */
    private class MyFormater implements ValueFormatter {

        /**
         * Rounds the percent with Math.rint, which sends halves to the even neighbour: 12.6 gives
         * 13%, 2.5 gives 2%, and anything up to 0.5 rounds to 0 and yields a single space so
         * near-empty slices carry no label.
         */
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            double rint = Math.rint((double) value);

            if (rint == 0.0) {
                return " ";
            } else {
                return (int) rint + "%";
            }
        }
    }

    /**
     * 设置饼图数据
     *
     * @param pieChart
     */
    private void setPieChartData(PieChart pieChart, String[] array, ServiceOrderModel model, View nodata) {
        // One entry per status name, its value taken from the model's count array at the same
        // index, so that array must be at least as long as the status array; for example counts 0,
        // 3, 1 give a total of 4.
        int length = array.length;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int total = 0;
        for (int i = 0; i < length; i++) {
            yVals1.add(new Entry(model.getCountArray()[i], i));
            total += model.getCountArray()[i];
        }

        // With every count zero the nodata view is shown over the empty pie; the data is still set
        // below either way.
        if (total == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }

        ArrayList<String> xVals = new ArrayList<String>();

        // Builds one label more than there are entries, the modulo wrapping the last index back to
        // the first name, so statuses a, b, c give labels a, b, c, a.
        for (int i = 0; i < length + 1; i++) {
            xVals.add(array[i % array.length]);
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");

        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);

        // 饼图的颜色

        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colors are resource ids resolved here; the data set reuses them in turn when there are
        // fewer colors than slices.
        for (int c = 0; c < ServiceModel.statusColors.length; c++) {
            colors.add(mContext.getResources().getColor(ServiceModel.statusColors[c]));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(xVals, dataSet);
        MyFormater myFormater = new MyFormater();
        data.setValueFormatter(myFormater);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        pieChart.invalidate();
    }

    /**
     * Optional; the delete handler checks for null, so rows are still removed from the list when
     * no listener is set.
     */
    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    private OnRemoveListener onRemoveListener;

    /**
     * Called after the item is already gone from the shared list and the adapter has been
     * notified.
     */
    public interface OnRemoveListener {
        void onRemove(HomeModel homeModel);
    }

    /**
     * Handles the delete button and the room detail link, both of which read their data from the
     * view tag set in fillValues.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();
            switch (id) {
                case R.id.delete:
                    HomeModel item = (HomeModel) v.getTag();
                    // Removing from the shared list before notifyDataSetChanged makes getCount
                    // drop at once; the listener is told about the removed item afterwards.
                    list.remove(item);
                    notifyDataSetChanged();
                    if (onRemoveListener != null)
                        onRemoveListener.onRemove(item);
                    break;
                case R.id.detail:
                    TjDianfangModel fangModel = (TjDianfangModel) v.getTag();
                    Bundle bundle1 = new Bundle();
                    // RoomHubActivity receives the model's UserID as the room id and the class
                    // name of RoomDetailFragment as the fragment to show.
                    bundle1.putString("room_id_tag", fangModel.UserID);
                    bundle1.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                    Intent intent1 = new Intent(mContext, RoomHubActivity.class);
                    intent1.putExtras(bundle1);
                    mContext.startActivity(intent1);
                    break;
            }

        }
    };

    /**
     * Closes the row last opened by a swipe, if there was one, then refreshes the list even when
     * none was open.
     */
    public void closeSwipeItem() {
        if (mSwipeLayout != null) {
            mSwipeLayout.close();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The 'more' branch casts the context to MainActivity and switches to page 2; the order
        // row branch opens the order detail with the order number as a string extra and cardCome
        // set to true.
        final int id = v.getId();
        switch (id) {
            case R.id.more:
                ((MainActivity) mContext).setCurrentItem(2);
                break;
            case R.id.order_sub:
                ServiceWorkModel.ServiceWorkSub2Model serviceWorkSubModel = (ServiceWorkModel.ServiceWorkSub2Model) v.getTag();
                Intent intent = new Intent(mContext, WorkorderReportDetailActivity.class);
                intent.putExtra("orderid", "" + serviceWorkSubModel.工单编号);
                intent.putExtra("cardCome", true);
                mContext.startActivity(intent);
                break;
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
        // The id is the position, so ids shift whenever a row above is deleted.
        return position;
    }

    /**
     * Appends one phase line to the chart's current data with one point per hour begun today, as
     * in setLineChartData, so arrays needs at least getHour() values and the chart must already
     * hold data.
     */
    private void addLineForChar(LineChart lineChart, final Float[] arrays, String name) {
        LineData lineData = lineChart.getLineData();

        ArrayList<Entry> entries = new ArrayList<>();
        int hour = getHour();
        for (int i = 0; i < hour; i++) {

            float val = (float) (arrays[i]);
            entries.add(new Entry(val, i));
        }
        // The label is a single space, unlike the named sets built by setLineChartData.
        LineDataSet dataSet = new LineDataSet(entries, " ");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(3f);
        dataSet.setFillAlpha(100);
        dataSet.setDrawCircleHole(true);

        dataSet.setDrawValues(false);


        // The name picks the color that the toggles later search for when hiding this line; any
        // other name leaves the library's default color.
        if ("A相".equals(name)) {
            dataSet.setColor(Color.BLUE);
            dataSet.setCircleColor(Color.BLUE);
            dataSet.setFillColor(Color.BLUE);
            dataSet.setHighLightColor(Color.BLUE);
        } else if ("B相".equals(name)) {
            dataSet.setColor(Color.RED);
            dataSet.setCircleColor(Color.RED);
            dataSet.setFillColor(Color.RED);
            dataSet.setHighLightColor(Color.RED);
        } else if ("C相".equals(name)) {
            dataSet.setColor(Color.GREEN);
            dataSet.setCircleColor(Color.GREEN);
            dataSet.setFillColor(Color.GREEN);
            dataSet.setHighLightColor(Color.GREEN);
        }

        lineData.addDataSet(dataSet);
    }

    /**
     * Returns 1 to 24, the count of hours begun today: 00:10 gives 1 and 23:59 gives 24, used as
     * the number of points plotted per series.
     */
    public int getHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
        return hour;
    }
}
