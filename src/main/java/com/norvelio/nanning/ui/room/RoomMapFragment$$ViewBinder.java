/*
 * Binds RoomMapFragment's views with Butter Knife, after the parent binder has bound the base
 * fragment's views. The constructor looks up the area label, the status label, the map and the
 * location view by id, stores each on the target, and sends clicks on the three clickable ones to
 * the fragment's onClickView through debouncing listeners. unbind reverses this: it runs the
 * parent unbind, nulls the four target fields and detaches every listener it set.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class RoomMapFragment$$ViewBinder<T extends RoomMapFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RoomMapFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each of these three fields keeps one clickable view from construction until unbind, so
     * unbind can remove its click listener.
     */
    private View view2131297257;

    private View view2131297258;

    private View view2131296850;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails with the given description if the layout has no view with this id.
      view = finder.findRequiredView(source, R.id.textview_area, "field 'textview_area' and method 'onClickView'");
      target.textview_area = (TextView) finder.castView(view, R.id.textview_area, "field 'textview_area'");
      view2131297257 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.textview_status, "field 'textview_status' and method 'onClickView'");
      target.textview_status = (TextView) finder.castView(view, R.id.textview_status, "field 'textview_status'");
      view2131297258 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.mapView = finder.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
      view = finder.findRequiredView(source, R.id.location, "field 'location' and method 'onClickView'");
      target.location = view;
      view2131296850 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind runs, and the fields below are cleared
      // on that local reference.
      RoomMapFragment target = (RoomMapFragment) this.target;

      super.unbind();
      target.textview_area = null;
      target.textview_status = null;
      target.mapView = null;
      target.location = null;

      // unbind must run only once, because these fields are nulled right after their listeners are
      // removed.
      view2131297257.setOnClickListener(null);
      view2131297257 = null;
      view2131297258.setOnClickListener(null);
      view2131297258 = null;
      view2131296850.setOnClickListener(null);
      view2131296850 = null;
    }
  }
}
