/*
 * Wires the fragment's eleven views into its fields from a layout source, and clears them on
 * unbind. bind builds an InnerUnbinder whose constructor first runs the base binder's lookups,
 * then finds each id and casts it to the field's type. unbind undoes this: the base releases its
 * views before these fields are nulled.
 */
package com.norvelio.nanning.ui.room;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityReasonableFragment$$ViewBinder<T extends ElectricityReasonableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is what later
    // undoes it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityReasonableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Each required lookup throws when the id is absent from source, and the quoted field
      // description goes into the message, so a layout that drops one of these ids fails at bind
      // time rather than later.
      target.jian = finder.findRequiredViewAsType(source, R.id.jian, "field 'jian'", TextView.class);
      target.feng = finder.findRequiredViewAsType(source, R.id.feng, "field 'feng'", TextView.class);
      target.ping = finder.findRequiredViewAsType(source, R.id.ping, "field 'ping'", TextView.class);
      target.gu = finder.findRequiredViewAsType(source, R.id.gu, "field 'gu'", TextView.class);
      target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
      target.electriChart = finder.findRequiredViewAsType(source, R.id.electri_chart, "field 'electriChart'", HorizontalBarChart.class);
      target.fzlContainer = finder.findRequiredViewAsType(source, R.id.fzl_container, "field 'fzlContainer'", LinearLayout.class);
      target.runTimeChart = finder.findRequiredViewAsType(source, R.id.run_time_chart, "field 'runTimeChart'", HorizontalBarChart.class);
      target.suihaoLayout = finder.findRequiredViewAsType(source, R.id.suihaoLayout, "field 'suihaoLayout'", LinearLayout.class);
      target.yshContainer = finder.findRequiredViewAsType(source, R.id.ysh_container, "field 'yshContainer'", LinearLayout.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
    }

    @Override
    public void unbind() {
      // Held in a local before super.unbind(), so the fields below are still cleared on the same
      // fragment after the base class has released its views.
      T target = this.target;
      super.unbind();
      target.jian = null;
      target.feng = null;
      target.ping = null;
      target.gu = null;
      target.count = null;
      target.electriChart = null;
      target.fzlContainer = null;
      target.runTimeChart = null;
      target.suihaoLayout = null;
      target.yshContainer = null;
      target.advice = null;
    }
  }
}
