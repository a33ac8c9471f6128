/*
 * Binds the fragment's six text views by resource id and sends clicks on the room, order-type and
 * date views to the fragment's onClickView through debouncing listeners. bind returns an
 * InnerUnbinder, and its constructor first lets the base binder bind its own views before doing
 * these lookups. Because every lookup uses a findRequiredView call, a layout lacking any of these
 * ids makes binding fail at once. unbind undoes the work: it clears the fragment fields and
 * detaches the three listeners.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ApplyWorkOrderFragment$$ViewBinder<T extends ApplyWorkOrderFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ApplyWorkOrderFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds a clickable view so unbind can remove its listener later; each of these three fields
     * is set once in the constructor and nulled in unbind.
     */
    private View view2131296960;

    private View view2131297073;

    private View view2131296496;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // One lookup serves both the field and the click listener, so the view is found once and
      // then cast.
      view = finder.findRequiredView(source, R.id.room, "field 'room' and method 'onClickView'");
      target.room = finder.castView(view, R.id.room, "field 'room'");
      view2131297073 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.order_type, "field 'orderType' and method 'onClickView'");
      target.orderType = finder.castView(view, R.id.order_type, "field 'orderType'");
      view2131296960 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.date, "field 'textDate' and method 'onClickView'");
      target.textDate = finder.castView(view, R.id.date, "field 'textDate'");
      view2131296496 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClickView(v);
        }
      });
      target.contact = finder.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
      target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
      target.extra = finder.findRequiredViewAsType(source, R.id.extra, "field 'extra'", TextView.class);
    }

    @Override
    public void unbind() {
      // Keeps a local reference to the target before the base unbind runs, and the fields below
      // are cleared on that reference.
      T target = this.target;

      super.unbind();

      target.room = null;
      target.orderType = null;
      target.textDate = null;
      target.contact = null;
      target.phone = null;
      target.extra = null;

      // Removing the listeners drops their captured reference to the fragment, so the views no
      // longer hold it through these anonymous classes.
      view2131297073.setOnClickListener(null);
      view2131297073 = null;
      view2131296960.setOnClickListener(null);
      view2131296960 = null;
      view2131296496.setOnClickListener(null);
      view2131296496 = null;
    }
  }
}
