/*
 * Binds the fragment's layout views into its package-visible fields, and clears them again later.
 * bind() creates an InnerUnbinder whose constructor first lets the base binder bind the inherited
 * fields. It then looks up each view id below in the given source and assigns the view to the
 * matching field. The returned Unbinder undoes the binding: its unbind() runs the base unbind and
 * then sets every field assigned here back to null. Binding must therefore happen before the
 * fields are read, and they are unusable after unbind.
 */
package com.norvelio.nanning.ui.room;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySeekBar;

public class ElectricityBasicFragment$$ViewBinder<T extends ElectricityBasicFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * Returns a fresh InnerUnbinder; all view lookups happen in its constructor, so the target's
   * fields are filled by the time this returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityBasicFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The base binder runs first, so the inherited fields are bound before the ones specific to
      // this fragment.
      super(target, finder, source);

      // Each required lookup fails if the id is absent from the source or the view has another
      // type; the quoted field name only serves the error message.
      target.roomName = finder.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
      target.dateLimit = finder.findRequiredViewAsType(source, R.id.date_limit, "field 'dateLimit'", TextView.class);
      target.lastReport = finder.findRequiredViewAsType(source, R.id.last_report, "field 'lastReport'", TextView.class);
      target.thisReport = finder.findRequiredViewAsType(source, R.id.this_report, "field 'thisReport'", TextView.class);
      target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
      target.transformerCount = finder.findRequiredViewAsType(source, R.id.transformer_count, "field 'transformerCount'", TextView.class);
      target.highCounter = finder.findRequiredViewAsType(source, R.id.high_counter, "field 'highCounter'", TextView.class);
      target.lowCounter = finder.findRequiredViewAsType(source, R.id.low_counter, "field 'lowCounter'", TextView.class);
      target.transformaerContainer = finder.findRequiredViewAsType(source, R.id.transformer_container, "field 'transformaerContainer'", LinearLayout.class);
      target.zxygzdn = finder.findRequiredViewAsType(source, R.id.zxygzdn, "field 'zxygzdn'", TextView.class);
      target.zxwgzdn = finder.findRequiredViewAsType(source, R.id.zxwgzdn, "field 'zxwgzdn'", TextView.class);
      target.glysText = finder.findRequiredViewAsType(source, R.id.glys_text, "field 'glysText'", TextView.class);
      target.glysSeek = finder.findRequiredViewAsType(source, R.id.glys_seek, "field 'glysSeek'", MySeekBar.class);
      target.jbdf = finder.findRequiredViewAsType(source, R.id.jbdf, "field 'jbdf'", TextView.class);
      target.dddf = finder.findRequiredViewAsType(source, R.id.dddf, "field 'dddf'", TextView.class);
      target.glystzdf = finder.findRequiredViewAsType(source, R.id.glystzdf, "field 'glystzdf'", TextView.class);
      target.month6ElectriBar = finder.findRequiredViewAsType(source, R.id.month_6_electri, "field 'month6ElectriBar'", BarChart.class);
      target.yearLastBar = finder.findRequiredViewAsType(source, R.id.bar_chart_year_last, "field 'yearLastBar'", BarChart.class);
      target.monthElectri = finder.findRequiredViewAsType(source, R.id.month_electri, "field 'monthElectri'", BarChart.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
      target.bydfpg = finder.findRequiredViewAsType(source, R.id.bydfpg, "field 'bydfpg'", TextView.class);
      target.nenghaoContainer = finder.findRequiredViewAsType(source, R.id.transformer_nenghao_container, "field 'nenghaoContainer'", LinearLayout.class);
      target.pieChart = finder.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
      // Bound as a plain View, so no type check is made; the fragment only toggles its visibility.
      target.pieNodata = finder.findRequiredView(source, R.id.pie_nodata, "field 'pieNodata'");
    }

    @Override public void unbind() {
      // The target is taken into a local before the base unbind is called, so the clearing below
      // works through this reference whatever the base does with its own state.
      T target = this.target;

      super.unbind();

      // Clearing each field drops the fragment's hold on the old views; after unbind they read as
      // null until bound again.
      target.roomName = null;
      target.dateLimit = null;
      target.lastReport = null;
      target.thisReport = null;
      target.line = null;
      target.transformerCount = null;
      target.highCounter = null;
      target.lowCounter = null;
      target.transformaerContainer = null;
      target.zxygzdn = null;
      target.zxwgzdn = null;
      target.glysText = null;
      target.glysSeek = null;
      target.jbdf = null;
      target.dddf = null;
      target.glystzdf = null;
      target.month6ElectriBar = null;
      target.yearLastBar = null;
      target.monthElectri = null;
      target.advice = null;
      target.bydfpg = null;
      target.nenghaoContainer = null;
      target.pieChart = null;
      target.pieNodata = null;
    }
  }
}
