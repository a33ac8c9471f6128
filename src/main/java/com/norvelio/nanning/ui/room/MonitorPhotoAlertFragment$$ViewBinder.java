/*
 * Binds the alert photo fragment's two date views and its expandable list after the base fragment
 * bindings, and routes clicks on either date view to the fragment's onClickView. The date views
 * are kept in fields so unbind can remove their click listeners after nulling the fragment's
 * fields.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class MonitorPhotoAlertFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoAlertFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoAlertFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131297277;

    private View view2131297275;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // One lookup serves both the field and the click listener, and the message names both so a
      // missing view reports each.
      view = finder.findRequiredView(source, R.id.time_start, "field 'timeStart' and method 'onClickView'");
      target.timeStart = finder.castView(view, R.id.time_start, "field 'timeStart'");
      view2131297277 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
      // reset, so a double tap opens one picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.time_end, "field 'timeEnd' and method 'onClickView'");
      target.timeEnd = finder.castView(view, R.id.time_end, "field 'timeEnd'");
      view2131297275 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.timeStart = null;
      target.timeEnd = null;
      target.expandableListView = null;

      // Clearing the listeners drops their references to the fragment held through target.
      view2131297277.setOnClickListener(null);
      view2131297277 = null;
      view2131297275.setOnClickListener(null);
      view2131297275 = null;
    }
  }
}
