// Stand-in for the Android-PickerView 2.1 API, written for this project.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time with one NumberPicker each for year, month, day, hour and minute; the
 * Type decides how many of them are shown. Fields not shown are handed back as their lowest value.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH, YEAR_MONTH_DAY_HOUR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
    // 年、月、日、时、分；未显示的为 null
    private final NumberPicker[] pickers = new NumberPicker[5];
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        int count = type == Type.YEAR_MONTH ? 2 : type == Type.YEAR_MONTH_DAY ? 3 : type == Type.YEAR_MONTH_DAY_HOUR ? 4 : 5;
        for (int i = 0; i < count; i++) {
            // Each field is a platform NumberPicker here, whereas Android-PickerView draws its own
            // WheelView wheels.
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> updateDays());
            pickers[i] = picker;
            TextView label = new TextView(context);
            label.setText(LABELS[i]);
            contentContainer.addView(picker);
            contentContainer.addView(label);
        }
        setTime(new Date());
    }

    /**
     * The years the year wheel offers, both ends included.
     */
    public void setRange(int startYear, int endYear) {
        pickers[0].setMinValue(startYear);
        pickers[0].setMaxValue(endYear);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] values = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
        for (int i = 0; i < pickers.length; i++) {
            if (i == 2) {
                updateDays();
            }
            if (pickers[i] != null) {
                pickers[i].setValue(values[i]);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (NumberPicker picker : pickers) {
            if (picker != null) {
                picker.setWrapSelectorWheel(cyclic);
            }
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    // 日的范围随所选年月变化
    private void updateDays() {
        if (pickers[2] != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
            pickers[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private int value(int index) {
        return pickers[index] == null ? RANGES[index][0] : pickers[index].getValue();
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(value(0), value(1) - 1, value(2), value(3), value(4));
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }
}
