/*
 * Binds EventDetailActivity's eight text views and its image view into its fields after
 * MyBaseActivity$$ViewBinder binds the base views, and clears them on unbind. No listeners are
 * attached here; the image click handler is set by the activity itself.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

public class EventDetailActivity$$ViewBinder<T extends EventDetailActivity> extends MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EventDetailActivity> extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each required lookup throws if the id is absent from source or the view is not of the
      // requested type, naming the field in the message.
      target.numberTv = finder.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
      target.roomName = finder.findRequiredViewAsType(source, R.id.roomName, "field 'roomName'", TextView.class);
      target.eventLocation = finder.findRequiredViewAsType(source, R.id.eventLocation, "field 'eventLocation'", TextView.class);
      target.eventName = finder.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
      target.eventDes = finder.findRequiredViewAsType(source, R.id.eventDes, "field 'eventDes'", TextView.class);
      target.eventAnalysis = finder.findRequiredViewAsType(source, R.id.eventAnalysis, "field 'eventAnalysis'", TextView.class);
      target.eventTime = finder.findRequiredViewAsType(source, R.id.eventTime, "field 'eventTime'", TextView.class);
      target.eventTestData = finder.findRequiredViewAsType(source, R.id.eventTestData, "field 'eventTestData'", TextView.class);
      target.imgView = finder.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    }

    @Override
    public void unbind() {
      EventDetailActivity target = (EventDetailActivity) this.target;

      // The base bindings are released first, then each field is nulled so the activity no longer
      // holds its views.
      super.unbind();
      target.numberTv = null;
      target.roomName = null;
      target.eventLocation = null;
      target.eventName = null;
      target.eventDes = null;
      target.eventAnalysis = null;
      target.eventTime = null;
      target.eventTestData = null;
      target.imgView = null;
    }
  }
}
