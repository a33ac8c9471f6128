/*
 * Combines a text label and a pie chart, inflated from my_progress_bar, into one vertical layout
 * that shows the same progress value two ways.
 */
package com.norvelio.nanning.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.LogUtil;

public class MyProgressBar extends LinearLayout {

    private TextView textView;
    private ProgressPieView progressPieView;

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shows the value rounded to two decimals and hands the pie the value truncated to an int:
     * 42.678 shows as 42.68 while the pie gets 42.
     */
    public void setProgress(double progress){

        LogUtil.logI("progress=>" + progress);

        textView.setText(String.format("%.2f",progress));
        progressPieView.setProgress((int)progress);
        invalidate();
    }

    /**
     * Runs from the constructor, before any setProgress call, since setProgress uses the two views
     * found here.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.my_progress_bar, null);
        addView(view);

        textView = (TextView) view.findViewById(R.id.textView);
        progressPieView = (ProgressPieView)view.findViewById(R.id.progress);

        // The outline uses bg_color at width 1 and the filled part uses tint_color.
        progressPieView.setStrokeColor(getResources().getColor(R.color.bg_color));
        progressPieView.setStrokeWidth(1);
        progressPieView.setProgressColor(getResources().getColor(R.color.tint_color));
    }

}
