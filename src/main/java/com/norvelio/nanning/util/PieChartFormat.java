/*
 * Formats pie slice values as whole percentages rounded with Math.rint (12.5 gives "12%", 12.6
 * gives "13%"), and shows a blank label for values that round to 0.
 */
package com.norvelio.nanning.util;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartFormat implements ValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        if ((int) Math.rint(value) == 0) {
            return " ";
        }
        return (int) Math.rint(value) + "%";
    }
}
