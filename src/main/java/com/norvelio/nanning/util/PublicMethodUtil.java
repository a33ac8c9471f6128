/*
 * Maps device and inverter status codes onto a TextView's label and background, and prepares
 * MPAndroidChart line charts that show one value per hour of the current day. A chart is first
 * styled by one of the init methods, which all run the shared private setup before configuring the
 * left Y axis, and is then filled by one of the setLineChart methods. The fill methods build 25 X
 * labels, 0 to 24. The one-line and three-line methods plot only as many points as getHour()
 * returns. String-to-float helpers turn "-" placeholders into 0, and getTime reformats an English
 * text timestamp into a numeric 24-hour form.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norvelio.nanning.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Power app public computing business method
 */
public class PublicMethodUtil {
    private static final String TAG = "PublicMethodUtil";

    /**
     * 顶部的设备状态 文字和背景
     * @param wgStatus
     * @param tvGg1
     */
    public static void setTopDevStatus(int wgStatus,TextView tvGg1){
        // Picks the top status label and colour: 1 gives 在线 on status_ztzc, 2 gives 通讯故障 and 3
        // gives 无信号 on gd_ywc. Code 4 and every other value, including 0 and negatives, end the
        // same way, with 不在线 on status_czjg, the background that status 2 also uses.
        if (wgStatus==1){//在线
            tvGg1.setBackgroundResource(R.color.status_ztzc);
            tvGg1.setText("在线");
        }else if(wgStatus==2){//通讯故障
            tvGg1.setBackgroundResource(R.color.status_czjg);
            tvGg1.setText("通讯故障");
        }else if(wgStatus==3){//无信号
            tvGg1.setBackgroundResource(R.color.gd_ywc);
            tvGg1.setText("无信号");
        }else if(wgStatus==4){//不在线
            tvGg1.setBackgroundResource(R.color.status_czjg);
            tvGg1.setText("不在线");
        }else {
            tvGg1.setBackgroundResource(R.color.status_czjg);
            tvGg1.setText("不在线");
        }
    }

    /**
     * 设备List 设备状态 文字和背景
     * wgStatus  1 在线  其他 离线
     * type 45 时 非1 显示通讯故障
     * @param tvStatus
     */
    public static void setDevListStatus(int wgStatus,int type, TextView tvStatus){
        // Type 45 splits only on 1 versus anything else, so a type 45 device never shows 离线. Other
        // types show 离线 whenever the code is not 1, and only the background tells those codes
        // apart: grey for 3, red for 2, 4 and all other codes.
        if(type==45){
            if (wgStatus==1){
                tvStatus.setBackgroundResource(R.drawable.shape_round_blue);
                tvStatus.setText("在线");
            }else {
                tvStatus.setBackgroundResource(R.drawable.shape_round_red);
                tvStatus.setText("通讯故障");
            }
        }else {
            if (wgStatus==1){
                tvStatus.setBackgroundResource(R.drawable.shape_round_blue);
                tvStatus.setText("在线");
            }else if(wgStatus==2){//通讯故障
                tvStatus.setBackgroundResource(R.drawable.shape_round_red);
                tvStatus.setText("离线");
            }else if(wgStatus==3){//无信号
                tvStatus.setBackgroundResource(R.drawable.shape_round_gray);
                tvStatus.setText("离线");
            }else if(wgStatus==4){
                tvStatus.setBackgroundResource(R.drawable.shape_round_red);
                tvStatus.setText("离线");
            }else {
                tvStatus.setBackgroundResource(R.drawable.shape_round_red);
                tvStatus.setText("离线");
            }
        }
    }

    public static void setNiBianListStatus(int status,int type, TextView tvStatus){
        // Only type 45 is handled; for any other type the TextView keeps whatever text and
        // background it already had. Within type 45, 1 and 0 get their own labels, and every other
        // value, negatives included, falls to the red 告警故障 label.
        if(type==45){
            if (status==1){//并网运行
                tvStatus.setBackgroundResource(R.drawable.shape_round_blue);
                tvStatus.setText("并网运行");
            }else if(status==0){//待机自检
                tvStatus.setBackgroundResource(R.drawable.shape_round_gray);
                tvStatus.setText("待机自检");
            }else {//告警故障
                tvStatus.setBackgroundResource(R.drawable.shape_round_red);
                tvStatus.setText("告警故障");
            }
        }
    }

    /**
     * 顶部的设备状态 文字和背景
     * @param status
     * @param tvStatus
     */
    public static void setDevTopStringStatus(String status,TextView tvStatus){
        // Unlike the int version, the text shown is the status string itself, so only the
        // background is chosen here. Writing the comparison as "literal".equals(status) keeps a
        // null status from throwing, and an unknown or null status gets the status_czjg
        // background.
        if ("在线".equals(status)){//在线
            tvStatus.setBackgroundResource(R.color.status_ztzc);
        }else if("通讯故障".equals(status)){//通讯故障
            tvStatus.setBackgroundResource(R.color.status_czjg);
        }else if("无信号".equals(status)){//无信号
            tvStatus.setBackgroundResource(R.color.gd_ywc);
        }else if("不在线".equals(status)){//不在线
            tvStatus.setBackgroundResource(R.color.status_czjg);
        }else {
            tvStatus.setBackgroundResource(R.color.status_czjg);
        }
        tvStatus.setText(status);
    }

    /**
     * 设备List 设备状态 文字和背景
     * @param status
     * @param tvStatus
     */
    public static void setDevListStringStatus(String status, TextView tvStatus){
        // Uses the same matching as setDevTopStringStatus but with rounded drawables: grey only
        // for 无信号, blue for 在线, and red for 通讯故障, 不在线 and anything unmatched.
        if ("在线".equals(status)){
            tvStatus.setBackgroundResource(R.drawable.shape_round_blue);
        }else if("通讯故障".equals(status)){//通讯故障
            tvStatus.setBackgroundResource(R.drawable.shape_round_red);
        }else if("无信号".equals(status)){//无信号
            tvStatus.setBackgroundResource(R.drawable.shape_round_gray);
        }else if("不在线".equals(status)){//离线显示
            tvStatus.setBackgroundResource(R.drawable.shape_round_red);
        }else {
            tvStatus.setBackgroundResource(R.drawable.shape_round_red);
        }
        tvStatus.setText(status);
    }

    /**
     * 初始化图表公共的设置
     * @param mChart
     */
    private static void  initLineChartPublic(LineChart mChart){
        // 无数据的时候显示的文字
        mChart.setDescription("");
        // Styling shared by the three init methods, which call it first so that their left-axis
        // settings are applied on top of it. It leaves both Y axes untouched, so each caller
        // decides the left axis range and hides the right axis.
        mChart.setNoDataTextDescription("暂无统计数据");
        // 使能触摸交互作用
        mChart.setTouchEnabled(true);
        // A coefficient near 1 keeps a flung chart gliding for a while after the finger lifts.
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
        // These legend settings only show where a fill method leaves the legend enabled; several
        // of them turn it off.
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
    }

    /**
     * 逆变器监控 用电优化度 频率
     * @param mChart
     */
    public static void initLineChartVorAorWave(LineChart mChart){
        // For series that start at zero: the floor is pinned at 0 and only the top of the axis
        // follows the data.
        initLineChartPublic(mChart);
        YAxis leftAxis = mChart.getAxisLeft();
        // 绘制左侧轴线
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }


    /**
     * 逆变器监控 总功率因数
     * @param zgylys
     */
    public static void initLineChartKWYs(LineChart zgylys){
        // Both ends are fixed at -1 and 1, whatever the data, with a zero line. Because
        // granularity is 0.5, labels fall no closer than half a unit apart, for example -1, -0.5,
        // 0, 0.5 and 1.
        initLineChartPublic(zgylys);
        YAxis leftPwf = zgylys.getAxisLeft();
        leftPwf.setTextColor(Color.DKGRAY);
        leftPwf.setAxisMinValue(-1.0f);
        leftPwf.setAxisMaxValue(1.0f);
        leftPwf.setDrawZeroLine(true);
        leftPwf.setDrawGridLines(true);
        leftPwf.setGranularityEnabled(true);
        leftPwf.setGranularity(0.5f);
        YAxis rightAxis = zgylys.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 逆变器监控 无功/有功
     * @param kwys
     */
    public static void initLineChartKW(LineChart kwys){
        // Neither end of the left axis is fixed here, and a zero line is drawn so negative values
        // stay readable. setLineChartTwoData sets the axis minimum itself whenever it fills a
        // chart.
        initLineChartPublic(kwys);
        YAxis leftKw = kwys.getAxisLeft();
        leftKw.setTextColor(Color.DKGRAY);
        leftKw.setDrawGridLines(true);
        leftKw.setDrawZeroLine(true);
        leftKw.setGranularityEnabled(true);
        YAxis rightAxis = kwys.getAxisRight();
        rightAxis.setEnabled(false);
    }



    /**设置折线图1根数据类型= 电压/电流 的 接口
     * @param items  y轴的数据
     * @param mChart  控件
     * @param temp 数据类型
     */
    public static void setLineChartOneData(List<Float> items,LineChart mChart, int temp){
        // Yellow default, kept for temp 8 and for any temp not listed below; each other branch
        // replaces it together with the label.
        int lineColor = Color.parseColor("#F0C006");// 线颜色 折线背景颜色
        List<String> xVals =  new ArrayList<String>();// X轴的标注
        // All 25 labels, 0 to 24, are created every time, so the X range spans the whole day even
        // though only the hours up to now get points.
        for(int j=0;j<25;j++){
            xVals.add(j+"");
        }
        // getHour() is the current hour plus one, from 1 to 24. At 13:40 it is 14, so items 0 to
        // 13 become points at x 0 to 13. items must hold at least that many values or get(i)
        // throws IndexOutOfBoundsException; any extra values are ignored.
        int hour = getHour();
        List<Entry> yVals1 = new ArrayList<Entry>();
        for(int i=0;i<hour;i++){
            float temper = items.get(i);
            yVals1.add(new Entry(temper, i));// add one entry per hour
        }

        // When the chart already has data, only the first dataset's points and the X labels are
        // replaced. temp is ignored on this path, so the label, colour and legend chosen at the
        // first fill stay. The cast relies on dataset 0 being a LineDataSet, as the create branch
        // makes it.
        if(mChart.getData()!=null
                && mChart.getData().getDataSetCount()>0){
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setYVals(yVals1);
            mChart.getData().setXVals(xVals);
            // The data object recomputes its bounds from the new points first; the chart then
            // recomputes its axes from that data.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }else{
            // The dataset is built with an empty label first so that an unknown temp still gets
            // one, and each branch below replaces it. Codes 10 and 11 share the 发电量 label and
            // differ only in colour.
            LineDataSet set1  = new LineDataSet(yVals1,"");
            if(temp==6){//电流
                set1 = new LineDataSet(yVals1,"电流");
                lineColor = Color.parseColor("#007ffa");
            }else if(temp==5){//电压
                set1 = new LineDataSet(yVals1, "电压");
                lineColor = Color.parseColor("#46a8ff");
            }else if(temp==7){//有功功率
                set1 = new LineDataSet(yVals1, "功率");
                lineColor = Color.parseColor("#1a4fa3");
            }else if(temp==8){//总功率因数
                set1 = new LineDataSet(yVals1, "总功率因数");
            }else if(temp==9){//温度
                set1  = new LineDataSet(yVals1,"温度");
                lineColor = Color.parseColor("#c883af");
            }else if(temp==10){//发电量
                set1 = new LineDataSet(yVals1, "发电量");
                lineColor = Color.parseColor("#fe8221");
            }else if(temp==11){//发电量
                set1 = new LineDataSet(yVals1, "发电量");
                lineColor = Color.parseColor("#ae4c00");
            }

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            // 设置曲线颜色
            set1.setColor(lineColor);//线的颜色
            set1.setCircleColor(lineColor);//圆形的颜色
            set1.setLineWidth(1f);//线的宽度
            set1.setCircleRadius(3f);//圆形的尺寸
            set1.setFillAlpha(100);//填充性
            set1.setFillColor(lineColor);
            set1.setHighLightColor(lineColor);//设置点击交点后显示高亮线
            set1.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set1.setDrawValues(false);
            // This second call replaces the highlight colour set above with fully transparent
            // black, so no highlight line is visible after a tap.
            set1.setHighLightColor(Color.parseColor("#00000000"));
            // create a data object with the datasets
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1);
            LineData datalin = new LineData(xVals, dataSets);
            datalin.setValueTextColor(Color.BLACK);
            datalin.setValueTextSize(9f);
            // Only temp 9 shows the legend; every other code hides it, so the label chosen above
            // is seen only for 温度.
            if(temp == 9){
                mChart.getLegend().setEnabled(true);
            }else{
                mChart.getLegend().setEnabled(false);
            }

            mChart.setData(datalin);
        }
    }



    /**设置折线图 2根数据的 有功 无功的
     * @param data
     * @param data1
     * @param mChart
     */
    public static void setLineChartTwoData(List<Float> data, List<Float> data1,LineChart mChart){
        //设置单独的  Y轴最小坐标 ，根据负坐标加一点空  有功/无功
        float zuoMin = Collections.min(data);
        // Both lists must be non-empty, since Collections.min throws NoSuchElementException on an
        // empty list. The lower of the two minimums is pushed out to a fixed floor by its absolute
        // value: -3.2 becomes -10, and both -15 and 12 become -20. A minimum of -42 or 35 has an
        // absolute value of 20 or more and is used as it is.
        float youMin = Collections.min(data1);
        float mMin = zuoMin>youMin?youMin:zuoMin;
        if(Math.abs(mMin)<10){
            mMin = -10.0f;
        }else if(Math.abs(mMin)<20){
            mMin = -20.0f;
        }
        YAxis leftAxis = mChart.getAxisLeft();
        // Runs on every call, before both the update and the create branch, so the floor follows
        // each new data set.
        leftAxis.setAxisMinValue(mMin);// 设置y最小值

        List<String> xVals =  new ArrayList<String>();// X轴的标注
        for(int j=0;j<25;j++){
            xVals.add(j+"");//小时图
        }

        List<Entry> yVals1 = new ArrayList<Entry>();//折线图1数据 多少小时数 多少条数据
        // Unlike the one-line and three-line methods, every value is plotted instead of stopping
        // at getHour(). The caller's list length decides how far each line runs, and the two lists
        // may differ in length.
        for(int i=0;i<data.size();i++){
            float temper = data.get(i);
            yVals1.add(new Entry(temper, i));//第i个值  单位是i
        }
        List<Entry> yVals2 = new ArrayList<Entry>();//折线图2数据
        for(int i=0;i<data1.size();i++){
            float temper = data1.get(i);
            yVals2.add(new Entry(temper, i));//第i个值  单位是i
        }
        int lineColor1 = Color.parseColor("#F0C006");// 线颜色 折线背景颜色
        int lineColor2 = Color.parseColor("#1B840E");

        // The update path expects the existing data to hold two LineDataSets, 有功 at index 0 and 无功
        // at index 1, as the create branch builds them.
        if(mChart.getData()!=null
                && mChart.getData().getDataSetCount()>0){
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            mChart.getData().setXVals(xVals);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else{
            // Both series depend on the left axis so they share the floor computed above.
            LineDataSet set1 = new LineDataSet(yVals1, "有功");//y轴数据  数据名字
            //折线图1
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            // 设置曲线颜色
            set1.setColor(lineColor1);//线的颜色
            set1.setCircleColor(lineColor1);//圆形的颜色
            set1.setLineWidth(1f);//线的宽度
            set1.setCircleRadius(3f);//圆形的尺寸
            set1.setFillAlpha(100);//填充性
            set1.setFillColor(lineColor1);
            set1.setHighLightColor(lineColor1);//设置点击交点后显示高亮线
            set1.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set1.setDrawValues(false);

            //折线图第二个
            LineDataSet set2 = new LineDataSet(yVals2, "无功");//y轴数据  数据名字
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            // 设置曲线颜色
            set2.setColor(lineColor2);//线的颜色
            set2.setCircleColor(lineColor2);//圆形的颜色
            set2.setLineWidth(1f);//线的宽度
            set2.setCircleRadius(3f);//圆形的尺寸
            set2.setFillAlpha(100);//填充性
            set2.setFillColor(lineColor2);
            set2.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set2.setDrawValues(false);
            set2.setHighLightColor(lineColor2);//设置点击交点后显示高亮线

            // The order of adding fixes the dataset indices that the update branch reads back: 0
            // is 有功 and 1 is 无功.
            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2); // add the datasets

            LineData datalin = new LineData(xVals, dataSets);
            datalin.setValueTextColor(Color.BLACK);
            datalin.setValueTextSize(9f);
            // The legend is not touched here, so it shows 有功 and 无功 unless an earlier fill on the
            // same chart disabled it.
            mChart.setData(datalin);
        }
    }


    /**图表设置三根数据
     * type = 1 电压；2电流；3有功功率
     */
    public static void setLineChartThreeData(Context mContext, List<Float> dataA,List<Float> dataB,
                                              List<Float> dataC, LineChart mChart, int type) {
        // 1. 获取 小时的list
        List<String> xVals =  new ArrayList<String>();// X轴的标注
        // Same flow as setLineChartOneData, but with three series sharing one set of X labels.
        for(int j=0;j<25;j++){
            xVals.add(j+"");
        }

        // 2.获取x轴y轴的数据
        int hour = getHour();
        // Each of dataA, dataB and dataC must hold at least getHour() values, otherwise get(i)
        // throws.
        List<Entry> yVals1 = new ArrayList<Entry>();
        for(int i=0;i<hour;i++){
            float temper = dataA.get(i);
            yVals1.add(new Entry(temper, i));// add one entry per hour
        }
        List<Entry> yVals2 = new ArrayList<Entry>();
        for(int i=0;i<hour;i++){
            float temper = dataB.get(i);
            yVals2.add(new Entry(temper, i));// add one entry per hour
        }
        List<Entry> yVals3 = new ArrayList<Entry>();
        for(int i=0;i<hour;i++){
            float temper = dataC.get(i);
            yVals3.add(new Entry(temper, i));// add one entry per hour
        }

        // Colours go by phase: va, vb and vc are used for type 1, and ia, ib and ic for type 2.
        // Type 3 and any other type get no colour calls, so those lines keep the library's default
        // dataset colour.
        int va = Color.parseColor("#fcd200");//电压a
        int vb = Color.parseColor("#00d34c");//电压b
        int vc = Color.parseColor("#e40000");//电压c

        int ia = Color.parseColor("#decb00");//电流a
        int ib = Color.parseColor("#67af21");//电流b
        int ic = Color.parseColor("#cf4747");//电流c

        int powValueColor = mContext.getResources().getColor(R.color.power_color);//功率

        // An existing chart only gets new points here; type is ignored, and datasets 0, 1 and 2
        // must already exist as LineDataSets.
        if(mChart.getData()!=null
                && mChart.getData().getDataSetCount()>0){
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) mChart.getData().getDataSetByIndex(2);
            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);
            mChart.getData().setXVals(xVals);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        }else{
            // The label depends on type: 1 gives A相电压, 2 gives A相电流, 3 gives a bare phase name,
            // and any other type an empty label. The B and C sets below follow the same pattern.
            LineDataSet set1 = new LineDataSet(yVals1, "");
            if(type==2){
                set1 = new LineDataSet(yVals1, "A相电流");
            }else if(type==1){
                set1 = new LineDataSet(yVals1, "A相电压");
            }else if(type==3){
                set1 = new LineDataSet(yVals1, "A相");
            }
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            set1.setLineWidth(1f);//线的宽度
            set1.setCircleRadius(3f);//圆形的尺寸
            set1.setFillAlpha(100);//填充性
            set1.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set1.setDrawValues(false);
            if(type==1){
                // 设置曲线颜色
                set1.setColor(va);//线的颜色
                set1.setCircleColor(va);//圆形的颜色
                set1.setFillColor(va);
                set1.setHighLightColor(va);//设置点击交点后显示高亮线
            }else if(type==2){
                // 设置曲线颜色
                set1.setColor(ia);//线的颜色
                set1.setCircleColor(ia);//圆形的颜色
                set1.setFillColor(ia);
                set1.setHighLightColor(ia);//设置点击交点后显示高亮线
            }

            LineDataSet set2 = new LineDataSet(yVals2, "");
            if(type==2){
                set2 = new LineDataSet(yVals2, "B相电流");
            }else if(type==1){
                set2 = new LineDataSet(yVals2, "B相电压");
            }else if(type==3){
                set2 = new LineDataSet(yVals2, "B相");
            }
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            set2.setLineWidth(1f);//线的宽度
            set2.setCircleRadius(3f);//圆形的尺寸
            set2.setFillAlpha(100);//填充性
            set2.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set2.setDrawValues(false);
            if(type==1){
                // 设置曲线颜色
                set2.setColor(vb);//线的颜色
                set2.setCircleColor(vb);//圆形的颜色
                set2.setFillColor(vb);
                set2.setHighLightColor(vb);//设置点击交点后显示高亮线
            }else if(type==2){
                // 设置曲线颜色
                set2.setColor(ib);//线的颜色
                set2.setCircleColor(ib);//圆形的颜色
                set2.setFillColor(ib);
                set2.setHighLightColor(ib);//设置点击交点后显示高亮线
            }


            LineDataSet set3 = new LineDataSet(yVals3, "");
            if(type==2){
                set3 = new LineDataSet(yVals3, "C相电流");
            }else if(type==1){
                set3 = new LineDataSet(yVals3, "C相电压");
            }else if(type==3){
                set3 = new LineDataSet(yVals3, "C相");
            }
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);//依赖左侧Y轴
            set3.setLineWidth(1f);//线的宽度
            set3.setCircleRadius(3f);//圆形的尺寸
            set3.setFillAlpha(100);//填充性
            set3.setDrawCircleHole(true);//圆形是否有洞
            // 不显示数值
            set3.setDrawValues(false);
            if(type==1){
                // 设置曲线颜色
                set3.setColor(vc);//线的颜色
                set3.setCircleColor(vc);//圆形的颜色
                set3.setFillColor(vc);
                set3.setHighLightColor(vc);//设置点击交点后显示高亮线
            }else if(type==2){
                // 设置曲线颜色
                set3.setColor(ic);//线的颜色
                set3.setCircleColor(ic);//圆形的颜色
                set3.setFillColor(ic);
                set3.setHighLightColor(ic);//设置点击交点后显示高亮线
            }

            List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();

            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);

            LineData datalin = new LineData(xVals, dataSets);
            // set data
            datalin.setValueTextColor(Color.BLACK);
            datalin.setValueTextSize(9f);

            // The legend is always hidden for three-line charts, so the phase labels set above are
            // never shown in it.
            mChart.getLegend().setEnabled(false);

            mChart.setData(datalin);
        }
    }


    /**获取一个list集合
     * @param mDatas
     * @return
     */
    public static List<Float> getDateList(List<String> mDatas) {
        // "-" marks a missing reading and is stored as 0, so ["1.5","-","2"] gives [1.5, 0.0,
        // 2.0]. Any other non-numeric string makes Float.parseFloat throw, and no list is
        // returned.
        List<Float> mlistFloat = new ArrayList<Float>();
        for(String temp:mDatas){
            if("-".equals(temp)){
                mlistFloat.add(0f);
            }else{
                mlistFloat.add(Float.parseFloat(temp));
            }
        }
        return mlistFloat;
    }


    /**
     * 获取一个Float 数值
     * @param temp
     * @return
     */
    public static Float getDataFloat(String temp){
        // Single-value form of getDateList: "-" gives 0. Anything else must parse as a float, and
        // otherwise the exception from Float.parseFloat reaches the caller.
        Float mfloat = 0f;
        if("-".equals(temp)){
            mfloat = 0f;
        }else{
            mfloat = Float.parseFloat(temp);
        }
        return mfloat;
    }




    /**获取统计中图表的小时数据
     */
    public static int getHour() {
        // Uses the device's default time zone and returns 1 to 24, the number of today's hours
        // started so far, the current one included. For example, 00:10 gives 1, which plots one
        // point at x 0.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour + 1;
    }


    /**
     * 时间格式处理
     * @param time
     * @return
     */
    public static String getTime(String time) {
        // Every ":000" in the input is turned into a space so that the English month-name pattern
        // with h:m:s and an AM/PM marker can match it. The result is written in 24-hour form, so
        // an afternoon 3 o'clock comes out with 15 in the HH field.
        time = time.replace(":000", " ");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d yyyy h:m:s aa", Locale.ENGLISH);
        Date date = null;
        String result = null;
        SimpleDateFormat dateFormat1 = null;
        try {
            date = dateFormat.parse(time);
            dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            result = dateFormat1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
}
