/*
 * Feeds a swipeable list of statistics cards, one per HomeModel, choosing one of eight card
 * layouts from the model's datatype string. generateView inflates the layout for a row's type, and
 * fillValues binds the matching model subclass into it: a status badge, a usage value split into
 * integer and decimal parts, or a line chart set up by initLineChart and filled by
 * setLineChartData. On the voltage and current cards, the A/B/C TextViews hide and re-add phase
 * lines, and each series is identified by its colour. Building, re-adding and removing must
 * therefore all use the same colours. Swiping is tracked through one shared listener so that
 * closeSwipeItem can close the last opened row. The delete button removes the model from the
 * caller's list and then reports it through OnRemoveListener.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norvelio.nanning.MainActivity;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.HomeModel;
import com.norvelio.nanning.model.TjBanModel;
import com.norvelio.nanning.model.TjDianfangModel;
import com.norvelio.nanning.model.TjDianliuModel;
import com.norvelio.nanning.model.TjDianyaModel;
import com.norvelio.nanning.model.TjGonglvModel;
import com.norvelio.nanning.model.TjRiModel;
import com.norvelio.nanning.model.TjYueModel;
import com.norvelio.nanning.model.TjZhouModel;
import com.norvelio.nanning.model.WorkOrderModel;
import com.norvelio.nanning.ui.message.WorkorderReportDetailActivity;
import com.norvelio.nanning.ui.room.RoomDetailFragment;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.views.NumberViewFive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TongjiAdapter extends BaseSwipeAdapter implements View.OnClickListener {
    /**
     * Last SwipeLayout reported open by swipeListener. It stays null until some row has been
     * opened, and it is only read by closeSwipeItem.
     */
    private SwipeLayout mSwipeLayout;
    /**
     * A single listener instance is shared by every row. Because of that, fillValues can remove it
     * by identity before adding it again to a recycled row.
     */
    private final SimpleSwipeListener swipeListener = new SimpleSwipeListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            mSwipeLayout = layout;
        }
    };
    /**
     * List rows are inflated against this context. onClick also casts it to MainActivity, so that
     * path needs the adapter to be built with that activity.
     */
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so removals made by the delete button
     * change the caller's list too.
     */
    private List<HomeModel> list;
    /**
     * View type ids. They must stay in the range 0 to getViewTypeCount() minus 1, because the list
     * recycles views per type id.
     */
    private static final int TYPE_DIANFANG = 0;
    private static final int TYPE_RI = 1;
    private static final int TYPE_DIANYA = 2;
    private static final int TYPE_DIANLIU = 3;
    private static final int TYPE_GONGLV = 4;
    private static final int TYPE_ZHOU = 5;
    private static final int TYPE_YUE = 6;
    private static final int TYPE_BAN = 7;

    public TongjiAdapter(Context context, List<HomeModel> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of TYPE_ constants above (eight); otherwise a type id could fall
        // outside the range the list accepts.
        return 8;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps datatype to a layout. Any other value, including null, falls back to TYPE_DIANFANG,
        // so fillValues will then cast that model to TjDianfangModel.
        HomeModel model = list.get(position);
        if ("dianfang".equals(model.datatype)) {
            return TYPE_DIANFANG;
        } else if ("riyong".equals(model.datatype)) {
            return TYPE_RI;
        } else if ("dianya".equals(model.datatype)) {
            return TYPE_DIANYA;
        } else if ("dianliu".equals(model.datatype)) {
            return TYPE_DIANLIU;
        } else if ("gonglv".equals(model.datatype)) {
            return TYPE_GONGLV;
        } else if ("zhouyong".equals(model.datatype)) {
            return TYPE_ZHOU;
        } else if ("yueyong".equals(model.datatype)) {
            return TYPE_YUE;
        } else if ("bannian".equals(model.datatype)) {
            return TYPE_BAN;
        }
        return TYPE_DIANFANG;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every card layout must use the same R.id.swipe id for its SwipeLayout, because
        // fillValues looks it up with this id for all types.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        View view = null;
        // getItemViewType only returns the eight TYPE_ values, so one of the cases below always
        // matches and the returned view is not left null.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_DIANFANG:
                // Each layout is inflated without a parent, so the list attaches it itself.
                view = View.inflate(mContext, R.layout.tongji_dianfang, null);
                break;
            case TYPE_RI:
                view = View.inflate(mContext, R.layout.tongji_ri, null);
                break;
            case TYPE_DIANYA:
                view = View.inflate(mContext, R.layout.tongji_dianya, null);
                break;
            case TYPE_DIANLIU:
                view = View.inflate(mContext, R.layout.tongji_dianliu, null);
                break;
            case TYPE_GONGLV:
                view = View.inflate(mContext, R.layout.tongji_gonglv, null);
                break;
            case TYPE_ZHOU:
                view = View.inflate(mContext, R.layout.tongji_zhou, null);
                break;
            case TYPE_YUE:
                view = View.inflate(mContext, R.layout.tongji_yue, null);
                break;
            case TYPE_BAN:
                view = View.inflate(mContext, R.layout.tongji_ban, null);
                break;
        }
        return view;
    }

    @Override
    public void fillValues(int position, View convertView) {
        // The title, swipe and delete ids are looked up for every type, so each of the eight
        // layouts must contain all three.
        TextView tv = ((TextView) convertView.findViewById(R.id.title));
        tv.setText(list.get(position).title);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_DIANFANG:
                // The casts in this switch rely on datatype matching the model's subclass; the
                // type was chosen from datatype, not from the object's class.
                TjDianfangModel model = (TjDianfangModel) list.get(position);
                NumberViewFive ndv = (NumberViewFive) convertView.findViewById(R.id.number_view);
                ndv.setNumber(model.安全运行天数);
                View tvx = convertView.findViewById(R.id.detail);
                // The model is stored as the tag so that onClickListener can read UserID from it
                // when detail is clicked.
                tvx.setTag(model);
                tvx.setOnClickListener(onClickListener);
                TextView tvy = (TextView) convertView.findViewById(R.id.status);
                tvy.setText(model.状态);
                // Red is the default for any status text not listed. The explicit 存在告警 branch
                // gives the same colour as the default.
                int sel = R.drawable.shape_coner_red;
                if ("状态正常".equals(model.状态)) {
                    sel = R.drawable.shape_coner_blue;
                } else if ("终端离线".equals(model.状态)) {
                    sel = R.drawable.shape_coner_orange;
                } else if ("存在申请".equals(model.状态)) {
                    sel = R.drawable.shape_coner_yellow;
                } else if ("存在告警".equals(model.状态)) {
                    sel = R.drawable.shape_coner_red;
                }
                tvy.setBackgroundDrawable(mContext.getResources().getDrawable(sel));
                break;
            case TYPE_RI:
                TjRiModel modelRi = (TjRiModel) list.get(position);
                LinearLayout linearLayoutz = (LinearLayout) convertView.findViewById(R.id.zhengshu);
                LinearLayout linearLayoutx = (LinearLayout) convertView.findViewById(R.id.xiaoshu);
                // riyong is expected in integer.fraction form. For example, "12.5" puts 12 into
                // the zhengshu layout and "5" into the xiaoshu layout. A null riyong leaves both
                // layouts unfilled.
                if (modelRi.riyong != null) {
                    // split takes a regular expression, so the dot is escaped to split on a
                    // literal period.
                    String[] riyongArr = modelRi.riyong.split("\\.");
                    MyViewUtil.creataNumImg(mContext, Integer.valueOf(riyongArr[0]), linearLayoutz);
                    MyViewUtil.creataNumImg(mContext, riyongArr[1], linearLayoutx);
                }
                TextView tvtime = (TextView) convertView.findViewById(R.id.date);
                // The update time is shown behind a fixed label; a null time would print as the
                // text "null".
                tvtime.setText("更新日期: " + modelRi.time);
                break;
            case TYPE_DIANYA:
                TjDianyaModel modelDianya = (TjDianyaModel) list.get(position);
                final LineChart dyLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                TextView tvDate = (TextView) convertView.findViewById(R.id.date);
                final TextView vATv = (TextView) convertView.findViewById(R.id.vATv);
                final TextView vBTv = (TextView) convertView.findViewById(R.id.vBTv);
                final TextView vCTv = (TextView) convertView.findViewById(R.id.vCTv);
                tvDate.setText(modelDianya.time);
                // The voltage chart skips one x label between drawn labels and uses a y axis
                // starting at 0 (see initLineChart).
                initLineChart(dyLineChart, 1, false);

                //手动设置A相电压等数据

                List<Float[]> datadf = new ArrayList<>();
                datadf.add(modelDianya.A相电压);
                datadf.add(modelDianya.B相电压);
                datadf.add(modelDianya.C相电压);
                // Toggle for phase A. A selected TextView means the line is hidden. Clicking when
                // not selected removes the first blue data set and marks the TextView selected.
                // Clicking again re-adds a fresh blue line cut to getHour() entries and clears the
                // selection.
                vATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vATv.isSelected()) {
                            vATv.setSelected(false);
                            //设置电压数据
                            addLineForChar(dyLineChart, modelDianya.A相电压, "A相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            LineData data = dyLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                // Only the first set with this colour is removed, so a single
                                // click removes at most one line.
                                if (iLineDataSets.get(i).getColor() == Color.BLUE) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vATv.setSelected(true);
                        }
                    }
                });
                // Same toggle scheme for phase B, using red as the series identifier.
                vBTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vBTv.isSelected()) {
                            vBTv.setSelected(false);
                            //设置电压数据
                            addLineForChar(dyLineChart, modelDianya.B相电压, "B相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            LineData data = dyLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                if (iLineDataSets.get(i).getColor() == Color.RED) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vBTv.setSelected(true);
                        }
                    }
                });
                // Same toggle scheme for phase C, using green as the series identifier.
                vCTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vCTv.isSelected()) {
                            vCTv.setSelected(false);
                            //设置电压数据
                            addLineForChar(dyLineChart, modelDianya.C相电压, "C相");
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                        } else {
                            LineData data = dyLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                if (iLineDataSets.get(i).getColor() == Color.GREEN) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dyLineChart.notifyDataSetChanged();
                            dyLineChart.invalidate();
                            vCTv.setSelected(true);
                        }
                    }
                });
                // The legend that initLineChart configured is turned off again here. The phase
                // TextViews remain the only per-series controls on this card.
                dyLineChart.getLegend().setEnabled(false);
                // When a recycled row's chart already holds data, this updates the existing sets
                // by colour. A phase hidden by its toggle has no set, so it is skipped and stays
                // hidden.
                setLineChartData(null, dyLineChart, datadf, new String[]{"A相电压", "B相电压", "C相电压"}, new Integer[]{Color.BLUE, Color.RED, Color.GREEN});
                break;
            case TYPE_DIANLIU:
                TjDianliuModel modelDianliu = (TjDianliuModel) list.get(position);
                final LineChart dlLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                TextView dlDate = (TextView) convertView.findViewById(R.id.date);
                final TextView aATv = (TextView) convertView.findViewById(R.id.aATv);
                final TextView bATv = (TextView) convertView.findViewById(R.id.bATv);
                final TextView cATv = (TextView) convertView.findViewById(R.id.cATv);
                dlDate.setText(modelDianliu.time);
                // The current chart passes 0, so every x label is drawn. The other chart cards
                // pass 1.
                initLineChart(dlLineChart, 0, false);

                //手动设置电流数据
                List<Float[]> datadl = new ArrayList<>();
                datadl.add(modelDianliu.A相电流);
                datadl.add(modelDianliu.B相电流);
                datadl.add(modelDianliu.C相电流);

                // Same toggle scheme as the voltage card, applied to the current chart: blue is
                // phase A, red is phase B and green is phase C. The selected state means the line
                // is hidden.
                aATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aATv.isSelected()) {
                            aATv.setSelected(false);
                            //设置电流数据
                            addLineForChar(dlLineChart, modelDianliu.A相电流, "A相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData data = dlLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                if (iLineDataSets.get(i).getColor() == Color.BLUE) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            aATv.setSelected(true);
                        }
                    }
                });
                // Phase B current toggle; red identifies the set to remove.
                bATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bATv.isSelected()) {
                            bATv.setSelected(false);
                            //设置电流数据
                            addLineForChar(dlLineChart, modelDianliu.B相电流, "B相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData data = dlLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                if (iLineDataSets.get(i).getColor() == Color.RED) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            bATv.setSelected(true);
                        }
                    }
                });
                // Phase C current toggle; green identifies the set to remove.
                cATv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cATv.isSelected()) {
                            cATv.setSelected(false);
                            //设置电流数据
                            addLineForChar(dlLineChart, modelDianliu.C相电流, "C相");
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                        } else {
                            LineData data = dlLineChart.getLineData();
                            List<ILineDataSet> iLineDataSets = data.getDataSets();
                            for (int i = 0; i < iLineDataSets.size(); i++) {
                                if (iLineDataSets.get(i).getColor() == Color.GREEN) {
                                    //删除对应的数据集
                                    data.removeDataSet(iLineDataSets.get(i));
                                    break;
                                }
                            }
                            dlLineChart.notifyDataSetChanged();
                            dlLineChart.invalidate();
                            cATv.setSelected(true);
                        }
                    }
                });
                dlLineChart.getLegend().setEnabled(false);
                // Series order and colours must match the toggles above, or those toggles would
                // remove the wrong line.
                setLineChartData(null, dlLineChart, datadl, new String[]{"A相电流", "B相电流", "C相电流"}, new Integer[]{Color.BLUE, Color.RED, Color.GREEN});
                break;
            case TYPE_GONGLV:
                TjGonglvModel modelGonglv = (TjGonglvModel) list.get(position);
                LineChart glLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                TextView tvDate2 = (TextView) convertView.findViewById(R.id.date);
                tvDate2.setText(modelGonglv.time);

                // The power factor chart is the only one built with isZhengfu true, which fixes
                // the y axis to -1 to 1 with a zero line.
                initLineChart(glLineChart, 1, true);
                //手动设置功率因数数据
                List<Float[]> datagl = new ArrayList<>();
                datagl.add(modelGonglv.总功率因数);
                // No x labels are passed, so this single series is cut to getHour() points.
                setLineChartData(null, glLineChart, datagl, new String[]{"功率因数"}, new Integer[]{Color.BLUE});
                break;
            case TYPE_ZHOU:
                TjZhouModel modelZhou = (TjZhouModel) list.get(position);
                LineChart zhouLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                TextView tvDate3 = (TextView) convertView.findViewById(R.id.date);
                tvDate3.setText(modelZhou.time);
                initLineChart(zhouLineChart, 1, false);

                List<Float[]> datazy = new ArrayList<>();
                datazy.add(modelZhou.data);
                // The weekly, monthly and half-year charts take their x labels from datas and plot
                // every value.
                setLineChartData(modelZhou.datas, zhouLineChart, datazy, new String[]{"周用电量"}, new Integer[]{Color.BLUE});
                break;
            case TYPE_YUE:
                TjYueModel modelYue = (TjYueModel) list.get(position);
                LineChart yueLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                TextView tvDate4 = (TextView) convertView.findViewById(R.id.date);
                tvDate4.setText(modelYue.time);
                initLineChart(yueLineChart, 1, false);

                List<Float[]> datay = new ArrayList<>();
                datay.add(modelYue.data);
                setLineChartData(modelYue.datas, yueLineChart, datay, new String[]{"月用电量"}, new Integer[]{Color.BLUE});
                break;
            // The half-year card sets no date text; only the chart is filled.
            case TYPE_BAN:
                TjBanModel modelBan = (TjBanModel) list.get(position);
                LineChart banLineChart = (LineChart) convertView.findViewById(R.id.line_chart);
                initLineChart(banLineChart, 1, false);

                List<Float[]> data = new ArrayList<>();
                data.add(modelBan.data);
                setLineChartData(modelBan.datas, banLineChart, data, new String[]{"半年用电量"}, new Integer[]{Color.BLUE});
                break;
        }

        // Swipe setup runs after the switch for every type, so all rows swipe and report opening
        // in the same way.
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        // Removing the shared listener first keeps a recycled row from holding it twice.
        swipeLayout.removeSwipeListener(swipeListener);
        swipeLayout.addSwipeListener(swipeListener);
        HomeModel homeModel = list.get(position);
        // The delete button's tag is rebound on each fill, so a recycled view deletes the model of
        // its current position rather than an earlier one.
        convertView.findViewById(R.id.delete).setTag(homeModel);

        convertView.findViewById(R.id.delete).setOnClickListener(onClickListener);
    }

    /**
     * 初始化图表
     *
     * @param lineChart
     */
    private void initLineChart(LineChart lineChart, int labelsSkip, boolean isZhengfu) {
        // Applies shared styling. labelsSkip is passed to setLabelsToSkip, where 0 draws every x
        // label and 1 skips one label between drawn ones. isZhengfu widens the y axis to the
        // signed range used for power factor.
        lineChart.setDescription("");//描述
        lineChart.setNoDataTextDescription("暂无统计数据");//没有数据的时候显示的描述
        lineChart.setTouchEnabled(true);//触摸手势处理
        lineChart.setDragDecelerationFrictionCoef(0.9f);//翻阅减速
        //enable dragging拖动 enable scaling and dragging on both zoomed-in and -out axis
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);//是否在表格后面绘制一个矩形，指定表格背景颜色
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);// if disabled, scaling can be done on x- and y-axis separately
        lineChart.setBackgroundColor(Color.WHITE);
        //图例 有几种不同的形式,使用setform（）设置形式
        //图例格式的四个值：SQUARE（默认正方形）CIRCLE（圆形），LINE（线），NONE
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(10f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);

        // 设置x轴
        XAxis x = lineChart.getXAxis();
        x.setTextSize(10f);
        x.setTextColor(Color.DKGRAY);
        x.setDrawGridLines(true);
        x.setDrawAxisLine(true);
        x.setSpaceBetweenLabels(1);
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setLabelsToSkip(labelsSkip);

        // 设置y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        // The y axis starts at 0 for every chart. The isZhengfu branch below overrides this
        // minimum with -1.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true); //设置leftAxis左侧y轴的文本的精度值

        if (isZhengfu) {//如果是功率因数 是有正负的
            leftAxis.setDrawZeroLine(true);
            // 轴最大值
            leftAxis.setAxisMaxValue(1f);
            // 轴最小值
            leftAxis.setAxisMinValue(-1f);
            // A granularity of 0.5 on a -1 to 1 axis limits the y labels to steps such as -1,
            // -0.5, 0, 0.5 and 1.
            leftAxis.setGranularity(0.5F);
        }

        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis is used; every data set added by this adapter depends on it.
        rightAxis.setEnabled(false);
    }

    /**
     * 为图表填充数据
     *
     * @param lineChart
     * @param datas1
     * @param datas2
     * @param datas3
     */
    private void setLineChartData(LineChart lineChart, Float[] datas1, Float[] datas2, Float[] datas3) {
        //相同的xval不认为是竖轴整数等分，还是通过datasset的叠加形成的linechart的x数据效果
        ArrayList<String> xVals = new ArrayList<>();
        // Three-series variant that labels the x axis 0, 1, 2 and so on from the length of datas1
        // only. All three arrays must be non-null, and each is plotted in full.
        for (int i = 0; i < datas1.length; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < datas1.length; i++) {
            yVals1.add(new Entry(datas1[i], i));
        }

        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < datas2.length; i++) {
            yVals2.add(new Entry(datas2[i], i));
        }

        ArrayList<Entry> yVals3 = new ArrayList<>();
        for (int i = 0; i < datas3.length; i++) {
            yVals3.add(new Entry(datas3[i], i));
        }
        // On an existing chart this assumes data sets exist at indices 0, 1 and 2, and it only
        // swaps their values and x labels.
        if (lineChart.getData() != null && ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            LineDataSet a = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
            LineDataSet b = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(1);
            LineDataSet c = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(2);

            a.setYVals(yVals1);
            b.setYVals(yVals2);
            c.setYVals(yVals3);

            ((LineData) lineChart.getData()).setXVals(xVals);

            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // A fresh chart gets three sets in a fixed order and colours: A is blue, B is red and
            // C is green, which is the same scheme the phase toggles use.
            LineDataSet a = new LineDataSet(yVals1, "A相电压");
            a.setColor(Color.BLUE);
            a.setCircleColor(Color.BLUE);
            a.setFillColor(Color.BLUE);
            a.setDrawCircleHole(true);

            LineDataSet b = new LineDataSet(yVals2, "B相电压");
            b.setColor(Color.RED);
            b.setCircleColor(Color.RED);
            b.setFillColor(Color.RED);
            b.setDrawCircleHole(true);

            LineDataSet c = new LineDataSet(yVals3, "C相电压");
            c.setColor(Color.GREEN);
            c.setCircleColor(Color.GREEN);
            c.setFillColor(Color.GREEN);
            c.setDrawCircleHole(true);
            //封装
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(a);
            dataSets.add(b);
            dataSets.add(c);

            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }

    }

    /**
     * 为图表填充数据
     *
     * @param xDatas   x轴时间 例子{"0","1",……"12"}
     * @param lineChart
     * @param ydatas   y纵轴多组数据 例子List<float[]> datas = new ArrayList<float[]>();这样就有2组数据
     * @param lineName 每组数据的名字
     * @param colors   每组数据的颜色 例子int color[] = {Color.BLUE,Color.RED,Color.GREEN};
     */
    private void setLineChartData(String[] xDatas, LineChart lineChart, List<Float[]> ydatas, String[] lineName, Integer[] colors) {
        // x labels for the chart. Their count decides how many label slots exist, while each
        // series' entry count is decided separately below.
        List<String > xValues =  new ArrayList<String>();
        // Explicit x labels take priority, and then every value is plotted. Otherwise the labels
        // are "0", "1", ... with one per value of the first series, while the entries themselves
        // are cut to getHour().
        if (xDatas != null) {
            for (String s : xDatas) {
                xValues.add(s);
            }
        } else {
            // Without explicit labels, the first series sets the label count. If that series is
            // null, the chart is left untouched.
            if (ydatas.get(0) == null) return;
            for (int i = 0; i < ydatas.get(0).length; i++) {
                xValues.add(i + "");
            }
        }

        List<List<Entry>> yValuesL = new ArrayList<>();
        for (Float[] arr : ydatas) {
            List<Entry> yValues = new ArrayList<>();
            yValuesL.add(yValues);
            // Worked example: at 09:15 with no xDatas, hour is 10, so entries 0 to 9 are built
            // from each series, and each array must hold at least 10 values. With xDatas, every
            // value in arr is used, whatever its length.
            int hour = xDatas != null ? arr.length : getHour();
            for (int i = 0; i < hour; i++) {
                yValues.add(new Entry(arr[i], i));
            }
        }
        // Collects the sets that end up on the chart: the sets found by colour when updating, or
        // the new sets when building.
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        // When the chart already holds data, the existing sets are matched by colour and only their
        // values and the x labels are replaced. Names and colours stay as first built. A series
        // whose set has been removed is skipped.
        if (lineChart.getData() != null && ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            lineDataSets.clear();
            for (int i = 0; i < ydatas.size(); i++) {
                ILineDataSet set = findDataSetByColor((LineData) lineChart.getData(), colors[i]);
                if (set == null) continue;
                lineDataSets.add(set);
                (( LineDataSet) set).setYVals(yValuesL.get(i));
            }

            (( LineData) lineChart.getData()).setXVals(xValues);
            (( LineData) lineChart.getData()).notifyDataChanged();
            // The data object and then the chart are notified, so the chart recomputes its ranges
            // for the new values.
            lineChart.notifyDataSetChanged();
        } else {
            for (int i = 0; i < ydatas.size(); i++) {
                // lineName and colors are read at index i, so both must be at least as long as
                // ydatas.
                LineDataSet LineDataSet = new LineDataSet(yValuesL.get(i), lineName[i]);
                LineDataSet.setColor(colors[i]);
                LineDataSet.setCircleColor(colors[i]);
                LineDataSet.setFillColor(colors[i]);
                LineDataSet.setDrawCircleHole(true);
                // Point values are never drawn as text on these charts, so the value text colour
                // and size set below only matter if a set turns values back on.
                LineDataSet.setDrawValues(false);
                lineDataSets.add(LineDataSet);
            }

            //封装
            LineData data = new LineData(xValues, lineDataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }

    }

    /**
     * Returns the first data set whose line colour equals color, or null if none matches. Colours
     * serve as series ids, so they must be distinct within one chart.
     */
    private ILineDataSet findDataSetByColor(LineData data, int color) {
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getColor() == color) {
                return set;
            }
        }
        return null;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id changes whenever an earlier row is deleted.
        return position;
    }

    @Override
    public int getCount() {
        // The count is read live from the shared list, so removals made through the delete button
        // show up after notifyDataSetChanged.
        return list.size();
    }

    /**
     * Optional. While it is null, deletions still happen but nobody is told.
     */
    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    /**
     * Closes the row most recently reported open, then refreshes all rows. mSwipeLayout keeps
     * pointing at that layout afterwards.
     */
    public void closeSwipeItem() {
        if (mSwipeLayout != null) {
            mSwipeLayout.close();
        }
        notifyDataSetChanged();
    }

    private OnRemoveListener onRemoveListener;

    /**
     * Called with the removed model after it has been taken out of the list and the adapter has
     * been notified.
     */
    public interface OnRemoveListener {
        void onRemove(HomeModel homeModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // order_more switches MainActivity to page 2, so mContext must be that activity.
            // order_sub expects a WorkOrderModel as the view tag.
            case R.id.order_more:
                ((MainActivity) mContext).setCurrentItem(2);
                break;
            case R.id.order_sub:
                WorkOrderModel orderModel = (WorkOrderModel) v.getTag();
                Intent intentSub = new Intent(mContext, WorkorderReportDetailActivity.class);
                // The work order number is turned into a string for the extra. cardCome tells the
                // detail screen it was opened from a card.
                intentSub.putExtra("orderid", orderModel.工单编号 + "");
                intentSub.putExtra("cardCome", true);
                mContext.startActivity(intentSub);
                break;
        }
    }

    //去除一些条目
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shared by the delete and detail buttons. Both read the model that fillValues stored
            // in the button's tag.
            switch (v.getId()) {
                case R.id.delete:
                    HomeModel model = (HomeModel) v.getTag();
                    // remove(Object) takes out the first element equal to the tag, so duplicate
                    // models lose only one entry per click.
                    list.remove(model);
                    notifyDataSetChanged();
                    // The listener is told only after the list has changed and the adapter has
                    // been notified, so it already sees the updated list.
                    if (onRemoveListener != null) {
                        onRemoveListener.onRemove((HomeModel) model);
                    }
                    break;
                case R.id.detail:
                    //点击跳转
                    TjDianfangModel modelx = (TjDianfangModel) v.getTag();
                    Bundle bundle = new Bundle();
                    // The room screen receives the model's UserID and the name of the fragment to
                    // show.
                    bundle.putString("room_id_tag", modelx.UserID);
                    bundle.putString("fragment_name_tag", RoomDetailFragment.class.getName());
                    Intent intent = new Intent(mContext, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    break;
            }
        }
    };


    /**
     * Builds a new line from datas, cut to getHour() entries, and appends it to the chart's
     * current LineData. datas must hold at least that many values. For example, at 23:05 that
     * means 24. The caller must notify and invalidate the chart afterwards, as the toggle handlers
     * do.
     */
    private void addLineForChar(LineChart lineChart, Float[] datas, String cString) {
        LineData data = lineChart.getLineData();
        ArrayList<Entry> yVals = new ArrayList<>();
        int hour = getHour();
        for (int i = 0; i < hour; i++) {
            // Each Float is unboxed, so a null element in datas stops the loop with an exception.
            Float value = (float) (datas[i]);
            yVals.add(new Entry(value, i));
        }
        //创建一个线
        LineDataSet set1 = new LineDataSet(yVals, " ");//线的名字
        //线的一些设置
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        // Fill alpha is on a 0 to 255 scale, so 100 is partly transparent.
        set1.setFillAlpha(100);
        set1.setDrawCircleHole(true);
        set1.setDrawValues(false);

        // These colours must equal the ones the hide branches search for. If cString matches none
        // of the three names, the set keeps its default colour and no toggle can find it again.
        if ("A相".equals(cString)) {

            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
        } else if ("B相".equals(cString)) {
            set1.setColor(Color.RED);
            set1.setCircleColor(Color.RED);
            set1.setFillColor(Color.RED);
            set1.setHighLightColor(Color.RED);
        } else if ("C相".equals(cString)) {
            set1.setColor(Color.GREEN);
            set1.setCircleColor(Color.GREEN);
            set1.setFillColor(Color.GREEN);
            set1.setHighLightColor(Color.GREEN);
        }


        //向LineData中添加线 注意这里要与  LineChart的初始化相同

        data.addDataSet(set1);
    }

    /**
     * Returns the number of points to plot: hour of day plus one, so at 14:30 it returns 15 and
     * entries 0 to 14 are drawn. The hourly series in this adapter are cut to this length; the
     * weekly, monthly and half-year ones, which pass their own x labels, are not. Each hourly
     * array passed in must hold at least that many values.
     */
    public int getHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone, so this method returns
        // 1 to 24.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour+1;
    }
}
