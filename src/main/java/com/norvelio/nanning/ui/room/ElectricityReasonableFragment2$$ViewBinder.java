/*
 * Binds the views of ElectricityReasonableFragment2 on top of the bindings made by the base
 * fragment's binder, and releases them again. bind returns an InnerUnbinder. Its constructor looks
 * up two charts, the advice EditText and the yySave TextView in the source, assigns them to the
 * target's fields, and routes clicks on yySave to the target's onClickView. unbind lets the parent
 * release its bindings first. It then clears every field and detaches the click listener, so it
 * must run only after the constructor has completed.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityReasonableFragment2$$ViewBinder<T extends ElectricityReasonableFragment2> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricityReasonableFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Keeps its own reference to the yySave view because unbind clears target.yySave before it
         * removes the click listener.
         */
        private View view2131297470;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            target.timePeriodtBarChart = finder.findRequiredViewAsType(source, R.id.timePeriodtBarChart, "field 'timePeriodtBarChart'", BarChart.class);
            target.run_time_chart = finder.findRequiredViewAsType(source, R.id.run_time_chart, "field 'run_time_chart'", HorizontalBarChart.class);
            target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
            // A single lookup serves both the field and the click handler, so the description
            // names both in any failure message. A missing id makes the required lookup fail.
            View view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
            target.yySave = finder.castView(view, R.id.yySave, "field 'yySave'");
            view2131297470 = view;
            // ButterKnife's debouncing listener filters rapid repeated clicks, so one burst of
            // taps starts at most one save request.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickView(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Captured before super.unbind() so that the fields below are cleared on this
            // reference, whatever the parent does with its own.
            T target = this.target;
            super.unbind();

            target.timePeriodtBarChart = null;
            target.run_time_chart = null;
            target.advice = null;
            target.yySave = null;

            // Removes the listener so the view no longer holds an anonymous class that refers to
            // the target.
            view2131297470.setOnClickListener(null);
            view2131297470 = null;
        }
    }
}
