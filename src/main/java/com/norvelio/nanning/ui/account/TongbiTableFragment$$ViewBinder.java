/*
 * Binds the fragment's three views by resource id, after the base binder has bound its own views,
 * and clears them again on unbind. The barChartYearLast, deviceName and table fields are set only
 * between bind and unbind.
 */
package com.norvelio.nanning.ui.account;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class TongbiTableFragment$$ViewBinder<T extends TongbiTableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TongbiTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Each lookup fails when the layout has no view with that id. The quoted field text names
      // the field in that failure.
      target.barChartYearLast = finder.findRequiredViewAsType(source, R.id.bar_chart_year_last, "field 'barChartYearLast'", BarChart.class);
      target.deviceName = finder.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
      target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
      // The target is captured before super.unbind() runs, so the subclass fields can still be
      // cleared after the base unbinding.
      TongbiTableFragment target = (TongbiTableFragment) this.target;

      super.unbind();
      target.barChartYearLast = null;
      target.deviceName = null;
      target.table = null;
    }
  }
}
