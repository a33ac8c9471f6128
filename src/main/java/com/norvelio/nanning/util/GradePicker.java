/*
 * Wraps a single-column OptionsPickerView offering four fixed grade strings, not cyclic and
 * cancelable. showMenu stores the caller's callback and shows the picker. A selection looks up the
 * chosen string by index and passes it to the stored callback, if one is set.
 */
package com.norvelio.nanning.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;

public class GradePicker {
    private Context mContext;
    private OptionsPickerView pv;
    private ArrayList<String> gradeStr = new ArrayList<>();
    /**
     * Replaced on every showMenu call and null until the first one, in which case selections are
     * ignored.
     */
    private GradePicker.OnGradeClickListener OnGradeClickListener;

    public GradePicker(Context ctx) {
        this.mContext = ctx;
        pv = new OptionsPickerView<>(mContext);
        gradeStr.add("1");
        gradeStr.add("2");
        gradeStr.add("3");
        gradeStr.add("4");
        pv.setPicker(gradeStr);
        pv.setCyclic(false);
        pv.setCancelable(true);
        pv.setTitle("选择等级");
        pv.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is the row index, so choosing the third row gives "3".
                String grade = gradeStr.get(options1);
                if (OnGradeClickListener != null) {
                    OnGradeClickListener.onOptionsSelect(grade);
                }
            }
        });
    }

    public OptionsPickerView getGradePickerView() {
        return pv;
    }

    /**
     * Returns this so calls can be chained.
     */
    public GradePicker showMenu(View mLocationTv, GradePicker.OnGradeClickListener onMenuClickListener) {
        OnGradeClickListener = onMenuClickListener;
        pv.show();
        return this;
    }

    public interface OnGradeClickListener {
        void onOptionsSelect(String value);
    }
}
