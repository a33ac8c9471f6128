package com.norvelio.nanning.util.mp_markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.nanning.R;

/**
 * 多行数值的 MarkerView：点击时把所在位置回调出去，由调用方填写四行文字，如变压器运行时长（轻载、经济、重载、过载）
 */
public class MultiRowMarkerView extends MarkerView {

    /**
     * 为空时不回调，文字保持原样
     */
    private CallBack myCallBack;

    private TextView tvValue1 = (TextView) findViewById(R.id.tvValue1);
    private TextView tvValue2 = (TextView) findViewById(R.id.tvValue2);
    private TextView tvValue3 = (TextView) findViewById(R.id.tvValue3);
    private TextView tvValue4 = (TextView) findViewById(R.id.tvValue4);

    public MultiRowMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    public void setMyCallBack(CallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    public TextView getTvValue1() {
        return tvValue1;
    }

    public TextView getTvValue2() {
        return tvValue2;
    }

    public TextView getTvValue3() {
        return tvValue3;
    }

    public TextView getTvValue4() {
        return tvValue4;
    }

    //更新显示的方法（更新数据）
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (myCallBack != null) {
            myCallBack.MyRowCallBack(e.getXIndex(), (int) e.getVal(), (String) e.getData());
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

    public interface CallBack {
        void MyRowCallBack(float index, int len, String value);
    }
}
