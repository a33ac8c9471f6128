/*
 * Binds AllFragment's refresh layout, list and no-data view from the inflated layout, on top of
 * the bindings made by MyBaseFragment's binder, and clears them again on unbind.
 */
package com.norvelio.nanning.ui.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshLayout;

public class AllFragment$$ViewBinder<T extends AllFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AllFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is required: ButterKnife throws if the ID is missing, or, for the typed
      // lookups, if the view has a different class.
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      target.nodata = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    }

    @Override public void unbind() {
      // The target is held in a local before super.unbind() runs, and the three fields are then
      // set to null so the fragment keeps no references to views.
      T target = this.target;
      super.unbind();

      target.refreshLayout = null;
      target.listView = null;
      target.nodata = null;
    }
  }
}
