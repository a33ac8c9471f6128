// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** Type of the bar chart's data sets. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
