/*
 * Wires the work-order search dialog's views to WorkOrderDialog fields and routes taps on nine of
 * them to onClickView. bind returns an InnerUnbinder whose constructor looks up every view and
 * assigns the typed fields. For each clickable view it also keeps the raw View and attaches a
 * debouncing listener. unbind reverses this: it nulls each field, detaches and drops each kept
 * listener view, then clears target, so a second call fails. Every lookup is required, so binding
 * has to happen after the dialog's content view is set.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.norvelio.nanning.R;

public class WorkOrderDialog$$ViewBinder<T extends com.norvelio.nanning.ui.message.WorkOrderDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.message.WorkOrderDialog> implements Unbinder {
    /**
     * Dialog being bound. It is null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Clickable views are held here so unbind can remove their listeners even after the target's
     * fields have been nulled.
     */
    private View workOrderSourceView;

    private View statusTvView;

    private View themeView;

    private View timeBeginView;

    private View timeEndView;

    private View beginDeleteView;

    private View endDeleteView;

    private View confirmView;

    private View cancelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found as a plain View first, then cast for the field
      // and given the listener.
      View view;
      // Required lookups throw when the id is absent or the view has another type, using the
      // quoted description in the message.
      target.workOrderNum = finder.findRequiredViewAsType(source, R.id.workOrderNum, "field 'workOrderNum'", EditText.class);
      target.roomNum = finder.findRequiredViewAsType(source, R.id.roomNum, "field 'roomNum'", EditText.class);
      view = finder.findRequiredView(source, R.id.workOrderSource, "field 'workOrderSource' and method 'onClickView'");
      target.workOrderSource = (TextView) finder.castView(view, R.id.workOrderSource, "field 'workOrderSource'");
      workOrderSourceView = view;
      // The debouncing listener drops a tap that arrives before the earlier one has been
      // processed, so a fast double tap on confirm cannot deliver two results. Every clickable
      // view forwards to the same onClickView, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.roomName = finder.findRequiredViewAsType(source, R.id.roomName, "field 'roomName'", EditText.class);
      view = finder.findRequiredView(source, R.id.statusTv, "field 'statusTv' and method 'onClickView'");
      target.statusTv = (TextView) finder.castView(view, R.id.statusTv, "field 'statusTv'");
      statusTvView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.theme, "field 'theme' and method 'onClickView'");
      // theme is an EditText but still gets a click listener; onClickView has no branch for its
      // id, so its taps reach the default case.
      target.theme = (EditText) finder.castView(view, R.id.theme, "field 'theme'");
      themeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.timeBegin, "field 'timeBegin' and method 'onClickView'");
      target.timeBegin = (TextView) finder.castView(view, R.id.timeBegin, "field 'timeBegin'");
      timeBeginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.timeEnd, "field 'timeEnd' and method 'onClickView'");
      target.timeEnd = (TextView) finder.castView(view, R.id.timeEnd, "field 'timeEnd'");
      timeEndView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.beginDelete, "field 'beginDelete' and method 'onClickView'");
      target.beginDelete = (Button) finder.castView(view, R.id.beginDelete, "field 'beginDelete'");
      beginDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.endDelete, "field 'endDelete' and method 'onClickView'");
      target.endDelete = (Button) finder.castView(view, R.id.endDelete, "field 'endDelete'");
      endDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClickView'");
      target.confirm = (TextView) finder.castView(view, R.id.confirm, "field 'confirm'");
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickView'");
      target.cancel = (Button) finder.castView(view, R.id.cancel, "field 'cancel'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // The remaining containers and the title get no listeners. The dialog resizes layout, shows
      // or hides the two room rows and reads mainLayout's window token.
      target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
      target.mainLayout = finder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
      target.roomNameLayout = finder.findRequiredViewAsType(source, R.id.roomNameLayout, "field 'roomNameLayout'", LinearLayout.class);
      target.roomNumLayout = finder.findRequiredViewAsType(source, R.id.roomNumLayout, "field 'roomNumLayout'", LinearLayout.class);
      target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialogTitle, "field 'dialogTitle'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Rejects a second unbind, because target is cleared at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the dialog's references to its views so they are not held after
      // unbinding.
      target.workOrderNum = null;
      target.roomNum = null;
      target.workOrderSource = null;
      target.roomName = null;
      target.statusTv = null;
      target.theme = null;
      target.timeBegin = null;
      target.timeEnd = null;
      target.beginDelete = null;
      target.endDelete = null;
      target.confirm = null;
      target.cancel = null;
      target.layout = null;
      target.mainLayout = null;
      target.roomNameLayout = null;
      target.roomNumLayout = null;
      target.dialogTitle = null;

      // Listeners are detached through the stored views rather than the target's fields, which
      // were just set to null.
      workOrderSourceView.setOnClickListener(null);
      workOrderSourceView = null;
      statusTvView.setOnClickListener(null);
      statusTvView = null;
      themeView.setOnClickListener(null);
      themeView = null;
      timeBeginView.setOnClickListener(null);
      timeBeginView = null;
      timeEndView.setOnClickListener(null);
      timeEndView = null;
      beginDeleteView.setOnClickListener(null);
      beginDeleteView = null;
      endDeleteView.setOnClickListener(null);
      endDeleteView = null;
      confirmView.setOnClickListener(null);
      confirmView = null;
      cancelView.setOnClickListener(null);
      cancelView = null;

      // Cleared last so the guard above fires on any later call.
      this.target = null;
    }
  }
}
