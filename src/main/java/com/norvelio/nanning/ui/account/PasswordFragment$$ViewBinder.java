/*
 * Binds PasswordFragment's three password fields to their layout views after the base fragment's
 * own bindings. bind returns an InnerUnbinder whose constructor does the lookups. Its unbind runs
 * the base unbind first and then nulls the three fields, so the fragment keeps no references to
 * the views.
 */
package com.norvelio.nanning.ui.account;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class PasswordFragment$$ViewBinder<T extends PasswordFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PasswordFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails with an exception naming the field if the view is missing or
      // is not an EditText.
      target.passwordOld = finder.findRequiredViewAsType(source, R.id.password_old, "field 'passwordOld'", EditText.class);
      target.password = finder.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
      target.passwordAgain = finder.findRequiredViewAsType(source, R.id.password_again, "field 'passwordAgain'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.passwordOld = null;
      target.password = null;
      target.passwordAgain = null;
    }
  }
}
