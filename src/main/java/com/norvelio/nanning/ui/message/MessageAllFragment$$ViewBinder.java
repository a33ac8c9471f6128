/*
 * Binds the message list fragment's list view by its layout id, on top of the views its base
 * binder binds, and clears that field again on unbind. bind returns an InnerUnbinder whose
 * constructor does the lookup, so a single object both performs the binding and later undoes it.
 */
package com.norvelio.nanning.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class MessageAllFragment$$ViewBinder<T extends MessageAllFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageAllFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails when the id is absent or the view is not a MyRefreshListView,
      // so the layout must contain this view.
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.listView = null;

    }
  }
}
