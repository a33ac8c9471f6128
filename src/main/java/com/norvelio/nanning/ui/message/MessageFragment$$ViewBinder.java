/*
 * Binds the message screen's view pager and tab layout by their layout ids, after the base binder
 * has bound its own views. bind returns an InnerUnbinder that does the lookups in its constructor
 * and sets both fields back to null in unbind. Both views are required, so the layout must contain
 * each id with the matching view type.
 */
package com.norvelio.nanning.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;

public class MessageFragment$$ViewBinder<T extends MessageFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.viewPager = null;
      target.tabLayout = null;

    }
  }
}
