/*
 * Binds the views and click handlers of WorkStatusDetailFragment2 and later releases them. bind
 * creates an InnerUnbinder. Its constructor first lets the base binder bind its own fields. It
 * then looks up each view by id in source, stores it in the fragment's package-visible fields, and
 * gives fourteen of them a debouncing click listener that forwards to the fragment's onClickView.
 * The constructor also keeps those fourteen views in its own fields, so that unbind can detach the
 * listeners and null both the fragment's fields and its own.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.triggertrap.seekarc.SeekArc;

public class WorkStatusDetailFragment2$$ViewBinder<T extends WorkStatusDetailFragment2> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle on these bindings. The caller must keep it and call
    // unbind on it, because nothing else in this class clears the fragment's view fields or
    // listeners.
    return new WorkStatusDetailFragment2$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  /**
   * Extends the base fragment's unbinder so that one object undoes both the base-class bindings
   * and the ones for this fragment. T is limited to WorkStatusDetailFragment2 so that every field
   * assigned below exists on the target.
   */
  protected static class InnerUnbinder<T extends WorkStatusDetailFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each view... field holds the clickable view assigned right after its lookup in the
     * constructor (this one for more_a_v). It is kept only so that unbind can call
     * setOnClickListener(null) on that view.
     */
    private View view2131296892;

    private View view2131296895;

    private View view2131296894;

    private View view2131297357;

    private View view2131297358;

    private View view2131297359;

    private View view2131296540;

    private View view2131296541;

    private View view2131296548;

    private View view2131296561;

    private View view2131296549;

    private View view2131296644;

    private View view2131296503;

    private View view2131296323;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base class binds its own fields first; the lookups below only add the fields declared
      // on WorkStatusDetailFragment2.
      super(target, finder, source);

      // view is reused as scratch for every clickable lookup. It holds the raw View long enough to
      // cast it into the fragment field, store it in the matching view... field and attach the
      // listener.
      View view;
      // findRequiredViewAsType fails with the quoted description in its message when the id is
      // absent from source or the view is not of the given class. Every id bound here must
      // therefore exist in the fragment's layout with a compatible type.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.av = finder.findRequiredViewAsType(source, R.id.a_v, "field 'av'", TextView.class);
      target.bv = finder.findRequiredViewAsType(source, R.id.b_v, "field 'bv'", TextView.class);
      target.cv = finder.findRequiredViewAsType(source, R.id.c_v, "field 'cv'", TextView.class);
      target.aa = finder.findRequiredViewAsType(source, R.id.a_a, "field 'aa'", TextView.class);
      target.ba = finder.findRequiredViewAsType(source, R.id.b_a, "field 'ba'", TextView.class);
      target.ca = finder.findRequiredViewAsType(source, R.id.c_a, "field 'ca'", TextView.class);
      target.seekArcAVHz = finder.findRequiredViewAsType(source, R.id.seekarc_a_v_hz, "field 'seekArcAVHz'", SeekArc.class);
      target.textViewAVHz = finder.findRequiredViewAsType(source, R.id.text_a_v_hz, "field 'textViewAVHz'", TextView.class);
      // Clickable views are fetched as a plain View and cast separately. This keeps the same
      // object untyped in view2131296892 for listener removal, while the fragment gets the
      // TextView.
      view = finder.findRequiredView(source, R.id.more_a_v, "field 'moreAV' and method 'onClickView'");
      target.moreAV = (TextView) finder.castView(view, R.id.more_a_v, "field 'moreAV'");
      view2131296892 = view;
      // DebouncingOnClickListener ignores a click that comes in too soon after one it already
      // handled. doClick passes the clicked view through, so the fragment's onClickView can tell
      // the fourteen sources apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      // Panel containers are bound as plain View with findRequiredView, because the fragment only
      // toggles their visibility.
      target.linechartAVLayout = finder.findRequiredView(source, R.id.linechart_a_v_layout, "field 'linechartAVLayout'");
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", LineChart.class);
      target.lineChartA = finder.findRequiredViewAsType(source, R.id.line_chart_a, "field 'lineChartA'", LineChart.class);
      target.inputV = finder.findRequiredViewAsType(source, R.id.input_v, "field 'inputV'", TextView.class);
      target.inputA = finder.findRequiredViewAsType(source, R.id.input_a, "field 'inputA'", TextView.class);
      target.inputP = finder.findRequiredViewAsType(source, R.id.input_p, "field 'inputP'", TextView.class);
      view = finder.findRequiredView(source, R.id.more_input_a_v, "field 'moreInputAV' and method 'onClickView'");
      target.moreInputAV = (TextView) finder.castView(view, R.id.more_input_a_v, "field 'moreInputAV'");
      view2131296895 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.linechartInputAVLayout = finder.findRequiredView(source, R.id.linechart_a_v_input_layout, "field 'linechartInputAVLayout'");
      target.lineChartInputV = finder.findRequiredViewAsType(source, R.id.line_chart_input_v, "field 'lineChartInputV'", LineChart.class);
      target.lineChartInputA = finder.findRequiredViewAsType(source, R.id.line_chart_input_a, "field 'lineChartInputA'", LineChart.class);
      target.lineChartInputP = finder.findRequiredViewAsType(source, R.id.line_chart_input_p, "field 'lineChartInputP'", LineChart.class);
      target.riFadianLiang = finder.findRequiredViewAsType(source, R.id.rifadianliang, "field 'riFadianLiang'", TextView.class);
      target.leiJiFaDianLiang = finder.findRequiredViewAsType(source, R.id.leijifadianliang, "field 'leiJiFaDianLiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.more_fadianliang, "field 'more_fadianliang' and method 'onClickView'");
      target.more_fadianliang = (TextView) finder.castView(view, R.id.more_fadianliang, "field 'more_fadianliang'");
      view2131296894 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.linechart_fdliang_layout = finder.findRequiredView(source, R.id.linechart_fadianliang_layout, "field 'linechart_fdliang_layout'");
      target.line_chart_riFdliang = finder.findRequiredViewAsType(source, R.id.line_chart_rifadianliang, "field 'line_chart_riFdliang'", LineChart.class);
      target.line_chart_leijiFdliang = finder.findRequiredViewAsType(source, R.id.line_chart_leijifadianliang, "field 'line_chart_leijiFdliang'", LineChart.class);
      // From here on, the clickable views have no panel of their own. Each one shows or hides a
      // series on one of the charts bound above, and all of them route to the same onClickView.
      view = finder.findRequiredView(source, R.id.vATv, "field 'vATv' and method 'onClickView'");
      target.vATv = (TextView) finder.castView(view, R.id.vATv, "field 'vATv'");
      view2131297357 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.vBTv, "field 'vBTv' and method 'onClickView'");
      target.vBTv = (TextView) finder.castView(view, R.id.vBTv, "field 'vBTv'");
      view2131297358 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.vCTv, "field 'vCTv' and method 'onClickView'");
      target.vCTv = (TextView) finder.castView(view, R.id.vCTv, "field 'vCTv'");
      view2131297359 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuATv, "field 'dianliuATv' and method 'onClickView'");
      target.dianliuATv = (TextView) finder.castView(view, R.id.dianliuATv, "field 'dianliuATv'");
      view2131296540 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuBTv, "field 'dianliuBTv' and method 'onClickView'");
      target.dianliuBTv = (TextView) finder.castView(view, R.id.dianliuBTv, "field 'dianliuBTv'");
      view2131296541 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuCTv, "field 'dianliuCTv' and method 'onClickView'");
      target.dianliuCTv = (TextView) finder.castView(view, R.id.dianliuCTv, "field 'dianliuCTv'");
      view2131296548 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianyaTv, "field 'dianyaTv' and method 'onClickView'");
      target.dianyaTv = (TextView) finder.castView(view, R.id.dianyaTv, "field 'dianyaTv'");
      view2131296561 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuTv, "field 'dianliuTv' and method 'onClickView'");
      target.dianliuTv = (TextView) finder.castView(view, R.id.dianliuTv, "field 'dianliuTv'");
      view2131296549 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.gonglvTv, "field 'gonglvTv' and method 'onClickView'");
      target.gonglvTv = (TextView) finder.castView(view, R.id.gonglvTv, "field 'gonglvTv'");
      view2131296644 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dayFaDianTv, "field 'dayFaDianTv' and method 'onClickView'");
      target.dayFaDianTv = (TextView) finder.castView(view, R.id.dayFaDianTv, "field 'dayFaDianTv'");
      view2131296503 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.allFaDianTv, "field 'allFaDianTv' and method 'onClickView'");
      target.allFaDianTv = (TextView) finder.castView(view, R.id.allFaDianTv, "field 'allFaDianTv'");
      view2131296323 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
    }

    /**
     * Must run only once, after the views are no longer needed. A second call would reach
     * setOnClickListener on view fields that are already null.
     */
    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, so the field clearing below
      // does not depend on what the base class does with its own reference.
      WorkStatusDetailFragment2 target = (WorkStatusDetailFragment2) this.target;
      super.unbind();

      // Nulling the fragment's fields drops its references to the view hierarchy. Any fragment
      // code that touches these fields after unbind will see null.
      target.deviceStatus = null;
      target.av = null;
      target.bv = null;
      target.cv = null;
      target.aa = null;
      target.ba = null;
      target.ca = null;
      target.seekArcAVHz = null;
      target.textViewAVHz = null;
      target.moreAV = null;
      target.linechartAVLayout = null;
      target.lineChartV = null;
      target.lineChartA = null;
      target.inputV = null;
      target.inputA = null;
      target.inputP = null;
      target.moreInputAV = null;
      target.linechartInputAVLayout = null;
      target.lineChartInputV = null;
      target.lineChartInputA = null;
      target.lineChartInputP = null;
      target.riFadianLiang = null;
      target.leiJiFaDianLiang = null;
      target.more_fadianliang = null;
      target.linechart_fdliang_layout = null;
      target.line_chart_riFdliang = null;
      target.line_chart_leijiFdliang = null;
      target.vATv = null;
      target.vBTv = null;
      target.vCTv = null;
      target.dianliuATv = null;
      target.dianliuBTv = null;
      target.dianliuCTv = null;
      target.dianyaTv = null;
      target.dianliuTv = null;
      target.gonglvTv = null;
      target.dayFaDianTv = null;
      target.allFaDianTv = null;

      // Each listener is detached before its stored view is dropped. After this, the views no
      // longer hold the anonymous listeners, which capture target, and through them the fragment.
      view2131296892.setOnClickListener(null);
      view2131296892 = null;
      view2131296895.setOnClickListener(null);
      view2131296895 = null;
      view2131296894.setOnClickListener(null);
      view2131296894 = null;
      view2131297357.setOnClickListener(null);
      view2131297357 = null;
      view2131297358.setOnClickListener(null);
      view2131297358 = null;
      view2131297359.setOnClickListener(null);
      view2131297359 = null;
      view2131296540.setOnClickListener(null);
      view2131296540 = null;
      view2131296541.setOnClickListener(null);
      view2131296541 = null;
      view2131296548.setOnClickListener(null);
      view2131296548 = null;
      view2131296561.setOnClickListener(null);
      view2131296561 = null;
      view2131296549.setOnClickListener(null);
      view2131296549 = null;
      view2131296644.setOnClickListener(null);
      view2131296644 = null;
      view2131296503.setOnClickListener(null);
      view2131296503 = null;
      view2131296323.setOnClickListener(null);
      view2131296323 = null;
    }
  }
}
