/*
 * Binds the swipe pager and its tab strip into DataAndlysisDetailFragment after the base views,
 * and clears both on unbind. Each required lookup fails if the layout lacks the id or holds
 * another view type there.
 */
package com.norvelio.nanning.ui.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;

public class DataAndlysisDetailFragment$$ViewBinder<T extends DataAndlysisDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataAndlysisDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override
    public void unbind() {
      // Captured first so both fields can be cleared after the base unbinder has run.
      T target = this.target;
      super.unbind();

      target.viewPager = null;
      target.tabLayout = null;
    }
  }
}
