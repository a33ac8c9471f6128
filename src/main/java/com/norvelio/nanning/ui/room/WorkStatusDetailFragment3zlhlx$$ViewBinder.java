/*
 * Binds the work-status detail fragment's views with ButterKnife. bind() returns an InnerUnbinder.
 * Its constructor first lets the base binder bind the inherited views, then finds each of this
 * fragment's views in source by id, assigns it to the target field, and wires a debounced click on
 * moreAV to onClickView. unbind() undoes all of this: it clears the fields and the click listener.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.NoScrolListView;

public class WorkStatusDetailFragment3zlhlx$$ViewBinder<T extends WorkStatusDetailFragment3zlhlx> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new WorkStatusDetailFragment3zlhlx$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStatusDetailFragment3zlhlx> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131296893;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails with the quoted description when the id is absent or the view
      // is not of the given class, so every one of these ids must exist in the inflated layout.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.zlhlxV = finder.findRequiredViewAsType(source, R.id.zlhlx_v, "field 'zlhlxV'", TextView.class);
      target.zlhlxA = finder.findRequiredViewAsType(source, R.id.zlhlx_a, "field 'zlhlxA'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.more_a_v_zlhlx, "field 'moreAV' and method 'onClickView'");
      target.moreAV = finder.castView(view, R.id.more_a_v_zlhlx, "field 'moreAV'");
      // The clickable view is kept here so unbind() can still detach its listener after the
      // target's field is cleared.
      view2131296893 = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession; it
      // forwards the first one to the fragment.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickView(clickedView);
        }
      });
      target.linechartAVLayout = finder.findRequiredView(source, R.id.linechart_a_v_layout_zlhlx, "field 'linechartAVLayout'");
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v_zlhlx, "field 'lineChartV'", LineChart.class);
      target.lineChartA = finder.findRequiredViewAsType(source, R.id.line_chart_a_zlhlx, "field 'lineChartA'", LineChart.class);
      target.zujianlist_container = finder.findRequiredViewAsType(source, R.id.zujianlist_container, "field 'zujianlist_container'", LinearLayout.class);
      target.listviewZuJian = finder.findRequiredViewAsType(source, R.id.work_status_detail_zujian_listview, "field 'listviewZuJian'", NoScrolListView.class);
    }

    @Override
    public void unbind() {
      // target is copied to a local before super.unbind(), so the clearing below does not depend
      // on what the base class does to its own field.
      T target = this.target;

      super.unbind();

      target.deviceStatus = null;
      target.zlhlxV = null;
      target.zlhlxA = null;
      target.moreAV = null;
      target.linechartAVLayout = null;
      target.lineChartV = null;
      target.lineChartA = null;
      target.zujianlist_container = null;
      target.listviewZuJian = null;

      // Removing the listener drops the anonymous class's hold on target, so the view no longer
      // leads back to the fragment.
      view2131296893.setOnClickListener(null);
      view2131296893 = null;
    }
  }
}
