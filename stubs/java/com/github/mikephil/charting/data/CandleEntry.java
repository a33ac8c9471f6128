// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.data;

/** Candle entries are only tested for with instanceof by the app; this project builds none. */
public class CandleEntry extends Entry {

    public CandleEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
