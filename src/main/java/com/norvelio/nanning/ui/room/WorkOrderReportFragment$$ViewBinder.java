/*
 * Binds the report fragment's filter radio group and its expandable list to their layout views,
 * and later clears them. The parent fragment binder runs first. The unbinder returned by bind
 * keeps the target until unbind resets these two fields.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class WorkOrderReportFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.WorkOrderReportFragment> extends MyBaseFragment$$ViewBinder<T> {
  public WorkOrderReportFragment$$ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new com.norvelio.nanning.ui.room.WorkOrderReportFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.WorkOrderReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups fail at bind time if the id is missing or the view has another type.
      target.radioGroup = finder.findRequiredViewAsType(source, R.id.group, "field 'radioGroup'", RadioGroup.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'listView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      // Saved before super.unbind() so the two fields below are still cleared on this target.
      T target = this.target;
      super.unbind();

      target.radioGroup = null;
      target.listView = null;
    }
  }
}
