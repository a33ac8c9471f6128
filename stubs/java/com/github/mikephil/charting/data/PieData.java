// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** A pie has one set; its x values name the slices. */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(List<String> xVals, IPieDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }
}
