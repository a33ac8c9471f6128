/*
 * Binds the main screen's tab strip and non-swiping pager onto a MainActivity, after whatever the
 * base activity binder binds. bind() only creates an InnerUnbinder, whose constructor does both
 * required lookups, and unbind() clears the two fields once the base unbind has run.
 */
package com.norvelio.nanning;

import android.support.design.widget.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.util.views.MySwipeViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
    }

    @Override public void unbind() {
      // The target is held in a local first, so the clearing below does not depend on what the
      // base unbind does to this.target.
      T target = this.target;
      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
