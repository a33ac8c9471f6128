/*
 * Binds the views of the work-status detail fragment's layout onto its fields, and clears those
 * fields again on unbind. bind hands the work to InnerUnbinder. Its constructor first lets the
 * base fragment binder bind its own views, then looks up each id in the source and casts it to the
 * field's type. unbind runs the base unbind and then sets every field it assigned back to null, so
 * the fragment keeps no views once unbound.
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
import com.norvelio.nanning.util.views.MyViewPager;

import me.relex.circleindicator.CircleIndicator;

public class WorkStatusDetailRevisionFragment$$ViewBinder<T extends WorkStatusDetailRevisionFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens inside the unbinder's constructor, so a new one is made for each bind call
    // and returned as the handle the caller later unbinds.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkStatusDetailRevisionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Every lookup here is required: the Finder fails the bind if the id is absent or the view
      // has another type. The quoted text names the field in that failure message.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.headerViewPager = finder.findRequiredViewAsType(source, R.id.header_viewPager, "field 'headerViewPager'", MyViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.header_indicator, "field 'circleIndicator'", CircleIndicator.class);
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", LineChart.class);
      target.dateSearch = finder.findRequiredViewAsType(source, R.id.dateSearch, "field 'dateSearch'", TextView.class);
      target.switchValue = finder.findRequiredViewAsType(source, R.id.switchValue, "field 'switchValue'", TextView.class);
      target.dateGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'dateGroup'", RadioGroup.class);
      // These are the seven day buttons, then the hour and minute toggles. The fragment later
      // gives them text, date tags and click listeners.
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

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs. The nulling below then works
      // on the same fragment, whatever the base does with its own reference.
      WorkStatusDetailRevisionFragment target = (WorkStatusDetailRevisionFragment) this.target;

      super.unbind();

      // The clearing mirrors the constructor field for field, so each view reference assigned
      // above is dropped.
      target.deviceStatus = null;
      target.headerViewPager = null;
      target.circleIndicator = null;
      target.lineChartV = null;
      target.dateSearch = null;
      target.switchValue = null;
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
