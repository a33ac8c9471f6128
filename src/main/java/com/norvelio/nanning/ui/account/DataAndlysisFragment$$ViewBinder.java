/*
 * Binds the company and room fragment's ExpandableListView by ID into dataAndlysisList after the
 * parent binder has bound the base fragment's views. Binding fails if the view is missing or has
 * another type. On unbind the field is set back to null after the parent has unbound.
 */
package com.norvelio.nanning.ui.account;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class DataAndlysisFragment$$ViewBinder<T extends DataAndlysisFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataAndlysisFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.dataAndlysisList = finder.findRequiredViewAsType(source, R.id.dataAndlysisList, "field 'dataAndlysisList'", ExpandableListView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.dataAndlysisList = null;
    }
  }
}
