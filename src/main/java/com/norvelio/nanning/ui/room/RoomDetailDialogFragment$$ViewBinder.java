/*
 * Binds the room detail fragment's fields to the views found in its layout and routes clicks on
 * eighteen of those views to the fragment's onClickView. The finder looks up every view when the
 * unbinder is constructed, and each field assignment or click listener is set up right there. The
 * unbinder keeps its own reference to every clickable view, because four of them have no field on
 * the fragment. unbind later uses those references to detach each listener and null every field
 * that was set. It runs only after the parent binder's own binding and unbinding.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends the base fragment binder so that the fields declared on the base fragment are bound by
 * the parent before this class binds the room detail views.
 */
public class RoomDetailDialogFragment$$ViewBinder<T extends RoomDetailDialogFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the InnerUnbinder constructor, so creating it is the whole bind
    // step; the returned object is what the caller must keep to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus one reference per view that got a click listener; these references are
   * what unbind uses to detach listeners, including for views the fragment has no field for.
   */
  protected static class InnerUnbinder<T extends RoomDetailDialogFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * The eighteen fields below are each set once in the constructor and cleared in unbind after
     * their listener is set to null.
     */
    private View workStatusClickView;
    private View monitorPhotoClickView;
    private View monitorVideoClickView;
    private View workOrderClickView;
    private View orderReportClickView;
    private View monthReportClickView;
    private View videoAllClickView;
    private View workOrderAllClickView;
    private View workOrderReportAllClickView;
    private View monthAllClickView;
    private View contactChargeClickView;
    private View contactCustomerClickView;
    private View customerApplyClickView;
    private View customerAskClickView;
    private View addressGoClickView;
    private View topPlacerClickView;
    private View contactClickView;
    private View dzClickView;

    /**
     * super runs first so the base fragment's own fields are bound before any room detail view is
     * looked up.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      // Reused scratch variable: each clickable view is looked up into it, then copied to the
      // target field and to the matching unbinder field before a listener is attached.
      View view;
      // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the
      // quoted text names the field in that failure message.
      target.hint = finder.findRequiredViewAsType(source, R.id.status_hint, "field 'hint'", TextView.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
      target.listViewWorkStatusSubRooms = finder.findRequiredViewAsType(source, R.id.listview_status, "field 'listViewWorkStatusSubRooms'", ListView.class);
      target.wordOrderContainer = finder.findRequiredViewAsType(source, R.id.work_order_container, "field 'wordOrderContainer'", LinearLayout.class);
      target.orderReportContainer = finder.findRequiredViewAsType(source, R.id.work_order_report_container, "field 'orderReportContainer'", LinearLayout.class);
      target.monthReportContainer = finder.findRequiredViewAsType(source, R.id.month_report_container, "field 'monthReportContainer'", LinearLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.header_viewPager, "field 'viewPager'", MyViewPager.class);
      target.circleIndicator = finder.findRequiredViewAsType(source, R.id.header_indicator, "field 'circleIndicator'", CircleIndicator.class);
      // Plain findRequiredView with no cast, because the photoLayout field is declared as View.
      target.photoLayout = finder.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
      target.photaDate = finder.findRequiredViewAsType(source, R.id.photo_date, "field 'photaDate'", TextView.class);
      target.monitorPhotoContainer = finder.findRequiredViewAsType(source, R.id.photo_container, "field 'monitorPhotoContainer'", LinearLayout.class);
      target.photAll = finder.findRequiredView(source, R.id.photo_all, "field 'photAll'");
      target.videoLayout = finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
      target.video_container = finder.findRequiredViewAsType(source, R.id.vidoe_container, "field 'video_container'", LinearLayout.class);
      // Each clickable view follows the same three steps: store it on the target, keep a copy here
      // for unbind, then attach a debounced listener that forwards to onClickView with the clicked
      // view.
      view = finder.findRequiredView(source, R.id.work_status, "field 'workStatus' and method 'onClickView'");
      target.workStatus = view;
      workStatusClickView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so onClickView
      // is not entered twice for one quick double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.monitor_photo, "field 'monitorPhoto' and method 'onClickView'");
      target.monitorPhoto = view;
      monitorPhotoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.monitor_video, "field 'monitorVideo' and method 'onClickView'");
      target.monitorVideo = view;
      monitorVideoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.work_order, "field 'workOrder' and method 'onClickView'");
      target.workOrder = view;
      workOrderClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.order_report, "field 'orderReport' and method 'onClickView'");
      target.orderReport = view;
      orderReportClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.month_report, "field 'monthReport' and method 'onClickView'");
      target.monthReport = view;
      monthReportClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Non-clickable TextView bound by type alone; it is also cleared in unbind with the other
      // fields.
      target.xl = finder.findRequiredViewAsType(source, R.id.xl, "field 'xl'", TextView.class);
      view = finder.findRequiredView(source, R.id.dz, "field 'dz' and method 'onClickView'");
      // castView converts the found View to the dz field's declared type, reporting the field name
      // if the cast cannot be made; the uncast view is what gets the listener.
      target.dz = finder.castView(view, R.id.dz, "field 'dz'");
      dzClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.cqf = finder.findRequiredViewAsType(source, R.id.cqf, "field 'cqf'", TextView.class);
      target.glf = finder.findRequiredViewAsType(source, R.id.glf, "field 'glf'", TextView.class);
      target.zrr = finder.findRequiredViewAsType(source, R.id.zrr, "field 'zrr'", TextView.class);
      target.fwqx = finder.findRequiredViewAsType(source, R.id.fwqx, "field 'fwqx'", TextView.class);
      target.jygjyxq = finder.findRequiredViewAsType(source, R.id.jygjyxq, "field 'jygjyxq'", TextView.class);
      view = finder.findRequiredView(source, R.id.contact_charge, "field 'contactCharge' and method 'onClickView'");
      target.contactCharge = view;
      contactChargeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer' and method 'onClickView'");
      target.contactCustomer = view;
      contactCustomerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // Bound without a cast because customerLayout is a View field; fillInfoData later shows it
      // for one user type.
      target.customerLayout = finder.findRequiredView(source, R.id.customer_layout, "field 'customerLayout'");
      view = finder.findRequiredView(source, R.id.customer_apply, "field 'customerApply' and method 'onClickView'");
      target.customerApply = view;
      customerApplyClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.customer_ask, "field 'customerAsk' and method 'onClickView'");
      target.customerAsk = view;
      customerAskClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.address_go, "field 'addressGo' and method 'onClickView'");
      // addressGo is a TextView on the fragment, so it goes through castView; the listener is
      // attached to the same view object.
      target.addressGo = finder.castView(view, R.id.address_go, "field 'addressGo'");
      addressGoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.top_placer, "field 'topPlacer' and method 'onClickView'");
      target.topPlacer = view;
      topPlacerClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClickView'");
      // contact is declared as a LinearLayout on the fragment, hence the cast before assignment.
      target.contact = finder.castView(view, R.id.contact, "field 'contact'");
      contactClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // divider needs no listener, so it gets no unbinder field and is only nulled on the target.
      target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
      // The four "all" links are bound for the click method only: the fragment has no field for
      // them, so the unbinder field is the sole reference used to detach their listeners.
      view = finder.findRequiredView(source, R.id.video_all, "method 'onClickView'");
      videoAllClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.work_order_all, "method 'onClickView'");
      workOrderAllClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.work_order_report_all, "method 'onClickView'");
      workOrderReportAllClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.month_all, "method 'onClickView'");
      monthAllClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind() runs, so the clearing below does
      // not depend on what the parent's unbind leaves in this.target.
      T target = this.target;

      // Parent fields are released first, then this class's fields.
      super.unbind();

      // Nulls exactly the fields that the constructor assigned on the target; the four method-only
      // views never had a target field.
      target.hint = null;
      target.scrollView = null;
      target.listViewWorkStatusSubRooms = null;
      target.wordOrderContainer = null;
      target.orderReportContainer = null;
      target.monthReportContainer = null;
      target.viewPager = null;
      target.circleIndicator = null;
      target.photoLayout = null;
      target.photaDate = null;
      target.monitorPhotoContainer = null;
      target.photAll = null;
      target.videoLayout = null;
      target.video_container = null;
      target.workStatus = null;
      target.monitorPhoto = null;
      target.monitorVideo = null;
      target.workOrder = null;
      target.orderReport = null;
      target.monthReport = null;
      target.xl = null;
      target.dz = null;
      target.cqf = null;
      target.glf = null;
      target.zrr = null;
      target.fwqx = null;
      target.jygjyxq = null;
      target.contactCharge = null;
      target.contactCustomer = null;
      target.customerLayout = null;
      target.customerApply = null;
      target.customerAsk = null;
      target.addressGo = null;
      target.topPlacer = null;
      target.contact = null;
      target.divider = null;

      // Each listener is removed before the reference is dropped; clearing only the reference
      // would leave the view pointing at a listener that still calls into the fragment.
      workStatusClickView.setOnClickListener(null);
      workStatusClickView = null;
      monitorPhotoClickView.setOnClickListener(null);
      monitorPhotoClickView = null;
      monitorVideoClickView.setOnClickListener(null);
      monitorVideoClickView = null;
      workOrderClickView.setOnClickListener(null);
      workOrderClickView = null;
      orderReportClickView.setOnClickListener(null);
      orderReportClickView = null;
      monthReportClickView.setOnClickListener(null);
      monthReportClickView = null;
      dzClickView.setOnClickListener(null);
      dzClickView = null;
      contactChargeClickView.setOnClickListener(null);
      contactChargeClickView = null;
      contactCustomerClickView.setOnClickListener(null);
      contactCustomerClickView = null;
      customerApplyClickView.setOnClickListener(null);
      customerApplyClickView = null;
      customerAskClickView.setOnClickListener(null);
      customerAskClickView = null;
      addressGoClickView.setOnClickListener(null);
      addressGoClickView = null;
      topPlacerClickView.setOnClickListener(null);
      topPlacerClickView = null;
      contactClickView.setOnClickListener(null);
      contactClickView = null;
      videoAllClickView.setOnClickListener(null);
      videoAllClickView = null;
      workOrderAllClickView.setOnClickListener(null);
      workOrderAllClickView = null;
      workOrderReportAllClickView.setOnClickListener(null);
      workOrderReportAllClickView = null;
      monthAllClickView.setOnClickListener(null);
      monthAllClickView = null;
    }
  }
}
