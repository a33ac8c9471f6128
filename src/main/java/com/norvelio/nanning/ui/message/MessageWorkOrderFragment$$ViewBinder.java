/*
 * Looks up the work-order fragment's views in its layout, stores them in the fragment's fields,
 * and routes taps on the date, status, appointStatus and add views to the fragment's onClickView.
 * bind creates an InnerUnbinder, and its constructor does every lookup after the base binder's
 * own. The four clickable views are also kept in fields so that unbind can later remove their
 * listeners and clear all the fragment references.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class MessageWorkOrderFragment$$ViewBinder<T extends MessageWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131296496;

    private View view2131297190;

    private View view2131296329;

    private View view2131296303;

    /**
     * The base constructor runs first. Each findRequiredView throws if its id is missing from
     * source, using the description text in its message. A layout that lacks any of these ids
     * therefore fails at bind time rather than later.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      view = finder.findRequiredView(source, R.id.date, "field 'date' and method 'onClickView'");
      target.date = finder.castView(view, R.id.date, "field 'date'");
      view2131296496 = view;
      // DebouncingOnClickListener suppresses a repeated tap that arrives before the previous one
      // is handled. It then forwards the view to onClickView, which picks the action by the view's
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.status, "field 'status' and method 'onClickView'");
      target.status = finder.castView(view, R.id.status, "field 'status'");
      view2131297190 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.appointStatus, "field 'appointStatus' and method 'onClickView'");
      target.appointStatus = finder.castView(view, R.id.appointStatus, "field 'appointStatus'");
      view2131296329 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyRefreshListView.class);
      view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onClickView'");
      target.addOrder = view;
      view2131296303 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind runs, so the fields below are cleared on the same
      // fragment whatever the base does with its own reference.
      T target = this.target;
      super.unbind();

      target.date = null;
      target.status = null;
      target.appointStatus = null;
      target.listView = null;
      target.addOrder = null;
      target.hintLayout = null;

      // Listeners are removed before the references are dropped, so the views no longer reach the
      // fragment through the anonymous listeners.
      view2131296496.setOnClickListener(null);
      view2131296496 = null;
      view2131297190.setOnClickListener(null);
      view2131297190 = null;
      view2131296329.setOnClickListener(null);
      view2131296329 = null;
      view2131296303.setOnClickListener(null);
      view2131296303 = null;
    }
  }
}
