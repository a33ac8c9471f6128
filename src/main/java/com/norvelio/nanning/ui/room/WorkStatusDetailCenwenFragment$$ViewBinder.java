/*
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind, on
 * top of the base fragment binder, which handles its own fields first. bind hands the work to an
 * InnerUnbinder. Its constructor does every lookup against the given source. Its unbind runs the
 * base unbind and then nulls each field set here, so the two lists must stay in step.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class WorkStatusDetailCenwenFragment$$ViewBinder<T extends WorkStatusDetailCenwenFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor, so the returned object is both the
    // result of binding and the way to undo it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStatusDetailCenwenFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required: a missing id or a view of another type makes the finder fail,
      // with the field named in the message string. Layout ids and field types must therefore
      // match.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.wenduTv = finder.findRequiredViewAsType(source, R.id.wenduTv, "field 'wenduTv'", TextView.class);
      target.dateSearch = finder.findRequiredViewAsType(source, R.id.dateSearch, "field 'dateSearch'", TextView.class);
      target.temperatureChart = finder.findRequiredViewAsType(source, R.id.line_chart_temperature, "field 'temperatureChart'", LineChart.class);
      target.dateGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'dateGroup'", RadioGroup.class);
      target.button1 = finder.findRequiredViewAsType(source, R.id.button1, "field 'button1'", RadioButton.class);
      target.button2 = finder.findRequiredViewAsType(source, R.id.button2, "field 'button2'", RadioButton.class);
      target.button3 = finder.findRequiredViewAsType(source, R.id.button3, "field 'button3'", RadioButton.class);
      target.button4 = finder.findRequiredViewAsType(source, R.id.button4, "field 'button4'", RadioButton.class);
      target.button5 = finder.findRequiredViewAsType(source, R.id.button5, "field 'button5'", RadioButton.class);
      target.button6 = finder.findRequiredViewAsType(source, R.id.button6, "field 'button6'", RadioButton.class);
      target.button7 = finder.findRequiredViewAsType(source, R.id.button7, "field 'button7'", RadioButton.class);
      target.hourBtn = finder.findRequiredViewAsType(source, R.id.hour, "field 'hourBtn'", RadioButton.class);
      target.minBtn = finder.findRequiredViewAsType(source, R.id.min, "field 'minBtn'", RadioButton.class);
    }

    @Override public void unbind() {
      // The target is copied before super.unbind(), so the resets below still reach the fragment
      // whatever the base unbind does to this.target.
      T target = this.target;

      super.unbind();

      // Nulling each field drops the fragment's hold on the old view tree. Any field added in the
      // constructor needs a matching reset here.
      target.deviceStatus = null;
      target.wenduTv = null;
      target.dateSearch = null;
      target.temperatureChart = null;
      target.dateGroup = null;
      target.button1 = null;
      target.button2 = null;
      target.button3 = null;
      target.button4 = null;
      target.button5 = null;
      target.button6 = null;
      target.button7 = null;
      target.hourBtn = null;
      target.minBtn = null;
    }
  }
}
