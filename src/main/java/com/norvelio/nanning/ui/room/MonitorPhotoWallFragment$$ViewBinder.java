/*
 * Binds a MonitorPhotoWallFragment's expandable list to its field, after the parent binder has
 * bound the base views, and clears that field on unbind. No click listener is attached here, so
 * unbind has nothing to detach.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class MonitorPhotoWallFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoWallFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoWallFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**View Binding
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Fails with a message naming expandableListView if that view is missing or is not an
      // ExpandableListView.
      target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      MonitorPhotoWallFragment target = (MonitorPhotoWallFragment) this.target;
      super.unbind();
      target.expandableListView = null;
    }
  }
}
