package com.norvelio.nanning.util.mp_markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.nanning.R;

import java.text.DecimalFormat;

/**
 * 月报图表的点击提示：显示数据的名称（Entry 的 data，如 "A相"）和数值
 */
public class MonthlyTransformerMarkerView extends MarkerView {

    private TextView tvContent = (TextView) findViewById(R.id.tvContent);
    private DecimalFormat format = new DecimalFormat("0.##");

    public MonthlyTransformerMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    //更新显示的方法（更新数据）
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String value = format.format(e.getVal());
        if (e.getData() != null) {
            tvContent.setText(e.getData() + "：" + value);
        } else {
            tvContent.setText(value);
        }
    }

    //MarkerView弹出的位置（原点在中心）
    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
