// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/** A value axis: label count and step, room above the data, zero line and label formatter. */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine = false;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled = false;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mSpaceTop = 10f;
    private YAxisValueFormatter mValueFormatter;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    /** Smallest step between labels, used when granularity is enabled. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    /** About this many labels; force draws exactly this many, evenly spread over the range. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** Room above the highest value, in percent of the value range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setValueFormatter(YAxisValueFormatter f) {
        mValueFormatter = f;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /**
     * The label values between min and max: about getLabelCount() labels on a round step (1, 2 or
     * 5 times a power of ten, at least the granularity when enabled), or exactly that many evenly
     * spread when forced.
     */
    public List<Float> computeLabels(float min, float max) {
        List<Float> labels = new ArrayList<>();
        int n = Math.max(2, mLabelCount);
        double span = max - min;
        if (mForceLabels || span <= 0) {
            for (int i = 0; i < n; i++) {
                labels.add((float) (min + span * i / (n - 1)));
            }
            return labels;
        }
        double step = span / (n - 1);
        if (mGranularityEnabled) {
            step = Math.max(step, mGranularity);
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double m = step / magnitude;
        step = (m > 5 ? 10 : m > 2 ? 5 : m > 1 ? 2 : 1) * magnitude;
        double first = Math.ceil(min / step) * step;
        for (int i = 0; first + i * step <= max + step * 1e-4; i++) {
            labels.add((float) (first + i * step));
        }
        return labels;
    }

    /** A label's text: by the formatter, or with as many decimals as the label step needs. */
    public String getFormattedLabel(float value, List<Float> labels) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        double step = labels.size() > 1 ? Math.abs(labels.get(1) - labels.get(0)) : 1;
        int digits = step >= 1 || step == 0 ? 0 : (int) Math.ceil(-Math.log10(step) - 1e-6);
        StringBuilder pattern = new StringBuilder("###,###,##0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }
}
