/*
 * Binds RoomListActivity's room ListView and its hint layout, both required views looked up after
 * the base activity binder runs; unbind clears both fields after the base unbinding.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class RoomListActivity$$ViewBinder<T extends RoomListActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomListActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.roomLv = finder.findRequiredViewAsType(source, R.id.roomLv, "field 'roomLv'", ListView.class);
      // hintLayout is bound here so that onInitView can register it as the list's empty view.
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.roomLv = null;
      target.hintLayout = null;
    }
  }
}
