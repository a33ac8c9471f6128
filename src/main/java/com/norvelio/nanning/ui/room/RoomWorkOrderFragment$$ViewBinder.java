/*
 * Binds the list view and the hint layout of a RoomWorkOrderFragment on top of the views bound by
 * the base fragment's binder, and clears both fields again on unbind.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class RoomWorkOrderFragment$$ViewBinder<T extends RoomWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RoomWorkOrderFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails when the id is absent from the inflated layout or the view is
      // not of the given class, and the quoted field name appears in that failure message.
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // The target is held in a local before the parent's unbind runs, so both fields can still be
      // nulled on it afterwards.
      T target = this.target;

      super.unbind();

      target.listView = null;
      target.hintLayout = null;
    }
  }
}
