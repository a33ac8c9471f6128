// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** The slices of a pie, one entry per x value. */
public class PieDataSet extends DataSet<Entry> implements IPieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private float mSelectionShift = 12f;
    private float mValueLinePart1Length;
    private float mValueLinePart1OffsetPercentage;
    private float mValueLinePart2Length;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        mSliceSpace = space;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far (dp) a highlighted slice moves out of the pie. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    /** Values are drawn inside their slices. */
    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
