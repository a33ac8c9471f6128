/*
 * Binds the photo screen's single ImageView (id img) into ShowPhotoActivity after the base
 * activity's bindings, and clears it on unbind; bind hands back an InnerUnbinder that does both.
 */
package com.norvelio.nanning.ui.message;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class ShowPhotoActivity$$ViewBinder<T extends com.norvelio.nanning.ui.message.ShowPhotoActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.message.ShowPhotoActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // The lookup throws if the layout has no R.id.img or that view is not an ImageView.
      target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override public void unbind() {
      // Kept in a local so the img field can still be cleared whatever super.unbind() does to the
      // inherited target field.
      T target = this.target;
      super.unbind();

      target.img = null;
    }
  }
}
