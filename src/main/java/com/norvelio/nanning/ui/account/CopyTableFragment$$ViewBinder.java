/*
 * Binds the device grid, the two time labels and the table into CopyTableFragment once the base
 * views are bound, and clears all four on unbind.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class CopyTableFragment$$ViewBinder<T extends CopyTableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CopyTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.deviceRecyClerView = finder.findRequiredViewAsType(source, R.id.deviceRecyClerView, "field 'deviceRecyClerView'", RecyclerView.class);
      // The layout ids beginTime and endTime go to fields named beginTimeTv and endTimeTv; the
      // fragment also has plain beginTime and endTime strings, so a rename must keep the two pairs
      // apart.
      target.beginTimeTv = finder.findRequiredViewAsType(source, R.id.beginTime, "field 'beginTimeTv'", TextView.class);
      target.endTimeTv = finder.findRequiredViewAsType(source, R.id.endTime, "field 'endTimeTv'", TextView.class);
      target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
      // Captured before super.unbind() so the four fields can still be nulled after the base class
      // has released its views.
      T target = this.target;
      super.unbind();

      target.deviceRecyClerView = null;
      target.beginTimeTv = null;
      target.endTimeTv = null;
      target.table = null;
    }
  }
}
