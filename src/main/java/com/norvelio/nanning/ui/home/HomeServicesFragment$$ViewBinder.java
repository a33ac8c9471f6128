/*
 * Connects HomeServicesFragment's refresh layout, list view and placeholder fields to views in its
 * layout, and clears them again. The InnerUnbinder constructor lets the base class bind first,
 * then finds each of the three views by id as a required view, so an id missing from the layout
 * fails during binding. unbind calls the base unbind before nulling the three fields.
 */
package com.norvelio.nanning.ui.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshLayout;

public class HomeServicesFragment$$ViewBinder<T extends HomeServicesFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeServicesFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      target.nodata = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    }

    @Override public void unbind() {
      // Read into a local before super.unbind, so the three fields below are cleared on the same
      // target whatever the base class does with its reference.
      T target = this.target;

      super.unbind();

      target.refreshLayout = null;
      target.listView = null;
      target.nodata = null;
    }
  }
}
