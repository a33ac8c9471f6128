// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Draws bars from 0 to each value; several sets are grouped per x value, stack values are piled up. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A grey bar behind each bar over the whole value range. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Value labels above the bar ends (true) or inside them. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected float slotOffset() {
        return 0.5f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    private float barWidth() {
        int n = mData.getDataSetCount();
        return indexStep() / (n + (n > 1 ? mData.getGroupSpace() / 100f : 0f));
    }

    /** Centre of a set's bar at an x index, along the x direction. */
    private float barCenter(int dataSetIndex, int xIndex) {
        float shift = (dataSetIndex - (mData.getDataSetCount() - 1) / 2f) * barWidth();
        return indexPx(xIndex) + (isHorizontal() ? -shift : shift);
    }

    private RectF bar(BarDataSet set, int dataSetIndex, int xIndex, float from, float to) {
        float half = barWidth() * (1f - set.getBarSpacePercent() / 100f) / 2f;
        float c = barCenter(dataSetIndex, xIndex);
        return rect(c - half, c + half, valuePx(from, set.getAxisDependency()), valuePx(to, set.getAxisDependency()));
    }

    @Override
    protected void drawValues(Canvas canvas) {
        boolean valuesAllowed = valuesAllowed();
        for (int si = 0; si < mData.getDataSetCount(); si++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(si);
            YAxis.AxisDependency dep = set.getAxisDependency();
            float[] r = range(dep);
            float base = Math.max(r[0], Math.min(0f, r[1]));
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (mDrawBarShadow) {
                    canvas.drawRect(bar(set, si, e.getXIndex(), r[0], r[1]), shapePaint(Color.rgb(215, 215, 215), 0f));
                }
                float[] vals = e.getVals();
                if (vals == null) {
                    canvas.drawRect(bar(set, si, e.getXIndex(), base, e.getVal()), shapePaint(set.getColor(j), 0f));
                } else {
                    // A stack is piled up from 0 in entry order, negative values included, so a
                    // negative value moves the next one down over the bars already drawn.
                    // MPAndroidChart instead piles negative stack values downward from 0, apart
                    // from the positive ones.
                    float sum = 0f;
                    for (int k = 0; k < vals.length; k++) {
                        canvas.drawRect(bar(set, si, e.getXIndex(), sum, sum + vals[k]), shapePaint(set.getColor(k), 0f));
                        sum += vals[k];
                    }
                }
                // A stacked entry gets a single label: its total, at the end of the whole bar.
                // MPAndroidChart labels each stack value at its own segment.
                if (valuesAllowed && set.isDrawValuesEnabled()) {
                    Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(),
                            isHorizontal() ? (mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                    float end = valuePx(e.getVal(), dep);
                    float c = barCenter(si, e.getXIndex());
                    String text = formatValue(set, e, si, e.getVal());
                    if (isHorizontal()) {
                        canvas.drawText(text, end + (mDrawValueAboveBar ? dp(4f) : -dp(4f)), c + p.getTextSize() / 3f, p);
                    } else {
                        canvas.drawText(text, c, mDrawValueAboveBar ? end - dp(4f) : end + p.getTextSize() + dp(2f), p);
                    }
                }
            }
        }
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                if (h.getDataSetIndex() >= mData.getDataSetCount()) {
                    continue;
                }
                BarDataSet set = (BarDataSet) mData.getDataSetByIndex(h.getDataSetIndex());
                BarEntry e = set.getEntryForXIndex(h.getXIndex());
                if (e != null) {
                    float[] r = range(set.getAxisDependency());
                    Paint p = shapePaint(set.getHighLightColor(), 0f);
                    p.setAlpha(120);
                    canvas.drawRect(bar(set, h.getDataSetIndex(), e.getXIndex(), Math.max(r[0], Math.min(0f, r[1])), e.getVal()), p);
                }
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        YAxis.AxisDependency dep = mData.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency();
        return point(barCenter(h.getDataSetIndex(), e.getXIndex()), valuePx(e.getVal(), dep));
    }

    /** Stacked sets with stack labels show one legend entry per stack value. */
    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IBarDataSet s : mData.getDataSets()) {
            String[] stack = ((BarDataSet) s).getStackLabels();
            if (stack == null) {
                labels.add(s.getLabel());
                colors.add(s.getColor());
            } else {
                for (int k = 0; k < stack.length; k++) {
                    labels.add(stack[k]);
                    colors.add(s.getColor(k));
                }
            }
        }
    }
}
