package com.norvelio.nanning.util.mp_markerview;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.norvelio.nanning.R;

/**
 * MarkerView的时间点击
 *
 */
public class WorkStatusWenduMarker extends MarkerView {

    /**
     * Optional. While null, highlights are not forwarded.
     */
    private WenduCallBack wenduCallBack;
    /**
     * @return the timeTv
     */
    public TextView getTimeTv() {
        return timeTv;
    }

    /**
     * @param timeTv the timeTv to set
     */
    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    /**
     * @return the wenduTv
     */
    public TextView getWenduTv() {
        return wenduTv;
    }

    /**
     * @param wenduTv the wenduTv to set
     */
    public void setWenduTv(TextView wenduTv) {
        this.wenduTv = wenduTv;
    }

    /**
     * Though declared after the accessors, these initializers still run right after super(...)
     * returns. The ids must exist in the inflated layout, or the fields stay null.
     */
    private TextView timeTv = (TextView) findViewById(R.id.timeTv);
    private TextView wenduTv = (TextView) findViewById(R.id.wenduTv);

    /**
     * @return the wenduCallBack
     */
    public WenduCallBack getWenduCallBack() {
        return wenduCallBack;
    }

    /**
     * @param wenduCallBack the wenduCallBack to set
     */
    public void setWenduCallBack(WenduCallBack wenduCallBack) {
        this.wenduCallBack = wenduCallBack;
    }

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public WorkStatusWenduMarker(Context context, int layoutResource) {
        // Must come first, because the findViewById field initializers depend on the views it
        // inflates.
        super(context, layoutResource);

    }

    //更新显示的方法（更新数据）
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

        }
        if(wenduCallBack!=null){
            // The y value is truncated toward zero, so 5.6 arrives as 5. Entry data that is
            // neither a String nor null throws ClassCastException.
            wenduCallBack.MyWenduCallBack(e.getXIndex(), (int) e.getVal(), (String) e.getData());
        }

    }

    //MarkerView弹出的位置（原点在中心）
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }

    public static interface WenduCallBack {
        void MyWenduCallBack(float xIndex, int yMax, String time);
    }
}
