/*
 * Binds the four rating bars, the comment field and the submit view of RatingWorkOrderFragment. It
 * wires submit's clicks to the fragment's onClickView through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. The submit view is also kept in its
 * own field so unbind can remove that listener after the base unbind and the nulling of the
 * fragment's fields.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class RatingWorkOrderFragment$$ViewBinder<T extends RatingWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RatingWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the submit view so unbind can still reach it after target.submit has been nulled.
     */
    private View view2131297209;

    /**
     * target is final so the anonymous click listener below can call onClickView on it.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.zt = finder.findRequiredViewAsType(source, R.id.ratingBar_zt, "field 'zt'", RatingBar.class);
      target.zl = finder.findRequiredViewAsType(source, R.id.ratingBar_zl, "field 'zl'", RatingBar.class);
      target.xl = finder.findRequiredViewAsType(source, R.id.ratingBar_xl, "field 'xl'", RatingBar.class);
      target.td = finder.findRequiredViewAsType(source, R.id.ratingBar_td, "field 'td'", RatingBar.class);
      target.py = finder.findRequiredViewAsType(source, R.id.edit_py, "field 'py'", EditText.class);
      View view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
      target.submit = view;
      view2131297209 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onClickView(clickedView);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.zt = null;
      target.zl = null;
      target.xl = null;
      target.td = null;
      target.py = null;
      target.submit = null;

      // Clearing the listener stops the view from keeping a reference to the fragment through the
      // anonymous class.
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
    }
  }
}
