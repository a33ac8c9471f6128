/*
 * Shows a demo pie chart of four fixed quarterly values using MPAndroidChart. onCreate calls
 * getPieData to build the labels, entries, slice colors and selection shift into a PieData.
 * showChart then sets the hole, rotation, percent display, center text and right-side legend,
 * attaches the data and runs a one-second animation.
 */
package com.norvelio.nanning;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

public class MpTest extends AppCompatActivity{
    private PieChart piechart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_layout);
        piechart= findViewById(R.id.piechart);

        // A count of 4 produces the labels Quarterly1 to Quarterly4, one for each of the four
        // fixed entries below; the range argument is not read by getPieData.
        PieData pieData = getPieData(4, 100);
        showChart(piechart, pieData);
    }
    private void showChart(PieChart pieChart, PieData pieData) {

        // Both radii are percentages of the pie radius, so a translucent ring shows between 60 and
        // 64 percent.
        pieChart.setHoleRadius(60f);  //半径
        pieChart.setTransparentCircleRadius(64f); // 半透明圈
        pieChart.setDescription("测试饼状图");
        pieChart.setDrawCenterText(true);  //饼状图中间可以添加文字
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        // Percentages are computed from the total, which here is 14+14+34+38=100.
        pieChart.setUsePercentValues(true);  //显示成百分比
        pieChart.setCenterText("Quarterly Revenue"); //饼状图中间的文字
        pieChart.setData(pieData);

        // 输入标签样式
        Legend mLegend = pieChart.getLegend();  //设置比例图
        mLegend.setPosition(Legend.LegendPosition.RIGHT_OF_CHART); //最右边显示
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        // Animates both axes over 1000 ms each.
        pieChart.animateXY(1000, 1000);  //设置动画
    }
    private PieData getPieData(int count, float range) {

        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容

        for (int i = 0; i < count; i++) {
            xValues.add("Quarterly" + (i + 1));  //饼块上显示成Quarterly1, Quarterly2, Quarterly3, Quarterly4
        }

        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据

        // 饼图数据
        /**
         * 将一个饼形图分成四部分， 四部分的数值比例为14:14:34:38
         * 所以 14代表的百分比就是14%
         */
        float quarterly1 = 14;
        float quarterly2 = 14;
        float quarterly3 = 34;
        float quarterly4 = 38;

        // Each entry's second argument is its x index, linking it to the label at the same
        // position in xValues.
        yValues.add(new Entry(quarterly1, 0));
        yValues.add(new Entry(quarterly2, 1));
        yValues.add(new Entry(quarterly3, 2));
        yValues.add(new Entry(quarterly4, 3));

        //y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "Quarterly Revenue 2014" /*显示在比例图上*/);
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // 饼图颜色
        //放Entry中顺序颜色1，2，3，4
        colors.add(Color.rgb(205, 205, 205));
        colors.add(Color.rgb(114, 188, 223));
        colors.add(Color.rgb(255, 123, 124));
        colors.add(Color.rgb(57, 135, 200));

        pieDataSet.setColors(colors);

        // 选中态多出的长度
        pieDataSet.setSelectionShift(getResources().getDisplayMetrics().densityDpi / 160f * 5f);
        // The x labels and the single data set are combined here, and their lengths match at four
        // each.
        PieData pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }
}
