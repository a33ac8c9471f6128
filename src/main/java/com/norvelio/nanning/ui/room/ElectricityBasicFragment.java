/*
 * Shows one room's electricity report from a model passed in through the fragment arguments.
 * newInstance stores the model in a Bundle, and onInitView reads it back once the views are bound.
 * onInitView fills the text fields, builds one transformer row per entry in each of two
 * containers, and then draws four charts. Each chart is configured by its init method before its
 * set method supplies data. Each set method either refreshes an existing dataset in place or
 * builds new data when the chart has none, and the pie chart's slices come from the transformer
 * energy values gathered during the row loop.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.ElectricityBasicModel;
import com.norvelio.nanning.util.PieChartFormat;
import com.norvelio.nanning.util.views.MySeekBar;

import java.util.ArrayList;
import java.util.List;

public class ElectricityBasicFragment extends MyBaseFragment {
    private static final String TAG = "ElectricityFragment";
    /**
     * Bundle key shared by newInstance and onInitView; both must use it for the model to
     * round-trip.
     */
    public static final String MOODEL_TAG = "model_tag";


    /**
     * These fields stay package-visible because the generated binder in the same package assigns
     * them directly; they are null until binding and null again after unbind.
     */
    @BindView(R.id.room_name)
    TextView roomName;
    @BindView(R.id.date_limit)
    TextView dateLimit;
    @BindView(R.id.last_report)
    TextView lastReport;
    @BindView(R.id.this_report)
    TextView thisReport;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.transformer_count)
    TextView transformerCount;
    @BindView(R.id.high_counter)
    TextView highCounter;
    @BindView(R.id.low_counter)
    TextView lowCounter;
    @BindView(R.id.transformer_container)
    LinearLayout transformaerContainer;
    @BindView(R.id.zxygzdn)
    TextView zxygzdn;
    @BindView(R.id.zxwgzdn)
    TextView zxwgzdn;
    @BindView(R.id.glys_text)
    TextView glysText;
    @BindView(R.id.glys_seek)
    MySeekBar glysSeek;
    @BindView(R.id.jbdf)
    TextView jbdf;
    @BindView(R.id.dddf)
    TextView dddf;
    @BindView(R.id.glystzdf)
    TextView glystzdf;
    @BindView(R.id.month_6_electri)
    BarChart month6ElectriBar;
    @BindView(R.id.bar_chart_year_last)
    BarChart yearLastBar;
    @BindView(R.id.month_electri)
    BarChart monthElectri;
    @BindView(R.id.advice)
    TextView advice;
    @BindView(R.id.bydfpg)
    TextView bydfpg;
    @BindView(R.id.transformer_nenghao_container)
    LinearLayout nenghaoContainer;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.pie_nodata)
    View pieNodata;

    /**
     * Set only in onInitView from the arguments; stays null when no model was passed under the
     * key.
     */
    private ElectricityBasicModel model;
    LayoutInflater inflater;

    /**
     * Stores the model as a Serializable argument rather than in a field, so a fragment recreated
     * by the system can still read it from getArguments().
     */
    public static Fragment newInstance(ElectricityBasicModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MOODEL_TAG, model);
        ElectricityBasicFragment f = new ElectricityBasicFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, which holds for instances created through
        // newInstance.
        model = (ElectricityBasicModel) getArguments().getSerializable(MOODEL_TAG);

        // Without a model every view keeps its layout defaults and no chart gets data.
        if (model == null) {
            return;
        }

        inflater = LayoutInflater.from(activity);
        roomName.setText(model.title);
        dateLimit.setText("合同期限：" + model.维护合同结束时间);
        lastReport.setText("上次报告时间：" + model.上次报告时间);
        thisReport.setText("本次报告时间：" + model.本次报告时间);
        line.setText(model.所属线路);
        transformerCount.setText(model.变压器数量 + " 台");
        highCounter.setText(model.高压柜数量 + " 面");
        lowCounter.setText(model.低压柜数量 + " 面");
        advice.setText(model.用电信息建议);
        bydfpg.setText(model.本月电费评估 + "元");

        //设置变压器容量
        transformaerContainer.removeAllViews();
        // One row per transformer entry, in model order; clearing the container first keeps a
        // second call from appending duplicate rows.
        for (ElectricityBasicModel.变压器容量 yqrl : model.变压器容量) {
            // Inflated with a null parent and then added, so each row is a separate view with its
            // own name and capacity fields.
            View view1 = inflater.inflate(R.layout.item_basic_electricity_transformer, null);
            TextView transformerName = (TextView) view1.findViewById(R.id.transformer_name);
            TextView transformerSize = (TextView) view1.findViewById(R.id.transformer_size);
            transformerName.setText("" + yqrl.设备名称);
            transformerSize.setText(yqrl.变压器容量 + " kVA");
            transformaerContainer.addView(view1);
        }
//设置扇形图
        initPieChart();
        // This loop fills both the energy rows and the pie inputs. A name and its energy value are
        // added together, only when the value is non-null, so the two lists stay in step.
        nenghaoContainer.removeAllViews();
        List<String> xData = new ArrayList<>();
        List<Float> yData = new ArrayList<>();
        for (ElectricityBasicModel.变压器容量 yqrl : model.变压器容量) {
            View view1 = inflater.inflate(R.layout.layout_basic_electricity_transfor, null);
            nenghaoContainer.addView(view1);
            TextView title = (TextView) view1.findViewById(R.id.title);
            TextView nenghao = (TextView) view1.findViewById(R.id.transfor_nenghao);
            title.setText(yqrl.设备名称 + " 能耗");
            nenghao.setText(yqrl.变压器能耗 + " kWh");
            if (yqrl.变压器能耗 != null) {
                xData.add(yqrl.设备名称);
                yData.add(yqrl.变压器能耗);
            }
        }

        // setPieChartData receives arrays and zeroes small values in them in place; an empty
        // transformer list yields empty arrays, which leads to the no-data view.
        setPieChartData(xData.toArray(new String[xData.size()]), yData.toArray(new Float[yData.size()]));
        zxygzdn.setText(model.正向有功总电能 + "");
        zxwgzdn.setText(model.正向无功总电能 + "");
        glysText.setText(model.总功率因数 + "");
        // The power factor is scaled by 100 and truncated toward zero for the seek bar, e.g. 0.5
        // gives progress 50.
        glysSeek.setProgress((int) (model.总功率因数 * 100.0));

        jbdf.setText(model.基本电费 + "");
        dddf.setText(model.电度电费 + "");
        glystzdf.setText(model.功率因数调整电费 + "");

        // Each init call sets up axes and legend before its set call hands over data, in the same
        // order used for the pie chart above.
        initBarChart();
        setBarChartData(model.最近半年月份, model.最近半年用电量);

        initYearLastBarChart();
        setYearLastBarChartData(model.去年用电量, model.今年用电量);

        initMonthBarChart();
        setMonthBarChartData(model.本月用电量);

    }

    /**
     * 最近半年用电情况
     */
    private void initBarChart() {

        month6ElectriBar.setBackgroundColor(Color.WHITE);
        month6ElectriBar.setDescription("");
        month6ElectriBar.setPinchZoom(false);//缩放
        month6ElectriBar.setDrawBarShadow(false);//阴影
        month6ElectriBar.setDrawGridBackground(false);//网格

        Legend mLegend = month6ElectriBar.getLegend();

        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);

        // 设置x轴
        XAxis mXAxis = month6ElectriBar.getXAxis();
        // Zero skipped labels forces every month name to appear under its bar.
        mXAxis.setLabelsToSkip(0);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 设置Y轴
        YAxis leftAxis = month6ElectriBar.getAxisLeft();
        // LargeValueFormatter shortens big tick values, and the axis starts at zero with 10
        // percent headroom above the tallest bar; the right axis is hidden so only one scale
        // shows.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = month6ElectriBar.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Builds the x labels from x and one BarEntry per y value at x-index i, e.g. months [Jan, Feb]
     * with values [120, 95] give a bar of 120 at index 0 and 95 at index 1.
     */
    private void setBarChartData(List<String> x, List<Float> y) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < x.size(); i++) {
            xVals.add(x.get(i));
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < y.size(); i++) {
            Float val = y.get(i);
            yVals1.add(new BarEntry(val, i));
        }
        BarDataSet barDataSet;


        // When the chart already holds a dataset it is reused: its entries and the x labels are
        // replaced, then both the data and the chart are notified so cached ranges are recomputed
        // before redrawing.
        if (month6ElectriBar.getData() != null &&
                month6ElectriBar.getData().getDataSetCount() > 0) {

            //使用notifyDataSetChanged()刷新数据
            barDataSet = (BarDataSet) month6ElectriBar.getData().getDataSetByIndex(0);
            barDataSet.setYVals(yVals1);
            month6ElectriBar.getData().setXVals(xVals);
            month6ElectriBar.getData().notifyDataChanged();

            month6ElectriBar.notifyDataSetChanged();
        } else {
            // First call: a single green dataset is created and attached; later calls take the
            // branch above and keep its colour and label.
            barDataSet = new BarDataSet(yVals1, "用电量");
            barDataSet.setColor(Color.rgb(104, 241, 175));

            BarData data = new BarData(xVals, barDataSet);

            month6ElectriBar.setData(data);
        }
        month6ElectriBar.invalidate();

    }

    /**
     * 去年今年
     */
    private void initYearLastBarChart() {
        yearLastBar.setBackgroundColor(Color.WHITE);

        yearLastBar.setDescription("");
        yearLastBar.setPinchZoom(false);
        yearLastBar.setDrawBarShadow(false);
        yearLastBar.setDrawGridBackground(false);
        Legend mLegend = yearLastBar.getLegend();

        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);
        XAxis mXAxis = yearLastBar.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setLabelsToSkip(0);
        YAxis leftAxis = yearLastBar.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Headroom here is 30 percent of the range, more than the 10 percent of the six-month
        // chart.
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = yearLastBar.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Labels are numbered 1 to lastYear.size(), e.g. 12 values give "1" to "12"; this year's
     * entries reuse the same x-indices, so each label groups last year's bar with this year's.
     */
    private void setYearLastBarChartData(List<Float> lastYear, List<Float> thisYear) {
        BarDataSet barDataSet1, barDataSet2;
        int max = lastYear.size();
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < max; i++) {
            xVals.add(i + 1 + "");
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();
        //柱状的Y值
        for (int i = 0; i < lastYear.size(); i++) {
            Float val = lastYear.get(i);
            yVals1.add(new BarEntry(val, i));
        }
        for (int i = 0; i < thisYear.size(); i++) {
            float val = thisYear.get(i);
            yVals2.add(new BarEntry(val, i));
        }


        if (yearLastBar.getData() != null &&
                yearLastBar.getData().getDataSetCount() > 0) {
            //使用notifyDataSetChanged()刷新数据
            barDataSet1 = (BarDataSet) yearLastBar.getData().getDataSetByIndex(0);
            // The refresh branch expects a dataset at index 1, which exists whenever the data was
            // built by the else branch below.
            barDataSet2 = (BarDataSet) yearLastBar.getData().getDataSetByIndex(1);

            barDataSet1.setYVals(yVals1);
            barDataSet2.setYVals(yVals2);
            yearLastBar.getData().setXVals(xVals);
            yearLastBar.getData().notifyDataChanged();
            yearLastBar.notifyDataSetChanged();
        } else {
            barDataSet1 = new BarDataSet(yVals1, "去年");
            barDataSet1.setColor(Color.rgb(104, 241, 175));


            barDataSet2 = new BarDataSet(yVals2, "今年");
            barDataSet2.setColor(Color.rgb(164, 228, 251));


            ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(barDataSet1);
            barDataSets.add(barDataSet2);

            // The two datasets in one BarData are drawn side by side per x-index, and group space
            // sets the gap between these pairs.
            BarData data = new BarData(xVals, barDataSets);
            data.setGroupSpace(20f);
            yearLastBar.setData(data);
        }
        yearLastBar.invalidate();

    }

    /**
     * 本月每天
     */
    private void initMonthBarChart() {
        monthElectri.setBackgroundColor(Color.WHITE);

        monthElectri.setDescription("");
        monthElectri.setPinchZoom(false);
        monthElectri.setDrawBarShadow(false);
        monthElectri.setDrawGridBackground(false);
        Legend mLegend = monthElectri.getLegend();
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);
        XAxis mXAxis = monthElectri.getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setLabelsToSkip(0);
        // Small label text and zero skipping keep one label per day under the bars.
        mXAxis.setTextSize(6f);
        YAxis leftAxis = monthElectri.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = monthElectri.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Bars are numbered from 1, so index i is labelled i + 1, e.g. 30 daily values give labels "1"
     * to "30".
     */
    private void setMonthBarChartData(List<Float> values) {
        BarDataSet barDataSet;
        int max = values.size();
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < max; i++) {
            xVals.add(i + 1 + "");
        }

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        //柱状的Y值
        for (int i = 0; i < values.size(); i++) {
            float val = values.get(i);
            yVals1.add(new BarEntry(val, i));
        }


        if (monthElectri.getData() != null &&
                monthElectri.getData().getDataSetCount() > 0) {
            //使用notifyDataSetChanged()刷新数据
            barDataSet = (BarDataSet) monthElectri.getData().getDataSetByIndex(0);

            barDataSet.setYVals(yVals1);
            // Value text is disabled in both branches, so the many daily bars are drawn without
            // numbers on top.
            barDataSet.setDrawValues(false);


            monthElectri.getData().setXVals(xVals);
            monthElectri.getData().notifyDataChanged();
            monthElectri.notifyDataSetChanged();
        } else {
            barDataSet = new BarDataSet(yVals1, "本月用电量");
            barDataSet.setDrawValues(false);
            barDataSet.setColor(Color.rgb(104, 241, 175));


            ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
            barDataSets.add(barDataSet);

            BarData data = new BarData(xVals, barDataSets);
            monthElectri.setData(data);
        }
        monthElectri.invalidate();

    }

    /**
     * 饼图
     */
    private void initPieChart() {
        // Slice values are shown as percentages of the whole; slice labels, centre text and the
        // hole are switched off, so only the percentage text and the legend name each slice.
        pieChart.setUsePercentValues(true);
        pieChart.setDescription("");
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(false);
        // Hole and transparent-circle colours and radii are set even though drawing of the hole is
        // turned off above.
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(false);

        pieChart.setDrawSliceText(false);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        // The legend sits left of the chart and is the only place transformer names appear, since
        // slice text is off.
        l.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        l.setXEntrySpace(1f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


    }


    /**
     * mParty holds the names and aFloat the energy values, one per slice at the same index; aFloat
     * is modified in place.
     */
    private void setPieChartData(String[] mParty, Float[] aFloat) {
        int count = aFloat.length;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (String mapValue : mParty) {
            Log.e(TAG, "mParty:" + mapValue);
        }
        for (float map : aFloat) {
            Log.e(TAG, "aFloat:" + map);
        }
        // IMPORTANT: In a PieChart, no values (Entry) should have the same
        // xIndex (even if from different DataSets), since no values can be
        // drawn above each other.

        Float total = 0f;
        // The total is summed before small values are zeroed, so hidden slices still count toward
        // it; e.g. 500, 3 and 200 give a total of 703, and 3/703 is about 0.4 percent, so that
        // slice becomes 0.
        for (int i = 0; i < count; i++) {
            total += aFloat[i];
        }
        // slices below 1% of the total are hidden
        for (int i = 0; i < count; i++) {

            // When all values are 0 the total is 0 and 0/0 is NaN, which fails the comparison, so
            // nothing changes.
            if (aFloat[i] / total < 0.01f) {
                aFloat[i] = 0f;
            }
        }

        for (int i = 0; i < count; i++) {
            // Entry x-index i matches label i, keeping each slice tied to its transformer name.
            yVals1.add(new Entry(aFloat[i], i));
        }
        Log.e(TAG, "total:" + total);
        // A zero total shows the no-data view instead of the chart; data is still attached below.
        if (total == 0) {
            pieNodata.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.GONE);
        } else {
            pieNodata.setVisibility(View.GONE);
            pieChart.setVisibility(View.VISIBLE);
        }
        ArrayList<String> xVals = new ArrayList<String>();
        //设置label
        for (int i = 0; mParty.length > 0 && i < count + 1; i++) {
            // The length check in the loop condition keeps the modulo from dividing by zero when
            // there are no names.
            xVals.add(mParty[i % mParty.length]);
        }
        // create a dataset and give it a type
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        // A one-unit gap separates slices, and a tapped slice moves out by five units.
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        for (int i = 0; i < count; i++) {
            // Only six palette colours exist, so slices from index 6 onward all reuse the first
            // one; e.g. eight slices get colours 1 to 6, then 1 and 1.
            if (i < 6) {
                colors.add(activity.getResources().getColor(arrayColors[i]));
            } else {
                colors.add(activity.getResources().getColor(arrayColors[0]));
            }
        }
        dataSet.setColors(colors);

        PieData data = new PieData(xVals, dataSet);
        // PieChartFormat formats the percentage text drawn in white on each slice.
        data.setValueFormatter(new PieChartFormat());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Resolved colour ints handed to the pie dataset; setPieChartData appends one per slice.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * Colour resource ids for the first six slices, resolved through the activity's resources when
     * the pie data is built.
     */
    Integer[] arrayColors = new Integer[]{
            R.color.pie_1,
            R.color.pie_2,
            R.color.pie_3,
            R.color.pie_4,
            R.color.pie_5,
            R.color.pie_6
    };

    @Override
    protected int inFlateView() {
        // Layout whose ids the generated binder requires; if one of the bound ids is removed from
        // it, binding fails.
        return R.layout.fragment_basic_electricity;
    }

}
