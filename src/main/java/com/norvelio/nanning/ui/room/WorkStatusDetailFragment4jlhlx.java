/*
 * Shows live electrical readings for one device: per-phase voltage and current with grid
 * frequency, total power factor, and voltage and current harmonics, with each summary paired with
 * collapsible line charts. createNewInstance stores a list model and a branch model as arguments,
 * and onInitView reads them back, sets the title and requests real-time data by the list model's
 * DeviceID. On success the JSON is parsed into the shared model field, and the callback fills the
 * summary views and then, for each chart, calls its init method for styling before the matching
 * set method that builds or updates its data sets. onClickView shows or hides the three chart
 * sections and swaps their button labels.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.model.test.WorkStatusBranchDevModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.triggertrap.seekarc.SeekArc;

import java.util.ArrayList;
import java.util.List;

public class WorkStatusDetailFragment4jlhlx extends MyBaseFragment {

    /**
     * These argument keys are written by createNewInstance and read back by onInitView, so both
     * sides must use the same constants.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    public static final String BRANCH_DEVICE_MODEL_TAG = "_branch_device_model_tag";


    /**
     * This factory is the only place shown that fills the arguments onInitView needs; both models
     * go in through putSerializable, so each model class must implement Serializable.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel listDevModel, WorkStatusBranchDevModel branchDevModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, listDevModel);
        bundle.putSerializable(BRANCH_DEVICE_MODEL_TAG, branchDevModel);
        Fragment fragment = new WorkStatusDetailFragment4jlhlx();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail4_jlhlx;
    }

    /**
     * Voltage/current summary: deviceStatus shows the device's communication state, the six text
     * views show per-phase voltage and current, and seekArcAVHz with textViewAVHz show the grid
     * frequency.
     */
    @BindView(R.id.status_tag)
    TextView deviceStatus;
    @BindView(R.id.a_v)
    TextView av;
    @BindView(R.id.b_v)
    TextView bv;
    @BindView(R.id.c_v)
    TextView cv;
    @BindView(R.id.a_a)
    TextView aa;
    @BindView(R.id.b_a)
    TextView ba;
    @BindView(R.id.c_a)
    TextView ca;
    @BindView(R.id.seekarc_a_v_hz)
    SeekArc seekArcAVHz;
    @BindView(R.id.text_a_v_hz)
    TextView textViewAVHz;
    /**
     * moreAV is the button whose text onClickView swaps when it shows or hides linechartAVLayout;
     * the voltage and current charts are lineChartV and lineChartA.
     */
    @BindView(R.id.more_a_v)
    TextView moreAV;
    @BindView(R.id.linechart_a_v_layout)
    View linechartAVLayout;
    @BindView(R.id.line_chart_v)
    LineChart lineChartV;
    @BindView(R.id.line_chart_a)
    LineChart lineChartA;
    /**
     * Power factor section: seekArcKwHz and textViewKwHz show the total power factor,
     * linechartKWLayout is toggled by more_kw, and lineChartKWYs plots the series.
     */
    @BindView(R.id.seekarc_kw_hz)
    SeekArc seekArcKwHz;
    @BindView(R.id.text_kw_hz)
    TextView textViewKwHz;
    @BindView(R.id.linechart_kw_layout)
    View linechartKWLayout;
    @BindView(R.id.linechart_kw_ys)
    LineChart lineChartKWYs;

    /**
     * Harmonics section: the six text views show per-phase voltage and current harmonics, and
     * linechartWaveLayout, toggled by more_quality, is the section for the two harmonic charts.
     */
    @BindView(R.id.av_wave)
    TextView avWave;
    @BindView(R.id.bv_wave)
    TextView bvWave;
    @BindView(R.id.cv_wave)
    TextView cvWave;
    @BindView(R.id.aa_wave)
    TextView aaWave;
    @BindView(R.id.ba_wave)
    TextView baWave;
    @BindView(R.id.ca_wave)
    TextView caWave;
    @BindView(R.id.linechart_wave_layout)
    View linechartWaveLayout;
    @BindView(R.id.line_chart_v_wave)
    LineChart lineChartVWave;
    @BindView(R.id.line_chart_a_wave)
    LineChart lineChartAWave;

    @Override
    public void onInitView(View parentView, @Nullable Bundle savedInstanceState) {
        // Precondition: the fragment was built by createNewInstance, because both arguments are
        // cast and dereferenced here without null checks.
        WorkStatusListDevModel listModel = (WorkStatusListDevModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        WorkStatusBranchDevModel branchModel = (WorkStatusBranchDevModel) getArguments().getSerializable(BRANCH_DEVICE_MODEL_TAG);
        // The center title comes from the branch model, while the request below uses only the list
        // model's DeviceID.
        setCenterViewText(branchModel.参数名称);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The views are filled only in dataSuccess, so until a response arrives they keep their
        // layout defaults.
        networkUtil.roomRealdataInfo(listModel.DeviceID, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                LogUtil.logE("WorkStatusDetailFragment----dataSuccess()---object.toString()" + object.toString());
                // The response is turned back into a string and parsed into DeviceModel, then kept
                // in the model field; the helpers receive it as a parameter that shadows that
                // field.
                model = new Gson().fromJson(object.toString(), DeviceModel.class);
                // The status text is set by a shared helper from the communication state field
                // before any numbers are shown.
                PublicMethodUtil.setTopDevStatus(model.设备通信状态, deviceStatus);
//电压\电流
                initAVData(model);
                // Each chart gets its style from its init method before its set method runs, so
                // the data sets are created on an already configured chart; each data list comes
                // from PublicMethodUtil.getDateList applied to one model field.
                initLineChartV();
                setLineChartVData(PublicMethodUtil.getDateList(model.BA相电压), PublicMethodUtil.getDateList(model.BB相电压), PublicMethodUtil.getDateList(model.BC相电压));
                initLineChartA();
                setLineChartAData(PublicMethodUtil.getDateList(model.BA相电流), PublicMethodUtil.getDateList(model.BB相电流), PublicMethodUtil.getDateList(model.BC相电流));
//功率因数
                initKWData(model);
//谐波
                initWaveData(model);
                // initKWData and initWaveData, called just above, only fill text and arc views, so
                // they do not depend on the charts being set up first.
                initLineChartKWYs();
                setLineChartKWYsData(PublicMethodUtil.getDateList(model.P总功率因数));

                // The two harmonic charts are independent, so initialising the current chart
                // before the voltage chart does not change the result.
                initLineChartAWave();
                initLineChartVWave();
                setLineChartVWaveData(PublicMethodUtil.getDateList(model.QA相电压谐波), PublicMethodUtil.getDateList(model.QB相电压谐波), PublicMethodUtil.getDateList(model.QC相电压谐波));
                setLineChartAWaveData(PublicMethodUtil.getDateList(model.QA相电流谐波), PublicMethodUtil.getDateList(model.QB相电流谐波), PublicMethodUtil.getDateList(model.QC相电流谐波));
            }

            @Override
            public void dataFailure(Object object) {
                // On failure nothing here touches the views, so they keep whatever they showed
                // before the request.
                super.dataFailure(object);
            }
        });
    }

    /**
     * Latest parsed response, assigned on each successful fetch; it is null until the first one
     * arrives.
     */
    DeviceModel model;


    /**
     * Handles all three expand buttons through the debounced listeners bound for them. Each case
     * checks whether its section is VISIBLE: if so, it hides the section with GONE and sets the
     * expand label, otherwise it shows the section and sets the collapse label. A section that is
     * INVISIBLE or GONE therefore becomes VISIBLE on the next click. The clicked view is cast to
     * TextView, so each of these ids must name a TextView.
     */
    @Override
    @OnClick({R.id.more_a_v, R.id.more_kw, R.id.more_quality})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.more_a_v:
                // The label text is written only on a click, so before the first click the button
                // shows whatever text the layout gives it.
                if (linechartAVLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) view).setText("展开查看详情");
                    linechartAVLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText("收起详情");
                    linechartAVLayout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.more_kw:
                if (linechartKWLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) view).setText("展开查看详情");
                    linechartKWLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText("收起详情");
                    linechartKWLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.more_quality:
                if (linechartWaveLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) view).setText("展开查看详情");
                    linechartWaveLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText("收起详情");
                    linechartWaveLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //    电压电流
    private void initAVData(DeviceModel model) {
        // Fills the voltage/current summary. The arc progress is the frequency truncated to an
        // int, so 49.8 becomes 49, while the text view shows the value as received.
        seekArcAVHz.setProgress(Float.valueOf(model.电网频率).intValue());
        textViewAVHz.setText(model.电网频率);
        // Each phase value follows a fixed prefix, so a phase-A voltage of 230 reads "Ua 230".
        av.setText("Ua " + model.A相电压);
        bv.setText("Ub " + model.B相电压);
        cv.setText("Uc " + model.C相电压);
        aa.setText("Ia " + model.A相电流);
        ba.setText("Ib " + model.B相电流);
        ca.setText("Ic " + model.C相电流);
    }

    private void initLineChartV() {
        // The empty string hides the description label, and the no-data text description is what
        // the chart shows until setLineChartVData gives it data.
        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("暂无统计数据");
        // Touch, drag, scaling and pinch zoom are all enabled, and dragging can highlight points.
        lineChartV.setTouchEnabled(true);
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);
        lineChartV.setPinchZoom(true);
        lineChartV.animateX(2500);
        lineChartV.setBackgroundColor(Color.WHITE);

        // The legend shows each set's label with a line marker, above the chart on the right.
        Legend legend = lineChartV.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        // X labels run along the bottom, with grid lines and the axis line drawn.
        XAxis xAxis = lineChartV.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartV.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        // The left axis is pinned at 0 with no fixed maximum, so its top follows the largest
        // value.
        leftAxis.setAxisMinValue(0F);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartV.getAxisRight();
        // disable dual axis (only use LEFT axis)
        rightAxis.setEnabled(false);
    }

    /**
     * Builds 25 x labels and one entry list per phase, where each entry's x index is its position
     * in the input list; for example, a list [220.1, 221.4] gives entries at x 0 and 1. If the
     * chart already holds data, the three existing sets receive the new values in place and the
     * chart is told to recompute. Otherwise, three new sets in blue, red and green are created for
     * phases A, B and C. The update path reads sets 0 to 2 by index, so it depends on the chart
     * having been filled by this method.
     */
    private void setLineChartVData(List<Float> a, List<Float> b, List<Float> c) {
        ArrayList<String> xVals = new ArrayList<String>();
        // i <= 24 makes 25 labels, "0" through "24".
        for (int i = 0; i <= 24; i++) {
            xVals.add((i) + "");
        }
//        自定义数据源
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < a.size(); i++) {
            // A null element in the list fails when it is unboxed for the entry.
            Float value = a.get(i);
            // Entry takes the y value first and the x index second.
            yVals.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int i = 0; i < b.size(); i++) {
            float value = b.get(i);
            yVals2.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int i = 0; i < c.size(); i++) {
            float value = c.get(i);
            yVals3.add(new Entry(value, i));
        }
        // The update path is taken when the chart already holds data, for instance when a later
        // response reaches a chart this method already filled.
        if (lineChartV.getData() != null && lineChartV.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartV.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartV.getData().getDataSetByIndex(2);

            set1.setYVals(yVals);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);
            lineChartV.getData().setXVals(xVals);
            // Both notifications are needed: the data object recomputes its ranges, then the chart
            // recomputes its layout from them.
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "A相电压");
            // Every set uses the left axis, the only one left enabled by initLineChartV.
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);
            // setDrawValues(false) hides the number next to each point, so only lines and circles
            // are drawn.
            set1.setDrawValues(false);
            LineDataSet set2 = new LineDataSet(yVals2, "B相电压");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.RED);
            set2.setDrawValues(false);
            LineDataSet set3 = new LineDataSet(yVals3, "C相电压");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.GREEN);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(Color.GREEN);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(Color.GREEN);
            set3.setDrawValues(false);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            // LineData joins the shared x labels with the three sets in A, B, C order, which is
            // the order the update path reads back by index.
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartV.setData(data);
        }

    }

    /**
     * Same styling as initLineChartV, applied to the current chart, with the left axis also
     * starting at 0.
     */
    private void initLineChartA() {
        lineChartA.setDescription("");
        lineChartA.setNoDataTextDescription("暂无统计数据");
        lineChartA.setTouchEnabled(true);
        lineChartA.setDragDecelerationFrictionCoef(0.9f);
        lineChartA.setDragEnabled(true);
        lineChartA.setScaleEnabled(true);
        lineChartA.setDrawGridBackground(false);
        lineChartA.setHighlightPerDragEnabled(true);
        lineChartA.setPinchZoom(true);
        lineChartA.animateX(2500);
        lineChartA.setBackgroundColor(Color.WHITE);

        Legend legend = lineChartA.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartA.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartA.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0F);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartA.getAxisRight();
        // disable dual axis (only use LEFT axis)
        rightAxis.setEnabled(false);
    }

    /**
     * Mirrors setLineChartVData for the current chart, with the same 25 labels, colors and
     * positional x indexes, and names the sets as phase A, B and C current.
     */
    private void setLineChartAData(List<Float> a, List<Float> b, List<Float> c) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add((i) + "");
        }
//        自定义数据源
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < a.size(); i++) {
            float value = a.get(i);
            yVals.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int i = 0; i < b.size(); i++) {
            float value = b.get(i);
            yVals2.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int i = 0; i < c.size(); i++) {
            float value = c.get(i);
            yVals3.add(new Entry(value, i));
        }
        // Sets are read back at indexes 0, 1 and 2, in the order they were added in the else
        // branch.
        if (lineChartA.getData() != null && lineChartA.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartA.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartA.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartA.getData().getDataSetByIndex(2);

            set1.setYVals(yVals);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);
            lineChartA.getData().setXVals(xVals);
            lineChartA.getData().notifyDataChanged();
            lineChartA.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "A相电流");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            LineDataSet set2 = new LineDataSet(yVals2, "B相电流");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.RED);
            set2.setDrawValues(false);
            LineDataSet set3 = new LineDataSet(yVals3, "C相电流");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.GREEN);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(Color.GREEN);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(Color.GREEN);
            set3.setDrawValues(false);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartA.setData(data);
        }

    }

//功率因数

    private void initKWData(DeviceModel model) {
        // The text shows the power factor as received, while the arc gets it scaled by 100 and
        // truncated, so 0.5 becomes 50 and -0.5 becomes -50.
        textViewKwHz.setText(model.总功率因数 + "");
        seekArcKwHz.setProgress((int) (Float.valueOf(model.总功率因数) * 100));
    }

    private void initLineChartKWYs() {
        lineChartKWYs.setDescription("");
        lineChartKWYs.setNoDataTextDescription("暂无统计数据");
        lineChartKWYs.setTouchEnabled(true);
        lineChartKWYs.setDragDecelerationFrictionCoef(0.9f);
        lineChartKWYs.setDragEnabled(true);
        lineChartKWYs.setScaleEnabled(true);
        lineChartKWYs.setDrawGridBackground(false);
        lineChartKWYs.setHighlightPerDragEnabled(true);
        lineChartKWYs.setPinchZoom(true);
        lineChartKWYs.animateX(2500);
        lineChartKWYs.setBackgroundColor(Color.WHITE);

        Legend legend = lineChartKWYs.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartKWYs.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartKWYs.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);

        // The axis is fixed to [-1, 1], the range a power factor can take, with a zero line drawn
        // and ticks no closer than 0.5 apart, allowing ticks such as -1, -0.5, 0, 0.5 and 1.
        leftAxis.setAxisMinValue(-1f);
        leftAxis.setAxisMaxValue(1f);

        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(.5f);

        YAxis rightAxis = lineChartKWYs.getAxisRight();
        // disable dual axis (only use LEFT axis)
        rightAxis.setEnabled(false);
    }

    /**
     * Single-series version of the three-phase setters: it uses the same 25 labels and positional
     * x indexes and draws one set in the line_gl_yg color, and its update path reads only set 0.
     */
    private void setLineChartKWYsData(List<Float> aa) {
        int color = getResources().getColor(R.color.line_gl_yg);
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add((i) + "");
        }
//        自定义数据源
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < aa.size(); i++) {
            float value = aa.get(i);
            yVals.add(new Entry(value, i));
        }
        if (lineChartKWYs.getData() != null && lineChartKWYs.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartKWYs.getData().getDataSetByIndex(0);
            set1.setYVals(yVals);
            // The labels are replaced as well, though they are the same 25 each time.
            lineChartKWYs.getData().setXVals(xVals);
            lineChartKWYs.getData().notifyDataChanged();
            lineChartKWYs.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "总功率因数");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(color);
            set1.setCircleColor(color);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(color);
            set1.setHighLightColor(color);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartKWYs.setData(data);
        }
    }

//    电能质量

    private void initWaveData(DeviceModel model) {
        // Harmonic values are shown with a phase prefix only, so the voltage and current rows
        // share the same labels and are told apart by the views they sit in.
        avWave.setText("A相 " + model.A相电压谐波);
        bvWave.setText("B相 " + model.B相电压谐波);
        cvWave.setText("C相 " + model.C相电压谐波);

        aaWave.setText("A相 " + model.A相电流谐波);
        baWave.setText("B相 " + model.B相电流谐波);
        caWave.setText("C相 " + model.C相电流谐波);
    }

    /**
     * Configured like the other three-phase charts, with the left axis starting at 0; it plots the
     * voltage harmonics.
     */
    private void initLineChartVWave() {
        lineChartVWave.setDescription("");
        lineChartVWave.setNoDataTextDescription("暂无统计数据");
        lineChartVWave.setTouchEnabled(true);
        lineChartVWave.setDragDecelerationFrictionCoef(0.9f);
        lineChartVWave.setDragEnabled(true);
        lineChartVWave.setScaleEnabled(true);
        lineChartVWave.setDrawGridBackground(false);
        lineChartVWave.setHighlightPerDragEnabled(true);
        lineChartVWave.setPinchZoom(true);
        lineChartVWave.animateX(2500);
        lineChartVWave.setBackgroundColor(Color.WHITE);

        Legend legend = lineChartVWave.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartVWave.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartVWave.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0F);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartVWave.getAxisRight();
        // disable dual axis (only use LEFT axis)
        rightAxis.setEnabled(false);
    }

    /**
     * Same structure as setLineChartVData, with sets named only by phase: A at index 0, B at 1 and
     * C at 2 for the update path.
     */
    private void setLineChartVWaveData(List<Float> a, List<Float> b, List<Float> c) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add((i) + "");
        }
//        自定义数据源
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < a.size(); i++) {
            float value = a.get(i);
            yVals.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int i = 0; i < b.size(); i++) {
            float value = b.get(i);
            yVals2.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int i = 0; i < c.size(); i++) {
            float value = c.get(i);
            yVals3.add(new Entry(value, i));
        }
        if (lineChartVWave.getData() != null && lineChartVWave.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(2);

            set1.setYVals(yVals);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);
            lineChartVWave.getData().setXVals(xVals);
            lineChartVWave.getData().notifyDataChanged();
            lineChartVWave.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "A相");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            LineDataSet set2 = new LineDataSet(yVals2, "B相");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.RED);
            set2.setDrawValues(false);
            LineDataSet set3 = new LineDataSet(yVals3, "C相");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.GREEN);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(Color.GREEN);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(Color.GREEN);
            set3.setDrawValues(false);
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartVWave.setData(data);
        }

    }

    /**
     * Styled like initLineChartVWave, for the current-harmonic chart.
     */
    private void initLineChartAWave() {
        lineChartAWave.setDescription("");
        lineChartAWave.setNoDataTextDescription("暂无统计数据");
        lineChartAWave.setTouchEnabled(true);
        lineChartAWave.setDragDecelerationFrictionCoef(0.9f);
        lineChartAWave.setDragEnabled(true);
        lineChartAWave.setScaleEnabled(true);
        lineChartAWave.setDrawGridBackground(false);
        lineChartAWave.setHighlightPerDragEnabled(true);
        lineChartAWave.setPinchZoom(true);
        lineChartAWave.animateX(2500);
        lineChartAWave.setBackgroundColor(Color.WHITE);

        Legend legend = lineChartAWave.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartAWave.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartAWave.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0F);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartAWave.getAxisRight();
        // disable dual axis (only use LEFT axis)
        rightAxis.setEnabled(false);
    }

    /**
     * Mirrors setLineChartVWaveData for the current harmonics; as in the other three-phase charts,
     * blue, red and green mark phases A, B and C.
     */
    private void setLineChartAWaveData(List<Float> a, List<Float> b, List<Float> c) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add((i) + "");
        }
//        自定义数据源
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < a.size(); i++) {
            float value = a.get(i);
            yVals.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int i = 0; i < b.size(); i++) {
            float value = b.get(i);
            yVals2.add(new Entry(value, i));
        }
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int i = 0; i < c.size(); i++) {
            float value = c.get(i);
            yVals3.add(new Entry(value, i));
        }
        // As in the other setters, the update branch replaces values and labels in place rather
        // than building new sets, so the colors and styling from the first fill are kept.
        if (lineChartAWave.getData() != null && lineChartAWave.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(2);

            set1.setYVals(yVals);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);
            lineChartAWave.getData().setXVals(xVals);
            lineChartAWave.getData().notifyDataChanged();
            lineChartAWave.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "A相");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.BLUE);
            set1.setCircleColor(Color.BLUE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(Color.BLUE);
            set1.setHighLightColor(Color.BLUE);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            LineDataSet set2 = new LineDataSet(yVals2, "B相");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.RED);
            set2.setCircleColor(Color.RED);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(Color.RED);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.RED);
            set2.setDrawValues(false);
            LineDataSet set3 = new LineDataSet(yVals3, "C相");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(Color.GREEN);
            set3.setCircleColor(Color.GREEN);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(Color.GREEN);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(Color.GREEN);
            set3.setDrawValues(false);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartAWave.setData(data);
        }

    }
}
