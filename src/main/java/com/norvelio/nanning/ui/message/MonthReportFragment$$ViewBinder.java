/*
 * Binds the month report fragment's expandable list: the base fragment binder's setup runs first,
 * then the required ExpandableListView with id eList is found in source and stored in the target's
 * eList field, and unbind clears that field once the base unbinding has run.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class MonthReportFragment$$ViewBinder<T extends MonthReportFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.eList = finder.findRequiredViewAsType(source, R.id.eList, "field 'eList'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.eList = null;
    }
  }
}
