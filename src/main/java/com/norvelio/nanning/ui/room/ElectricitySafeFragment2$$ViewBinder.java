/*
 * Wires ElectricitySafeFragment2's five bar charts, advice text field and yySave button into its
 * fields, after MyBaseFragment$$ViewBinder has bound the base views. All lookups happen in the
 * InnerUnbinder constructor, and yySave also gets a debouncing click listener that forwards to
 * onClickView. unbind() reverses the work: base bindings first, then the fields, then the
 * listener.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricitySafeFragment2$$ViewBinder<T extends ElectricitySafeFragment2>
    extends MyBaseFragment$$ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricitySafeFragment2>
      extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the yySave view after binding so unbind() can detach its listener, because
     * target.yySave is nulled before that step runs.
     */
    private View view2131297470;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Each required lookup throws if the id is missing from source or the view has another type,
      // quoting the given description in the message.
      target.temperatureBarChart = finder.findRequiredViewAsType(source, R.id.temperatureBarChart, "field 'temperatureBarChart'", BarChart.class);
      target.humidityBarChart = finder.findRequiredViewAsType(source, R.id.humidityBarChart, "field 'humidityBarChart'", BarChart.class);
      target.powerBarChart = finder.findRequiredViewAsType(source, R.id.powerBarChart, "field 'powerBarChart'", BarChart.class);
      target.threeLowestBarchart = finder.findRequiredViewAsType(source, R.id.threeLowestBarchart, "field 'threeLowestBarchart'", BarChart.class);
      target.threeLimitedBarchart = finder.findRequiredViewAsType(source, R.id.threeLimitedBarchart, "field 'threeLimitedBarchart'", BarChart.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", EditText.class);
      // Fetched untyped because the same view serves both the yySave field and the click listener.
      view = finder.findRequiredView(source, R.id.yySave, "field 'yySave' and method 'onClickView'");
      target.yySave = (TextView) finder.castView(view, R.id.yySave, "field 'yySave'");
      view2131297470 = view;
      // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
      // double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClickView(clickedView);
        }
      });
    }

    @Override
    public void unbind() {
      ElectricitySafeFragment2 target = (ElectricitySafeFragment2) this.target;

      super.unbind();
      target.temperatureBarChart = null;
      target.humidityBarChart = null;
      target.powerBarChart = null;
      target.threeLowestBarchart = null;
      target.threeLimitedBarchart = null;
      target.advice = null;
      target.yySave = null;

      // The anonymous listener captures target, so clearing it here stops the button from keeping
      // the fragment reachable.
      view2131297470.setOnClickListener(null);
      view2131297470 = null;
    }
  }
}
