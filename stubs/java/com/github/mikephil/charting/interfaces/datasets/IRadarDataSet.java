// Stand-in for the MPAndroidChart 2.2.5 API, written for this project (no original code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Type of the radar chart's data sets. */
public interface IRadarDataSet extends IDataSet<Entry> {
}
