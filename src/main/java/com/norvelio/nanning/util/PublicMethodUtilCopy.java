/*
 * Applies the full line-chart styling in one call: touch, drag and zoom behaviour, a white
 * background, the legend, and a bottom X axis. It also sets a left Y axis whose range depends on a
 * type code and hides the right axis.
 */
package com.norvelio.nanning.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class PublicMethodUtilCopy {

    /**
     * 初始化 复用  type 8 时Y轴范围为 -1 到 1
     * @param mChart
     */
    public static void initLineChart(LineChart mChart, int type) {
        // no description text
        mChart.setDescription("");
        // 无数据的时候显示的文字
        mChart.setNoDataTextDescription("暂无统计数据");
        // 使能触摸交互作用
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        // 能的拖拽 启用
        mChart.setDragEnabled(true);
        // 启用/禁用 实现双指缩放 或 x-y轴缩放
        mChart.setScaleEnabled(true);
        // 如果禁用,缩放仍然可以在 x轴或 y轴,单独的分别通过setScaleXEnabled(...)
        // 或 setScaleYEnabled(…).
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // 设置 pinch-zoom 图
        mChart.setPinchZoom(true);
        // X轴方向的动画
        mChart.animateX(2500);

        // 背景颜色
        mChart.setBackgroundColor(Color.WHITE);
        // Legend 图标
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextSize(11f);//自身font size
        xAxis.setTextColor(Color.DKGRAY);//自身的字体颜色
        xAxis.setDrawGridLines(true);//设置是否显示网格线
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        //x轴间的间隔
        xAxis.setSpaceBetweenLabels(1);
        //标签放置的位置。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//底部显示
        YAxis leftAxis = mChart.getAxisLeft();
        // 绘制左侧轴线
        leftAxis.setTextColor(Color.DKGRAY);
        // Type 8 pins the axis to -1 and 1; every other type only fixes the floor at 0 and lets
        // the top follow the data.
        if(type==8){
            leftAxis.setAxisMinValue(-1f);
            leftAxis.setAxisMaxValue(1f);
        }else{
            leftAxis.setAxisMinValue(0f);
        }

        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        // The zero line, grid and 0.5 granularity apply to every type, so even large-valued axes
        // keep labels no closer than 0.5 apart.
        leftAxis.setGranularity(0.5f);

        YAxis rightAxis = mChart.getAxisRight();
        // 不显示右侧轴线
        rightAxis.setEnabled(false);
    }
}
