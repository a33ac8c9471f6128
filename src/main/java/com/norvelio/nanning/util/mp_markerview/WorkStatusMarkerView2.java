/*
 * Shows a chart marker for a highlighted MPAndroidChart entry and hands the entry's details to a
 * registered callback. The views of the inflated layout are looked up by id once, while the object
 * is built, and are exposed through getters and setters. The class itself writes no text into
 * them, so any update has to come through those references. On each highlight, refreshContent
 * passes the entry's x index, its value cut to int and its data as a String to the callback when
 * one is set. The two offsets place the marker centered horizontally, with its bottom edge at the
 * touched point.
 */
package com.norvelio.nanning.util.mp_markerview;

import android.content.Context;
import android.widget.LinearLayout;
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
public class WorkStatusMarkerView2 extends MarkerView {
    /**
     * Null until setWorkStatusCallBack is called; while it is null, refreshContent skips the
     * callback and the highlighted entry goes unreported.
     */
    private WorkStatusCallBack2 workStatusCallBack;

    /**
     * Field initializers run after super(context, layoutResource) has returned, so these lookups
     * search the already inflated marker layout; an id missing from that layout leaves its field
     * null.
     */
    private LinearLayout uDianyaLayout = (LinearLayout) findViewById(R.id.uDianyaLayout);
    private LinearLayout vDianyaLayout = (LinearLayout) findViewById(R.id.vDianyaLayout);
    private LinearLayout wDianyaLayout = (LinearLayout) findViewById(R.id.wDianyaLayout);
    private LinearLayout uDianliuLayout = (LinearLayout) findViewById(R.id.uDianliuLayout);
    private LinearLayout vDianliuLayout = (LinearLayout) findViewById(R.id.vDianliuLayout);
    private LinearLayout wDianliuLayout = (LinearLayout) findViewById(R.id.wDianliuLayout);
    private LinearLayout shuruDianyaLayout = (LinearLayout) findViewById(R.id.shuruDianyaLayout);
    private LinearLayout shuruDianliuLayout = (LinearLayout) findViewById(R.id.shuruDianliuLayout);
    private LinearLayout shuruGonglvLayout = (LinearLayout) findViewById(R.id.shuruGonglvLayout);
    private LinearLayout dianwangPinlvLayout = (LinearLayout) findViewById(R.id.dianwangPinlvLayout);
    private LinearLayout riFadianLayout = (LinearLayout) findViewById(R.id.riFadianLayout);
    private LinearLayout leijiFadianLayout = (LinearLayout) findViewById(R.id.leijiFadianLayout);


    /**
     * Each view is looked up once per instance; replacing a field through a setter only swaps the
     * reference held here and neither adds the new view to the marker's layout nor removes the old
     * one.
     */
    private TextView timeTv = (TextView) findViewById(R.id.timeTv);
    private TextView udianyaValue = (TextView) findViewById(R.id.udianyaValue);
    private TextView vdianyaValue = (TextView) findViewById(R.id.vdianyaValue);
    private TextView wdianyaValue = (TextView) findViewById(R.id.wdianyaValue);
    private TextView udianliuValue = (TextView) findViewById(R.id.udianliuValue);
    private TextView vdianliuValue = (TextView) findViewById(R.id.vdianliuValue);
    private TextView wdianliuValue = (TextView) findViewById(R.id.wdianliuValue);
    private TextView shuruDianyaValue = (TextView) findViewById(R.id.shuruDianyaValue);
    private TextView shuruDianliuValue = (TextView) findViewById(R.id.shuruDianliuValue);
    private TextView shuruGonglvValue = (TextView) findViewById(R.id.shuruGonglvValue);
    private TextView dianwangPinlvValue = (TextView) findViewById(R.id.dianwangPinlvValue);
    private TextView riFadianValue = (TextView) findViewById(R.id.riFadianValue);
    private TextView leijiFadianValue = (TextView) findViewById(R.id.leijiFadianValue);

    public WorkStatusCallBack2 getWorkStatusCallBack() {
        return workStatusCallBack;
    }

    /**
     * Can be set or replaced at any time, because refreshContent reads the field on each
     * highlight; the newest callback gets the next entry, and passing null turns reporting off.
     */
    public void setWorkStatusCallBack(WorkStatusCallBack2 workStatusCallBack) {
        this.workStatusCallBack = workStatusCallBack;
    }

    public LinearLayout getuDianyaLayout() {
        return uDianyaLayout;
    }

    public void setuDianyaLayout(LinearLayout uDianyaLayout) {
        this.uDianyaLayout = uDianyaLayout;
    }

    public LinearLayout getvDianyaLayout() {
        return vDianyaLayout;
    }

    public void setvDianyaLayout(LinearLayout vDianyaLayout) {
        this.vDianyaLayout = vDianyaLayout;
    }

    public LinearLayout getwDianyaLayout() {
        return wDianyaLayout;
    }

    public void setwDianyaLayout(LinearLayout wDianyaLayout) {
        this.wDianyaLayout = wDianyaLayout;
    }

    public LinearLayout getuDianliuLayout() {
        return uDianliuLayout;
    }

    public void setuDianliuLayout(LinearLayout uDianliuLayout) {
        this.uDianliuLayout = uDianliuLayout;
    }

    public LinearLayout getvDianliuLayout() {
        return vDianliuLayout;
    }

    public void setvDianliuLayout(LinearLayout vDianliuLayout) {
        this.vDianliuLayout = vDianliuLayout;
    }

    public LinearLayout getwDianliuLayout() {
        return wDianliuLayout;
    }

    public void setwDianliuLayout(LinearLayout wDianliuLayout) {
        this.wDianliuLayout = wDianliuLayout;
    }

    public LinearLayout getShuruDianyaLayout() {
        return shuruDianyaLayout;
    }

    public void setShuruDianyaLayout(LinearLayout shuruDianyaLayout) {
        this.shuruDianyaLayout = shuruDianyaLayout;
    }

    public LinearLayout getShuruDianliuLayout() {
        return shuruDianliuLayout;
    }

    public void setShuruDianliuLayout(LinearLayout shuruDianliuLayout) {
        this.shuruDianliuLayout = shuruDianliuLayout;
    }

    public LinearLayout getShuruGonglvLayout() {
        return shuruGonglvLayout;
    }

    public void setShuruGonglvLayout(LinearLayout shuruGonglvLayout) {
        this.shuruGonglvLayout = shuruGonglvLayout;
    }

    public LinearLayout getDianwangPinlvLayout() {
        return dianwangPinlvLayout;
    }

    public void setDianwangPinlvLayout(LinearLayout dianwangPinlvLayout) {
        this.dianwangPinlvLayout = dianwangPinlvLayout;
    }

    public LinearLayout getRiFadianLayout() {
        return riFadianLayout;
    }

    public void setRiFadianLayout(LinearLayout riFadianLayout) {
        this.riFadianLayout = riFadianLayout;
    }

    public LinearLayout getLeijiFadianLayout() {
        return leijiFadianLayout;
    }

    public void setLeijiFadianLayout(LinearLayout leijiFadianLayout) {
        this.leijiFadianLayout = leijiFadianLayout;
    }

    /**
     * The time view and the value views below are exposed both ways, and none of them is read or
     * written anywhere else in this class.
     */
    public TextView getTimeTv() {
        return timeTv;
    }

    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public TextView getUdianyaValue() {
        return udianyaValue;
    }

    public void setUdianyaValue(TextView udianyaValue) {
        this.udianyaValue = udianyaValue;
    }

    public TextView getVdianyaValue() {
        return vdianyaValue;
    }

    public void setVdianyaValue(TextView vdianyaValue) {
        this.vdianyaValue = vdianyaValue;
    }

    public TextView getWdianyaValue() {
        return wdianyaValue;
    }

    public void setWdianyaValue(TextView wdianyaValue) {
        this.wdianyaValue = wdianyaValue;
    }

    public TextView getUdianliuValue() {
        return udianliuValue;
    }

    public void setUdianliuValue(TextView udianliuValue) {
        this.udianliuValue = udianliuValue;
    }

    public TextView getVdianliuValue() {
        return vdianliuValue;
    }

    public void setVdianliuValue(TextView vdianliuValue) {
        this.vdianliuValue = vdianliuValue;
    }

    public TextView getWdianliuValue() {
        return wdianliuValue;
    }

    public void setWdianliuValue(TextView wdianliuValue) {
        this.wdianliuValue = wdianliuValue;
    }

    public TextView getShuruDianyaValue() {
        return shuruDianyaValue;
    }

    public void setShuruDianyaValue(TextView shuruDianyaValue) {
        this.shuruDianyaValue = shuruDianyaValue;
    }

    public TextView getShuruDianliuValue() {
        return shuruDianliuValue;
    }

    public void setShuruDianliuValue(TextView shuruDianliuValue) {
        this.shuruDianliuValue = shuruDianliuValue;
    }

    public TextView getShuruGonglvValue() {
        return shuruGonglvValue;
    }

    public void setShuruGonglvValue(TextView shuruGonglvValue) {
        this.shuruGonglvValue = shuruGonglvValue;
    }

    public TextView getDianwangPinlvValue() {
        return dianwangPinlvValue;
    }

    public void setDianwangPinlvValue(TextView dianwangPinlvValue) {
        this.dianwangPinlvValue = dianwangPinlvValue;
    }

    public TextView getRiFadianValue() {
        return riFadianValue;
    }

    public void setRiFadianValue(TextView riFadianValue) {
        this.riFadianValue = riFadianValue;
    }

    public TextView getLeijiFadianValue() {
        return leijiFadianValue;
    }

    public void setLeijiFadianValue(TextView leijiFadianValue) {
        this.leijiFadianValue = leijiFadianValue;
    }

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context
     * @param layoutResource the layout resource to use for the MarkerView
     */
    public WorkStatusMarkerView2(Context context, int layoutResource) {
        // The superclass inflates layoutResource into this view; Java runs the field initializers
        // right after this call returns, so their findViewById lookups find the inflated children.
        super(context, layoutResource);


    }



    //更新显示的方法（更新数据）
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

        }
        if(workStatusCallBack!=null){
            // Entries must carry a String or null as data, since casting getData to String throws
            // a ClassCastException for any other type. The value is truncated toward zero, so 12.7
            // arrives as 12 and -0.5 as 0, while the int x index is widened to float.
            workStatusCallBack.MyWorkStatusCallBack2(e.getXIndex(), (int) e.getVal(), (String) e.getData());
        }

    }

    //MarkerView弹出的位置（原点在中心）
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2);
    }

    /**
     * Returning the negative height moves the marker up by its full height, so with a height of 80
     * its bottom edge sits on the selected value; the X offset above uses integer division, so a
     * width of 201 yields -100.
     */
    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight();
    }

    /**
     * Receives one call per refreshContent while registered: xIndex is the entry's x index, yMax
     * is the entry value cut to int, and time is the entry's data object.
     */
    public static interface WorkStatusCallBack2 {
        void MyWorkStatusCallBack2(float xIndex, int yMax, String time);
    }
}
