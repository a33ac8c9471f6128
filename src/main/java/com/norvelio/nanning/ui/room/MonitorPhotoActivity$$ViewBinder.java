/*
 * Looks up the photo activity's radio group after the base activity bindings and nulls it on
 * unbind once the base unbinder has run; the lookup fails at bind time if the layout has no
 * radio_group view of type RadioGroup.
 */
package com.norvelio.nanning.ui.room;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;

public class MonitorPhotoActivity$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoActivity> extends com.norvelio.nanning.MyBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorPhotoActivity> extends com.norvelio.nanning.MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.radioGroup = null;
    }
  }
}
