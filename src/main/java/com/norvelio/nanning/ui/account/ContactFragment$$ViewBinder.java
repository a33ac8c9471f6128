/*
 * Binds the phone EditText into ContactFragment after the base fragment views, and nulls it on
 * unbind so the fragment keeps no reference to a released view.
 */
package com.norvelio.nanning.ui.account;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ContactFragment$$ViewBinder<T extends ContactFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContactFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    }

    @Override
    public void unbind() {
      // Kept in a local because the base unbind may release its own target reference first.
      T target = this.target;
      super.unbind();

      target.phone = null;
    }
  }
}
