/*
 * Connects an ElectricityTableFragment to its layout through ButterKnife. bind creates an
 * InnerUnbinder, whose constructor first lets the parent binder bind the base fragment's views. It
 * then looks up the device RecyclerView, the two labels and the SmartTable by id and stores them
 * on the fragment. unbind runs the parent step and then clears those four fields.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityTableFragment$$ViewBinder<T extends ElectricityTableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.deviceRecyClerView = finder.findRequiredViewAsType(source, R.id.deviceRecyClerView, "field 'deviceRecyClerView'", RecyclerView.class);
      target.tableTypeTv = finder.findRequiredViewAsType(source, R.id.tableTypeTv, "field 'tableTypeTv'", TextView.class);
      // The date label is found under the id dateStr, while the field is named dateStrTv, so
      // renaming either one means updating this lookup as well.
      target.dateStrTv = finder.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStrTv'", TextView.class);
      target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local first, so the four fields below are cleared through that
      // copy rather than through this.target after the parent's unbind has run.
      T target = this.target;
      super.unbind();
      target.deviceRecyClerView = null;
      target.tableTypeTv = null;
      target.dateStrTv = null;
      target.table = null;
    }
  }
}
