/*
 * Binds four views of ElectricityMonthTableFragment's layout into its fields: a RecyclerView, two
 * TextViews and a SmartTable. The constructor lets the base binder run first, then looks up each
 * required view by id and fails if one is missing. unbind nulls the same four fields after the
 * base unbind. No click listeners are set, so there is nothing to detach.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityMonthTableFragment$$ViewBinder<T extends ElectricityMonthTableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityMonthTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.deviceRecyClerView = finder.findRequiredViewAsType(source, R.id.deviceRecyClerView, "field 'deviceRecyClerView'", RecyclerView.class);
      target.tableTypeTv = finder.findRequiredViewAsType(source, R.id.tableTypeTv, "field 'tableTypeTv'", TextView.class);
      // The layout id dateStr maps to the field named dateStrTv.
      target.dateStrTv = finder.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStrTv'", TextView.class);
      target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();

      target.deviceRecyClerView = null;
      target.tableTypeTv = null;
      target.dateStrTv = null;
      target.table = null;
    }
  }
}
