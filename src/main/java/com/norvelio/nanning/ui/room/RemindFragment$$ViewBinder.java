/*
 * Binds RemindFragment's list view and hint layout by id on top of the base fragment binder, and
 * clears them again on unbind. In both steps the base binder runs first and handles its own views.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class RemindFragment$$ViewBinder<T extends RemindFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RemindFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // This is a required lookup: if the id is absent or the view has another type, the quoted
      // field text names the field in the failure.
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override public void unbind() {
      RemindFragment target = (RemindFragment) this.target;

      super.unbind();

      target.listView = null;
      target.hintLayout = null;
    }
  }
}
