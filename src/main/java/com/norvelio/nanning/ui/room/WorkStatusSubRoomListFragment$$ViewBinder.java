/*
 * Binds the sub-room list fragment's single list view by id after the base binder has run. It
 * clears that field again on unbind, after the base class has unbound.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class WorkStatusSubRoomListFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.WorkStatusSubRoomListFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.WorkStatusSubRoomListFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
      // The target is captured before super.unbind() so that clearing the field below uses the
      // bound fragment.
      T target = this.target;

      super.unbind();

      target.listView = null;
    }
  }
}
