// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its values, with circles, fill and value labels as set. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        boolean valuesAllowed = valuesAllowed();
        for (int si = 0; si < mData.getDataSetCount(); si++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(si);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[][] pts = new float[n][];
            Path line = new Path();
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j] = point(indexPx(e.getXIndex()), valuePx(e.getVal(), set.getAxisDependency()));
                if (j == 0) {
                    line.moveTo(pts[j][0], pts[j][1]);
                } else {
                    line.lineTo(pts[j][0], pts[j][1]);
                }
            }
            canvas.save();
            canvas.clipRect(mContent);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(pts[n - 1][0], mContent.bottom);
                fill.lineTo(pts[0][0], mContent.bottom);
                fill.close();
                Paint p = shapePaint(set.getFillColor(), 0f);
                p.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, p);
            }
            canvas.drawPath(line, shapePaint(set.getColor(), set.getLineWidth()));
            canvas.restore();
            float radius = dp(set.getCircleRadius());
            for (int j = 0; j < n; j++) {
                if (set.isDrawCirclesEnabled()) {
                    circle(canvas, pts[j], radius, set.getCircleColor(), set.isDrawCircleHoleEnabled());
                }
                if (valuesAllowed && set.isDrawValuesEnabled()) {
                    label(canvas, set, si, j, pts[j], radius);
                }
            }
            // MPAndroidChart's line renderer draws no enlarged circle or extra label for one
            // chosen entry; this marking of the entry at getMaxIndex exists only in this stub.
            int max = set.getMaxIndex();
            if (max >= 0 && max < n) {
                circle(canvas, pts[max], Math.max(radius, dp(3f)) * 1.6f, set.getCircleColor(), true);
                if (!(valuesAllowed && set.isDrawValuesEnabled())) {
                    label(canvas, set, si, max, pts[max], Math.max(radius, dp(3f)) * 1.6f);
                }
            }
        }
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                if (h.getDataSetIndex() >= mData.getDataSetCount()) {
                    continue;
                }
                ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
                Entry e = set.getEntryForXIndex(h.getXIndex());
                if (e != null) {
                    float[] pt = getMarkerPosition(e, h);
                    Paint p = shapePaint(((LineDataSet) set).getHighLightColor(), 1f);
                    canvas.drawLine(pt[0], mContent.top, pt[0], mContent.bottom, p);
                    canvas.drawLine(mContent.left, pt[1], mContent.right, pt[1], p);
                }
            }
        }
    }

    private void circle(Canvas canvas, float[] pt, float radius, int color, boolean hole) {
        canvas.drawCircle(pt[0], pt[1], radius, shapePaint(color, 0f));
        if (hole) {
            canvas.drawCircle(pt[0], pt[1], radius / 2f, shapePaint(Color.WHITE, 0f));
        }
    }

    private void label(Canvas canvas, LineDataSet set, int si, int j, float[] pt, float radius) {
        Entry e = set.getEntryForIndex(j);
        Paint p = textPaint(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
        canvas.drawText(formatValue(set, e, si, e.getVal()), pt[0], pt[1] - radius - dp(3f), p);
    }
}
