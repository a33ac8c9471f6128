/*
 * Butter Knife binding for WorkOrderReportFragment2. The superclass binder runs first in both
 * directions, then this one fills and clears the fragment's own two views. The lookups run in the
 * unbinder's constructor, so the views are set as soon as bind returns.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class WorkOrderReportFragment2$$ViewBinder<T extends WorkOrderReportFragment2> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkOrderReportFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Required lookups make the finder fail at bind time if the id is missing or the view has
      // another type, instead of leaving the field null.
      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.listView = null;
      target.hintLayout = null;
    }
  }
}
