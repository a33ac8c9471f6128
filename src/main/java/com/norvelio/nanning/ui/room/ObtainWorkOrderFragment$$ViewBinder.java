/*
 * Binds the person and tool text views of an ObtainWorkOrderFragment after the base binder has
 * bound its own views, and nulls both fields again on unbind. bind hands the work to an
 * InnerUnbinder whose constructor does the lookups, and a view missing from the layout makes the
 * lookup fail at bind time.
 */
package com.norvelio.nanning.ui.room;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ObtainWorkOrderFragment$$ViewBinder<T extends ObtainWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ObtainWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.person = finder.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
      target.tool = finder.findRequiredViewAsType(source, R.id.tool, "field 'tool'", TextView.class);
    }

    @Override public void unbind() {
      // The target is held in a local before super.unbind() so the fields below can still be
      // cleared whatever the base unbind does with its own reference.
      T target = this.target;

      super.unbind();

      target.person = null;
      target.tool = null;
    }
  }
}
