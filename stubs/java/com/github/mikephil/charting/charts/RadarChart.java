// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/** A web with one spoke per x value; each data set is a polygon of its values along the spokes. */
public class RadarChart extends PieRadarChartBase<RadarData> {

    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 1.5f;
    private float mWebLineWidthInner = 0.75f;
    private int mWebAlpha = 150;
    /**
     * The web colour is fixed here, while the library's RadarChart lets setWebColor change it.
     */
    private final int mWebColor = Color.rgb(122, 122, 122);
    private float mMin;
    private float mMax;
    private int mSpokes;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The value axis, drawn along the first spoke. */
    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /** Width (dp) of the spokes. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Width (dp) of the rings. */
    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    private float spokeAngle(int xIndex) {
        return mRotationAngle + xIndex * 360f / mSpokes;
    }

    private float distance(float value) {
        return (value - mMin) / (mMax - mMin) * mRadius;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        List<String> xVals = mData.getXVals();
        mSpokes = Math.max(1, xVals.size());
        for (IRadarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                mSpokes = Math.max(mSpokes, set.getEntryForIndex(j).getXIndex() + 1);
            }
        }
        float labelRoom = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 2.5f : dp(5f);
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.max(1f, Math.min(content.width(), content.height()) / 2f - labelRoom);
        float dataMin = Math.min(0f, mData.getYMin());
        float dataMax = mData.getYMax();
        mMin = Float.isNaN(mYAxis.getAxisMinValue()) ? dataMin : mYAxis.getAxisMinValue();
        mMax = Float.isNaN(mYAxis.getAxisMaxValue()) ? dataMax + (dataMax - mMin) * mYAxis.getSpaceTop() / 100f : mYAxis.getAxisMaxValue();
        if (mMax <= mMin) {
            mMax = mMin + 1f;
        }
        List<Float> labels = mYAxis.computeLabels(mMin, mMax);

        Paint web = shapePaint(mWebColor, mWebLineWidth);
        web.setAlpha(mWebAlpha);
        for (int i = 0; i < mSpokes; i++) {
            float[] pt = pointAt(spokeAngle(i), mRadius);
            canvas.drawLine(mCenterX, mCenterY, pt[0], pt[1], web);
        }
        web.setStrokeWidth(dp(mWebLineWidthInner));
        for (float v : labels) {
            if (v > mMin) {
                canvas.drawPath(polygon(null, v), web);
            }
        }
        for (int si = 0; si < mData.getDataSetCount(); si++) {
            RadarDataSet set = (RadarDataSet) mData.getDataSetByIndex(si);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path poly = polygon(set, 0f);
            if (set.isDrawFilledEnabled()) {
                Paint p = shapePaint(set.getFillColor(), 0f);
                p.setAlpha(set.getFillAlpha());
                canvas.drawPath(poly, p);
            }
            canvas.drawPath(poly, shapePaint(set.getColor(), set.getLineWidth()));
            if (set.isDrawValuesEnabled()) {
                Paint tp = textPaint(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float[] pt = pointAt(spokeAngle(e.getXIndex()), distance(e.getVal()));
                    canvas.drawText(formatValue(set, e, si, e.getVal()), pt[0], pt[1] - dp(3f), tp);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            Paint tp = textPaint(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            for (int i = 0; i < xVals.size(); i++) {
                float[] pt = pointAt(spokeAngle(i), mRadius + tp.getTextSize() * 1.2f);
                canvas.drawText(xVals.get(i), pt[0], pt[1] + tp.getTextSize() / 3f, tp);
            }
        }
        if (mYAxis.isEnabled()) {
            Paint tp = textPaint(mYAxis.getTextSize(), mYAxis.getTextColor(), Paint.Align.LEFT);
            for (float v : labels) {
                float[] pt = pointAt(spokeAngle(0), distance(v));
                canvas.drawText(mYAxis.getFormattedLabel(v, labels), pt[0] + dp(3f), pt[1], tp);
            }
        }
    }

    /** The polygon of a set's values, or (set null) the ring at one value. */
    private Path polygon(RadarDataSet set, float value) {
        Path path = new Path();
        int n = set == null ? mSpokes : set.getEntryCount();
        for (int j = 0; j < n; j++) {
            Entry e = set == null ? null : set.getEntryForIndex(j);
            float[] pt = pointAt(spokeAngle(e == null ? j : e.getXIndex()), distance(e == null ? value : e.getVal()));
            if (j == 0) {
                path.moveTo(pt[0], pt[1]);
            } else {
                path.lineTo(pt[0], pt[1]);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        return pointAt(spokeAngle(e.getXIndex()), distance(e.getVal()));
    }

    /** The spoke nearest to the touch, and the set whose value on it is nearest. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mSpokes == 0) {
            return null;
        }
        float a = ((angleOf(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        int xIndex = Math.round(a / (360f / mSpokes)) % mSpokes;
        float touch = (float) Math.hypot(x - mCenterX, y - mCenterY);
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXIndex(xIndex);
            if (e != null && Math.abs(distance(e.getVal()) - touch) < bestDistance) {
                bestDistance = Math.abs(distance(e.getVal()) - touch);
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }
}
