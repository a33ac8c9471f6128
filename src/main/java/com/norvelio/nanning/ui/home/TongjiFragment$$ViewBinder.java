/*
 * Binds the refresh layout, list view and empty-state view of TongjiFragment into its fields,
 * after the bindings done by the base fragment binder. bind only builds an InnerUnbinder, whose
 * constructor does the lookups; its unbind nulls the same three fields, so the fragment must not
 * use them after unbinding.
 */
package com.norvelio.nanning.ui.home;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshLayout;

public class TongjiFragment$$ViewBinder<T extends TongjiFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TongjiFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The required lookups fail at bind time if the layout lacks any of these ids, rather than
      // leaving a field null.
      target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MyRefreshLayout.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      target.nodata = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    }

    @Override
    public void unbind() {
      // The fragment is copied to a local so the three fields below can still be nulled, whatever
      // super.unbind does with this.target.
      T target = this.target;

      super.unbind();

      target.refreshLayout = null;
      target.listView = null;
      target.nodata = null;
    }
  }
}
