/*
 * Binds the expandable year-grouped report list of MonthReportFragment2 after the base bindings. A
 * layout missing the expandableListView id makes Butter Knife throw at bind time.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class MonthReportFragment2$$ViewBinder<T extends MonthReportFragment2> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthReportFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override public void unbind() {
      // The target is kept in a local before super.unbind(), so the field can still be nulled
      // afterwards and no view reference outlives the layout.
      T target = this.target;
      super.unbind();
      target.expandableListView = null;
    }
  }
}
