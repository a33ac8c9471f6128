/*
 * Connects BianSunTableFragment to its layout by looking up the required dateStr text view and
 * table view into the fragment's fields; unbind runs the base unbind and then clears both fields.
 */
package com.norvelio.nanning.ui.account;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class BianSunTableFragment$$ViewBinder<T extends BianSunTableFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BianSunTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.dateStr = finder.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStr'", TextView.class);
      target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local first, so the fields can still be cleared after the base
      // unbind has run.
      T target = this.target;

      super.unbind();

      target.dateStr = null;
      target.table = null;
    }
  }
}
