/*
 * Binds the three charts, the advice EditText and the save button of ElectricityQualityFragment2,
 * and routes clicks on the save button to the fragment's onClickView. This binder keeps the
 * clicked view in yySaveView so that unbind can detach the listener from that exact view and then
 * drop the reference.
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
import com.github.mikephil.charting.charts.RadarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityQualityFragment2$$ViewBinder<T extends ElectricityQualityFragment2> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityQualityFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove the click listener from the same view it was attached to.
     */
    private View yySaveView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      // The field name differs from its id, horizontalBarChart, so a search by either name alone
      // misses the other.
      target.dianyaxieboBarchart = finder.findRequiredViewAsType(source, R.id.horizontalBarChart, "field 'dianyaxieboBarchart'", HorizontalBarChart.class);
      target.bar_chart_harmonic = finder.findRequiredViewAsType(source, R.id.bar_chart_harmonic, "field 'bar_chart_harmonic'", BarChart.class);
      target.radachart1 = finder.findRequiredViewAsType(source, R.id.radachart1, "field 'radachart1'", RadarChart.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
      // The view is fetched untyped so one instance can both be cast into yySave and receive the
      // click listener.
      View view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
      target.yySave = (TextView) finder.castView(view, R.id.yySave, "field 'yySave'");
      yySaveView = view;
      // The debouncing listener ignores clicks that arrive right after one has been handled, so a
      // quick double tap on save reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClickView(v);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.dianyaxieboBarchart = null;
      target.bar_chart_harmonic = null;
      target.radachart1 = null;
      target.advice = null;
      target.yySave = null;

      // Removing the listener drops the listener's reference to target, so the view no longer
      // keeps the fragment reachable.
      yySaveView.setOnClickListener(null);
      yySaveView = null;
    }
  }
}
