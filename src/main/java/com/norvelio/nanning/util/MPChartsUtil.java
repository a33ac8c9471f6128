/*
 * Builds and styles MPAndroidChart views for monthly electricity, transformer, room and event
 * reports. Each public static method takes a chart view plus value lists or model lists and turns
 * each item into an entry whose x index is its list position. It wraps those entries in one or
 * more datasets, sets them on the chart, and then configures the legend and axes. It returns the
 * same chart object it was given. The private palette methods supply colour arrays to the pie,
 * radar and stacked charts, and the methods share no state. The lists passed to one call must line
 * up by index, because position i in every list describes the same bar group, slice or point.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvelio.nanning.model.MonthlyRoomModel;
import com.norvelio.nanning.model.MonthlyTransformerModel;
import com.norvelio.nanning.util.mpformatter.MyPieChartFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图表工具类
 */
public class MPChartsUtil {

    private static final String TAG = "MPChartsUtil";

    /**
     * 月度 用电量-日需量 双Y轴折线图
     * @param chart 图表对象
     * @param minLeftAxis 左Y轴最小值
     * @param minRightAxis 右Y轴最小值
     * @param monthlyUsage 用电量集合
     * @param dailyDemand 日最大需量集合
     * @param averageUsage 用电量平均值
     * @return  返回折线图
     */
    public static LineChart getDualYAxisChart(LineChart chart, int minLeftAxis,
                                              int minRightAxis, List<Float> monthlyUsage,
                                              List<Float> dailyDemand, float averageUsage) {

        //图表描述
        chart.setDescription("");

        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无月度用电量及日需量数据");

        // 支持拖拽后惯性
        chart.setDragDecelerationFrictionCoef(0.9f);

        // 允许触摸手势在图表上
        chart.setTouchEnabled(true);

        // 允许拖拽
        chart.setDragEnabled(true);

        //缩放
        chart.setScaleEnabled(true);

        //不绘制网格背景
        chart.setDrawGridBackground(false);

        //允许拖拽高亮
        chart.setHighlightPerDragEnabled(true);

        // 设置按比例放缩
        chart.setPinchZoom(true);

        //取出最大值，并获取索引
        Float maxUseElectric = Collections.max(monthlyUsage);
        // Both this call and the one above use Collections.max, which throws
        // NoSuchElementException on an empty list, so each list needs at least one value. Because
        // natural Float ordering is used, a null element also makes the call fail.
        Float maxDaily = Collections.max(dailyDemand);
        // indexOf returns the first position equal to the maximum, so duplicates resolve to the
        // earliest one; for [5, 9, 9] the index is 1. These indexes are handed to the datasets
        // near the end of the method.
        int maxUseIndex = monthlyUsage.indexOf(maxUseElectric);
        int maxDailyIndex = dailyDemand.indexOf(maxDaily);

        // Each usage value becomes one point whose x index is its list position, and each position
        // also gets a label. The size of the usage list therefore decides how many x labels the
        // chart has.
        ArrayList<Entry> yVals1 = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        Entry c1;
        // For i = 0 the label is "1" and the point sits at index 0, so labels count from 1 while
        // indexes count from 0.
        for (int i = 0; i < monthlyUsage.size(); i++) {
            float vaule1 = monthlyUsage.get(i);
            //Y值
            c1 = new Entry(vaule1, i);
            // The series name is stored as the entry's payload object, so anything reading a
            // tapped entry can tell the two lines apart.
            c1.setData("用电量");
            yVals1.add(c1);
            xValues.add(String.valueOf(i+1));
        }

        // The demand points use the same position-as-index scheme but add no labels, so the demand
        // list should not be longer than the usage list if every point is to have a label.
        ArrayList<Entry> yVals2 = new ArrayList<>();
        Entry c2;
        for (int i = 0; i < dailyDemand.size(); i++) {
            float vaule2 = dailyDemand.get(i);
            //Y值
            c2 = new Entry(vaule2, i);
            c2.setData("日需量");
            yVals2.add(c2);
        }

        //平均值的参考线
        LimitLine averageLine = new LimitLine(averageUsage,"日用电量平均值");
        // The reference line is placed at averageUsage on the left axis further down. Its dash has
        // length 10, a gap of 10 and phase 0, and its label sits at the top right of the line.
        averageLine.setLineWidth(2f);
        averageLine.enableDashedLine(10f,10f,0f);
        averageLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        averageLine.setTextSize(5f);
        // The text and line use the same colour as set1 below, which ties the average line
        // visually to the usage series.
        averageLine.setTextColor(Color.parseColor("#34AAF4"));
        averageLine.setLineColor(Color.parseColor("#34AAF4"));

        //设置折线数据集1
        LineDataSet set1 = new LineDataSet(yVals1, "月度用电量");
        // 使用左Y轴
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Because set1 depends on the left axis, its values are scaled against leftAxis, whose
        // bottom is fixed at minLeftAxis below.
        set1.setColor(Color.parseColor("#34AAF4"));//折线颜色
        set1.setCircleColor(Color.parseColor("#34AAF4"));//线上小圈颜色
        set1.setLineWidth(2f);//折线宽度
        set1.setCircleRadius(3f);//小圈大小
        // Fill alpha and fill colour only matter if filling is turned on for this set, and nothing
        // here turns it on.
        set1.setFillAlpha(65);//折线下方填充阴影透明度
        set1.setFillColor(ColorTemplate.getHoloBlue());//填充阴影的颜色
        set1.setDrawCircleHole(false);//圈点是否设置里层空白
        // A highlight colour with zero alpha leaves tapped points unmarked, even though highlight
        // on drag is enabled above.
        set1.setHighLightColor(Color.parseColor("#00000000"));//高亮线的颜色（透明）

        //设置折线数据集2
        LineDataSet set2 = new LineDataSet(yVals2, "日最大需量曲线");
        //使用右Y轴
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        // set2 is bound to the right axis, which runs from minRightAxis up to the ceiling computed
        // from maxDaily below, so the two series keep independent scales.
        set2.setColor(Color.parseColor("#E1686A"));//折线颜色
        set2.setCircleColor(Color.parseColor("#E1686A"));//线上小圈颜色
        set2.setLineWidth(2f);//折线宽度
        set2.setCircleRadius(3f);//小圈大小
        set2.setFillAlpha(65);//折线下方填充阴影透明度
        set2.setFillColor(Color.RED);//填充阴影的颜色
        set2.setDrawCircleHole(false);//圈点是否设置里层空白
        set2.setHighLightColor(Color.parseColor("#00000000"));//高亮线的颜色（透明）

        //将数据集添加到数据集合
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // 添加data对象到dataSets
        dataSets.add(set2); // 添加data对象到dataSets

        //设置折线数据和颜色
        LineData data = new LineData(xValues,dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // setData replaces any data the chart held before, so the same view can be passed in again
        // with new lists.
        chart.setData(data);
        //显示动画
        chart.animateX(2500);//从左往右  animateX
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);

        //设置图例
        Legend mLegend = chart.getLegend();
        // Every legend setting from here on is applied before setEnabled(false), so none of them
        // shows unless the legend is turned back on later.
        mLegend.setXOffset(5f);
        mLegend.setYOffset(5f);
        //设置图例形状
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setTextSize(8f);
        //图例文字颜色
        mLegend.setTextColor(Color.BLACK);
        // 调整图例的位置
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 图例横向排列
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 绘制图例 false 显示在外面 true 显示在里面
        mLegend.setDrawInside(false);
        //不显示图例
        mLegend.setEnabled(false);

        //X轴设置显示位置在底部
        XAxis xAxis = chart.getXAxis();
        // The x axis is drawn at the bottom with black text and vertical grid lines at each label.
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        //恢复X轴网格线
        xAxis.setDrawGridLines(true);

        // 是否绘制轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        //设置是否隐藏X轴
        xAxis.setEnabled(true);

        //获取左边Y轴
        YAxis leftAxis = chart.getAxisLeft();
        //添加参考线
        leftAxis.addLimitLine(averageLine);
        // The left axis text uses the same holo blue as set1's fill colour.
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        // The bottom of the left scale is fixed at minLeftAxis instead of being derived from the
        // data, so the caller controls where the usage scale starts.
        leftAxis.setAxisMinValue(minLeftAxis);
        leftAxis.setDrawGridLines(true);
        // Granularity is on for the left axis, and setLabelCount(8, false) asks for about eight
        // labels without forcing that exact count.
        leftAxis.setGranularityEnabled(true);
        leftAxis.setLabelCount(8,false);

        //获取右边Y轴
        YAxis rightAxis = chart.getAxisRight();
        // The red right axis text matches set2's red fill colour.
        rightAxis.setTextColor(Color.RED);
        rightAxis.setAxisMinValue(minRightAxis);
        // This is float arithmetic, so maxDaily/200 is not truncated and the ceiling works out to
        // maxDaily + 200. For example, 350 gives (1.75 + 1) × 200 = 550, which leaves 200 units of
        // headroom above the highest demand.
        rightAxis.setAxisMaxValue((maxDaily/200+1)*200);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawGridLines(false);
        // The right axis does not use granularity, so its label steps come straight from the range
        // minRightAxis to the ceiling.
        rightAxis.setGranularityEnabled(false);

        //隐藏线条中心小圈和数据显示
        List<ILineDataSet> sets = chart.getLineData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            // The cast holds because only LineDataSet objects were added to dataSets above.
            LineDataSet set = (LineDataSet) sets.get(i);
            // Index 0 receives the usage peak and index 1 the demand peak. Any further set would
            // receive neither.
            if (i == 0) {
                //抽取左Y轴最大值高亮显示
                set.setMaxIndex(maxUseIndex);
            } else if (i == 1) {
                //抽取右Y轴最大值高亮显示
                set.setMaxIndex(maxDailyIndex);
            }
            // 隐藏Y轴值
            set.setDrawValues(false);
            //显示或隐藏点的小圈
            if (set.isDrawCirclesEnabled()) {
                // This flips the circle flag instead of setting it, so the result depends on how
                // the set was built. Both sets are created fresh in this call and are flipped
                // exactly once.
                set.setDrawCircles(false);
            } else {
                set.setDrawCircles(true);
            }
        }
        // invalidate asks for a redraw so that the per-set changes made after setData are drawn.
        chart.invalidate();

        // The same chart instance that was passed in is returned, already configured.
        return chart;
    }

    /**
     * 各变压器容量及月度最大有功需量-双Y轴柱状图
     * @param context 上下文
     * @param chart 图表对象
     * @param maxDemandList 月度最大有功需量集合
     * @param capacityList 变压器容量集合
     * @param labelsList 变压器名称
     * @return 返回柱状图
     */
    public static BarChart getDualBarChart(Context context, BarChart chart, List<Float> maxDemandList,
                                           List<Float> capacityList, List<String> labelsList) {
        //图表描述
        chart.setDescription("");
        // 设置按比例放缩柱状图
        chart.setPinchZoom(false);
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各变压器容量及月度最大有功需量数据");

        //y值
        ArrayList<BarEntry> demandValues = new ArrayList<BarEntry>();
        // Demand and capacity are indexed by list position, so maxDemandList, capacityList and
        // labelsList must list the transformers in the same order. Position i in each list forms
        // one bar group.
        ArrayList<BarEntry> capacityValues = new ArrayList<BarEntry>();

        for (int i = 0; i < maxDemandList.size(); i++) {
            float val1 = maxDemandList.get(i);
            BarEntry entry1 = new BarEntry(val1, i);
            // The payload string identifies which of the two series an entry belongs to.
            entry1.setData("月最大功需量");
            demandValues.add(entry1);
        }
        for (int i = 0; i < capacityList.size(); i++) {
            float val2 = capacityList.get(i);
            BarEntry entry2 = new BarEntry(val2, i);
            entry2.setData("变压器容量");
            capacityValues.add(entry2);
        }

        // Neither bar set sets an axis dependency, so both keep the library default, the left
        // axis.
        BarDataSet demandDataSet = new BarDataSet(demandValues, "月度最大有功需量");
        // The lighter colour is used for demand and matches the left axis text colour set below.
        demandDataSet.setColor(Color.parseColor("#84F2D0"));

        BarDataSet capacityDataSet = new BarDataSet(capacityValues, "变压器容量");
        // The darker colour is used for capacity and matches the right axis text colour.
        capacityDataSet.setColor(Color.parseColor("#0CA676"));

        // 不显示值
        demandDataSet.setDrawValues(false);
        capacityDataSet.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(demandDataSet);
        dataSets.add(capacityDataSet);

        // Two datasets in one BarData are drawn as grouped bars: for each label, the demand bar
        // comes first and the capacity bar second, in the order the sets were added.
        BarData data = new BarData(labelsList, dataSets);
        //组间距占比
        data.setGroupSpace(80f);

        // setData recomputes the chart from the new data and replaces anything shown before.
        chart.setData(data);
        // invalidate only schedules a redraw, so styling such as the text sizes set below is still
        // applied in the same pass.
        chart.invalidate();

        //获取图例
        Legend l = chart.getLegend();
        // The legend is centred under the chart with no vertical spacing between its entries.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        // The x labels are transformer names at a small 6f text size, which lets more names fit
        // under the bars.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示文字字体大小
        xAxis.setTextSize(6f);

        YAxis leftAxis = chart.getAxisLeft();
        // LargeValueFormatter shortens large axis values with a suffix, so 1500 is shown as 1.5k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        //设置Y轴顶部留白比例
        leftAxis.setSpaceTop(30f);
        // Both axes start at zero so that bar heights are measured from a common base.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setTextColor(Color.parseColor("#84F2D0"));

        YAxis rightAxis = chart.getAxisRight();
        // The right axis text colour matches the capacity bars.
        rightAxis.setTextColor(Color.parseColor("#0CA676"));
        rightAxis.setValueFormatter(new LargeValueFormatter());
        rightAxis.setAxisMinValue(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setSpaceTop(30f);

        // The chart that was passed in is returned.
        return chart;
    }

    /**
     * 同期用电量对比-按月分组柱状图
     * @param chart 图表对象
     * @param currentYearList 2018年各月用电量
     * @param lastYearList 2017年各月用电量
     * @return 返回柱状图
     */
    public static BarChart getDualYearBarChart(BarChart chart, List<Float> currentYearList, List<Float> lastYearList) {
        //图表描述
        chart.setDescription("");
        // 设置按比例放缩柱状图
        chart.setPinchZoom(false);
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无同期用电量对比数据");

        // x轴的值，1~12月，最后一个标签带“月”
        List<String> xValues = new ArrayList<>();
        // There are always exactly 12 labels, whatever the list sizes, and list position i lands
        // on label i + 1.
        for (int i = 0; i < 12; i++) {
            if (i == 11) {
                // Evaluation runs left to right, with the int addition done first: for i = 11 this
                // gives 12 and then "12 月", so only the last label carries the unit.
                xValues.add(i + 1 + " 月");
            } else {
                // The empty string turns the sum into text, and the parentheses keep the addition
                // numeric, so i = 0 gives "1".
                xValues.add("" + (i + 1));
            }
        }

        // One entry list is kept per year, so each month gets a pair of bars.
        ArrayList<BarEntry> currentValues = new ArrayList<BarEntry>();
        ArrayList<BarEntry> lastValues = new ArrayList<BarEntry>();

        // The x index is the list position, so the lists are expected to hold at most 12 values in
        // month order to line up with the labels.
        for (int i = 0; i < currentYearList.size(); i++) {
            float val1 = currentYearList.get(i);
            BarEntry entry1 = new BarEntry(val1, i);
            // The payload carries a fixed year tag for the current-year series.
            entry1.setData("2018年");
            currentValues.add(entry1);
        }
        for (int i = 0; i < lastYearList.size(); i++) {
            float val2 = lastYearList.get(i);
            BarEntry entry2 = new BarEntry(val2, i);
            // The previous-year entries get their own fixed tag so the two series can be told
            // apart.
            entry2.setData("2017年");
            lastValues.add(entry2);
        }

        // The current year is added first, so it is the left bar in each monthly pair.
        BarDataSet currentDataSet = new BarDataSet(currentValues, "2018");
        currentDataSet.setColor(Color.parseColor("#34AAF4"));

        BarDataSet lastDataSet = new BarDataSet(lastValues, "2017");
        // The previous year gets the purple colour.
        lastDataSet.setColor(Color.parseColor("#BD86E0"));

        // 不显示值
        currentDataSet.setDrawValues(false);
        lastDataSet.setDrawValues(false);

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(currentDataSet);
        dataSets.add(lastDataSet);

        // BarData pairs the 12 month labels with the two sets to form grouped bars.
        BarData data = new BarData(xValues, dataSets);
        //组间距占比
        data.setGroupSpace(80f);

        // Any chart data shown before is replaced here.
        chart.setData(data);
        chart.invalidate();

        //获取图例
        Legend l = chart.getLegend();
        // The legend is centred below the chart and lists the two year datasets.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = chart.getXAxis();
        // Black 9f labels with vertical grid lines mark each month.
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        // A label spacing of 0 lets neighbouring month labels sit as close together as possible.
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setEnabled(true);

        YAxis leftAxis = chart.getAxisLeft();
        // The left axis abbreviates large values, so 12000 is shown as 12k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        //设置Y轴顶部留白比例
        leftAxis.setSpaceTop(30f);
        // Bars grow from zero, so their heights compare directly.
        leftAxis.setAxisMinValue(0f);

        // Only the left axis is shown, because both sets keep the default left dependency.
        chart.getAxisRight().setEnabled(false);

        // The configured chart is returned.
        return chart;
    }

    /***
     * 各变压器能耗占比-饼图
     * @param chart 图表对象
     * @param labelList 变压器名称[命名为5#变压器]
     * @param yValue Y值
     * @return 返回饼状图
     */
    public static PieChart getMonthlyPieChart(PieChart chart, List<String> labelList, List<Integer> yValue) {
        //设置显示为百分比
        chart.setUsePercentValues(true);
        //图表描述
        chart.setDescription("");
        // This call is overwritten two calls later by setExtraOffsets(5,5,5,5); only the last call
        // decides the margins.
        chart.setExtraOffsets(5, 10, 5, 5);
        // 支持拖拽后惯性
        chart.setDragDecelerationFrictionCoef(0.95f);
        // 图表四周的额外边距
        chart.setExtraOffsets(5,5,5,5);

        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各变压器能耗占比数据");
        // 绘制扇形与文字中间的空白
        chart.setDrawHoleEnabled(true);
        // 中心空白区域为纯白色
        chart.setHoleColor(Color.WHITE);
        // 扇形与文字中间空白环的颜色
        chart.setTransparentCircleColor(Color.WHITE);
        // 环的透明度，越小越透明
        chart.setTransparentCircleAlpha(110);
        // 孔洞的半径大小
        chart.setHoleRadius(58f);
        // 扇形与文字中间那圆环的半径
        chart.setTransparentCircleRadius(61f);
        // 绘制中心文字
        chart.setDrawCenterText(true);
        // 调整扇形初始角度
        chart.setRotationAngle(0);
        // 是否可以旋转扇形
        chart.setRotationEnabled(true);
        // 点击时是否突出扇形
        chart.setHighlightPerTapEnabled(true);
        // 不在扇形上绘制标签文字
        chart.setDrawSliceText(false);

        // xValues is a new list holding the same label strings, so the legend shows one label per
        // slice in the same order.
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            xValues.add(labelList.get(i));
        }

        //y值
        List<Entry> yvalues = new ArrayList<>();
        // Each Integer is unboxed into a float entry at positions 0 to n − 1, and a null element
        // throws during unboxing.
        for (int i = 0; i < yValue.size(); i++) {
            Integer Y = yValue.get(i);
            yvalues.add(new Entry(Y, i));
        }

        // 将数据集合赋值到这个填充类中
        PieDataSet dataSet = new PieDataSet(yvalues, "");
        // 每个扇形之间的间隔长度
        dataSet.setSliceSpace(1f);
        // 选中的扇形扇出长度
        dataSet.setSelectionShift(5f);
        // 填充颜色
        dataSet.setColors(getColors());
        // These value-line settings shape the connector lines used for labels outside the slices,
        // while the position set next draws values inside the slices.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        // Each percentage is drawn inside its own slice.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        // 设置饼图中默认标签格式、颜色和字体
        PieData data = new PieData(xValues, dataSet);
        // With setUsePercentValues(true) each slice passes its share of the total to the
        // formatter, so counts 1 and 3 are shown as 25 and 75 with a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);

        // Setting new data replaces the old slices.
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        // 重置Chart
        chart.invalidate();

        // The hole is turned off after the data is set, so the chart ends up as a full pie. The
        // hole colour and radius settings above only take effect if the hole is turned back on.
        chart.setDrawHoleEnabled(false);

        //动画
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend sits to the left of the pie, with zero spacing and offsets to keep it
        // compact.
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setTextSize(8f);
        mLegend.setYEntrySpace(0f);
        mLegend.setXEntrySpace(0f);
        mLegend.setYOffset(0f);
        mLegend.setXOffset(0f);
        //显示图例
        mLegend.setEnabled(true);

        // The configured pie chart is returned.
        return chart;
    }

    /**
     * 各变压器变压器三相电压平均谐波含有率-横向双向条形图
     * @param chart 图表对象
     * @param labelsList 变压器名称[命名为1#变压器]
     * @param aAverage A相电压平均UA谐波含有率
     * @param bAverage B相电压平均UA谐波含有率
     * @param cAverage C相电压平均UA谐波含有率
     * @return 返回横向条形图
     */
    public static HorizontalBarChart getHorizonBarChart(HorizontalBarChart chart, List<String> labelsList,
                                                        List<Float> aAverage, List<Float> bAverage, List<Float> cAverage) {

        //图表描述
        chart.setDescription("");
        chart.setPinchZoom(false); // 设置按比例放缩柱状图
        chart.setDrawBarShadow(false);// 设置是否启用背景阴影。
        // 设置是否绘制网格背景。若要为true设置网格的颜色 setGridBackgroundColor(int)。如果此参数设为false 则不会绘制网格背景。
        chart.setDrawGridBackground(false);
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各变压器电压平均谐波含有率数据");

        //y值
        ArrayList<BarEntry> yvaluesA = new ArrayList<BarEntry>();
        // There is one entry list per phase, and every list is indexed by transformer position.
        ArrayList<BarEntry> yvaluesB = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yvaluesC = new ArrayList<BarEntry>();

        // labels is a new list, so later changes to the caller's labelsList do not change the
        // chart's labels.
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < labelsList.size(); i++) {
            labels.add(labelsList.get(i));
        }

        //显示Y值
        for (int i = 0; i < aAverage.size(); i++) {
            // Position i in aAverage, bAverage and cAverage must describe the same transformer as
            // labelsList position i.
            float val1 = aAverage.get(i);
            BarEntry entry1 = new BarEntry(val1, i);
            entry1.setData("A相");
            yvaluesA.add(entry1);
        }
        for (int i = 0; i < bAverage.size(); i++) {
            float val1 = bAverage.get(i);
            BarEntry entry1 = new BarEntry(val1, i);
            entry1.setData("B相");
            yvaluesB.add(entry1);
        }
        /**显示第三柱值**/
        for (int i = 0; i < cAverage.size(); i++) {
            float val2 = cAverage.get(i);
            BarEntry entry1 = new BarEntry(val2, i);
            entry1.setData("C相");
            yvaluesC.add(entry1);
        }

        // The three phase sets are added in A, B, C order, which fixes the bar order within each
        // group.
        BarDataSet barDataSetA = new BarDataSet(yvaluesA, "A相");// 创建一个数据集,并给它一个类型
        barDataSetA.setColor(Color.parseColor("#D89B00"));

        BarDataSet barDataSetB = new BarDataSet(yvaluesB, "B相");// 创建一个数据集,并给它一个类型
        barDataSetB.setColor(Color.parseColor("#218635"));

        /**给第三柱添加数据**/
        BarDataSet barDataSetC = new BarDataSet(yvaluesC, "C相");// 创建一个数据集,并给它一个类型
        barDataSetC.setColor(Color.parseColor("#980B26"));

        // 设置柱状之间的占比
        barDataSetA.setBarSpacePercent(30f);
        // A 30 percent bar space narrows each bar inside its group.
        barDataSetB.setBarSpacePercent(30f);
        /**设置barDataSetC百分比**/
        barDataSetC.setBarSpacePercent(30f);
        //显示数据值
        barDataSetA.setDrawValues(true);
        // Unlike most charts in this class, all three phases draw their values next to the bars.
        barDataSetB.setDrawValues(true);
        /**三相柱都显示数据**/
        barDataSetC.setDrawValues(true);

        // The dataSets list order, A then B then C, is the order of the bars within each
        // transformer group.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSetA); // 添加第一个柱状图数据
        dataSets.add(barDataSetB); // 添加第二个柱状图数据
        /**给三相柱图添加数据**/
        dataSets.add(barDataSetC);

        //将数据和数据设置给MP图表
        BarData data = new BarData(labels, dataSets);

        //数据分组间距占比
        data.setGroupSpace(80f);

        chart.setData(data);// 给图表设置数据。 若图表已经有数据，则更改已有数据
        chart.invalidate();// 刷新图表

        //获取图例
        Legend l = chart.getLegend();
        // The legend is placed below the chart and names the three phases.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        //  -------------------- 设置 x 轴 ------------------//
        XAxis xAxis = chart.getXAxis();
        // In a HorizontalBarChart the x axis runs vertically, so BOTTOM places the transformer
        // labels on the left edge.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示文字字体大小
        xAxis.setTextSize(6f);

        //  -------------------- 设置 Y 轴 ------------------//
        YAxis axisRight = chart.getAxisRight();
        //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        axisRight.setDrawAxisLine(true);
        // The left axis is disabled further down, so the right axis is the only value scale drawn,
        // and it has thin grid lines from zero.
        axisRight.setDrawGridLines(true);
        axisRight.setGridLineWidth(0.3f);
        // 设置 Y 轴的最小值
        axisRight.setAxisMinValue(0f);

        //X轴文字
        XAxis xVals = chart.getXAxis();
        // getXAxis returns the same axis object as xAxis above, so this repeats the text size and
        // adds the line settings to that one axis.
        xVals.setTextSize(6f);

        //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xVals.setDrawAxisLine(true);
        //是否绘制x轴上的网格线，默认为true，竖线
        xVals.setDrawGridLines(false);
        // The grid width has no visible effect while x grid lines are off, but it keeps the same
        // width as the other axes.
        xVals.setGridLineWidth(0.3f);

        // 设置 Y 轴
        YAxis yAxis = chart.getAxisLeft();
        //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        yAxis.setDrawAxisLine(false);
        //是否绘制y轴上的网格线
        yAxis.setDrawGridLines(false);
        // The left axis is styled first and then hidden by setEnabled(false) below.
        yAxis.setGridLineWidth(0.3f);

        // The left minimum is pinned at zero as well, so that the hidden axis agrees with the
        // visible right axis.
        yAxis.setAxisMinValue(0f);
        //隐藏Y轴
        yAxis.setEnabled(false);

        // The configured horizontal chart is returned.
        return chart;
    }

    /**
     * 各变压器总谐波含有率极值-柱状图
     * @param chart 图表对象
     * @param labelsList 变压器名称[命名为1#变压器]
     * @param aMaxValueYList A相总谐波含有率极值数据集合
     * @param bMaxValueYList B相总谐波含有率极值数据集合
     * @param cMaxValueYList C相总谐波含有率极值数据集合
     * @return 返回柱状图
     */
    public static BarChart getHarmonicBarChart(BarChart chart, List<String> labelsList,
                                               List<Float> aMaxValueYList, List<Float> bMaxValueYList, List<Float> cMaxValueYList) {
        //图表描述
        chart.setDescription("");

        chart.setPinchZoom(false);//设置按比例放缩柱状图
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);
        //设置是否绘制网格背景。若要为true设置网格的颜色 setGridBackgroundColor(int)。如果此参数设为false 则不会绘制网格背景。
        chart.setDrawGridBackground(false);
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);
        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各变压器总谐波含有率极值数据");

        //y值
        ArrayList<BarEntry> yvaluesA = new ArrayList<BarEntry>();
        // The three phase lists share transformer positions as their x indexes.
        ArrayList<BarEntry> yvaluesB = new ArrayList<BarEntry>();
        ArrayList<BarEntry> yvaluesC = new ArrayList<BarEntry>();

        // The labels are copied into a new list that the chart keeps.
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < labelsList.size(); i++) {
            labels.add(labelsList.get(i));
        }

        //显示Y值
        BarEntry entry1;
        // Each A-phase value becomes an entry at its list position, and the other phases below
        // follow the same scheme.
        for (int i = 0; i < aMaxValueYList.size(); i++) {
            float val1 = aMaxValueYList.get(i);
            entry1 = new BarEntry(val1, i);
            // The phase name is stored as the entry payload.
            entry1.setData("A相");
            yvaluesA.add(entry1);
        }
        for (int i = 0; i < bMaxValueYList.size(); i++) {
            float val1 = bMaxValueYList.get(i);
            entry1 = new BarEntry(val1, i);
            entry1.setData("B相");
            yvaluesB.add(entry1);
        }
        /**显示第三柱值**/
        for (int i = 0; i < cMaxValueYList.size(); i++) {
            float val2 = cMaxValueYList.get(i);
            entry1 = new BarEntry(val2, i);
            entry1.setData("C相");
            yvaluesC.add(entry1);
        }

        // A is the first bar in each group, followed by B and C.
        BarDataSet barDataSetA = new BarDataSet(yvaluesA, "A相");// 创建一个数据集,并给它一个类型
        barDataSetA.setColor(Color.parseColor("#F6D151"));

        BarDataSet barDataSetB = new BarDataSet(yvaluesB, "B相");// 创建一个数据集,并给它一个类型
        barDataSetB.setColor(Color.parseColor("#48D048"));

        /**给第三柱添加数据**/
        BarDataSet barDataSetC = new BarDataSet(yvaluesC, "C相");// 创建一个数据集,并给它一个类型
        // C is added last, so it sits at the right edge of each group.
        barDataSetC.setColor(Color.parseColor("#E06264"));

        //不显示数据值
        barDataSetA.setDrawValues(false);
        // Values are hidden on every bar, so readers go by the axis.
        barDataSetB.setDrawValues(false);
        /**三相柱都不显示数据**/
        barDataSetC.setDrawValues(false);

        // The three sets form one group of bars per transformer label.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSetA); // 添加第一个柱状图数据
        dataSets.add(barDataSetB); // 添加第二个柱状图数据
        /**给三相柱图添加数据**/
        dataSets.add(barDataSetC);

        //将数据和数据设置给MP图表
        BarData data = new BarData(labels, dataSets);

        //数据分组间距占比
        data.setGroupSpace(80);

        chart.setData(data);// 给图表设置数据
        chart.invalidate();// 刷新图表

        //获取图例
        Legend l = chart.getLegend();
        // The legend is centred under the chart.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        //  -------------------- 设置 x 轴 ------------------//
        XAxis xAxis = chart.getXAxis();
        // Transformer names run along the bottom at 6f text size.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示文字字体大小
        xAxis.setTextSize(6f);

        //  -------------------- 设置 Y 轴 ------------------//
        YAxis yAxis = chart.getAxisLeft();

        // The left axis abbreviates large values, so 2000 is shown as 2k.
        yAxis.setValueFormatter(new LargeValueFormatter());
        // There are no horizontal grid lines, and 30 percent headroom is left above the tallest
        // bar.
        yAxis.setDrawGridLines(false);
        //设置Y轴顶部留白比例
        yAxis.setSpaceTop(30f);
        //设置Y轴最小值
        yAxis.setAxisMinValue(0f);

        // The right axis is hidden because all three sets use the default left axis.
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        // The configured chart is returned.
        return chart;
    }

    /**
     * 各变压器变压器A/B/C三相电压合格率-雷达图
     * @param chart 图表对象
     * @param itemList 各变压器三相电压合格率集合
     * @return 返回雷达图
     */
    public static RadarChart getRadarChart(RadarChart chart, List<MonthlyTransformerModel> itemList) {
        //图表描述
        chart.setDescription("");
        //设置网格线宽
        chart.setWebLineWidth(1.5f);
        //设置内层网格线宽
        chart.setWebLineWidthInner(0.75f);
        //设置网格线透明度
        chart.setWebAlpha(100);
        //如果没有数据的时候，会显示这个，类似ListView的EmptyView
        chart.setNoDataTextDescription("暂无各变压器A、B、C三相电压合格率数据");

        // x轴的值,圈圈外面标签
        List<String> xValues = new ArrayList<String>();
        // The three labels are the radar spokes. Each transformer's entries use x indexes 0, 1 and
        // 2, so they land on A, B and C in that order.
        xValues.add("  A相  ");
        xValues.add("  B相  ");
        xValues.add("  C相  ");

        //多变压器数据集合
        List<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();

        //设置颜色数组
        int[] colorArray = getColors();

        // colorArray from getColors has 21 entries and is indexed by j modulo its length, so
        // colors repeat past the 21st transformer.
        for (int j = 0; j < itemList.size(); j++) {
            // Each model supplies one triangle on the web, made of its A, B and C values.
            MonthlyTransformerModel model = itemList.get(j);
            // 每个变压器对应的点集合(为A/B/C3个点)
            ArrayList<Entry> yValues = new ArrayList<>();
            //设置数据
            Entry entry1 = new Entry(model.getaValue(),0);
            // The x index must match the spoke order of xValues: B is 1 and C is 2.
            Entry entry2 = new Entry(model.getbValue(),1);
            Entry entry3 = new Entry(model.getcValue(),2);

            //标签显示
            entry1.setData((j+1) + "#变压器 A相");
            // Numbering comes from list position, not from the transformer name, so the third item
            // is tagged "3#变压器 A相".
            entry2.setData((j+1) + "#变压器 B相");
            entry3.setData((j+1) + "#变压器 C相");

            // Exactly three points are added per set, one for each spoke.
            yValues.add(entry1);
            yValues.add(entry2);
            yValues.add(entry3);

            // 创建动态的集合
            RadarDataSet set = new RadarDataSet(yValues, model.getTransformerName());
            //设置颜色
            set.setColor(colorArray[j % colorArray.length]);
            //设置图形填充色
            set.setFillColor(colorArray[j % colorArray.length]);
            // 禁止填充
            set.setDrawFilled(false);
            // A highlight colour with zero alpha hides the highlight lines when a point is tapped.
            set.setHighLightColor(Color.parseColor("#00000000"));
            //设置每个图的折线的宽度
            set.setLineWidth(2f);
            // There is one dataset per transformer, so the legend lists one entry per model, under
            // its transformer name.
            sets.add(set);
        }

        // The three spoke labels are paired with every transformer's dataset.
        RadarData data = new RadarData(xValues, sets);
        data.setValueTextSize(8f);
        //不显示数据值
        data.setDrawValues(false);
        //设置图表数据集
        chart.setData(data);
        //刷新
        chart.invalidate();

        //设置动画
        chart.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        //x轴标签文字设置
        XAxis xAxis = chart.getXAxis();
        // The spoke label text is drawn at size 9f.
        xAxis.setTextSize(9f);

        //Y轴范围的文字设置
        YAxis yAxis = chart.getYAxis();
        // About five rings of labels are requested, starting from a minimum of zero.
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinValue(0);

        //图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend to the left lists the transformer names, with zero spacing.
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setXEntrySpace(0f);
        mLegend.setYEntrySpace(0f);
        mLegend.setXOffset(0f);
        mLegend.setYOffset(0f);
        mLegend.setTextSize(8f);

        // The configured radar chart is returned.
        return chart;
    }

    /**
     * 各变压器分时计费各时段用电量-堆积柱形图
     * @param chart 图表视图
     * @param itemList 变压器分时计费各时段用电量集合
     * @return 返回柱状图
     */
    public static BarChart getTimePeriodBarChart(BarChart chart, List<MonthlyTransformerModel> itemList) {

        // The empty description removes the default description text.
        chart.setDescription("");
        // if more than 60 entries are displayed in the chart, no values will be drawn
        chart.setMaxVisibleValueCount(60);
        //设置按比例放缩柱状图
        chart.setPinchZoom(false);
        //设置是否绘制网格背景。
        chart.setDrawGridBackground(false);
        // 设置是否启用背景阴影。
        chart.setDrawBarShadow(false);
        // 值不绘制在柱子上方
        chart.setDrawValueAboveBar(false);

        //  -------------------- 设置 Y 轴 ------------------//
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis shows grid lines and starts at zero, so stack heights are measured from
        // the base.
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinValue(0f);

        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden, leaving one value scale.
        rightAxis.setEnabled(false);

        // This text is shown when the chart is given no data.
        chart.setNoDataTextDescription("暂无各变压器分时计费各时段用电量数据");

        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);

        //  -------------------- 设置 x 轴 ------------------//
        XAxis xAxis = chart.getXAxis();
        // No vertical grid lines are drawn, and the transformer names run along the bottom.
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // One label per transformer, added in the loop in the same order as the bars.
        ArrayList<String> xValues = new ArrayList<>();

        //多变压器数据集合
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // Each transformer becomes one stacked bar at x index i.
        for (int i = 0; i < itemList.size(); i++) {
            MonthlyTransformerModel model = itemList.get(i);
            xValues.add(model.getTransformerName());
            // The four values are read in one order and placed into the stack in reverse, as the
            // existing note describes.
            float float1 = model.getJianValue();
            float float2 = model.getFenValue();
            float float3 = model.getPingValue();
            float float4 = model.getGuValue();
            // 堆叠顺序：谷、平、峰、尖
            BarEntry entry1 = new BarEntry(new float[]{float4, float3, float2, float1}, i);
            // One stacked entry per transformer means bar i is made of four segments.
            yVals1.add(entry1);
        }

        // The empty set label is not used in the legend, because a stacked set takes its legend
        // entries from the stack labels.
        BarDataSet set1 = new BarDataSet(yVals1, "");
        // 设置颜色
        set1.setColors(getColors2());
        // 堆叠文字
        set1.setStackLabels(new String[]{"谷", "平", "峰", "尖"});
        // 柱状图宽窄的设置 0是最宽 值越大就越窄
        set1.setBarSpacePercent(50f);

        // 不显示值
        set1.setDrawValues(false);
        // There is only one dataset, so stacking rather than grouping gives a single bar per
        // transformer.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        // The names from xValues label the bars by index.
        BarData data = new BarData(xValues, dataSets);
        // Any chart data shown before is replaced.
        chart.setData(data);
        // A redraw is scheduled, so the label size and legend settings that follow are included.
        chart.invalidate();
        //设置x轴字体大小
        chart.getXAxis().setTextSize(6f);

        //图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend is centred under the chart and shows four entries, one per stack label.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setFormSize(8f);  //设置图例标示大小
        // The gap between each legend form and its text is 4, and the gap between entries is 6.
        mLegend.setFormToTextSpace(4f);
        mLegend.setXEntrySpace(6f);
        mLegend.setTextSize(8f);

        // The configured stacked chart is returned.
        return chart;
    }

    /**
     * 各变压器负载区间运行时长统计-堆积条形图
     * @param chart 图表对象
     * @param itemList 各变压器负载区间运行时长集合
     * @return 返回横向条形图
     */
    public static HorizontalBarChart getRunTimeBarChart(HorizontalBarChart chart, List<MonthlyTransformerModel> itemList) {
        //图表描述
        chart.setDescription("");
        chart.setPinchZoom(false); // 设置按比例放缩柱状图
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);

        // 值不绘制在柱子上方
        chart.setDrawValueAboveBar(false);

        //如果没有数据的时候，会显示这个，类似ListView的EmptyView
        chart.setNoDataTextDescription("暂无各变压器负载区间运行时长统计数据");
        // 不允许双击缩放
        chart.setDoubleTapToZoomEnabled(false);

        // x轴的值,底部标签
        List<String> xValues = new ArrayList<>();

        //多变压器数据集合
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();

        //显示Y值
        BarEntry entry1;
        // Each transformer becomes one stacked bar at its list position.
        for (int i = 0; i < itemList.size(); i++) {
            MonthlyTransformerModel model = itemList.get(i);
            // The transformer name labels bar i.
            xValues.add(model.getTransformerName());

            // The int getters are widened to float when they are put into the stack array below.
            int float1 = model.getQingZai();
            int float2 = model.getJingJi();
            int float3 = model.getZhongZai();
            int float4 = model.getGuoZai();

            // The order of the four values matches the four stack labels set below, index for
            // index, and colours 0 to 3 from getColors2.
            entry1 = new BarEntry(new float[]{float1, float2, float3, float4}, i);
            yValues.add(entry1);
        }

        // The empty dataset label leaves the legend to the stack labels.
        BarDataSet barDataSet1 = new BarDataSet(yValues, "");
        // 设置颜色
        barDataSet1.setColors(getColors2());
        // 不显示值
        barDataSet1.setDrawValues(false);
        // 设置堆栈标签
        barDataSet1.setStackLabels(new String[]{"轻载", "经济", "重载", "过载"});

        // There is one stacked set, so each transformer has one horizontal bar.
        List<IBarDataSet> dataSets = new ArrayList<>();
        //设置柱状图宽窄
        barDataSet1.setBarSpacePercent(50f);
        // The bar space is set to 50 percent before the set is added.
        dataSets.add(barDataSet1);

        // BarData pairs the transformer names with the stacked entries.
        BarData data = new BarData(xValues, dataSets);
        chart.setData(data);
        chart.invalidate();

        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend below the chart shows the four stack labels.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);

        //   -------------------- 设置右 Y 轴 ------------------//
        YAxis rightAxis = chart.getAxisRight();

        // The left axis is disabled below, so the right axis is the visible value scale, and it
        // abbreviates large durations such as 1500 to 1.5k.
        rightAxis.setValueFormatter(new LargeValueFormatter());
        // 是否绘制网格线，默认true
        rightAxis.setDrawGridLines(true);
        // 设置 Y 轴的最小值
        rightAxis.setAxisMinValue(0f);

        // In a horizontal chart BOTTOM puts the transformer names on the left side.
        XAxis xVals = chart.getXAxis();
        xVals.setPosition(XAxis.XAxisPosition.BOTTOM);
        xVals.setTextSize(6f);

        // 是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xVals.setDrawAxisLine(true);
        // 是否绘制x轴上的网格线
        xVals.setDrawGridLines(false);
        // The grid width only applies if x grid lines are turned on.
        xVals.setGridLineWidth(0.3f);

        // 设置 Y 轴
        YAxis yAxis = chart.getAxisLeft();
        // The left axis is configured to match the right one before it is hidden.
        yAxis.setDrawAxisLine(false);
        // 是否绘制网格线，默认true
        yAxis.setDrawGridLines(false);
        // Thin grid width, kept consistent with the x axis.
        yAxis.setGridLineWidth(0.3f);
        // The zero minimum is set on the left axis as well as the right.
        yAxis.setAxisMinValue(0f);
        //是否隐藏Y轴
        yAxis.setEnabled(false);

        //是否隐藏左边Y轴
        chart.getAxisLeft().setEnabled(false);

        // The configured horizontal stacked chart is returned.
        return chart;
    }

    /**
     * 各房间最低/高/平均温湿度统计-分组柱状图
     * @param chart 图表对象
     * @param itemList 各房间温湿度集合
     * @param type 温度/湿度
     * @return 返回柱状图
     */
    public static BarChart getTemperatureBarChart(BarChart chart, List<MonthlyRoomModel> itemList, String type) {
        //图表描述
        chart.setDescription("");
        chart.setPinchZoom(false); // 设置按比例放缩柱状图
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);
        // 不绘制网格背景
        chart.setDrawGridBackground(false);

        //如果没有数据的时候，会显示这个，类似ListView的EmptyView
        chart.setNoDataTextDescription("暂无各房间温湿度统计数据");

        // x轴的值,底部标签
        List<String> xValues = new ArrayList<>();

        //各房间数据集合
        ArrayList<BarEntry> minValues = new ArrayList<BarEntry>();
        // There are three series per room: minimum, maximum and average.
        ArrayList<BarEntry> maxValues = new ArrayList<BarEntry>();
        ArrayList<BarEntry> aveValues = new ArrayList<BarEntry>();

        // The entries are reused across iterations, with a new object created each time.
        BarEntry entry1,entry2,entry3;
        //显示Y值
        for (int i = 0; i < itemList.size(); i++) {
            // Rooms keep their list order, so room i is bar group i.
            MonthlyRoomModel model = itemList.get(i);
            // The room name is added even when type matches neither branch, in which case the
            // labels outnumber the entries and the groups stay empty.
            xValues.add(model.getRoomName());

            // type.equals throws NullPointerException on null. type must be exactly "温度" or "湿度"
            // to fill any bars.
            if (type.equals("温度")) {
                entry1 = new BarEntry(model.getLowTemperature(), i);
                entry1.setData("最低温度");
                minValues.add(entry1);

                entry2 = new BarEntry(model.getHighTemperature(), i);
                entry2.setData("最高温度");
                maxValues.add(entry2);

                entry3 = new BarEntry(model.getAverTemperature(), i);
                entry3.setData("平均温度");
                aveValues.add(entry3);
            } else if (type.equals("湿度")) {
                // The humidity branch builds the same three series from the humidity getters.
                entry1 = new BarEntry(model.getLowHumidity(), i);
                entry2 = new BarEntry(model.getHighHumidity(), i);
                entry3 = new BarEntry(model.getAverHumidity(), i);

                // Each payload names the statistic and the quantity it belongs to.
                entry1.setData("最低湿度");
                entry2.setData("最高湿度");
                entry3.setData("平均湿度");

                // The add order matches the temperature branch, keeping the three lists aligned by
                // index.
                minValues.add(entry1);
                maxValues.add(entry2);
                aveValues.add(entry3);
            }
        }

        // The legend text is a prefix plus type, so type "湿度" gives "最低湿度".
        BarDataSet barDataSet1 = new BarDataSet(minValues, "最低"+type);
        barDataSet1.setColor(Color.parseColor("#760E65"));
        // 不显示值
        barDataSet1.setDrawValues(false);

        // The maximum series is the second bar in each group.
        BarDataSet barDataSet2 = new BarDataSet(maxValues, "最高"+type);
        barDataSet2.setColor(Color.parseColor("#F19149"));
        barDataSet2.setDrawValues(false);

        // The average series is the third bar in each group.
        BarDataSet barDataSet3 = new BarDataSet(aveValues, "平均"+type);
        barDataSet3.setColor(Color.parseColor("#2A6B39"));
        barDataSet3.setDrawValues(false);

        // The set order min, max, average fixes the bar order inside every room group.
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        dataSets.add(barDataSet3);

        // The room names label the groups.
        BarData data = new BarData(xValues, dataSets);
        //组间距占比
        data.setGroupSpace(80f);
        // Any chart data shown before is replaced.
        chart.setData(data);
        chart.invalidate();

        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend is centred under the chart and shows the three labels built from type.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);

        // Room names run along the bottom at text size 6f.
        XAxis xVals = chart.getXAxis();
        xVals.setPosition(XAxis.XAxisPosition.BOTTOM);
        xVals.setTextSize(6f);

        // The left axis has no grid lines and 30 percent headroom above the tallest bar.
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawGridLines(false);

        // 设置 Y轴顶部留白比例
        yAxis.setSpaceTop(30f);
        // 设置 Y 轴的最小值
        yAxis.setAxisMinValue(0f);

        // The right axis is hidden, since all three sets use the default left axis.
        chart.getAxisRight().setEnabled(false);

        // The configured chart is returned.
        return chart;
    }

    /**
     * 各变压器视在功率、越限时长统计-双Y轴分组柱形图
     * @param chart 图表对象
     * @param itemList 各变压器视在功率及越限时长集合
     * @return 返回柱状图
     */
    public static BarChart getOrveTimeBarChart(BarChart chart, List<MonthlyTransformerModel> itemList) {
        // 图表描述
        chart.setDescription("");

        // 设置按比例放缩柱状图
        chart.setPinchZoom(false);
        // 是否启用背景阴影
        chart.setDrawBarShadow(false);
        // No grid background is drawn behind the bars.
        chart.setDrawGridBackground(false);

        //如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各变压器视在功率、越限时长统计数据");

        // x轴的值,底部标签
        List<String> xValues = new ArrayList<>();

        //多变压器数据集合
        ArrayList<BarEntry> shiZaiValues = new ArrayList<BarEntry>();
        // There are two series per transformer, apparent power and overtime duration.
        ArrayList<BarEntry> overTimeValues = new ArrayList<BarEntry>();

        // Both entries are created fresh on every iteration.
        BarEntry entry1,entry2;
        //显示Y值
        for (int i = 0; i < itemList.size(); i++) {
            // Transformer order in itemList fixes the group order on the x axis.
            MonthlyTransformerModel model = itemList.get(i);
            xValues.add(model.getTransformerName());

            // Apparent power goes into the first series.
            entry1 = new BarEntry(model.getShiZaiPower(), i);
            entry1.setData("视在功率");
            shiZaiValues.add(entry1);

            // The overtime duration goes into the second series at the same x index.
            entry2 = new BarEntry(model.getOverTime(), i);
            entry2.setData("越限时长");
            overTimeValues.add(entry2);
        }

        // The first bar in each group shows apparent power.
        BarDataSet barDataSet1 = new BarDataSet(shiZaiValues, "视在功率");
        barDataSet1.setColor(Color.parseColor("#E6C5A0"));
        // Power is plotted on the left axis and duration on the right, so each series gets its own
        // scale, and the axis text colours below match their bars.
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarDataSet barDataSet2 = new BarDataSet(overTimeValues, "越限时长");
        barDataSet2.setColor(Color.parseColor("#BBA350"));
        // The right axis dependency gives the duration series its own range.
        barDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // The draw-value flags are set before the sets are added to dataSets.
        List<IBarDataSet> dataSets = new ArrayList<>();
        // 不显示值
        barDataSet1.setDrawValues(false);
        barDataSet2.setDrawValues(false);

        // Power is added first, so it is the left bar in each pair.
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);

        // The transformer names label the groups.
        BarData data = new BarData(xValues, dataSets);
        //组间距占比
        data.setGroupSpace(80f);

        // setData replaces any data the chart held before.
        chart.setData(data);
        chart.invalidate();

        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend is centred below the chart and shows the two series.
        mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        mLegend.setYOffset(5f);
        mLegend.setYEntrySpace(0f);
        mLegend.setTextSize(8f);

        // The transformer names run along the bottom.
        XAxis xVals = chart.getXAxis();
        xVals.setPosition(XAxis.XAxisPosition.BOTTOM);
        xVals.setTextSize(6f);

        YAxis yAxis =chart.getAxisLeft(); //左轴
        yAxis.setValueFormatter(new LargeValueFormatter());  //左轴显示大数值
        yAxis.setDrawGridLines(false);
        // The left axis text uses the power bar colour.
        yAxis.setTextColor(Color.parseColor("#E6C5A0"));
        // 设置 Y轴最小值
        yAxis.setAxisMinValue(0f);

        YAxis yAxis1 = chart.getAxisRight(); //右轴
        yAxis1.setValueFormatter(new LargeValueFormatter());
        yAxis1.setDrawGridLines(false);
        // The right axis text uses the duration bar colour.
        yAxis1.setTextColor(Color.parseColor("#BBA350"));
        // 设置 Y轴最小值
        yAxis1.setAxisMinValue(0f);

        // The configured dual-axis chart is returned.
        return chart;
    }

    /**
     * 各事件类型数量统计-彩色饼形图
     * @param chart 图表对象
     * @param labelList 事件类型列表
     * @param yValue 事件类型数量列表
     * @param isEventChart true使用事件配色，false使用设备配色并调整边距和图例
     * @return 返回饼状图
     */
    public static PieChart getEventPieChart(PieChart chart, List<String> labelList, List<Integer> yValue, boolean isEventChart) {
        //不显示为百分比
        chart.setUsePercentValues(false);
        //图表描述
        chart.setDescription("");
        // 支持拖拽后惯性
        chart.setDragDecelerationFrictionCoef(0.95f);
        // 图表四周的额外边距
        chart.setExtraOffsets(5,10,5,5);
        // This overrides the offsets set on the line above, and the device branch further down
        // overrides them again with (50, 8, 0, 0).
        chart.setExtraOffsets(5,5,5,5);

        // 如果没有数据的时候，会显示这个
        chart.setNoDataTextDescription("暂无各类事件数据统计");
        // 绘制扇形与文字中间的空白
        chart.setDrawHoleEnabled(true);
        // 中心空白区域为纯白色
        chart.setHoleColor(Color.WHITE);
        // 扇形与文字中间空白环的颜色
        chart.setTransparentCircleColor(Color.WHITE);
        // 环的透明度，越小越透明
        chart.setTransparentCircleAlpha(110);
        // 孔洞的半径大小
        chart.setHoleRadius(58f);
        // 扇形与文字中间那圆环的半径
        chart.setTransparentCircleRadius(61f);
        // 绘制中心文字
        chart.setDrawCenterText(true);
        // 调整扇形初始角度
        chart.setRotationAngle(0);
        // 是否可以旋转扇形
        chart.setRotationEnabled(true);
        // 点击时是否突出扇形
        chart.setHighlightPerTapEnabled(true);

        // No label text is drawn on the slices, so the legend carries the names.
        chart.setDrawSliceText(false);

        // The labels are copied into a new list, one per slice.
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            xValues.add(labelList.get(i));
        }

        //y值
        List<Entry> yValues = new ArrayList<Entry>();
        // Each count becomes a float entry at its list position, and a null count throws while
        // unboxing.
        for (int i = 0; i < yValue.size(); i++) {
            Integer value = yValue.get(i);
            yValues.add(new Entry(value, i));
        }

        // 将数据集合赋值到这个填充类中
        PieDataSet dataSet = new PieDataSet(yValues, "");
        // 每个扇形之间的间隔长度
        dataSet.setSliceSpace(1f);
        // 选中的扇形扇出长度
        dataSet.setSelectionShift(5f);

        //饼图颜色
        if (isEventChart) {
            // The event palette has five colours, so a sixth slice reuses the first colour because
            // the library picks colours by index modulo the array length.
            dataSet.setColors(getEventColors());
        } else {
            // The device palette has 26 colours before they repeat.
            dataSet.setColors(getDeviceColors());
            //左侧留出图例区域
            chart.setExtraOffsets(50f,8f,0f,0f);
        }

        // The value-line lengths shape the connector lines for outside labels, while values here
        // are drawn inside the slices.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        // data.setValueTextColor(Color.BLACK) below applies to every dataset in the data, so the
        // text ends up black.
        dataSet.setValueTextColor(Color.WHITE);//设置值的颜色

        // 设置饼图中默认标签颜色和字体
        PieData data = new PieData(xValues, dataSet);

        //类别数不少于20个时，设置格式化标志
        MyPieChartFormat pieChartFormat = new MyPieChartFormat();
        // The formatter receives the flag only when there are at least 20 labels; 19 labels leave
        // it unset.
        if (labelList.size() >= 20) {
            pieChartFormat.setFlag(true);
        }
        // setUsePercentValues(false) above means the formatter receives raw counts rather than
        // shares.
        data.setValueFormatter(pieChartFormat);
        //设置文字大小
        data.setValueTextSize(11f);
        // This sets the final value colour for all datasets.
        data.setValueTextColor(Color.BLACK);

        // The old slices are replaced.
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        // 重置Chart
        chart.invalidate();

        // The hole is turned off after the data is set, so a full pie is drawn.
        chart.setDrawHoleEnabled(false);

        //动画
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend sits left of the pie with an 8f vertical offset.
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setTextSize(8f);
        mLegend.setYOffset(8f);

        //显示图例
        mLegend.setEnabled(true);

        // Non-event charts reset both legend offsets to zero, undoing setYOffset(8f) above, and
        // widen the horizontal entry spacing to 40.
        if (!isEventChart) {
            mLegend.setXEntrySpace(40f);
            mLegend.setYEntrySpace(0f);
            mLegend.setYOffset(0f);
            mLegend.setXOffset(0f);
        }

        // The configured pie chart is returned.
        return chart;
    }

    /**
     * 各设备事件类型数量占比-彩色饼形图
     * @param chart 图表对象
     * @param labelList 标签列表
     * @param yValue 数量列表
     * @return 返回饼状图
     */
    public static PieChart getDeviceEventPieChart(PieChart chart, List<String> labelList, List<Integer> yValue) {
        //设置显示为百分比
        chart.setUsePercentValues(true);
        // 不显示图表中的Description
        chart.setDescription("");
        // 支持拖拽后惯性
        chart.setDragDecelerationFrictionCoef(0.95f);
        // 图表四周的额外边距
        chart.setExtraOffsets(5,10,5,5);
        // This overrides the offsets set just above, so every margin is 5.
        chart.setExtraOffsets(5,5,5,5);

        // 绘制扇形与文字中间的空白
        chart.setDrawHoleEnabled(true);
        // 中心空白区域为纯白色
        chart.setHoleColor(Color.WHITE);
        // 扇形与文字中间空白环的颜色
        chart.setTransparentCircleColor(Color.WHITE);
        // 环的透明度，越小越透明
        chart.setTransparentCircleAlpha(110);
        // 孔洞的半径大小
        chart.setHoleRadius(58f);
        // 扇形与文字中间那圆环的半径
        chart.setTransparentCircleRadius(61f);
        // 绘制中心文字
        chart.setDrawCenterText(true);
        // 调整扇形初始角度
        chart.setRotationAngle(0);
        // 是否可以旋转扇形
        chart.setRotationEnabled(true);
        // 点击时是否突出扇形
        chart.setHighlightPerTapEnabled(true);

        // No slice labels are drawn, so the names appear only in the legend.
        chart.setDrawSliceText(false);

        // xValues holds the same labels in order, one per slice.
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            xValues.add(labelList.get(i));
        }

        //y值
        List<Entry> yValues = new ArrayList<Entry>();
        // Counts are unboxed into entries by position, so yValue[i] pairs with labelList[i].
        for (int i = 0; i < yValue.size(); i++) {
            Integer value = yValue.get(i);
            yValues.add(new Entry(value, i));
        }

        // 将数据集合赋值到这个填充类中
        PieDataSet dataSet = new PieDataSet(yValues, "");
        // 每个扇形之间的间隔长度
        dataSet.setSliceSpace(1f);
        // 选中的扇形扇出长度
        dataSet.setSelectionShift(5f);
        // The 26 device colours repeat by index modulo 26 for larger lists.
        dataSet.setColors(getDeviceColors());
        // These are connector-line settings for outside labels, while values are drawn inside the
        // slices.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        // 设置饼图中默认标签颜色和字体
        PieData data = new PieData(xValues, dataSet);
        // With percent values on, this formatter receives each slice's share of the total, and no
        // flag is set on it here.
        data.setValueFormatter(new MyPieChartFormat());
        //设置文字大小
        data.setValueTextSize(11f);
        // The value text is black across the whole dataset.
        data.setValueTextColor(Color.BLACK);

        // Setting new data replaces the old slices.
        chart.setData(data);
        // undo all highlights
        chart.highlightValues(null);
        // 重置Chart
        chart.invalidate();

        // The hole is disabled after setData, so a full pie is drawn.
        chart.setDrawHoleEnabled(false);

        //动画
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置图例
        Legend mLegend = chart.getLegend();  //设置比例图标示
        // The legend sits left of the chart at text size 8f.
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setTextSize(8f);
        //显示图例
        mLegend.setEnabled(true);

        // The configured pie chart is returned.
        return chart;
    }

    /**
     * 各变压器三相电压最低/最高值统计-分组柱状图，最低值与最高值交错排列
     * @param chart 图表对象
     * @param itemList 各变压器三相电压极值集合
     * @return 返回柱状图
     */
    public static BarChart getThreeLowestBarChart(BarChart chart, List<MonthlyTransformerModel> itemList) {

        //图表描述
        chart.setDescription("");

        //  如果没有数据的时候，会显示这个，类似ListView的EmptyView
        chart.setNoDataTextDescription("暂无各房间温湿度统计数据");

        // 设置按比例放缩柱状图
        chart.setPinchZoom(false);
        // 设置是否启用背景阴影。
        chart.setDrawBarShadow(false);

        // 设置是否绘制网格背景。若要为true设置网格的颜色 setGridBackgroundColor(int)。如果此参数设为false 则不会绘制网格背景。
        chart.setDrawGridBackground(false);

        // x轴上的值
        List<String> xVals = new ArrayList<>();

        //多个柱体数据集合，每个集合显示一组数据
        ArrayList<BarEntry> aMinVals = new ArrayList<BarEntry>();
        // Each phase has a minimum list and a maximum list, and all six are indexed by transformer
        // position.
        ArrayList<BarEntry> aMaxVals = new ArrayList<BarEntry>();

        // These two lists hold the B phase values.
        ArrayList<BarEntry> bMinVals = new ArrayList<BarEntry>();
        ArrayList<BarEntry> bMaxVals = new ArrayList<BarEntry>();

        // These two lists hold the C phase values.
        ArrayList<BarEntry> cMinVals = new ArrayList<BarEntry>();
        ArrayList<BarEntry> cMaxVals = new ArrayList<BarEntry>();

        //显示Y值
        BarEntry entry1,entry2,entry3,entry4,entry5,entry6;
        // One iteration adds exactly one entry to each of the six lists, keeping them equal in
        // length.
        for (int i = 0; i < itemList.size(); i++) {
            MonthlyTransformerModel model = itemList.get(i);
            // The transformer name labels group i.
            xVals.add(model.getTransformerName());

            //A相最低电压
            entry1 = new BarEntry(model.getaMin(), i);
            // Each payload names the phase and whether the value is a minimum or a maximum.
            entry1.setData("A相最低");
            aMinVals.add(entry1);
            //A相最高电压
            entry2 = new BarEntry(model.getaMax(), i);
            entry2.setData("A相最高");
            aMaxVals.add(entry2);
            //B相最低电压
            entry3 = new BarEntry(model.getbMin(), i);
            entry3.setData("B相最低");
            bMinVals.add(entry3);
            //B相最高电压
            entry4 = new BarEntry(model.getbMax(), i);
            entry4.setData("B相最高");
            bMaxVals.add(entry4);
            //C相最低电压
            entry5 = new BarEntry(model.getcMin(), i);
            entry5.setData("C相最低");
            cMinVals.add(entry5);
            //C相最高电压
            entry6 = new BarEntry(model.getcMax(), i);
            entry6.setData("C相最高");
            cMaxVals.add(entry6);
        }

        // Six sets are added in minimum/maximum pairs per phase, giving six bars per transformer
        // in the order A min, A max, B min, B max, C min, C max.
        BarDataSet set1 = new BarDataSet(aMinVals, "A相最低");
        // In each phase pair the lighter colour marks the minimum and the darker colour the
        // maximum.
        set1.setColor(Color.parseColor("#FDD300"));

        BarDataSet set2 = new BarDataSet(aMaxVals, "A相最高");
        set2.setColor(Color.parseColor("#A38700"));

        BarDataSet set3 = new BarDataSet(bMinVals, "B相最低");
        set3.setColor(Color.parseColor("#00D34C"));

        BarDataSet set4 = new BarDataSet(bMaxVals, "B相最高");
        set4.setColor(Color.parseColor("#008930"));

        BarDataSet set5 = new BarDataSet(cMinVals, "C相最低");
        set5.setColor(Color.parseColor("#E50000"));

        BarDataSet set6 = new BarDataSet(cMaxVals, "C相最高");
        set6.setColor(Color.parseColor("#9F1010"));

        // 不显示值
        set1.setDrawValues(false);
        // Values are hidden on all six series.
        set2.setDrawValues(false);
        set3.setDrawValues(false);
        set4.setDrawValues(false);
        set5.setDrawValues(false);
        set6.setDrawValues(false);

        // The order in this list is the bar order inside every group.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);
        dataSets.add(set4);
        dataSets.add(set5);
        dataSets.add(set6);

        // The transformer names label the six-bar groups.
        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(80f);//组间距占比
        // Any chart data shown before is replaced.
        chart.setData(data);
        chart.invalidate();
        // 图例样式
        Legend l = chart.getLegend();
        // The legend below the chart lists all six series.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        // 设置 x 轴
        XAxis xAxis = chart.getXAxis();

        // Names run along the bottom at 6f text size.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示文字字体大小
        xAxis.setTextSize(6f);

        // 设置 Y 轴
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis has no grid lines, a zero minimum and 30 percent headroom.
        leftAxis.setDrawGridLines(false);
        //设置Y轴顶部留白比例
        leftAxis.setSpaceTop(30f);
        //设置Y轴最小值
        leftAxis.setAxisMinValue(0f);

        // All six sets use the default left axis, so the right axis is hidden.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


        // The configured chart is returned.
        return chart;

    }

    /**
     * 各变压器三相电压越上限时长统计-分组柱状图
     * @param chart 图表对象
     * @param itemList 各变压器三相电压越限时长集合
     * @return 返回柱状图
     */
    public static BarChart getThreeLimitBarChart(BarChart chart, List<MonthlyTransformerModel> itemList) {
        //图表描述
        chart.setDescription("");

        //如果没有数据的时候，会显示这个，类似ListView的EmptyView
        chart.setNoDataTextDescription("暂无各房间温湿度统计数据");

        // 设置按比例放缩柱状图
        chart.setPinchZoom(false);
        // 设置是否启用背景阴影。
        chart.setDrawBarShadow(false);

        // 设置是否绘制网格背景。若要为true设置网格的颜色 setGridBackgroundColor(int)。如果此参数设为false 则不会绘制网格背景。
        chart.setDrawGridBackground(false);

        // x轴上的值
        List<String> xVals = new ArrayList<>();

        //多个柱体数据集合，每个集合显示一组数据
        ArrayList<BarEntry> aVals = new ArrayList<BarEntry>();
        // There is one duration list per phase, indexed by transformer position.
        ArrayList<BarEntry> bVals = new ArrayList<BarEntry>();
        ArrayList<BarEntry> cVals = new ArrayList<BarEntry>();

        //显示Y值
        BarEntry entry1,entry2,entry3;
        // Each pass adds one A, one B and one C entry, so the three lists stay the same length as
        // xVals.
        for (int i = 0; i < itemList.size(); i++) {
            MonthlyTransformerModel model = itemList.get(i);
            // The transformer name labels group i.
            xVals.add(model.getTransformerName());
            //A相电压越限时长
            entry1 = new BarEntry(model.getaLimited(), i);
            // The payload names the phase.
            entry1.setData("A相");
            aVals.add(entry1);
            //B相电压越限时长
            entry2 = new BarEntry(model.getbLimited(), i);
            entry2.setData("B相");
            bVals.add(entry2);
            //C相电压越限时长
            entry3 = new BarEntry(model.getcLimited(), i);
            entry3.setData("C相");
            cVals.add(entry3);
        }

        // The three phases use shades of one purple family, lightest for A.
        BarDataSet set1 = new BarDataSet(aVals, "A相越上限时长");
        set1.setColor(Color.parseColor("#D58FFF"));

        BarDataSet set2 = new BarDataSet(bVals, "B相越上限时长");
        set2.setColor(Color.parseColor("#A54CDB"));

        BarDataSet set3 = new BarDataSet(cVals, "C相越上限时长");
        set3.setColor(Color.parseColor("#6E04AF"));

        // 不显示值
        set1.setDrawValues(false);
        // Values are hidden on every bar.
        set2.setDrawValues(false);
        set3.setDrawValues(false);

        // The A, B, C order fixes the bar order within each group.
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        // The names are paired with three bars each.
        BarData data = new BarData(xVals, dataSets);
        data.setGroupSpace(80f);//组间距占比
        // Any chart data shown before is replaced.
        chart.setData(data);
        chart.invalidate();
        // 图例样式
        Legend l = chart.getLegend();
        // The legend is centred under the chart.
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        // 设置 x 轴
        XAxis xAxis = chart.getXAxis();

        // Labels run along the bottom in small text.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示文字字体大小
        xAxis.setTextSize(6f);

        // 设置 Y 轴
        YAxis leftAxis = chart.getAxisLeft();
        // The left axis starts at zero and leaves 30 percent headroom above the tallest bar.
        leftAxis.setDrawGridLines(false);
        //设置Y轴顶部留白比例
        leftAxis.setSpaceTop(30f);
        //设置Y轴最小值
        leftAxis.setAxisMinValue(0f);

        // The right axis is hidden because every set uses the default left axis.
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        return chart;
    }

    /**
     * Builds a new four-colour array, filled from index 3 down to 0. Index 0 colours the first
     * value of each stack in both stacked charts.
     */
    private static int[] getColors2(){
        // 堆积柱图颜色
        int[] colors = new int[4];
        colors[3] = Color.parseColor("#003E74");
        colors[2] = Color.parseColor("#0058A5");
        colors[1] = Color.parseColor("#127AD5");
        colors[0] = Color.parseColor("#56B0FD");
        return colors;
    }

    /**
     * 饼图事件颜色
     * @return 颜色数组
     */
    private static int[] getEventColors() {
        // A new five-colour array is built on each call; slices past the fifth reuse colours by
        // index.
        final int[] COLORFUL_COLORS = {Color.parseColor("#F36C64"), Color.parseColor("#9BBB40"), Color.parseColor("#F58520"), Color.parseColor("#8D6AAB"), Color.parseColor("#5AC5D3")};
        return COLORFUL_COLORS;
    }

    /**
     * 饼图设备颜色
     * @return 颜色数组
     */
    private static int[] getDeviceColors() {
        // A new 26-colour array is built on each call, so a caller that edits it does not change
        // later results.
        final int[] COLORFUL_COLORS = {
                Color.parseColor("#C56E6E"),
                Color.parseColor("#D6CD7E"),
                Color.parseColor("#D39F6C"),
                Color.parseColor("#C56EA1"),
                Color.parseColor("#B1CD7C"),
                Color.parseColor("#EC9948"),
                Color.parseColor("#A38FD1"),
                Color.parseColor("#99BDA5"),
                Color.parseColor("#DDA7DF"),
                Color.parseColor("#875CEB"),
                Color.parseColor("#9BD3C5"),
                Color.parseColor("#E348A3"),
                Color.parseColor("#8DAFD1"),
                Color.parseColor("#68CFD9"),
                Color.parseColor("#FFF92E"),
                Color.parseColor("#5A9FE5"),
                Color.parseColor("#3C9DA7"),
                Color.parseColor("#A7A512"),
                Color.parseColor("#9D6CC5"),
                Color.parseColor("#520097"),
                Color.parseColor("#B370EB"),
                Color.parseColor("#C395BF"),
                Color.parseColor("#A595B3"),
                Color.parseColor("#DFC7F1"),
                Color.parseColor("#D77646"),
                Color.parseColor("#AF6C4C")

        };
        // The array is returned in the declared order, which is the order slices take their
        // colours.
        return COLORFUL_COLORS;
    }

    //饼图及雷达图颜色
    private static int[] getColors() {
        // There are 21 colors. Pie slices and getRadarChart reuse them past that count.
        final int col1 = Color.parseColor("#E16264");
        final int col2 = Color.parseColor("#34ABF5");
        final int col3 = Color.parseColor("#9BCBC5");
        final int col4 = Color.parseColor("#BB3228");
        final int col5 = Color.parseColor("#36D1E7");
        final int col6 = Color.parseColor("#4AB3A5");
        final int col7 = Color.parseColor("#9D4E60");
        final int col8 = Color.parseColor("#308DA7");
        final int col9 = Color.parseColor("#108389");
        final int col10 = Color.parseColor("#08BD58");
        final int col11 = Color.parseColor("#A9A936");
        final int col12 = Color.parseColor("#D9990C");
        final int col13 = Color.parseColor("#95D940");
        final int col14 = Color.parseColor("#D5D53E");
        final int col15 = Color.parseColor("#B16010");
        final int col16 = Color.parseColor("#708F08");
        final int col17 = Color.parseColor("#B7CD00");
        final int col18 = Color.parseColor("#CE6E12");
        final int col19 = Color.parseColor("#AF83DF");
        final int col20 = Color.parseColor("#8F3EDB");
        final int col21 = Color.parseColor("#5A06B7");

        // A new array is returned in col1 to col21 order; pie slices take colours by index, and
        // the radar method indexes into it by transformer position.
        return new int[]{col1, col2, col3, col4, col5, col6, col7, col8, col9, col10,
                col11, col12, col13, col14, col15, col16, col17, col18, col19, col20,col21};
    }
}
