/*
 * Wraps a single-column OptionsPickerView that lists four fixed time-limit labels and reports the
 * text of the chosen label. The picker is built once in the constructor. Each showMenu call
 * replaces the listener and shows the picker, and the selection callback looks the chosen index up
 * in the label list.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

public class TimeLimitPicker {
    private Context mContext;
    private ArrayList<String> timeStr = new ArrayList<>();
    private OptionsPickerView pv;
    private OnTimeLimitClickListener OnTimelimitClickListener;

    public TimeLimitPicker(Context mContext) {
        this.mContext = mContext;
        pv = new OptionsPickerView(this.mContext);
        timeStr.add("24小时内");
        timeStr.add("48小时内");
        timeStr.add("一周内");
        timeStr.add("一个月内");
        pv.setPicker(timeStr);
        pv.setCyclic(false);
        pv.setCancelable(true);
        pv.setTitle("选择时限");
        pv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the four labels; for example, 2 gives the third label, the
                // one-week one.
                String tx = timeStr.get(options1);
                if (OnTimelimitClickListener != null) {
                    OnTimelimitClickListener.onOptionsSelect(tx);
                }
            }
        });
    }

    /**
     * Exposes the underlying picker so callers can change settings the constructor applied.
     */
    public OptionsPickerView getGradePickerView() {
        return pv;
    }

    /**
     * view is not used, and only the listener from the latest call receives selections.
     */
    public TimeLimitPicker showMenu(View view, OnTimeLimitClickListener listener) {
        this.OnTimelimitClickListener = listener;
        pv.show();
        return this;
    }

    public interface OnTimeLimitClickListener {

        void onOptionsSelect(String option);
    }
}
