// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Charts with an x axis (one slot per x value) and a left and a right y axis. Draws grid, axis
 * labels, zero line and limit lines around the values a subclass draws in drawValues. Zooming and
 * dragging are not done; their settings are only kept.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected int mMaxVisibleCount = 100;

    /** Where the values were drawn last time, and the value ranges of both axes. */
    protected final RectF mContent = new RectF();
    private final float[] mLeftRange = new float[2];
    private final float[] mRightRange = new float[2];
    private int mXCount;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Redraws after the data was changed in place. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** A light grey background behind the values. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Dragging a finger over the chart highlights the value under it. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /** Value labels are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    protected boolean isHorizontal() {
        return false;
    }

    /** 0.5 puts x values in the middle of their slots (bars); 0 puts the first and last on the edges. */
    protected float slotOffset() {
        return 0f;
    }

    /** Bars keep 0 inside the value range. */
    protected boolean includeZero() {
        return false;
    }

    protected boolean valuesAllowed() {
        return mData.getYValCount() < mMaxVisibleCount;
    }

    private float offset() {
        return mXCount <= 1 ? 0.5f : slotOffset();
    }

    private float divisions() {
        return mXCount - 1 + 2 * offset();
    }

    protected float[] range(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mLeftRange : mRightRange;
    }

    /** Pixel position of an x index along the x direction. */
    protected float indexPx(float xIndex) {
        float f = (xIndex + offset()) / divisions();
        return isHorizontal() ? mContent.bottom - f * mContent.height() : mContent.left + f * mContent.width();
    }

    /** Pixels from one x index to the next. */
    protected float indexStep() {
        return (isHorizontal() ? mContent.height() : mContent.width()) / divisions();
    }

    /** Pixel position of a value along the value direction of its axis. */
    protected float valuePx(float value, YAxis.AxisDependency dependency) {
        float[] r = range(dependency);
        float f = (value - r[0]) / (r[1] - r[0]);
        return isHorizontal() ? mContent.left + f * mContent.width() : mContent.bottom - f * mContent.height();
    }

    /** Screen point {x, y} of an x-direction and a value-direction position. */
    protected float[] point(float indexPx, float valuePx) {
        return isHorizontal() ? new float[]{valuePx, indexPx} : new float[]{indexPx, valuePx};
    }

    /** Rectangle between two x-direction and two value-direction positions. */
    protected RectF rect(float i0, float i1, float v0, float v1) {
        float[] a = point(i0, v0);
        float[] b = point(i1, v1);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    /** Draws the data sets (content area and ranges are set). */
    protected abstract void drawValues(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        List<String> xVals = mData.getXVals();
        mXCount = xVals.size();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                mXCount = Math.max(mXCount, set.getEntryForIndex(j).getXIndex() + 1);
            }
        }
        calcRange(mAxisLeft, mLeftRange);
        calcRange(mAxisRight, mRightRange);
        List<Float> leftLabels = mAxisLeft.computeLabels(mLeftRange[0], mLeftRange[1]);
        List<Float> rightLabels = mAxisRight.computeLabels(mRightRange[0], mRightRange[1]);

        // room for the axis labels
        content.inset(dp(8), dp(8));
        float leftRoom = yAxisRoom(mAxisLeft, leftLabels);
        float rightRoom = yAxisRoom(mAxisRight, rightLabels);
        Paint p = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.LEFT);
        float xRoom = 0f;
        if (mXAxis.isEnabled()) {
            if (isHorizontal()) {
                for (String s : xVals) {
                    xRoom = Math.max(xRoom, p.measureText(s));
                }
                xRoom += dp(mXAxis.getXOffset());
            } else {
                xRoom = p.getTextSize() + dp(mXAxis.getYOffset());
            }
        }
        boolean xFirst = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (isHorizontal()) {
            content.top += leftRoom;
            content.bottom -= rightRoom;
            content.left += xFirst ? xRoom : 0f;
            content.right -= xFirst ? 0f : xRoom;
        } else {
            content.left += leftRoom;
            content.right -= rightRoom;
            content.top += xFirst ? 0f : xRoom;
            content.bottom -= xFirst ? xRoom : 0f;
        }
        mContent.set(content);

        if (mDrawGridBackground) {
            canvas.drawRect(content, shapePaint(Color.rgb(240, 240, 240), 0f));
        }
        drawYAxis(canvas, mAxisLeft, leftLabels, true);
        drawYAxis(canvas, mAxisRight, rightLabels, true);
        drawXAxis(canvas, true);
        drawValues(canvas);
        drawYAxis(canvas, mAxisLeft, leftLabels, false);
        drawYAxis(canvas, mAxisRight, rightLabels, false);
        drawXAxis(canvas, false);
    }

    /** Value range of an axis: its data sets' values (all sets when it has none) plus room, or the fixed limits. */
    private void calcRange(YAxis axis, float[] out) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int pass = 0; pass < 2 && min > max; pass++) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getEntryCount() > 0 && (pass == 1 || set.getAxisDependency() == axis.getAxisDependency())) {
                    min = Math.min(min, set.getYMin());
                    max = Math.max(max, set.getYMax());
                }
            }
        }
        if (includeZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float span = max - min;
        if (span == 0f) {
            span = max != 0f ? Math.abs(max) : 1f;
        }
        // The room below the data is always 10% of the span here. MPAndroidChart takes it from the
        // axis's space-bottom setting, which is 10% by default. For example, with values from 2 to
        // 12 and a space-top of 10, the range becomes 1 to 13.
        out[0] = !Float.isNaN(axis.getAxisMinValue()) ? axis.getAxisMinValue() : includeZero() && min == 0f ? 0f : min - span * 0.1f;
        out[1] = !Float.isNaN(axis.getAxisMaxValue()) ? axis.getAxisMaxValue() : max + span * axis.getSpaceTop() / 100f;
        if (out[1] <= out[0]) {
            out[1] = out[0] + 1f;
        }
    }

    private float yAxisRoom(YAxis axis, List<Float> labels) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        Paint p = textPaint(axis.getTextSize(), axis.getTextColor(), Paint.Align.LEFT);
        if (isHorizontal()) {
            return p.getTextSize() + dp(axis.getYOffset());
        }
        float w = 0f;
        for (float v : labels) {
            w = Math.max(w, p.measureText(axis.getFormattedLabel(v, labels)));
        }
        return w + dp(axis.getXOffset());
    }

    /** Grid lines (first pass) or axis line, labels, zero line and limit lines (second pass). */
    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> labels, boolean gridPass) {
        if (!axis.isEnabled()) {
            return;
        }
        YAxis.AxisDependency dep = axis.getAxisDependency();
        boolean left = dep == YAxis.AxisDependency.LEFT;
        float[] r = range(dep);
        float iStart = isHorizontal() ? mContent.bottom : mContent.left;
        float iEnd = isHorizontal() ? mContent.top : mContent.right;
        if (gridPass) {
            if (axis.isDrawGridLinesEnabled()) {
                Paint p = shapePaint(Color.rgb(200, 200, 200), axis.getGridLineWidth());
                for (float v : labels) {
                    line(canvas, iStart, iEnd, valuePx(v, dep), p);
                }
            }
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            float edge = isHorizontal() ? (left ? mContent.top : mContent.bottom) : (left ? mContent.left : mContent.right);
            float[] a = isHorizontal() ? new float[]{mContent.left, edge, mContent.right, edge} : new float[]{edge, mContent.top, edge, mContent.bottom};
            canvas.drawLine(a[0], a[1], a[2], a[3], shapePaint(Color.GRAY, 1f));
        }
        if (axis.isDrawZeroLineEnabled() && r[0] <= 0f && r[1] >= 0f) {
            line(canvas, iStart, iEnd, valuePx(0f, dep), shapePaint(Color.GRAY, 1f));
        }
        for (LimitLine l : axis.getLimitLines()) {
            float v = valuePx(l.getLimit(), dep);
            Paint p = shapePaint(l.getLineColor(), l.getLineWidth());
            p.setPathEffect(l.getDashPathEffect());
            line(canvas, iStart, iEnd, v, p);
            if (l.getLabel() != null) {
                Paint tp = textPaint(l.getTextSize(), l.getTextColor(), Paint.Align.RIGHT);
                float[] at = point(iEnd, v);
                canvas.drawText(l.getLabel(), at[0] - dp(l.getXOffset()), at[1] - dp(l.getYOffset()), tp);
            }
        }
        Paint tp = textPaint(axis.getTextSize(), axis.getTextColor(), isHorizontal() ? Paint.Align.CENTER : left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : labels) {
            String s = axis.getFormattedLabel(v, labels);
            float pos = valuePx(v, dep);
            if (isHorizontal()) {
                canvas.drawText(s, pos, left ? mContent.top - dp(axis.getYOffset()) : mContent.bottom + dp(axis.getYOffset()) + tp.getTextSize(), tp);
            } else {
                canvas.drawText(s, left ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset()), pos + tp.getTextSize() / 3f, tp);
            }
        }
    }

    /** A line across the content at a value-direction position. */
    private void line(Canvas canvas, float iStart, float iEnd, float valuePos, Paint p) {
        float[] a = point(iStart, valuePos);
        float[] b = point(iEnd, valuePos);
        canvas.drawLine(a[0], a[1], b[0], b[1], p);
    }

    /** Grid lines (first pass) or axis line and labels (second pass) of the x axis. */
    private void drawXAxis(Canvas canvas, boolean gridPass) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        List<String> xVals = mData.getXVals();
        boolean first = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        Paint tp = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(),
                isHorizontal() ? (first ? Paint.Align.RIGHT : Paint.Align.LEFT) : Paint.Align.CENTER);
        int step = mXAxis.getLabelsToSkip() + 1;
        if (mXAxis.getLabelsToSkip() < 0) {
            float size = tp.getTextSize();
            if (!isHorizontal()) {
                size = 0f;
                for (String s : xVals) {
                    size = Math.max(size, tp.measureText(s));
                }
            }
            size += mXAxis.getSpaceBetweenLabels() * tp.measureText("h");
            step = Math.max(1, (int) Math.ceil(size / indexStep()));
        }
        float vStart = isHorizontal() ? mContent.left : mContent.bottom;
        float vEnd = isHorizontal() ? mContent.right : mContent.top;
        if (gridPass) {
            if (mXAxis.isDrawGridLinesEnabled()) {
                Paint p = shapePaint(Color.rgb(200, 200, 200), mXAxis.getGridLineWidth());
                for (int i = 0; i < xVals.size(); i += step) {
                    float[] a = point(indexPx(i), vStart);
                    float[] b = point(indexPx(i), vEnd);
                    canvas.drawLine(a[0], a[1], b[0], b[1], p);
                }
            }
            return;
        }
        float edge = first ? vStart : vEnd;
        if (mXAxis.isDrawAxisLineEnabled()) {
            float[] a = point(isHorizontal() ? mContent.bottom : mContent.left, edge);
            float[] b = point(isHorizontal() ? mContent.top : mContent.right, edge);
            canvas.drawLine(a[0], a[1], b[0], b[1], shapePaint(Color.GRAY, 1f));
        }
        tp = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), tp.getTextAlign());
        for (int i = 0; i < xVals.size(); i += step) {
            float pos = indexPx(i);
            if (isHorizontal()) {
                float x = first ? edge - dp(mXAxis.getXOffset()) : edge + dp(mXAxis.getXOffset());
                canvas.drawText(xVals.get(i), x, pos + tp.getTextSize() / 3f, tp);
            } else {
                float y = first ? edge + dp(mXAxis.getYOffset()) + tp.getTextSize() : edge - dp(mXAxis.getYOffset());
                canvas.drawText(xVals.get(i), pos, y, tp);
            }
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        YAxis.AxisDependency dep = mData.getDataSetByIndex(h.getDataSetIndex()).getAxisDependency();
        return point(indexPx(e.getXIndex()), valuePx(e.getVal(), dep));
    }

    /** The x index under the touch, and the data set whose value there is nearest to it. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mXCount == 0 || mContent.isEmpty()) {
            return null;
        }
        float f = isHorizontal() ? (mContent.bottom - y) / mContent.height() : (x - mContent.left) / mContent.width();
        int xIndex = Math.max(0, Math.min(mXCount - 1, Math.round(f * divisions() - offset())));
        float touch = isHorizontal() ? x : y;
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            Entry e = set.getEntryForXIndex(xIndex);
            if (e != null && Math.abs(valuePx(e.getVal(), set.getAxisDependency()) - touch) < bestDistance) {
                bestDistance = Math.abs(valuePx(e.getVal(), set.getAxisDependency()) - touch);
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mData != null && mHighlightPerDragEnabled && event.getAction() == MotionEvent.ACTION_MOVE) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null) {
                highlightValues(new Highlight[]{h});
            }
        }
        return super.onTouchEvent(event);
    }
}
