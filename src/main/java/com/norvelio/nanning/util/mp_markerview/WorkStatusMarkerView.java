/*
 * Shows a chart marker for MPAndroidChart that holds a fixed set of row layouts and text views
 * looked up from the layout it inflates. Each time the chart redraws the marker it calls
 * refreshContent, which writes nothing into those views itself and instead forwards the
 * highlighted entry's x index, integer value and String data to a WorkStatusCallBack, if one has
 * been registered. The getters hand the views to outside code, and the setters only replace the
 * stored references. The two offset methods then place the marker centered horizontally on the
 * selected point and just above it. A callback has to be set before a value is highlighted, or
 * that redraw forwards nothing.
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
 * Construct with a layout resource that contains every id looked up below; a missing id does not
 * fail construction but leaves the matching field null, and the problem only shows when a caller
 * dereferences that field through its getter.
 */
public class WorkStatusMarkerView extends MarkerView {
    /**
     * Contract for the single listener that refreshContent calls, once per marker redraw, with the
     * entry's x index as a float, its value cut down to an int, and its data object as a String.
     */
    public interface WorkStatusCallBack {
        void MyWorkStatusCallBack(float xIndex, int value, String data);
    }

    /**
     * These initializers run right after super(context, layoutResource) returns, by Java's order
     * of instance initialization, so findViewById searches the views the superclass has just
     * inflated from that resource. Each lookup happens once per instance, so the fields keep
     * pointing at those original children.
     */
    private LinearLayout aDianyaLayout = (LinearLayout) findViewById(R.id.aDianyaLayout);
    private LinearLayout bDianyaLayout = (LinearLayout) findViewById(R.id.bDianyaLayout);
    private LinearLayout cDianyaLayout = (LinearLayout) findViewById(R.id.cDianyaLayout);

    private LinearLayout aDianliuLayout = (LinearLayout) findViewById(R.id.aDianliuLayout);
    private LinearLayout bDianliuLayout = (LinearLayout) findViewById(R.id.bDianliuLayout);
    private LinearLayout cDianliuLayout = (LinearLayout) findViewById(R.id.cDianliuLayout);

    /**
     * The Xiebo rows follow the same a/b/c pattern as the rows above and are resolved the same
     * way, once, at construction.
     */
    private LinearLayout aDianyaXieboLayout = (LinearLayout) findViewById(R.id.aDianyaXieboLayout);
    private LinearLayout bDianyaXieboLayout = (LinearLayout) findViewById(R.id.bDianyaXieboLayout);
    private LinearLayout cDianyaXieboLayout = (LinearLayout) findViewById(R.id.cDianyaXieboLayout);

    private LinearLayout aDianliuXieboLayout = (LinearLayout) findViewById(R.id.aDianliuXieboLayout);
    private LinearLayout bDianliuXieboLayout = (LinearLayout) findViewById(R.id.bDianliuXieboLayout);
    private LinearLayout cDianliuXieboLayout = (LinearLayout) findViewById(R.id.cDianliuXieboLayout);

    private LinearLayout gonglvYingshuLayout = (LinearLayout) findViewById(R.id.gonglvYingshuLayout);
    private LinearLayout yougongGonglvLayout = (LinearLayout) findViewById(R.id.yougongGonglvLayout);
    private LinearLayout wugongGonglvLayout = (LinearLayout) findViewById(R.id.wugongGonglvLayout);
    private LinearLayout yougongDiannengLayout = (LinearLayout) findViewById(R.id.yougongDiannengLayout);
    private LinearLayout wugongDiannengLayout = (LinearLayout) findViewById(R.id.wugongDiannengLayout);

    /**
     * Name views for the a/b/c rows; no code in this class sets their text, so they show whatever
     * the layout gives them unless a caller changes them through the getters.
     */
    private TextView adianyaName = (TextView) findViewById(R.id.adianyaName);
    private TextView bdianyaName = (TextView) findViewById(R.id.bdianyaName);
    private TextView cdianyaName = (TextView) findViewById(R.id.cdianyaName);

    private TextView adianliuName = (TextView) findViewById(R.id.adianliuName);
    private TextView bdianliuName = (TextView) findViewById(R.id.bdianliuName);
    private TextView cdianliuName = (TextView) findViewById(R.id.cdianliuName);

    /**
     * Value views are also left untouched by refreshContent; the class contains no code that
     * formats or writes a reading into any of them.
     */
    private TextView adianyaValue = (TextView) findViewById(R.id.adianyaValue);
    private TextView bdianyaValue = (TextView) findViewById(R.id.bdianyaValue);
    private TextView cdianyaValue = (TextView) findViewById(R.id.cdianyaValue);

    private TextView adianliuValue = (TextView) findViewById(R.id.adianliuValue);
    private TextView bdianliuValue = (TextView) findViewById(R.id.bdianliuValue);
    private TextView cdianliuValue = (TextView) findViewById(R.id.cdianliuValue);

    private TextView aDianyaXieboValue = (TextView) findViewById(R.id.aDianyaXieboValue);
    private TextView bDianyaXieboValue = (TextView) findViewById(R.id.bDianyaXieboValue);
    private TextView cDianyaXieboValue = (TextView) findViewById(R.id.cDianyaXieboValue);

    private TextView aDianliuXieboValue = (TextView) findViewById(R.id.aDianliuXieboValue);
    private TextView bDianliuXieboValue = (TextView) findViewById(R.id.bDianliuXieboValue);
    private TextView cDianliuXieboValue = (TextView) findViewById(R.id.cDianliuXieboValue);

    private TextView gonglvYingshuValue = (TextView) findViewById(R.id.gonglvYingshuValue);
    private TextView yougongGonglvValue = (TextView) findViewById(R.id.yougongGonglvValue);
    private TextView wugongGonglvValue = (TextView) findViewById(R.id.wugongGonglvValue);

    private TextView yougongDiannengValue = (TextView) findViewById(R.id.yougongDiannengValue);
    private TextView wugongDiannengValue = (TextView) findViewById(R.id.wugongDiannengValue);

    /**
     * Resolved like every other view field; it has its own getter and setter and gets no special
     * handling anywhere in this class.
     */
    private TextView timeTv = (TextView) findViewById(R.id.timeTv);

    public TextView getTimeTv() {
        return timeTv;
    }

    /**
     * Replacing a view through this or any other setter here only changes the reference this
     * object holds. The marker's view hierarchy stays as it was, so a view passed in that is not
     * already a child of the marker is not drawn with it.
     */
    public void setTimeTv(TextView timeTv) {
        this.timeTv = timeTv;
    }

    public LinearLayout getaDianyaLayout() {
        return aDianyaLayout;
    }

    public void setaDianyaLayout(LinearLayout aDianyaLayout) {
        this.aDianyaLayout = aDianyaLayout;
    }

    public LinearLayout getbDianyaLayout() {
        return bDianyaLayout;
    }

    public void setbDianyaLayout(LinearLayout bDianyaLayout) {
        this.bDianyaLayout = bDianyaLayout;
    }

    public LinearLayout getcDianyaLayout() {
        return cDianyaLayout;
    }

    public void setcDianyaLayout(LinearLayout cDianyaLayout) {
        this.cDianyaLayout = cDianyaLayout;
    }

    public LinearLayout getaDianliuLayout() {
        return aDianliuLayout;
    }

    public void setaDianliuLayout(LinearLayout aDianliuLayout) {
        this.aDianliuLayout = aDianliuLayout;
    }

    public LinearLayout getbDianliuLayout() {
        return bDianliuLayout;
    }

    public void setbDianliuLayout(LinearLayout bDianliuLayout) {
        this.bDianliuLayout = bDianliuLayout;
    }

    public LinearLayout getcDianliuLayout() {
        return cDianliuLayout;
    }

    public void setcDianliuLayout(LinearLayout cDianliuLayout) {
        this.cDianliuLayout = cDianliuLayout;
    }

    /**
     * From here on the getter and setter pairs are not grouped in strict a/b/c order, but each
     * accessor still reads or writes the field whose name it carries.
     */
    public LinearLayout getaDianyaXieboLayout() {
        return aDianyaXieboLayout;
    }

    public void setaDianyaXieboLayout(LinearLayout aDianyaXieboLayout) {
        this.aDianyaXieboLayout = aDianyaXieboLayout;
    }

    public LinearLayout getbDianyaXieboLayout() {
        return bDianyaXieboLayout;
    }

    public void setbDianyaXieboLayout(LinearLayout bDianyaXieboLayout) {
        this.bDianyaXieboLayout = bDianyaXieboLayout;
    }

    public LinearLayout getaDianliuXieboLayout() {
        return aDianliuXieboLayout;
    }

    public void setaDianliuXieboLayout(LinearLayout aDianliuXieboLayout) {
        this.aDianliuXieboLayout = aDianliuXieboLayout;
    }

    public LinearLayout getcDianyaXieboLayout() {
        return cDianyaXieboLayout;
    }

    public void setcDianyaXieboLayout(LinearLayout cDianyaXieboLayout) {
        this.cDianyaXieboLayout = cDianyaXieboLayout;
    }

    public LinearLayout getbDianliuXieboLayout() {
        return bDianliuXieboLayout;
    }

    public void setbDianliuXieboLayout(LinearLayout bDianliuXieboLayout) {
        this.bDianliuXieboLayout = bDianliuXieboLayout;
    }

    public LinearLayout getcDianliuXieboLayout() {
        return cDianliuXieboLayout;
    }

    public void setcDianliuXieboLayout(LinearLayout cDianliuXieboLayout) {
        this.cDianliuXieboLayout = cDianliuXieboLayout;
    }

    public LinearLayout getGonglvYingshuLayout() {
        return gonglvYingshuLayout;
    }

    public void setGonglvYingshuLayout(LinearLayout gonglvYingshuLayout) {
        this.gonglvYingshuLayout = gonglvYingshuLayout;
    }

    public LinearLayout getYougongGonglvLayout() {
        return yougongGonglvLayout;
    }

    public void setYougongGonglvLayout(LinearLayout yougongGonglvLayout) {
        this.yougongGonglvLayout = yougongGonglvLayout;
    }

    public LinearLayout getWugongGonglvLayout() {
        return wugongGonglvLayout;
    }

    public void setWugongGonglvLayout(LinearLayout wugongGonglvLayout) {
        this.wugongGonglvLayout = wugongGonglvLayout;
    }

    public LinearLayout getYougongDiannengLayout() {
        return yougongDiannengLayout;
    }

    public void setYougongDiannengLayout(LinearLayout yougongDiannengLayout) {
        this.yougongDiannengLayout = yougongDiannengLayout;
    }

    public LinearLayout getWugongDiannengLayout() {
        return wugongDiannengLayout;
    }

    public void setWugongDiannengLayout(LinearLayout wugongDiannengLayout) {
        this.wugongDiannengLayout = wugongDiannengLayout;
    }

    public TextView getAdianyaName() {
        return adianyaName;
    }

    public void setAdianyaName(TextView adianyaName) {
        this.adianyaName = adianyaName;
    }

    public TextView getBdianyaName() {
        return bdianyaName;
    }

    public void setBdianyaName(TextView bdianyaName) {
        this.bdianyaName = bdianyaName;
    }

    public TextView getCdianyaName() {
        return cdianyaName;
    }

    public void setCdianyaName(TextView cdianyaName) {
        this.cdianyaName = cdianyaName;
    }

    public TextView getAdianliuName() {
        return adianliuName;
    }

    public void setAdianliuName(TextView adianliuName) {
        this.adianliuName = adianliuName;
    }

    public TextView getBdianliuName() {
        return bdianliuName;
    }

    public void setBdianliuName(TextView bdianliuName) {
        this.bdianliuName = bdianliuName;
    }

    public TextView getCdianliuName() {
        return cdianliuName;
    }

    public void setCdianliuName(TextView cdianliuName) {
        this.cdianliuName = cdianliuName;
    }

    public TextView getBdianyaValue() {
        return bdianyaValue;
    }

    public void setBdianyaValue(TextView bdianyaValue) {
        this.bdianyaValue = bdianyaValue;
    }

    public TextView getAdianyaValue() {
        return adianyaValue;
    }

    public void setAdianyaValue(TextView adianyaValue) {
        this.adianyaValue = adianyaValue;
    }

    public TextView getCdianyaValue() {
        return cdianyaValue;
    }

    public void setCdianyaValue(TextView cdianyaValue) {
        this.cdianyaValue = cdianyaValue;
    }

    public TextView getAdianliuValue() {
        return adianliuValue;
    }

    public void setAdianliuValue(TextView adianliuValue) {
        this.adianliuValue = adianliuValue;
    }

    public TextView getBdianliuValue() {
        return bdianliuValue;
    }

    public void setBdianliuValue(TextView bdianliuValue) {
        this.bdianliuValue = bdianliuValue;
    }

    public TextView getCdianliuValue() {
        return cdianliuValue;
    }

    public void setCdianliuValue(TextView cdianliuValue) {
        this.cdianliuValue = cdianliuValue;
    }

    public TextView getaDianyaXieboValue() {
        return aDianyaXieboValue;
    }

    public void setaDianyaXieboValue(TextView aDianyaXieboValue) {
        this.aDianyaXieboValue = aDianyaXieboValue;
    }

    public TextView getbDianyaXieboValue() {
        return bDianyaXieboValue;
    }

    public void setbDianyaXieboValue(TextView bDianyaXieboValue) {
        this.bDianyaXieboValue = bDianyaXieboValue;
    }

    public TextView getcDianyaXieboValue() {
        return cDianyaXieboValue;
    }

    public void setcDianyaXieboValue(TextView cDianyaXieboValue) {
        this.cDianyaXieboValue = cDianyaXieboValue;
    }

    public TextView getaDianliuXieboValue() {
        return aDianliuXieboValue;
    }

    public void setaDianliuXieboValue(TextView aDianliuXieboValue) {
        this.aDianliuXieboValue = aDianliuXieboValue;
    }

    public TextView getbDianliuXieboValue() {
        return bDianliuXieboValue;
    }

    public void setbDianliuXieboValue(TextView bDianliuXieboValue) {
        this.bDianliuXieboValue = bDianliuXieboValue;
    }

    public TextView getcDianliuXieboValue() {
        return cDianliuXieboValue;
    }

    public void setcDianliuXieboValue(TextView cDianliuXieboValue) {
        this.cDianliuXieboValue = cDianliuXieboValue;
    }

    public TextView getGonglvYingshuValue() {
        return gonglvYingshuValue;
    }

    public void setGonglvYingshuValue(TextView gonglvYingshuValue) {
        this.gonglvYingshuValue = gonglvYingshuValue;
    }

    public TextView getYougongGonglvValue() {
        return yougongGonglvValue;
    }

    public void setYougongGonglvValue(TextView yougongGonglvValue) {
        this.yougongGonglvValue = yougongGonglvValue;
    }

    public TextView getWugongGonglvValue() {
        return wugongGonglvValue;
    }

    public void setWugongGonglvValue(TextView wugongGonglvValue) {
        this.wugongGonglvValue = wugongGonglvValue;
    }

    public TextView getYougongDiannengValue() {
        return yougongDiannengValue;
    }

    public void setYougongDiannengValue(TextView yougongDiannengValue) {
        this.yougongDiannengValue = yougongDiannengValue;
    }

    public TextView getWugongDiannengValue() {
        return wugongDiannengValue;
    }

    public void setWugongDiannengValue(TextView wugongDiannengValue) {
        this.wugongDiannengValue = wugongDiannengValue;
    }

    /**
     * Returns null until setWorkStatusCallBack has been called, and again after it has been called
     * with null.
     */
    public WorkStatusCallBack getWorkStatusCallBack() {
        return workStatusCallBack;
    }

    /**
     * refreshContent reads this field on every redraw, so a callback registered later only
     * receives the redraws that happen after it was set, and passing null stops the forwarding.
     */
    public void setWorkStatusCallBack(WorkStatusCallBack workStatusCallBack) {
        this.workStatusCallBack = workStatusCallBack;
    }

    /**
     * The single listener slot; it starts as null, and a second registration replaces the first
     * instead of adding to it.
     */
    private WorkStatusMarkerView.WorkStatusCallBack workStatusCallBack;

    /**
     * An alias for aDianyaLayout. getLayout and getaDianyaLayout return the same field, and
     * setLayout and setaDianyaLayout overwrite that same field, so a view set through either pair
     * is the one seen through both.
     */
    public LinearLayout getLayout() {
        return aDianyaLayout;
    }

    public void setLayout(LinearLayout aDianyaLayout) {
        this.aDianyaLayout = aDianyaLayout;
    }

    /**
     * The superclass constructor inflates layoutResource before any field initializer above runs,
     * which is what lets those findViewById calls resolve to real children.
     */
    public WorkStatusMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    // callbacks every time the WorkStatusMarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
        }

        // With no callback registered this method does nothing, so the marker keeps whatever text
        // its views already held from earlier redraws.
        if (workStatusCallBack != null) {
            // Worked trace: an entry at x index 5 with value 3.7 arrives as 5.0f and 3, and a
            // value of -2.5 arrives as -2, because the int cast truncates toward zero. The entry's
            // data must be a String or null; null is passed through as null, and any other type
            // makes the cast throw ClassCastException before the callback runs.
            workStatusCallBack.MyWorkStatusCallBack(e.getXIndex(), (int) e.getVal(), (String) e.getData());
        }
    }

    /**
     * xpos is ignored, and integer division rounds half the width toward zero, so a width of 201
     * gives an offset of -100 and a width of 200 gives -100 as well. Before the marker has been
     * measured, getWidth returns 0 and the offset is 0, so the marker's left edge then sits on the
     * point.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the WorkStatusMarkerView horizontally
        return -(getWidth() / 2);
    }

    /**
     * ypos is ignored. Shifting up by the full measured height puts the marker's bottom edge on
     * the highlighted point, so a height of 80 draws it from 80 pixels above the point down to the
     * point itself.
     */
    @Override
    public int getYOffset(float ypos) {
        // this will cause the WorkStatusMarkerView to be above the selected value
        return -getHeight();
    }
}
