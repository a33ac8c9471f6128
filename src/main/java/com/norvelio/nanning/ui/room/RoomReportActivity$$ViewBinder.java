/*
 * Binds RoomReportActivity's tab layout and view pager by id and type, after the parent binder has
 * bound the base activity's views. unbind runs the parent unbind and then nulls both fields on the
 * target it read beforehand.
 */
package com.norvelio.nanning.ui.room;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class RoomReportActivity$$ViewBinder<T extends RoomReportActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomReportActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup fails with the given description if the id is missing or the view is of
      // another type.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      RoomReportActivity target = (RoomReportActivity) this.target;

      super.unbind();
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
