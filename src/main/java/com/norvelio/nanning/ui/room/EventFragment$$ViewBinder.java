/*
 * Looks up the event fragment's refreshable list view and its hint layout after the base fragment
 * bindings, and on unbind nulls both fields once the base unbinder has run.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class EventFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.EventFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.EventFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails at bind time if the layout has no view with this id or the
      // view has another type, so the inflated layout must contain both.
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.listView = null;
      target.hintLayout = null;
    }
  }
}
