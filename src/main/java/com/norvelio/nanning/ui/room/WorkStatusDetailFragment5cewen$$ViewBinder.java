/*
 * Binds the temperature detail fragment's views from its layout. Each field below is looked up by
 * id, and the two clickable labels get listeners that forward to the fragment's onClickView. The
 * base binder's unbinder runs first on both bind and unbind, so its own views are handled before
 * these. Unbinding nulls every field set here and detaches both listeners, so the fragment must
 * not touch these views after unbind.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.nanning.R;

public class WorkStatusDetailFragment5cewen$$ViewBinder<T extends com.norvelio.nanning.ui.room.WorkStatusDetailFragment5cewen> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.WorkStatusDetailFragment5cewen> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the hint label so unbind can remove its click listener.
     */
    private View view2131296673;

    private View view2131296898;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.temperature = finder.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
      // Looked up as a plain View first so that one reference serves the field cast, the listener
      // and the saved field. findRequiredView fails if the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.hint_cewen, "field 'hint_cewen' and method 'onClickView'");
      target.hint_cewen = finder.castView(view, R.id.hint_cewen, "field 'hint_cewen'");
      view2131296673 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.more_temperature, "field 'moreTemp' and method 'onClickView'");
      target.moreTemp = finder.castView(view, R.id.more_temperature, "field 'moreTemp'");
      view2131296898 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.linechartTempLayout = finder.findRequiredView(source, R.id.linechart_temperature_layout, "field 'linechartTempLayout'");
      target.lineChartT = finder.findRequiredViewAsType(source, R.id.line_chart_temperature, "field 'lineChartT'", LineChart.class);
    }

    @Override
    public void unbind() {
      // Read before super.unbind() so the field clearing below works on the bound fragment,
      // whatever the base class does to the shared reference.
      T target = this.target;

      super.unbind();

      target.deviceStatus = null;
      target.temperature = null;
      target.hint_cewen = null;
      target.moreTemp = null;
      target.linechartTempLayout = null;
      target.lineChartT = null;

      view2131296673.setOnClickListener(null);
      view2131296673 = null;
      view2131296898.setOnClickListener(null);
      view2131296898 = null;
    }
  }
}
