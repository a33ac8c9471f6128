/*
 * Formats chart value labels and Y axis labels as whole counts with thousands grouping followed by
 * 次, and blanks small counts when flag is set. Both methods apply the same rule, so flag affects
 * axis labels and value labels alike.
 */
package com.norvelio.nanning.util.mpformatter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyPieChartFormat implements ValueFormatter, YAxisValueFormatter {
    private boolean flag;
    /**
     * @return the flag
     */
    public boolean isFlag() {
        return flag;
    }

    /**
     * @param flag the flag to set
     */
    public void setFlag(boolean flag) {
        //flag=true时不显示小于等于3的数值
        this.flag = flag;
    }

    protected DecimalFormat mFormat;

    public MyPieChartFormat() {
        mFormat = new DecimalFormat("###,###,##0");
    }

    public MyPieChartFormat(DecimalFormat format) {
        this.mFormat = format;
    }



    @Override
    public String getFormattedValue(float value, YAxis aAxis) {
        // The cast truncates toward zero before the flag test, so 3.9 becomes 3 and is blanked
        // when flag is true, 4.2 prints as 4次 and 1234567 as 1,234,567次; with flag false, 0 prints
        // as 0次.
        int count=(int) value;
        if(flag){
            if(count<=3){
                return "";
            }else{
                return  mFormat.format(count)+"次";
            }
        }
        return  mFormat.format(count)+"次";
    }



    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Same truncation and threshold as the axis formatter; entry, dataSetIndex and
        // viewPortHandler are not used.
        int count=(int) value;
        if(flag){
            if(count<=3){
                return "";
            }else{
                return  mFormat.format(count)+"次";
            }
        }
        return  mFormat.format(count)+"次";
    }
}
