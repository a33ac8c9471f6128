/*
 * Binds the two pie charts, the three round progress bars and the two no-data placeholders of
 * OnlineServiceFragment on top of the base binder's views, and nulls each field again on unbind.
 * The charts and bars are cast to their declared types, while the placeholders are looked up as
 * plain View. A view that is missing or of another type makes the lookup fail at bind time instead
 * of later inside the fragment.
 */
package com.norvelio.nanning.ui.room;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.RoundProgressBar;

public class OnlineServiceFragment$$ViewBinder<T extends OnlineServiceFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OnlineServiceFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.eventPieChart = finder.findRequiredViewAsType(source, R.id.eventPieChart, "field 'eventPieChart'", PieChart.class);
      target.deviceEventPieChart = finder.findRequiredViewAsType(source, R.id.deviceEventPieChart, "field 'deviceEventPieChart'", PieChart.class);
      target.roundProgressBar1 = finder.findRequiredViewAsType(source, R.id.roundProgressBar1, "field 'roundProgressBar1'", RoundProgressBar.class);
      target.roundProgressBar2 = finder.findRequiredViewAsType(source, R.id.roundProgressBar2, "field 'roundProgressBar2'", RoundProgressBar.class);
      target.roundProgressBar3 = finder.findRequiredViewAsType(source, R.id.roundProgressBar3, "field 'roundProgressBar3'", RoundProgressBar.class);
      // The two placeholders need no cast because the fragment only changes their visibility.
      target.eventNodata = finder.findRequiredView(source, R.id.event_nodata, "field 'eventNodata'");
      target.device_nodata = finder.findRequiredView(source, R.id.device_nodata, "field 'device_nodata'");
    }

    @Override public void unbind() {
      // The target is captured before super.unbind() so that all seven fields can still be nulled
      // afterwards.
      T target = this.target;

      super.unbind();

      target.eventPieChart = null;
      target.deviceEventPieChart = null;
      target.roundProgressBar1 = null;
      target.roundProgressBar2 = null;
      target.roundProgressBar3 = null;
      target.eventNodata = null;
      target.device_nodata = null;
    }
  }
}
