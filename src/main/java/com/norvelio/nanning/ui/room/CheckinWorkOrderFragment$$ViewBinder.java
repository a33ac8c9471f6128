/*
 * Binds the check-in fragment's date, address and checkin text views, after the base binder has
 * bound its own. Clicks on checkin reach the fragment's onClickView through a debouncing listener.
 * unbind clears the three fields and detaches that listener, which drops the listener's captured
 * reference to the fragment.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class CheckinWorkOrderFragment$$ViewBinder<T extends CheckinWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CheckinWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept only so unbind can remove the listener from the checkin view.
     */
    private View view2131296439;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
      target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
      view = finder.findRequiredView(source, R.id.checkin, "field 'checkin' and method 'onClickView'");
      target.checkin = finder.castView(view, R.id.checkin, "field 'checkin'");
      view2131296439 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClickView(v);
        }
      });
    }

    @Override
    public void unbind() {
      // Keeps a local reference to the target before the base unbind runs, and the three fields
      // are cleared through it.
      T target = this.target;

      super.unbind();

      target.date = null;
      target.address = null;
      target.checkin = null;

      view2131296439.setOnClickListener(null);
      view2131296439 = null;
    }
  }
}
