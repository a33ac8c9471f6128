/*
 * Binds the views of BasicElectricityFragment's layout to its fields, wires three clickable views
 * to its click handler, and undoes both on unbind. bind only creates an InnerUnbinder. The
 * constructor of that class does all the work: it runs the superclass binder first, then looks up
 * each view by resource id in source through the Finder and stores it in the matching fragment
 * field. unbind reverses this. After the superclass unbind it nulls every field it set and
 * detaches the three click listeners it registered.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySeekBar;

/**
 * Binder for BasicElectricityFragment. The type parameter lets it bind any subclass of that
 * fragment, and extending the base fragment's binder chains binding up to MyBaseFragment.
 */
public class BasicElectricityFragment$$ViewBinder<T extends BasicElectricityFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder's constructor performs every lookup and listener registration, so this
        // single call completes the binding.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Keeps the three views that received click listeners, so unbind can detach them without
     * looking them up again.
     */
    protected static class InnerUnbinder<T extends BasicElectricityFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * The constructor calls super before binding any field. If a required view is missing, the
         * Finder throws, and the quoted description names the field in that error.
         */
        private View yySaveClickView; private View monthDianClickView; private View dayXulianClickView; protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            View view;
            target.clienName = finder.findRequiredViewAsType(source, R.id.clienName, "field 'clienName'", TextView.class);
            target.serviceComp = finder.findRequiredViewAsType(source, R.id.serviceComp, "field 'serviceComp'", TextView.class);
            target.serviceTerm = finder.findRequiredViewAsType(source, R.id.serviceTerm, "field 'serviceTerm'", TextView.class);
            target.elecLine = finder.findRequiredViewAsType(source, R.id.elecLine, "field 'elecLine'", TextView.class);
            target.high_counter = finder.findRequiredViewAsType(source, R.id.high_counter, "field 'high_counter'", TextView.class);
            target.low_counter = finder.findRequiredViewAsType(source, R.id.low_counter, "field 'low_counter'", TextView.class);
            target.transformer_count = finder.findRequiredViewAsType(source, R.id.transformer_count, "field 'transformer_count'", TextView.class);
            target.capacity = finder.findRequiredViewAsType(source, R.id.capacity, "field 'capacity'", TextView.class);
            target.zxygzdn = finder.findRequiredViewAsType(source, R.id.zxygzdn, "field 'zxygzdn'", TextView.class);
            target.zxwgzdn = finder.findRequiredViewAsType(source, R.id.zxwgzdn, "field 'zxwgzdn'", TextView.class);
            target.rise_and_fall = finder.findRequiredViewAsType(source, R.id.rise_and_fall, "field 'rise_and_fall'", TextView.class);
            target.month_yongdian = finder.findRequiredViewAsType(source, R.id.month_yongdian, "field 'month_yongdian'", TextView.class);
            target.rise_and_fall2 = finder.findRequiredViewAsType(source, R.id.rise_and_fall2, "field 'rise_and_fall2'", TextView.class);
            target.day_xulian = finder.findRequiredViewAsType(source, R.id.day_xulian, "field 'day_xulian'", TextView.class);
            target.glys_seek = finder.findRequiredViewAsType(source, R.id.glys_seek, "field 'glys_seek'", MySeekBar.class);
            target.glys_text = finder.findRequiredViewAsType(source, R.id.glys_text, "field 'glys_text'", TextView.class);
            target.monthMaxelectri = finder.findRequiredViewAsType(source, R.id.monthMaxelectri, "field 'monthMaxelectri'", LineChart.class);
            target.barsCharts = finder.findRequiredViewAsType(source, R.id.barsCharts, "field 'barsCharts'", BarChart.class);
            target.barChartYearLast = finder.findRequiredViewAsType(source, R.id.bar_chart_year_last, "field 'barChartYearLast'", BarChart.class);
            target.nenghao_container = finder.findRequiredViewAsType(source, R.id.transformer_nenghao, "field 'nenghao_container'", GridView.class);
            target.nengHaoPieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'nengHaoPieChart'", PieChart.class);
            target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
            // Each clickable view is found once, cast to TextView for its field, kept for unbind,
            // and given a listener. Its description names both the field and onClickView, so a
            // failed lookup reports both uses.
            view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
            target.yySave = (TextView) finder.castView(view, R.id.yySave, "field 'yySave'");
            yySaveClickView = view;
            // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while an earlier
            // click is still being handled. It then forwards the clicked view to the fragment's
            // onClickView.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClickView(clickedView);
                }
            });
            // Same pattern as yySave. All three listeners call the same handler, so only the
            // clicked view's id tells them apart.
            view = finder.findRequiredView(source, R.id.monthDian, "field 'monthDianTv' and method 'onClickView'");
            target.monthDianTv = (TextView) finder.castView(view, R.id.monthDian, "field 'monthDianTv'");
            monthDianClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClickView(clickedView);
                }
            });
            view = finder.findRequiredView(source, R.id.dayXulian, "field 'dayXulianTv' and method 'onClickView'");
            target.dayXulianTv = (TextView) finder.castView(view, R.id.dayXulian, "field 'dayXulianTv'");
            dayXulianClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClickView(clickedView);
                }
            });
            // pieNodata is bound as a plain View, so no cast is needed.
            target.pieNodata = finder.findRequiredView(source, R.id.pie_nodata, "field 'pieNodata'");
            target.day_junDian = finder.findRequiredViewAsType(source, R.id.day_junDian, "field 'day_junDian'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is copied into a local before super.unbind(), so the fields below can
            // still be cleared through it afterwards.
            T target = this.target;
            super.unbind();
            // Nulling each field drops the fragment's references to the views. Any access to these
            // fields after unbind sees null.
            target.clienName = null;
            target.serviceComp = null;
            target.serviceTerm = null;
            target.elecLine = null;
            target.high_counter = null;
            target.low_counter = null;
            target.transformer_count = null;
            target.capacity = null;
            target.zxygzdn = null;
            target.zxwgzdn = null;
            target.rise_and_fall = null;
            target.month_yongdian = null;
            target.rise_and_fall2 = null;
            target.day_xulian = null;
            target.glys_seek = null;
            target.glys_text = null;
            target.monthMaxelectri = null;
            target.barsCharts = null;
            target.barChartYearLast = null;
            target.nenghao_container = null;
            target.nengHaoPieChart = null;
            target.advice = null;
            target.yySave = null;
            target.monthDianTv = null;
            target.dayXulianTv = null;
            target.pieNodata = null;
            target.day_junDian = null;

            // These three views were stored by the constructor, so unbind must only follow a
            // completed bind, or these calls would hit null.
            yySaveClickView.setOnClickListener(null);
            yySaveClickView = null;
            monthDianClickView.setOnClickListener(null);
            monthDianClickView = null;
            dayXulianClickView.setOnClickListener(null);
            dayXulianClickView = null;
        }
    }
}
