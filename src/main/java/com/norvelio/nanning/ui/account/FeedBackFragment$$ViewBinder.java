/*
 * Binds the suggestion and phone input fields of a FeedBackFragment by id after the parent binder
 * has bound the base views. On unbind, it clears both fields after the parent's unbind, so the
 * fragment keeps no view references once its view is gone.
 */
package com.norvelio.nanning.ui.account;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FeedBackFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Both lookups are required, so a layout that lacks either id fails here and does not leave
      // a null field.
      target.suggestion = finder.findRequiredViewAsType(source, R.id.suggestion, "field 'suggestion'", EditText.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      super.unbind();
      target.suggestion = null;
      target.phone = null;
    }
  }
}
