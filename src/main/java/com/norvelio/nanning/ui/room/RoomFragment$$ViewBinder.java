/*
 * Binds RoomFragment's view pager, tab strip and left toolbar text on top of the second base
 * fragment binder. On unbind the base binder clears its views first, then these fields are
 * cleared.
 */
package com.norvelio.nanning.ui.room;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment2$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class RoomFragment$$ViewBinder<T extends RoomFragment> extends MyBaseFragment2$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomFragment> extends MyBaseFragment2$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
      // cityName is bound to the toolbar_left id; a missing view, or one that is not a TextView,
      // fails the lookup with the quoted field text.
      target.cityName = finder.findRequiredViewAsType(source, R.id.toolbar_left, "field 'cityName'", TextView.class);
    }

    @Override public void unbind() {
      RoomFragment target = (RoomFragment) this.target;

      super.unbind();

      // These fields are cleared so the fragment keeps no references to views after unbind.
      target.viewPager = null;
      target.tabs = null;
      target.cityName = null;
    }
  }
}
