/*
 * Wires RoomDetailFragment to its inflated layout and later releases it. bind() only constructs an
 * InnerUnbinder; that constructor first lets the base binder do its own binding. It then uses the
 * Finder to look up each view by resource id and stores it in the fragment's package-private
 * field. For tappable views it also installs a DebouncingOnClickListener that forwards to
 * target.onClickView. The private View fields keep tappable views reachable after the fragment's
 * fields are cleared, so unbind() can detach their listeners: base first, then target fields, then
 * listeners.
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
 * Typed on T extends RoomDetailFragment, so the same bindings apply to any subclass, while the
 * base binder covers MyBaseFragment's own views.
 */
public class RoomDetailFragment$$ViewBinder<T extends RoomDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Every lookup happens inside the InnerUnbinder constructor, so a missing required view
        // fails here, before any Unbinder is returned to the caller.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the click-bound views for one target; the returned instance is the only handle that
     * can later undo these bindings.
     */
    protected static class InnerUnbinder<T extends RoomDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * One field per view given a click listener, seventeen in all. Five of them (contact,
         * video_all, work_order_all, work_order_report_all, month_all) have no matching field on
         * the fragment and are reachable only through these references.
         */
        private View workStatusView;
        private View monitorPhotoView;
        private View monitorVideoView;
        private View workOrderView;
        private View orderReportView;
        private View monthReportView;
        private View roomConfigView;
        private View dzView;
        private View contactChargeView;
        private View contactCustomerView;
        private View customerApplyView;
        private View customerAskView;
        private View contactView;
        private View videoAllView;
        private View workOrderAllView;
        private View workOrderReportAllView;
        private View monthAllView;

        /**
         * Runs every lookup eagerly; if one id is missing the constructor throws part way, and
         * fields assigned before that point stay set on the target.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType throws when the id is absent from source or the view is not
            // of the given class; the quoted string only names the member in that error message.
            target.hint = finder.findRequiredViewAsType(source, R.id.status_hint, "field 'hint'", TextView.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.header_viewPager, "field 'viewPager'", MyViewPager.class);
            target.circleIndicator = finder.findRequiredViewAsType(source, R.id.header_indicator, "field 'circleIndicator'", CircleIndicator.class);
            // Reused scratch variable: each tappable view is assigned to the fragment field, saved
            // in the matching private field, then given its listener.
            View view;
            // The description names both the field and the method, so a missing work_status view
            // reports both bindings in the error.
            view = finder.findRequiredView(source, R.id.work_status, "field 'workStatus' and method 'onClickView'");
            target.workStatus = view;
            workStatusView = view;
            // Every listener has the same body, and target.onClickView picks the action by view
            // id, so a new tappable id must be added both here and in that switch. The debouncing
            // base ignores further taps on any debounced view until the main thread re-enables
            // clicks after the current one, so a quick double tap opens a screen once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.monitor_photo, "field 'monitorPhoto' and method 'onClickView'");
            target.monitorPhoto = view;
            monitorPhotoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.monitor_video, "field 'monitorVideo' and method 'onClickView'");
            target.monitorVideo = view;
            monitorVideoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.work_order, "field 'workOrder' and method 'onClickView'");
            target.workOrder = view;
            workOrderView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.order_report, "field 'orderReport' and method 'onClickView'");
            target.orderReport = view;
            orderReportView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.month_report, "field 'monthReport' and method 'onClickView'");
            target.monthReport = view;
            monthReportView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.roomConfig, "field 'roomConfig' and method 'onClickView'");
            target.roomConfig = view;
            roomConfigView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            // Plain field bindings with no listener; unbind() only has to null the matching
            // fragment field for these.
            target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
            target.listViewWorkStatusSubRooms = finder.findRequiredViewAsType(source, R.id.listview_status, "field 'listViewWorkStatusSubRooms'", ListView.class);
            // Uses the untyped lookup because the fragment field is declared as a plain View, so
            // no class check is needed.
            target.photoLayout = finder.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
            target.photaDate = finder.findRequiredViewAsType(source, R.id.photo_date, "field 'photaDate'", TextView.class);
            target.monitorPhotoContainer = finder.findRequiredViewAsType(source, R.id.photo_container, "field 'monitorPhotoContainer'", LinearLayout.class);
            target.photAll = finder.findRequiredView(source, R.id.photo_all, "field 'photAll'");
            target.videoLayout = finder.findRequiredView(source, R.id.video_layout, "field 'videoLayout'");
            target.video_container = finder.findRequiredViewAsType(source, R.id.vidoe_container, "field 'video_container'", LinearLayout.class);
            target.wordOrderContainer = finder.findRequiredViewAsType(source, R.id.work_order_container, "field 'wordOrderContainer'", LinearLayout.class);
            target.orderTitle = finder.findRequiredViewAsType(source, R.id.work_order_title, "field 'orderTitle'", TextView.class);
            target.orderReportContainer = finder.findRequiredViewAsType(source, R.id.work_order_report_container, "field 'orderReportContainer'", LinearLayout.class);
            target.monthReportTitle = finder.findRequiredViewAsType(source, R.id.month_report_title, "field 'monthReportTitle'", TextView.class);
            target.monthReportContainer = finder.findRequiredViewAsType(source, R.id.month_report_container, "field 'monthReportContainer'", LinearLayout.class);
            target.xl = finder.findRequiredViewAsType(source, R.id.xl, "field 'xl'", TextView.class);
            // dz needs both a TextView field and a listener: the View is looked up once, castView
            // checks it against the field's type, and the uncast reference goes to dzView for
            // unbinding.
            view = finder.findRequiredView(source, R.id.dz, "field 'dz' and method 'onClickView'");
            target.dz = finder.castView(view, R.id.dz, "field 'dz'");
            dzView = view;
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
            contactChargeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer' and method 'onClickView'");
            target.contactCustomer = view;
            contactCustomerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            // Bound without a listener; fillInfoData only toggles its visibility.
            target.customerLayout = finder.findRequiredView(source, R.id.customer_layout, "field 'customerLayout'");
            view = finder.findRequiredView(source, R.id.customer_apply, "field 'customerApply' and method 'onClickView'");
            target.customerApply = view;
            customerApplyView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.customer_ask, "field 'customerAsk' and method 'onClickView'");
            target.customerAsk = view;
            customerAskView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            // From here on the ids have only a method binding: the view is kept in a private field
            // for unbind() but never stored on the fragment.
            view = finder.findRequiredView(source, R.id.contact, "method 'onClickView'");
            contactView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.video_all, "method 'onClickView'");
            videoAllView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.work_order_all, "method 'onClickView'");
            workOrderAllView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.work_order_report_all, "method 'onClickView'");
            workOrderReportAllView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.month_all, "method 'onClickView'");
            monthAllView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Taken before super.unbind() so the fragment can still be reached for clearing,
            // whatever the base class does with its own reference.
            RoomDetailFragment target = this.target;

            super.unbind();

            // Nulling the fragment's view fields drops its references into the view hierarchy, and
            // any later access fails with NullPointerException instead of touching a detached
            // view.
            target.hint = null;
            target.viewPager = null;
            target.circleIndicator = null;
            target.workStatus = null;
            target.monitorPhoto = null;
            target.monitorVideo = null;
            target.workOrder = null;
            target.orderReport = null;
            target.monthReport = null;
            target.roomConfig = null;
            target.scrollView = null;
            target.listViewWorkStatusSubRooms = null;
            target.photoLayout = null;
            target.photaDate = null;
            target.monitorPhotoContainer = null;
            target.photAll = null;
            target.videoLayout = null;
            target.video_container = null;
            target.wordOrderContainer = null;
            target.orderTitle = null;
            target.orderReportContainer = null;
            target.monthReportTitle = null;
            target.monthReportContainer = null;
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

            // Each listener is removed before the reference is dropped, so the views no longer
            // hold an anonymous listener that reaches target. Because the fields are nulled,
            // unbind() may run only once; a second call throws NullPointerException on
            // workStatusView.
            workStatusView.setOnClickListener(null);
            workStatusView = null;
            monitorPhotoView.setOnClickListener(null);
            monitorPhotoView = null;
            monitorVideoView.setOnClickListener(null);
            monitorVideoView = null;
            workOrderView.setOnClickListener(null);
            workOrderView = null;
            orderReportView.setOnClickListener(null);
            orderReportView = null;
            monthReportView.setOnClickListener(null);
            monthReportView = null;
            roomConfigView.setOnClickListener(null);
            roomConfigView = null;
            dzView.setOnClickListener(null);
            dzView = null;
            contactChargeView.setOnClickListener(null);
            contactChargeView = null;
            contactCustomerView.setOnClickListener(null);
            contactCustomerView = null;
            customerApplyView.setOnClickListener(null);
            customerApplyView = null;
            customerAskView.setOnClickListener(null);
            customerAskView = null;
            contactView.setOnClickListener(null);
            contactView = null;
            videoAllView.setOnClickListener(null);
            videoAllView = null;
            workOrderAllView.setOnClickListener(null);
            workOrderAllView = null;
            workOrderReportAllView.setOnClickListener(null);
            workOrderReportAllView = null;
            monthAllView.setOnClickListener(null);
            monthAllView = null;
        }
    }
}
