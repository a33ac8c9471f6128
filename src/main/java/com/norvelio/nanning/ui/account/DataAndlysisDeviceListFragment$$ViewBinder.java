/*
 * Binds the device list fragment's three views from the source view into its fields, and sets them
 * back to null on unbind. bind returns an InnerUnbinder. Its constructor first lets the parent
 * binder bind the base fragment's views, then requires select_all, deviceRv and submitTv.
 * findRequiredViewAsType checks each view's type, and the quoted field name appears in the error
 * if a view is missing.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class DataAndlysisDeviceListFragment$$ViewBinder<T extends DataAndlysisDeviceListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DataAndlysisDeviceListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.select_all = finder.findRequiredViewAsType(source, R.id.select_all, "field 'select_all'", CheckBox.class);
      target.deviceRv = finder.findRequiredViewAsType(source, R.id.deviceRv, "field 'deviceRv'", RecyclerView.class);
      target.submitTv = finder.findRequiredViewAsType(source, R.id.submitTv, "field 'submitTv'", TextView.class);
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so it is still available afterwards for clearing
      // this class's fields.
      T target = this.target;

      super.unbind();

      target.select_all = null;
      target.deviceRv = null;
      target.submitTv = null;
    }
  }
}
