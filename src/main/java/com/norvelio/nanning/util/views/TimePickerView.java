/*
 * Builds a year-only picker dialog on top of BasePickerView. It puts a NumberPicker and a "年"
 * label into the base class's content container and starts on the current year. setRange, setTime
 * and setCyclic adjust that wheel. When the user submits, onSubmit sends the selected year to the
 * registered listener as a Date.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 只选年份的时间选择器 (DatePickerYearWindow 使用), 弹框和确定/取消沿用 pickerview 的 BasePickerView
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final NumberPicker yearPicker;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        // Defaults to 1900–2100 until setRange replaces the bounds.
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(1900);
        yearPicker.setMaxValue(2100);
        TextView label = new TextView(context);
        label.setText("年");
        contentContainer.addView(yearPicker);
        contentContainer.addView(label);
        // Only the year of the date is used; month and day are ignored.
        setTime(new Date());
    }

    public void setRange(int startYear, int endYear) {
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        yearPicker.setValue(calendar.get(Calendar.YEAR));
    }

    public void setCyclic(boolean cyclic) {
        // Lets the wheel wrap from the last year back to the first.
        yearPicker.setWrapSelectorWheel(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    // 确定: 交回所选年份的 1 月 1 日
    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // Clearing first zeroes every other field, so the month, day and time of the current
            // moment don't carry into the returned Date; the result is midnight of January 1 in
            // the default time zone.
            calendar.clear();
            calendar.set(Calendar.YEAR, yearPicker.getValue());
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }
}
