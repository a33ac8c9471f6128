// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** Draws the single data set as slices, each in its colour, with an optional hole and centre text. */
public class PieChart extends PieRadarChartBase<PieData> {

    private CharSequence mCenterText;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private boolean mDrawSliceText = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private boolean mUsePercentValues = false;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** Draw the x value of each slice on it. */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** Slice values are shown (and formatted) as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    private PieDataSet set() {
        return (PieDataSet) mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0f;
        for (int j = 0; j < set().getEntryCount(); j++) {
            total += Math.abs(set().getEntryForIndex(j).getVal());
        }
        return total;
    }

    private float sweep(int j, float total) {
        return total == 0f ? 0f : Math.abs(set().getEntryForIndex(j).getVal()) / total * 360f;
    }

    private boolean isHighlighted(int xIndex) {
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                if (h.getXIndex() == xIndex) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = set();
        float shift = dp(set.getSelectionShift());
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        float total = total();
        float gap = mRadius > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius) : 0f;
        float angle = mRotationAngle;
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = sweep(j, total);
            float[] c = isHighlighted(set.getEntryForIndex(j).getXIndex()) ? pointAt(angle + sweep / 2f, shift) : new float[]{mCenterX, mCenterY};
            RectF oval = new RectF(c[0] - mRadius, c[1] - mRadius, c[0] + mRadius, c[1] + mRadius);
            canvas.drawArc(oval, angle + gap / 2f, Math.max(0f, sweep - gap), true, shapePaint(set.getColor(j), 0f));
            angle += sweep;
        }
        if (mDrawHole) {
            Paint p = shapePaint(mTransparentCircleColor, 0f);
            p.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, p);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, shapePaint(mHoleColor, 0f));
            if (mDrawCenterText && mCenterText != null) {
                Paint tp = textPaint(12f, Color.BLACK, Paint.Align.CENTER);
                // The text is drawn as plain lines split only at line breaks, in a fixed 12 size
                // and black, so spans, wrapping and any text size or colour settings are not
                // applied; the library's PieChart lets the centre text size and colour be set, and
                // wraps the text to fit the hole.
                String[] lines = mCenterText.toString().split("\n");
                float y = mCenterY - (lines.length - 1) * tp.getTextSize() * 0.6f + tp.getTextSize() / 3f;
                for (String line : lines) {
                    canvas.drawText(line, mCenterX, y, tp);
                    y += tp.getTextSize() * 1.2f;
                }
            }
        }
        List<String> xVals = mData.getXVals();
        float textRadius = mDrawHole ? mRadius * (1f + mHoleRadius / 100f) / 2f : mRadius * 0.65f;
        angle = mRotationAngle;
        Paint tp = textPaint(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            float sweep = sweep(j, total);
            float[] pt = pointAt(angle + sweep / 2f, textRadius);
            angle += sweep;
            boolean sliceText = mDrawSliceText && e.getXIndex() < xVals.size();
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues ? (total == 0f ? 0f : Math.abs(e.getVal()) / total * 100f) : e.getVal();
                canvas.drawText(formatValue(set, e, 0, v), pt[0], pt[1] + (sliceText ? 0f : tp.getTextSize() / 3f), tp);
            }
            if (sliceText) {
                canvas.drawText(xVals.get(e.getXIndex()), pt[0], pt[1] + tp.getTextSize() * (set.isDrawValuesEnabled() ? 1.1f : 0.33f), tp);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        float total = total();
        float angle = mRotationAngle;
        for (int j = 0; j < set().getEntryCount(); j++) {
            float sweep = sweep(j, total);
            if (set().getEntryForIndex(j) == e) {
                return pointAt(angle + sweep / 2f, mRadius * 0.75f);
            }
            angle += sweep;
        }
        return null;
    }

    /** The slice under the touch (outside the hole). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float distance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        if (distance > mRadius || (mDrawHole && distance < mRadius * mHoleRadius / 100f)) {
            return null;
        }
        float a = ((angleOf(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        float total = total();
        for (int j = 0; j < set().getEntryCount(); j++) {
            a -= sweep(j, total);
            if (a < 0f) {
                return new Highlight(set().getEntryForIndex(j).getXIndex(), 0);
            }
        }
        return null;
    }

    /** One legend entry per x value, in its slice's colour. */
    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        List<String> xVals = mData.getXVals();
        for (int i = 0; i < xVals.size() && i < set().getEntryCount(); i++) {
            labels.add(xVals.get(i));
            colors.add(set().getColor(i));
        }
    }
}
