/*
 * Binds the views and click handlers that WorkStatusDetailFragment4jlhlx declares, and later
 * undoes that binding. bind passes the target and source to InnerUnbinder. Its constructor lets
 * the base binder run first, then looks up each required view by resource id, assigns it to the
 * matching target field, and attaches debounced click listeners to the three expand buttons. All
 * three listeners forward to target.onClickView. unbind reverses this: the base class first, then
 * every bound field is set to null and the three listeners are detached.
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

public class WorkStatusDetailFragment4jlhlx$$ViewBinder<T extends WorkStatusDetailFragment4jlhlx> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * All binding work happens in the InnerUnbinder constructor; the returned object is what the
   * caller later uses to release the views.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStatusDetailFragment4jlhlx> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * These three fields keep the clickable views so unbind can detach their listeners:
     * view2131296892 holds more_a_v, view2131296896 holds more_kw and view2131296897 holds
     * more_quality.
     */
    private View view2131296892;

    private View view2131296896;

    private View view2131296897;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Each lookup is required: if the id is absent from the inflated layout, the finder fails
      // and the quoted description names the missing field in its error; findRequiredViewAsType
      // also casts the view to the given class.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.av = finder.findRequiredViewAsType(source, R.id.a_v, "field 'av'", TextView.class);
      target.bv = finder.findRequiredViewAsType(source, R.id.b_v, "field 'bv'", TextView.class);
      target.cv = finder.findRequiredViewAsType(source, R.id.c_v, "field 'cv'", TextView.class);
      target.aa = finder.findRequiredViewAsType(source, R.id.a_a, "field 'aa'", TextView.class);
      target.ba = finder.findRequiredViewAsType(source, R.id.b_a, "field 'ba'", TextView.class);
      target.ca = finder.findRequiredViewAsType(source, R.id.c_a, "field 'ca'", TextView.class);
      target.seekArcAVHz = finder.findRequiredViewAsType(source, R.id.seekarc_a_v_hz, "field 'seekArcAVHz'", SeekArc.class);
      target.textViewAVHz = finder.findRequiredViewAsType(source, R.id.text_a_v_hz, "field 'textViewAVHz'", TextView.class);
      // more_a_v is both a field and a click target, so it is fetched once as a plain View, cast
      // for the field, kept for unbind and given a listener.
      view = finder.findRequiredView(source, R.id.more_a_v, "field 'moreAV' and method 'onClickView'");
      target.moreAV = (TextView) finder.castView(view, R.id.more_a_v, "field 'moreAV'");
      view2131296892 = view;
      // DebouncingOnClickListener ignores clicks that come in too quickly after one it has just
      // handled, then hands the view to target.onClickView.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.linechartAVLayout = finder.findRequiredView(source, R.id.linechart_a_v_layout, "field 'linechartAVLayout'");
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", LineChart.class);
      target.lineChartA = finder.findRequiredViewAsType(source, R.id.line_chart_a, "field 'lineChartA'", LineChart.class);
      target.seekArcKwHz = finder.findRequiredViewAsType(source, R.id.seekarc_kw_hz, "field 'seekArcKwHz'", SeekArc.class);
      target.textViewKwHz = finder.findRequiredViewAsType(source, R.id.text_kw_hz, "field 'textViewKwHz'", TextView.class);
      target.linechartKWLayout = finder.findRequiredView(source, R.id.linechart_kw_layout, "field 'linechartKWLayout'");
      target.lineChartKWYs = finder.findRequiredViewAsType(source, R.id.linechart_kw_ys, "field 'lineChartKWYs'", LineChart.class);
      target.avWave = finder.findRequiredViewAsType(source, R.id.av_wave, "field 'avWave'", TextView.class);
      target.bvWave = finder.findRequiredViewAsType(source, R.id.bv_wave, "field 'bvWave'", TextView.class);
      target.cvWave = finder.findRequiredViewAsType(source, R.id.cv_wave, "field 'cvWave'", TextView.class);
      target.aaWave = finder.findRequiredViewAsType(source, R.id.aa_wave, "field 'aaWave'", TextView.class);
      target.baWave = finder.findRequiredViewAsType(source, R.id.ba_wave, "field 'baWave'", TextView.class);
      target.caWave = finder.findRequiredViewAsType(source, R.id.ca_wave, "field 'caWave'", TextView.class);
      target.linechartWaveLayout = finder.findRequiredView(source, R.id.linechart_wave_layout, "field 'linechartWaveLayout'");
      target.lineChartVWave = finder.findRequiredViewAsType(source, R.id.line_chart_v_wave, "field 'lineChartVWave'", LineChart.class);
      target.lineChartAWave = finder.findRequiredViewAsType(source, R.id.line_chart_a_wave, "field 'lineChartAWave'", LineChart.class);
      // more_kw and more_quality have no target field; they are looked up only to attach a
      // listener that goes to the same onClickView switch.
      view = finder.findRequiredView(source, R.id.more_kw, "method 'onClickView'");
      view2131296896 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.more_quality, "method 'onClickView'");
      view2131296897 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind(), and only that local is used
      // afterwards, so the clears below do not rely on this.target once the base class has run.
      T target = this.target;

      super.unbind();

      // Nulling every field drops the fragment's references to the views; any code that reads
      // these fields after unbind sees null.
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
      target.seekArcKwHz = null;
      target.textViewKwHz = null;
      target.linechartKWLayout = null;
      target.lineChartKWYs = null;
      target.avWave = null;
      target.bvWave = null;
      target.cvWave = null;
      target.aaWave = null;
      target.baWave = null;
      target.caWave = null;
      target.linechartWaveLayout = null;
      target.lineChartVWave = null;
      target.lineChartAWave = null;

      // Removing each listener breaks the link from the view to the anonymous listener, which
      // captures target.
      view2131296892.setOnClickListener(null);
      view2131296892 = null;
      view2131296896.setOnClickListener(null);
      view2131296896 = null;
      view2131296897.setOnClickListener(null);
      view2131296897 = null;
    }
  }
}
