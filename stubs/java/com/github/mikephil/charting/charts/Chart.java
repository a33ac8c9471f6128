// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: keeps the data and settings, draws the legend, the description and the
 * marker of the highlighted value, and highlights the value nearest to a tap. Subclasses draw the
 * values in the area left over. Animations are not played: the chart is drawn at once.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected String mDescription = "";
    protected String mNoDataText = "No chart data available.";
    protected String mNoDataTextDescription;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected float[] mExtraOffsets = new float[4];
    protected MarkerView mMarkerView;
    protected Highlight[] mIndicesToHighlight;
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.0");
    private float mDownX;
    private float mDownY;

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /** Removes all data sets (the x values stay). */
    public void clearValues() {
        if (mData != null) {
            mData.getDataSets().clear();
            mData.notifyDataChanged();
        }
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Highlights these values (null or empty: none). */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
    }

    /**
     * The coefficient is stored without clamping and is never read in this stub; MPAndroidChart
     * clamps it to at least 0 and below 1 and uses it to slow a fling after a drag.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Extra room (dp) around the chart's values. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets = new float[]{left, top, right, bottom};
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The label of a value, by the set's formatter or with one decimal. */
    protected String formatValue(IDataSet<?> set, Entry e, int dataSetIndex, float value) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(value, e, dataSetIndex, mViewPortHandler);
        }
        return mDefaultFormat.format(value);
    }

    /** Sets the paint up for text of this size (dp) and colour. */
    protected Paint textPaint(float sizeDp, int color, Paint.Align align) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setColor(color);
        mPaint.setTextAlign(align);
        return mPaint;
    }

    /** Sets the paint up for filling (stroke width 0) or stroking (width in dp) in this colour. */
    protected Paint shapePaint(int color, float strokeDp) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setColor(color);
        mPaint.setStyle(strokeDp > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        mPaint.setStrokeWidth(dp(strokeDp));
        return mPaint;
    }

    /**
     * This is empty in the stub, so child views are never placed; MPAndroidChart's Chart lays
     * every child out over the chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getYValCount() == 0) {
            Paint p = textPaint(12f, Color.GRAY, Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, p);
            if (mNoDataTextDescription != null) {
                canvas.drawText(mNoDataTextDescription, getWidth() / 2f, getHeight() / 2f + p.getTextSize() * 1.5f, p);
            }
            return;
        }
        RectF content = new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
        if (mLegend.isEnabled()) {
            drawLegend(canvas, content);
        }
        drawChart(canvas, content);
        mViewPortHandler.setContentRect(content);
        if (mDescription != null && !mDescription.isEmpty()) {
            canvas.drawText(mDescription, getWidth() - getPaddingRight() - dp(10), getHeight() - getPaddingBottom() - dp(10),
                    textPaint(9f, Color.BLACK, Paint.Align.RIGHT));
        }
        if (mMarkerView != null && mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                float[] pos = e == null ? null : getMarkerPosition(e, h);
                if (pos != null) {
                    mMarkerView.refreshContent(e, h);
                    mMarkerView.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    /** Draws the values; content is the free area and may be made smaller (labels, axes). */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** Where the marker of this highlighted entry points, or null. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    /** The value at a touch position, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Legend entries: one per data set, in its first colour. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<?> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    private void drawLegend(Canvas canvas, RectF content) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        Legend l = mLegend;
        Paint p = textPaint(l.getTextSize(), l.getTextColor(), Paint.Align.LEFT);
        float form = dp(l.getFormSize());
        float formSpace = dp(l.getFormToTextSpace());
        float lineHeight = Math.max(p.getTextSize(), form) * 1.3f + dp(l.getYEntrySpace());
        float xOff = dp(l.getXOffset());
        float yOff = dp(l.getYOffset());
        float[] widths = new float[labels.size()];
        float maxWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = form + formSpace + p.measureText(label);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        Legend.LegendPosition pos = l.getPosition();
        if (pos == Legend.LegendPosition.LEFT_OF_CHART || pos == Legend.LegendPosition.RIGHT_OF_CHART) {
            float x = pos == Legend.LegendPosition.LEFT_OF_CHART ? content.left + xOff : content.right - xOff - maxWidth;
            float y = content.centerY() - labels.size() * lineHeight / 2f;
            for (int i = 0; i < widths.length; i++) {
                drawLegendEntry(canvas, x, y + i * lineHeight, lineHeight, colors.get(i), labels.get(i));
            }
            if (pos == Legend.LegendPosition.LEFT_OF_CHART) {
                content.left = x + maxWidth + xOff;
            } else {
                content.right = x - xOff;
            }
            return;
        }
        // rows, wrapped at the chart's width
        float space = dp(l.getXEntrySpace());
        float maxRow = content.width() - 2 * xOff;
        List<Integer> rowStarts = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            if (i == 0 || rowWidth + space + widths[i] > maxRow) {
                if (i > 0) {
                    rowWidths.add(rowWidth);
                }
                rowStarts.add(i);
                rowWidth = widths[i];
            } else {
                rowWidth += space + widths[i];
            }
        }
        rowWidths.add(rowWidth);
        boolean above = pos == Legend.LegendPosition.ABOVE_CHART_RIGHT;
        float height = rowStarts.size() * lineHeight;
        float y = above ? content.top + yOff : content.bottom - yOff - height;
        for (int r = 0; r < rowStarts.size(); r++) {
            float w = rowWidths.get(r);
            float x = pos == Legend.LegendPosition.BELOW_CHART_LEFT ? content.left + xOff
                    : pos == Legend.LegendPosition.BELOW_CHART_CENTER ? content.centerX() - w / 2f : content.right - xOff - w;
            int end = r + 1 < rowStarts.size() ? rowStarts.get(r + 1) : widths.length;
            for (int i = rowStarts.get(r); i < end; i++) {
                drawLegendEntry(canvas, x, y + r * lineHeight, lineHeight, colors.get(i), labels.get(i));
                x += widths[i] + space;
            }
        }
        if (above) {
            content.top = y + height;
        } else {
            content.bottom = y;
        }
    }

    private void drawLegendEntry(Canvas canvas, float x, float top, float lineHeight, int color, String label) {
        float form = dp(mLegend.getFormSize());
        float cy = top + lineHeight / 2f;
        if (mLegend.getForm() == Legend.LegendForm.LINE) {
            canvas.drawLine(x, cy, x + form, cy, shapePaint(color, 3f));
        } else {
            canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, shapePaint(color, 0f));
        }
        if (label != null) {
            Paint p = textPaint(mLegend.getTextSize(), mLegend.getTextColor(), Paint.Align.LEFT);
            canvas.drawText(label, x + form + dp(mLegend.getFormToTextSpace()), cy + p.getTextSize() / 3f, p);
        }
    }

    /** A tap highlights the nearest value, or clears the highlight when it hits the same value again. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled here, with no dragging, flinging, zooming or gesture callbacks;
        // MPAndroidChart passes touches to a chart touch listener that does those.
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < dp(8)) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && h.equalTo(mIndicesToHighlight[0])) {
                h = null;
            }
            highlightValues(h == null ? null : new Highlight[]{h});
        }
        return true;
    }
}
