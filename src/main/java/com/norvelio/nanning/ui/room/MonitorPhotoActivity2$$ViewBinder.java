/*
 * Looks up the tab layout and view pager after the base activity bindings and nulls both on unbind
 * once the base unbinder has run.
 */
package com.norvelio.nanning.ui.room;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class MonitorPhotoActivity2$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoActivity2> extends com.norvelio.nanning.MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoActivity2> extends com.norvelio.nanning.MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup fails at bind time if the layout lacks the id or the view has another type.
      target.tablayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.tablayout = null;
      target.viewPager = null;
    }
  }
}
