/*
 * Shows the electricity-quality part of a monthly report for a list of transformers, and lets one
 * user type submit the report's advice text once and then revise it. onInitView reads a
 * MonthReportDtRevisionModel from the "detailModel" argument and the current user from shared
 * preferences. It then draws three charts and sets up the advice field and save button. Each chart
 * builder pairs index i of the transformer-name list with index i of three per-phase value lists.
 * The save button posts the advice through NetworkUtil, and the button's label records whether
 * this is a first submit or a revision.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.model.MonthlyTransformerModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.MonthlyTransformerMarkerView;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电能质量
 */

public class ElectricityQualityFragment2 extends MyBaseFragment {

    @BindView(R.id.horizontalBarChart)
    HorizontalBarChart dianyaxieboBarchart;
    @BindView(R.id.bar_chart_harmonic)
    BarChart bar_chart_harmonic;
    @BindView(R.id.radachart1)
    RadarChart radachart1;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;

    /**
     * Also read by onClickView for the report number sent with the advice.
     */
    private MonthReportDtRevisionModel monthReportModel;
    private UserModel userModel;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        // The user is loaded before the null check; setAdviceData needs it to decide whether the
        // advice can be edited.
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();
        // Without a report, the charts stay empty and the advice controls keep their layout state.
        if (monthReportModel == null) {
            return;
        }
        setChartsData(monthReportModel);
        setAdviceData(monthReportModel);
    }

    @OnClick({R.id.yySave})
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.yySave:
                // The report number is sent as text, built by concatenation below.
                int monthReportId = monthReportModel.get月报编号();
                String submitAdvice = advice.getText().toString();
                // An empty field shows a toast and returns before any request is made.
                if (submitAdvice == null || "".equals(submitAdvice)) {
                    ToastUtil.showToast(activity, "请填写建议");
                    return;
                }
                // 2: advice on electricity quality
                new NetworkUtil(activity).infocentreNewMonthlyAdvise(
                        monthReportId + "",
                        2,
                        submitAdvice,
                        new NetworkClient() {
                            @Override
                            public void dataSuccess(Object o) {
                                super.dataSuccess(o);
                                // The label decides the outcome. After a first submit, the label
                                // changes and the field stays editable for one revision. After
                                // that revision succeeds, the button is hidden and the field is
                                // locked, the same state setAdviceData produces when a modify time
                                // already exists.
                                if (yySave.getText().toString().equals("提交")) {
                                    ToastUtil.showToast(activity, "提交成功");
                                    yySave.setText("修改");
                                } else {
                                    ToastUtil.showToast(activity, "修改成功");
                                    yySave.setVisibility(View.GONE);
                                    advice.setEnabled(false);
                                }
                            }

                            @Override
                            public void dataFailure(Object o) {
                                super.dataFailure(o);
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Derives the advice text and whether it can be edited from the user type and the report's
     * submit and modify times. For user type 4: submit time set and modify time null switches the
     * label to the revise label; modify time set locks the field and hides the button; neither set
     * keeps the layout's initial label.
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        int userType = userModel.用户类型;
        String modifyTime = monthReportModel.get电能质量建议修改时间();
        String submitTime = monthReportModel.get电能质量建议提交时间();
        String electricityEnergyQualityAdvice = monthReportModel.get电能质量建议();
        // A null advice shows a fixed placeholder rather than an empty field. In a type 4 user's
        // editable field, that placeholder is what gets submitted if left unchanged.
        if (electricityEnergyQualityAdvice == null) {
            advice.setText("无");
        } else {
            advice.setText(electricityEnergyQualityAdvice);
        }


        // only user type 4 may submit or modify the advice
        if (userType == 4) {
            if (submitTime != null && modifyTime == null) {
                yySave.setText("修改");
            }
            if (modifyTime != null) {
                advice.setEnabled(false);
                yySave.setVisibility(View.GONE);
            }
        } else {
            advice.setEnabled(false);
            yySave.setVisibility(View.GONE);
        }
    }

    /**
     * Each builder returns early on an empty transformer list, but the marker view and the height
     * change below still run.
     */
    private void setChartsData(MonthReportDtRevisionModel monthReportModel) {
        voltageHarmonicBarCharts(monthReportModel);
        totalHarmonicBarCharts(monthReportModel);
        qualifiedRadarChart(monthReportModel);
        // One marker view instance is shared by the harmonic bar chart and the radar chart; the
        // horizontal bar chart is given none here.
        MonthlyTransformerMarkerView markerView =
                new MonthlyTransformerMarkerView(activity, R.layout.markerview_monthly_transformer);
        bar_chart_harmonic.setMarkerView(markerView);
        radachart1.setMarkerView(markerView);
        // With seven or more transformers, the horizontal bar chart's height is set to 300 dp.
        // applyDimension converts that to pixels for the screen, e.g. 300 dp at density 3.0 gives
        // 900 px; below seven the layout height is kept.
        if (monthReportModel.get变压器列表().size() >= 7) {
            ViewGroup.LayoutParams layoutParams = dianyaxieboBarchart.getLayoutParams();
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
            layoutParams.height = px;
            dianyaxieboBarchart.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds one MonthlyTransformerModel per transformer from its name and its three phase rates
     * for the radar chart. For example, names [T1, T2] with A rates [98.5, 99.1] give a second
     * model named T2 with aValue 99.1.
     */
    private void qualifiedRadarChart(MonthReportDtRevisionModel monthReportModel) {
        List<MonthlyTransformerModel> models = new ArrayList<>();
        List<String> transformerList = monthReportModel.get变压器列表();
        if (transformerList.size() == 0) {
            return;
        }
        List<Float> qualifiedA = monthReportModel.get变压器A相电压合格率();
        List<Float> qualifiedB = monthReportModel.get变压器B相电压合格率();
        List<Float> qualifiedC = monthReportModel.get变压器C相电压合格率();
        // get(i) throws IndexOutOfBoundsException if any phase list is shorter than the name list;
        // extra phase entries are ignored.
        for (int i = 0; i < transformerList.size(); i++) {
            MonthlyTransformerModel model = new MonthlyTransformerModel();
            model.setTransformerName(transformerList.get(i));
            model.setaValue(qualifiedA.get(i));
            model.setbValue(qualifiedB.get(i));
            model.setcValue(qualifiedC.get(i));
            models.add(model);
        }
        MPChartsUtil.getRadarChart(radachart1, models);
    }

    /**
     * Copies exactly transformerList.size() entries from the name list and from each phase's
     * maximum-value list, so the four lists passed to the chart always have equal length.
     */
    private void totalHarmonicBarCharts(MonthReportDtRevisionModel monthReportModel) {
        List<String> transformerList = monthReportModel.get变压器列表();
        if (transformerList.size() == 0) {
            return;
        }
        List<Float> totalHarmonicA = monthReportModel.get变压器A相总谐波含有率最大值();
        List<Float> totalHarmonicB = monthReportModel.get变压器B相总谐波含有率最大值();
        List<Float> totalHarmonicC = monthReportModel.get变压器C相总谐波含有率最大值();

        List<String> stateList = new ArrayList<>();
        List<Float> aList = new ArrayList<>();
        List<Float> bList = new ArrayList<>();
        List<Float> cList = new ArrayList<>();
        for (int i = 0; i < transformerList.size(); i++) {
            stateList.add(transformerList.get(i));
            aList.add(totalHarmonicA.get(i));
            bList.add(totalHarmonicB.get(i));
            cList.add(totalHarmonicC.get(i));
        }
        MPChartsUtil.getHarmonicBarChart(bar_chart_harmonic, stateList, aList, bList, cList);
    }

    /**
     * Same copy as totalHarmonicBarCharts but with the per-phase average lists, drawn on the
     * horizontal bar chart whose height setChartsData may enlarge.
     */
    private void voltageHarmonicBarCharts(MonthReportDtRevisionModel monthReportModel) {
        List<String> transformerList = monthReportModel.get变压器列表();
        if (transformerList.size() == 0) {
            return;
        }
        List<Float> averageHarmonicA = monthReportModel.get变压器A相平均谐波含有率();
        List<Float> averageHarmonicB = monthReportModel.get变压器B相平均谐波含有率();
        List<Float> averageHarmonicC = monthReportModel.get变压器C相平均谐波含有率();

        List<String> stateList = new ArrayList<>();
        List<Float> aList = new ArrayList<>();
        List<Float> bList = new ArrayList<>();
        List<Float> cList = new ArrayList<>();
        for (int i = 0; i < transformerList.size(); i++) {
            stateList.add(transformerList.get(i));
            aList.add(averageHarmonicA.get(i));
            bList.add(averageHarmonicB.get(i));
            cList.add(averageHarmonicC.get(i));
        }
        MPChartsUtil.getHorizonBarChart(dianyaxieboBarchart, stateList, aList, bList, cList);
    }

    @Override
    protected int inFlateView() {
        // This layout must hold every id that ElectricityQualityFragment2$$ViewBinder looks up,
        // including the yySave button wired to onClickView.
        return R.layout.fragment_electricity_quality2;
    }
}
