/*
 * Binds the monthly report list fragment's single list view on top of the base bindings, and nulls
 * the field again on unbind so no view reference outlives the layout.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class MonthReportFragment$$ViewBinder<T extends MonthReportFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // The view with id expandableListView is bound as a plain ListView. The cast succeeds
      // because ExpandableListView extends ListView. A layout missing this id throws at bind time.
      target.listView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'listView'", ListView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();
      target.listView = null;
    }
  }
}
