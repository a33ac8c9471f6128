/*
 * Wires HomeAllFragment's three view fields from its inflated layout after the base fragment's own
 * bindings. bind builds an InnerUnbinder whose constructor first runs the parent binder and then
 * looks up the refresh layout, list view and empty-state view by id. A missing id makes the
 * required-view lookup fail with an error naming the field. unbind runs the parent's unbind and
 * then nulls the three fields, so the fragment stops holding views.
 */
package com.norvelio.nanning.ui.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshLayout;

public class HomeAllFragment$$ViewBinder<T extends HomeAllFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeAllFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
      target.nodata = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.refreshLayout = null;
      target.mListView = null;
      target.nodata = null;
    }
  }
}
