/*
 * Butter Knife binding for WorkOrderStatusDetailFragment. After the superclass binder runs, it
 * fills the fragment's list view from the layout, and it clears that view again after the
 * superclass unbind.
 */
package com.norvelio.nanning.ui.room;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class WorkOrderStatusDetailFragment$$ViewBinder<T extends WorkOrderStatusDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkOrderStatusDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The resource id is the lowercase listview while the field is listView. The message string
      // names the field in the error raised when the view is missing.
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.listView = null;
    }
  }
}
