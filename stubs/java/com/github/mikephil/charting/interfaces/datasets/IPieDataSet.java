// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Type of the pie chart's data sets. */
public interface IPieDataSet extends IDataSet<Entry> {
}
