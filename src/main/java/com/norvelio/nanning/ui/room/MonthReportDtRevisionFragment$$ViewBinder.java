/*
 * Connects the report-detail fragment's view fields to views in its layout through the Butter
 * Knife Finder, after the base fragment's own bindings, and clears those fields again on unbind.
 */
package com.norvelio.nanning.ui.room;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;

public class MonthReportDtRevisionFragment$$ViewBinder<T extends MonthReportDtRevisionFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthReportDtRevisionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Each lookup is required, so a layout lacking one of these ids makes Butter Knife throw
      // here, with the quoted field name in the message. The tabs field is bound to the tabLayout
      // id, not to an id of its own name.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
      target.status_tag = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'status_tag'", TextView.class);
      target.room_name = finder.findRequiredViewAsType(source, R.id.room_name, "field 'room_name'", TextView.class);
      target.last_report = finder.findRequiredViewAsType(source, R.id.last_report, "field 'last_report'", TextView.class);
      target.this_report = finder.findRequiredViewAsType(source, R.id.this_report, "field 'this_report'", TextView.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabs'", XTabLayout.class);
    }

    @Override public void unbind() {
      // The target is held in a local before super.unbind() runs, so the fields below can still be
      // cleared afterwards and the fragment keeps no view references.
      T target = this.target;
      super.unbind();
      target.viewPager = null;
      target.status_tag = null;
      target.room_name = null;
      target.last_report = null;
      target.this_report = null;
      target.tabs = null;
    }
  }
}
