/*
 * Binds MonthlyListActivity's expandable list: after the base activity binder runs, the required
 * ExpandableListView with id expandableListView is stored in the target field, and unbind clears
 * it after the base unbinding.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class MonthlyListActivity$$ViewBinder<T extends MonthlyListActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MonthlyListActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local before super.unbind() so the field below can still be
      // cleared afterwards.
      T target = this.target;

      super.unbind();

      target.expandableListView = null;
    }
  }
}
