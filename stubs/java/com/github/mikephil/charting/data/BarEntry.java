// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.data;

/** A bar value; a stacked bar keeps its stack values and its value is their sum. */
public class BarEntry extends Entry {

    private float[] mVals;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float[] vals, int xIndex) {
        super(sum(vals), xIndex);
        mVals = vals;
    }

    /** The stack values, or null for a plain bar. */
    public float[] getVals() {
        return mVals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        for (float v : vals) {
            s += v;
        }
        return s;
    }
}
