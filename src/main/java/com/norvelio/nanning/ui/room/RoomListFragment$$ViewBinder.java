/*
 * Binds RoomListFragment's refresh layout, list view and the area and status filter text views
 * from the source by resource id. It also sends clicks on both filter views to the fragment's
 * onClickView through debouncing listeners. The unbinder keeps the two clickable views so that
 * unbind can detach their listeners later. Unbind lets the parent unbinder release its bindings
 * first, then clears the four fragment fields and both listeners.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshLayout;

public class RoomListFragment$$ViewBinder<T extends RoomListFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new RoomListFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomListFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * The area filter view, kept only so that unbind can remove its click listener.
     */
    private View view2131297257;

    /**
     * The status filter view, kept for the same reason as the area view.
     */
    private View view2131297258;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Required lookups fail on a missing id or a wrong view type, so the inflated layout must
      // hold all four views.
      target.myRefreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'myRefreshLayout'", MyRefreshLayout.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
      View view;
      view = finder.findRequiredView(source, R.id.textview_area, "field 'textview_area' and method 'onClickView'");
      target.textview_area = (TextView) finder.castView(view, R.id.textview_area, "field 'textview_area'");
      view2131297257 = view;
      // Both filter views share the fragment's single onClickView, which branches on the clicked
      // view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.textview_status, "field 'textview_status' and method 'onClickView'");
      target.textview_status = (TextView) finder.castView(view, R.id.textview_status, "field 'textview_status'");
      view2131297258 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // Read into a local before super.unbind() so that the fields can still be cleared here.
      T target = this.target;

      super.unbind();

      target.myRefreshLayout = null;
      target.listView = null;
      target.textview_area = null;
      target.textview_status = null;

      // Removing the listeners drops their anonymous-class references to the fragment.
      view2131297257.setOnClickListener(null);
      view2131297257 = null;
      view2131297258.setOnClickListener(null);
      view2131297258 = null;
    }
  }
}
