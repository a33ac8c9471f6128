/*
 * Binds a MonitorPhotoTimerFragment's time_set label and expandable list to its fields, after the
 * parent binder has bound the base fragment's views. Clicks on time_set go to the fragment's
 * onClickView. unbind undoes this: it clears both fields and removes the click listener so the
 * view stops calling into the fragment.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class MonitorPhotoTimerFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoTimerFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the unbinder's constructor, so the returned object is already
    // bound.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoTimerFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131297276;

    /**View Binding
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Fails with a message naming timeSet if the layout has no time_set view; the view is kept
      // in a field so unbind can remove its listener later.
      view = finder.findRequiredView(source, R.id.time_set, "field 'timeSet' and method 'onClickView'");
      target.timeSet = finder.castView(view, R.id.time_set, "field 'timeSet'");
      view2131297276 = view;
      // The debouncing listener ignores a click that arrives while the previous one is still being
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      MonitorPhotoTimerFragment target = (MonitorPhotoTimerFragment) this.target;
      // The parent unbinds first; this class's own fields are cleared after.
      super.unbind();
      target.timeSet = null;
      target.expandableListView = null;
      view2131297276.setOnClickListener(null);
      view2131297276 = null;
    }
  }
}
