/*
 * Binds the rating fragment's four rating bars and its comment text view to their layout views,
 * and later clears them. Binding goes through the parent fragment binder first, so inherited
 * fields are set before these. The returned unbinder holds the target until unbind is called, and
 * that call must come after binding.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class WorkOrderRatingFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.WorkOrderRatingFragment> extends MyBaseFragment$$ViewBinder<T> {
  public WorkOrderRatingFragment$$ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // A fresh unbinder is built on each bind; its constructor does all the view lookups.
    return new com.norvelio.nanning.ui.room.WorkOrderRatingFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.WorkOrderRatingFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails if the id is absent or the view is not a RatingBar; the
      // quoted text only names the field in that error.
      target.serviceBar = finder.findRequiredViewAsType(source, R.id.ratingBar_zt, "field 'zt'", RatingBar.class);
      target.qualityBar = finder.findRequiredViewAsType(source, R.id.ratingBar_zl, "field 'zl'", RatingBar.class);
      target.efficiencyBar = finder.findRequiredViewAsType(source, R.id.ratingBar_xl, "field 'xl'", RatingBar.class);
      target.attitudeBar = finder.findRequiredViewAsType(source, R.id.ratingBar_td, "field 'td'", RatingBar.class);
      target.commentView = finder.findRequiredViewAsType(source, R.id.textView_py, "field 'py'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, so the fields below are nulled
      // on the same object whatever the base call does with its own reference.
      T target = this.target;
      super.unbind();

      target.serviceBar = null;
      target.qualityBar = null;
      target.efficiencyBar = null;
      target.attitudeBar = null;
      target.commentView = null;
    }
  }
}
