/*
 * Binds RatingWorkOrderActivity's rating bar, comment field and submit view, and sends submit
 * clicks through a debouncing listener to onClickView. The submit view is also kept in this
 * unbinder, so unbind can detach that listener after clearing the target's fields.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class RatingWorkOrderActivity$$ViewBinder<T extends RatingWorkOrderActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RatingWorkOrderActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    private View view2131297209;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.zt = finder.findRequiredViewAsType(source, R.id.ratingBar_zt, "field 'zt'", RatingBar.class);
      target.py = finder.findRequiredViewAsType(source, R.id.edit_py, "field 'py'", EditText.class);
      // The description names both the field and the click method, so a missing submit view is
      // reported for both uses.
      View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
      target.submit = view;
      view2131297209 = view;
      // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
      // tap does not submit the rating twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.zt = null;
      target.py = null;
      target.submit = null;

      view2131297209.setOnClickListener(null);
      view2131297209 = null;
    }
  }
}
