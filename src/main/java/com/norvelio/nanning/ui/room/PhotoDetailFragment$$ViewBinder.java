/*
 * Binds the photo image view and the name, status and time text views of PhotoDetailFragment after
 * the base binder's views, and nulls the four fields again on unbind. The image lands in the field
 * imageView even though its id is R.id.photo, so here the field name and the view id differ. Each
 * lookup fails at bind time when its view is absent or of another type.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class PhotoDetailFragment$$ViewBinder<T extends PhotoDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.imageView = finder.findRequiredViewAsType(source, R.id.photo, "field 'imageView'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
      target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
      target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override public void unbind() {
      // The target is captured before super.unbind() so the four fields can still be cleared
      // afterwards.
      T target = this.target;

      super.unbind();

      target.imageView = null;
      target.name = null;
      target.status = null;
      target.time = null;
    }
  }
}
