/*
 * Binds fifteen views of ElectricityQualityFragment's layout into the fragment's fields, six
 * MyProgressBar and nine TextView, and clears them again on unbind. bind hands all the work to
 * InnerUnbinder. Its constructor first lets the base unbinder bind the base fragment's views, then
 * looks up each id in source. unbind calls the base unbind before nulling its own fields.
 */
package com.norvelio.nanning.ui.room;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyProgressBar;

public class ElectricityQualityFragment$$ViewBinder<T extends ElectricityQualityFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * The returned object both performs the binding, in its constructor, and later undoes it through
   * unbind, so the caller must keep it until the view is destroyed.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityQualityFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType fails if the id is missing from source or the view is not of the
      // given class. The quoted field description is what appears in that failure message.
      target.aWaveRate = finder.findRequiredViewAsType(source, R.id.a_wave_rate, "field 'aWaveRate'", MyProgressBar.class);
      target.bWaveRate = finder.findRequiredViewAsType(source, R.id.b_wave_rate, "field 'bWaveRate'", MyProgressBar.class);
      target.cWaveRate = finder.findRequiredViewAsType(source, R.id.c_wave_rate, "field 'cWaveRate'", MyProgressBar.class);
      target.aVRate = finder.findRequiredViewAsType(source, R.id.a_v_rate, "field 'aVRate'", MyProgressBar.class);
      target.bVRate = finder.findRequiredViewAsType(source, R.id.b_v_rate, "field 'bVRate'", MyProgressBar.class);
      target.cVRate = finder.findRequiredViewAsType(source, R.id.c_v_rate, "field 'cVRate'", MyProgressBar.class);
      target.aWaveValue = finder.findRequiredViewAsType(source, R.id.a_wave_value, "field 'aWaveValue'", TextView.class);
      target.bWaveValue = finder.findRequiredViewAsType(source, R.id.b_wave_value, "field 'bWaveValue'", TextView.class);
      target.cWaveValue = finder.findRequiredViewAsType(source, R.id.c_wave_value, "field 'cWaveValue'", TextView.class);
      target.aDate = finder.findRequiredViewAsType(source, R.id.a_date, "field 'aDate'", TextView.class);
      target.bDate = finder.findRequiredViewAsType(source, R.id.b_date, "field 'bDate'", TextView.class);
      target.cDate = finder.findRequiredViewAsType(source, R.id.c_date, "field 'cDate'", TextView.class);
      target.stopCount = finder.findRequiredViewAsType(source, R.id.stop_count, "field 'stopCount'", TextView.class);
      target.stopTime = finder.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
      target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
    }

    @Override public void unbind() {
      // target is copied into a local before super.unbind, so the nulling below does not depend on
      // what the base unbind leaves in this.target.
      T target = this.target;

      super.unbind();

      // Every field set in the constructor is cleared here, so the fragment holds no view
      // references after unbinding. A field added above needs a matching line here.
      target.aWaveRate = null;
      target.bWaveRate = null;
      target.cWaveRate = null;
      target.aVRate = null;
      target.bVRate = null;
      target.cVRate = null;
      target.aWaveValue = null;
      target.bWaveValue = null;
      target.cWaveValue = null;
      target.aDate = null;
      target.bDate = null;
      target.cDate = null;
      target.stopCount = null;
      target.stopTime = null;
      target.advice = null;
    }
  }
}
