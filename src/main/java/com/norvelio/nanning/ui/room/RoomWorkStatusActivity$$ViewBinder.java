/*
 * Binds the tab strip and the ViewPager of a RoomWorkStatusActivity on top of the views bound by
 * the base activity's binder, and clears both fields on unbind.
 */
package com.norvelio.nanning.ui.room;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class RoomWorkStatusActivity$$ViewBinder<T extends RoomWorkStatusActivity> extends MyBaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RoomWorkStatusActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomWorkStatusActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups fail if the id is missing from the content view or the view has a different
      // class, and the quoted field name appears in the message.
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // The target is held in a local before the parent's unbind runs, so both fields can still be
      // nulled on it afterwards.
      T target = this.target;

      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
