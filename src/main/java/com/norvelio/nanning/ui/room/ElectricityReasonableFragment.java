/*
 * Shows a monthly electricity-use assessment from a serialized model: per-period charges and their
 * combined total as text, two horizontal bar charts, inflated rows of per-transformer load rates
 * and loss values, and an advice text. newInstance stores the model in the fragment arguments, and
 * onInitView reads it back and fills every view in one pass. Each chart is styled by its init
 * method before its set method supplies entries and labels. Both charts share the same styling and
 * the same create-or-update data path.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.ElectricityReasonableModel;
import com.norvelio.nanning.model.TransformerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备用电合理评估
 */
public class ElectricityReasonableFragment extends MyBaseFragment {

    /**
     * Bundle key shared by newInstance and onInitView; both must use this same constant or the
     * model reads back as null.
     */
    public static final String MOODEL_TAG = "model_tag";
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.feng)
    TextView feng;
    @BindView(R.id.ping)
    TextView ping;
    @BindView(R.id.gu)
    TextView gu;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.electri_chart)
    HorizontalBarChart electriChart;
    @BindView(R.id.fzl_container)
    LinearLayout fzlContainer;
    @BindView(R.id.run_time_chart)
    HorizontalBarChart runTimeChart;
    @BindView(R.id.suihaoLayout)
    LinearLayout suihaoLayout;
    @BindView(R.id.ysh_container)
    LinearLayout yshContainer;
    @BindView(R.id.advice)
    TextView advice;
    private ElectricityReasonableModel model;
    /**
     * Set in onInitView from the host activity and reused to inflate every row for both
     * transformer lists.
     */
    LayoutInflater inflater;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_reasonable;
    }

    /**
     * Passing the model through arguments lets the fragment get it back from the Bundle when the
     * system recreates it, which is why the model must be Serializable.
     */
    public static Fragment newInstance(ElectricityReasonableModel model) {
        Bundle args = new Bundle();
        args.putSerializable(MOODEL_TAG, model);
        ElectricityReasonableFragment fragment = new ElectricityReasonableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        model = (ElectricityReasonableModel) getArguments().getSerializable(MOODEL_TAG);

        // Without a model, the early return skips all text, chart and row setup, so every view
        // keeps its layout defaults.
        if (model == null) {
            return;
        }

        inflater = LayoutInflater.from(activity);

        jian.setText(model.尖时段电度电费 + "元");
        feng.setText(model.峰时段电度电费 + "元");
        ping.setText(model.平时段电度电费 + "元");
        gu.setText(model.谷时段电度电费 + "元");
        // The outer parentheses make the four charges combine first, so the 元 unit is appended
        // once to their result.
        count.setText((model.尖时段电度电费 + (model.峰时段电度电费) + (model.平时段电度电费) + (model.谷时段电度电费)) + "元");

        // Styling runs before the data is set; setElectriBarChartData then only supplies entries
        // and labels.
        initElectriBarChart();
        // The four labels map to x-indices 0 to 3 by position, so for example [120, 300, 250, 80]
        // draws 尖=120, 峰=300, 平=250, 谷=80.
        setElectriBarChartData(new String[]{"尖", "峰", "平", "谷"}, model.各时段用电量);

        List<TransformerModel> fzl = model.变压器负载率;
        if (fzl != null) {
            for (TransformerModel f : fzl) {
                // With a null root, the row's own layout_ attributes are ignored and addView gives
                // it the container's default layout params.
                View itemView = inflater.inflate(R.layout.layout_electricity_reasonable, null);
                TextView left = (TextView) itemView.findViewById(R.id.text_left);
                TextView right = (TextView) itemView.findViewById(R.id.text_right);
                left.setText(f.设备名称);
                right.setText(f.当月变压器平均负载率 + "%");
                fzlContainer.addView(itemView);
            }
        }

        initTimeBarChart();
        // This reverses a copy of the model's list, so its last element is paired with 过载 and
        // its first with 轻载. The model's own list keeps its order.
        List<Float> runTimes = new ArrayList<Float>(model.当月非经济负载区间运行时长);
        Collections.reverse(runTimes);
        setTimeBarChartData(new String[]{"过载", "重载", "轻载"}, runTimes);

        List<TransformerModel> ysh = model.变压器损耗评估值;
        if (ysh != null) {
            for (TransformerModel f : ysh) {
                View itemView = inflater.inflate(R.layout.layout_electricity_reasonable, null);
                TextView left = (TextView) itemView.findViewById(R.id.text_left);
                TextView right = (TextView) itemView.findViewById(R.id.text_right);

                left.setText(f.设备名称);
                right.setText(f.变压器损耗评估值 + "kW");
                yshContainer.addView(itemView);

                // A single zero loss value hides the whole loss section. The check runs after the
                // row is added, and nothing here makes the section visible again, so later
                // non-zero rows stay hidden too.
                if (f.变压器损耗评估值==0){
                    suihaoLayout.setVisibility(View.GONE);
                }
            }
        }

        advice.setText(model.合理用电建议);
    }

    private void initElectriBarChart() {
        electriChart.setBackgroundColor(Color.WHITE);
        electriChart.setDescription("");
        electriChart.setPinchZoom(false);
        electriChart.setDrawBarShadow(false);
        electriChart.setDrawGridBackground(false);
        Legend l = electriChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = electriChart.getXAxis();
        // Zero skip forces every period label to be drawn, so each bar keeps its name even when
        // labels are crowded.
        xAxis.setLabelsToSkip(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = electriChart.getAxisLeft();
        // LargeValueFormatter shortens big axis values with a suffix, e.g. 1500 shows as 1.5k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 10 percent headroom above the longest bar, while the minimum below pins the axis
        // base at zero so bar lengths stay comparable.
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = electriChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private void setElectriBarChartData(String[] xString, List<Float> values) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < xString.length; i++) {
            xVals.add(xString[i]);
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // Entry i is placed at x-index i, so values are matched to xString purely by position.
        for (int i = 0; i < values.size(); i++) {
            Float f = values.get(i);
            yVals1.add(new BarEntry(f, i));
        }

        // If the chart already holds a data set, its entries and labels are replaced in place.
        // Both the data and the chart are then notified so axis ranges are recomputed. Otherwise a
        // new single data set with a fixed green colour is created.
        if (electriChart.getData() != null &&
                electriChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) electriChart.getData().getDataSetByIndex(0);
            set1.setYVals(yVals1);
            electriChart.getData().setXVals(xVals);
            electriChart.getData().notifyDataChanged();
            electriChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "用电量");
            set1.setColor(Color.rgb(104, 241, 175));
            BarData data = new BarData(xVals, set1);
            electriChart.setData(data);
        }
        // Needed in both branches so the chart redraws with the new entries.
        electriChart.invalidate();
    }

    /**
     * Applies the same styling as initElectriBarChart to the run-time chart.
     */
    private void initTimeBarChart() {
        runTimeChart.setBackgroundColor(Color.WHITE);
        runTimeChart.setDescription("");
        runTimeChart.setPinchZoom(false);
        runTimeChart.setDrawBarShadow(false);
        runTimeChart.setDrawGridBackground(false);
        Legend l = runTimeChart.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = runTimeChart.getXAxis();
        xAxis.setLabelsToSkip(0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = runTimeChart.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = runTimeChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Mirrors setElectriBarChartData for runTimeChart and differs only in the new data set's
     * legend label, 运行时长. Because onInitView passes a reversed list, entry 0 is the 过载 bar.
     */
    private void setTimeBarChartData(String[] xString, List<Float> values) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < xString.length; i++) {
            xVals.add(xString[i]);
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        for (int i = 0; i < values.size(); i++) {
            Float f = values.get(i);
            yVals1.add(new BarEntry(f, i));
        }

        if (runTimeChart.getData() != null &&
                runTimeChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) runTimeChart.getData().getDataSetByIndex(0);
            set1.setYVals(yVals1);
            runTimeChart.getData().setXVals(xVals);
            runTimeChart.getData().notifyDataChanged();
            runTimeChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(yVals1, "运行时长");
            set1.setColor(Color.rgb(104, 241, 175));
            BarData data = new BarData(xVals, set1);
            runTimeChart.setData(data);
        }
        runTimeChart.invalidate();
    }
}
