/*
 * Binds the work-order fragment's views once the base binder has run. It looks up the refresh list
 * and the add button by id, stores them on the fragment, and routes clicks on the button to
 * onClickView. unbind() reverses this after the base unbind: it nulls both fields and detaches the
 * click listener.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class WorkOrderFragment$$ViewBinder<T extends WorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Kept separately from the fragment field so that unbind() can still detach the click
     * listener.
     */
    private View addOrderView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onClickView'");
      target.addOrder = view;
      addOrderView = view;
      // The debouncing listener filters rapid repeat taps before forwarding a click to the
      // fragment.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so the fields below can still be cleared on that
      // same fragment.
      final WorkOrderFragment target = this.target;

      super.unbind();

      target.listView = null;
      target.addOrder = null;

      addOrderView.setOnClickListener(null);
      addOrderView = null;
    }
  }
}
