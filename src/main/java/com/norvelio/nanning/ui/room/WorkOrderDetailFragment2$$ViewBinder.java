/*
 * Connects WorkOrderDetailFragment2's layout views to its fields and routes clicks on four of them
 * to the fragment's onClickView, then undoes all of it on unbind. bind only creates an
 * InnerUnbinder, and that constructor does every lookup after the base class has bound its own
 * views. Each lookup is a required one, so the layout passed as source must contain every listed
 * id or binding fails. The returned Unbinder keeps the four clickable views so that unbind can
 * detach their listeners as well as null every field.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

/**
 * Extends the base fragment binder so the views declared on MyBaseFragment are bound first, before
 * the fields declared on WorkOrderDetailFragment2.
 */
public class WorkOrderDetailFragment2$$ViewBinder<T extends WorkOrderDetailFragment2> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the constructor, so the returned object is already fully bound and
    // only holds what it needs to undo that later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state needed to reverse the binding: the target, taken from the base unbinder, and
   * the four views that had listeners attached.
   */
  protected static class InnerUnbinder<T extends WorkOrderDetailFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * This field and the three below keep the views given click listeners, so unbind can remove
     * those listeners without looking the views up again.
     */
    private View view2131297200;

    private View view2131296929;

    private View view2131296930;

    private View view2131296857;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The base constructor runs first so the base fragment's views are bound before these
      // fields.
      super(target, finder, source);

      View view;
      // For views that are both a field and a click source, the view is found once, cast to the
      // field's type, stored here for unbind, and then given a listener. The description string
      // only appears in the error raised when the id is missing.
      view = finder.findRequiredView(source, R.id.status_detail, "field 'statusDetail' and method 'onClickView'");
      target.statusDetail = finder.castView(view, R.id.status_detail, "field 'statusDetail'");
      view2131297200 = view;
      // A debouncing listener drops a click that arrives before an earlier debounced click has
      // been released, so a fast double tap does not run onClickView twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Views with no click handler are found and cast in a single call. Each one still fails
      // binding if its id is absent from the layout.
      target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
      target.orderStatusDesc = finder.findRequiredViewAsType(source, R.id.order_status_desc, "field 'orderStatusDesc'", TextView.class);
      target.orderStatusDate = finder.findRequiredViewAsType(source, R.id.order_status_date, "field 'orderStatusDate'", TextView.class);
      target.orderUpdateDate = finder.findRequiredViewAsType(source, R.id.order_update_date, "field 'orderUpdateDate'", TextView.class);
      target.orderLocation = finder.findRequiredViewAsType(source, R.id.order_location, "field 'orderLocation'", TextView.class);
      target.alertLoaction = finder.findRequiredViewAsType(source, R.id.alert_loaction, "field 'alertLoaction'", TextView.class);
      target.orderContent = finder.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", TextView.class);
      target.orderMark = finder.findRequiredViewAsType(source, R.id.order_mark, "field 'orderMark'", TextView.class);
      target.orderPersion = finder.findRequiredViewAsType(source, R.id.order_persion, "field 'orderPersion'", TextView.class);
      target.orderTools = finder.findRequiredViewAsType(source, R.id.order_tools, "field 'orderTools'", TextView.class);
      target.orderNumber = finder.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
      target.orderTheme = finder.findRequiredViewAsType(source, R.id.order_theme, "field 'orderTheme'", TextView.class);
      view = finder.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onClickView'");
      target.operateButton = finder.castView(view, R.id.operate_button, "field 'operateButton'");
      view2131296929 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.operate_button_other, "field 'operateButtonOther' and method 'onClickView'");
      target.operateButtonOther = finder.castView(view, R.id.operate_button_other, "field 'operateButtonOther'");
      view2131296930 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.telemetryValue = finder.findRequiredViewAsType(source, R.id.telemetryValue, "field 'telemetryValue'", TextView.class);
      target.soeValue = finder.findRequiredViewAsType(source, R.id.soeValue, "field 'soeValue'", TextView.class);
      // alertLayout, tipsLayout and applyLayout are typed as plain View, so they need no cast; the
      // fragment only toggles their visibility.
      target.alertLayout = finder.findRequiredView(source, R.id.alert_layout, "field 'alertLayout'");
      target.shpg = finder.findRequiredViewAsType(source, R.id.shpg, "field 'shpg'", TextView.class);
      target.shcs = finder.findRequiredViewAsType(source, R.id.shcs, "field 'shcs'", TextView.class);
      target.tipsLayout = finder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
      target.applyLayout = finder.findRequiredView(source, R.id.apply_layout, "field 'applyLayout'");
      target.fwlx = finder.findRequiredViewAsType(source, R.id.fwlx, "field 'fwlx'", TextView.class);
      target.lxr = finder.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
      view = finder.findRequiredView(source, R.id.lxdh, "field 'lxdh' and method 'onClickView'");
      target.lxdh = finder.castView(view, R.id.lxdh, "field 'lxdh'");
      view2131296857 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied to a local before the base unbind runs, so the fields below can still
      // be cleared whatever the base call does with this.target.
      T target = this.target;
      super.unbind();

      // Nulling every field drops the fragment's references to the destroyed view hierarchy. The
      // fragment must not touch these fields again until it is bound anew.
      target.statusDetail = null;
      target.orderStatus = null;
      target.orderStatusDesc = null;
      target.orderStatusDate = null;
      target.orderUpdateDate = null;
      target.orderLocation = null;
      target.alertLoaction = null;
      target.orderContent = null;
      target.orderMark = null;
      target.orderPersion = null;
      target.orderTools = null;
      target.orderNumber = null;
      target.orderTheme = null;
      target.operateButton = null;
      target.operateButtonOther = null;
      target.telemetryValue = null;
      target.soeValue = null;
      target.alertLayout = null;
      target.shpg = null;
      target.shcs = null;
      target.tipsLayout = null;
      target.applyLayout = null;
      target.fwlx = null;
      target.lxr = null;
      target.lxdh = null;

      // Listeners are removed before the stored views are released so the anonymous listeners,
      // which capture target, no longer keep the fragment reachable.
      view2131297200.setOnClickListener(null);
      view2131297200 = null;
      view2131296929.setOnClickListener(null);
      view2131296929 = null;
      view2131296930.setOnClickListener(null);
      view2131296930 = null;
      view2131296857.setOnClickListener(null);
      view2131296857 = null;
    }
  }
}
