/*
 * Binds the views of a WorkOrderDetailFragment's layout to its fields through ButterKnife, and
 * routes clicks on four of them to the fragment's onClickView. unbind undoes both steps. bind
 * creates an InnerUnbinder whose constructor first lets the MyBaseFragment binder bind its views,
 * then looks up each view by resource id. It keeps the four clickable views in its own fields so
 * that unbind can detach their listeners after clearing the fragment's fields.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class WorkOrderDetailFragment$$ViewBinder<T extends WorkOrderDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		// Each call returns a new unbinder and all view lookups happen inside its constructor, so
		// a required view missing from source fails here, during bind, not later.
		return new WorkOrderDetailFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends WorkOrderDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
		/**
		 * Holds the status_detail view so unbind can remove its click listener; the next three
		 * fields do the same for operate_button, operate_button_other and lxdh.
		 */
		private View view2131297200;
		private View view2131296929;
		private View view2131296930;
		private View view2131296857;

		protected InnerUnbinder(final T target, Finder finder, Object source) {
			// The base fragment's views are bound first; unbind mirrors this order by calling
			// super.unbind before clearing this class's fields.
			super(target, finder, source);

			View view;
			// findRequiredView fetches the view and castView casts it to the field's type, using
			// the description string in the error if the view is missing or of the wrong type; the
			// same view is kept in view so a listener can be attached and stored.
			target.statusDetail = finder.castView(view = finder.findRequiredView(source, R.id.status_detail, "field 'statusDetail' and method 'onClickView'"), R.id.status_detail, "field 'statusDetail'");
			view2131297200 = view;
			// DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid
			// double tap reaches onClickView only once.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClickView(clicked);
				}
			});
			// Views with no click handler are fetched and cast in one step; each lookup throws if
			// the id is not found in source.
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
			target.operateButton = finder.castView(view = finder.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onClickView'"), R.id.operate_button, "field 'operateButton'");
			view2131296929 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClickView(clicked);
				}
			});
			target.operateButtonOther = finder.castView(view = finder.findRequiredView(source, R.id.operate_button_other, "field 'operateButtonOther' and method 'onClickView'"), R.id.operate_button_other, "field 'operateButtonOther'");
			view2131296930 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClickView(clicked);
				}
			});
			target.telemetryValue = finder.findRequiredViewAsType(source, R.id.telemetryValue, "field 'telemetryValue'", TextView.class);
			target.soeValue = finder.findRequiredViewAsType(source, R.id.soeValue, "field 'soeValue'", TextView.class);
			// alertLayout, tipsLayout and applyLayout are stored as plain View; the fragment only
			// changes their visibility.
			target.alertLayout = finder.findRequiredView(source, R.id.alert_layout, "field 'alertLayout'");
			target.shpg = finder.findRequiredViewAsType(source, R.id.shpg, "field 'shpg'", TextView.class);
			target.shcs = finder.findRequiredViewAsType(source, R.id.shcs, "field 'shcs'", TextView.class);
			target.tipsLayout = finder.findRequiredView(source, R.id.tips_layout, "field 'tipsLayout'");
			target.applyLayout = finder.findRequiredView(source, R.id.apply_layout, "field 'applyLayout'");
			target.fwlx = finder.findRequiredViewAsType(source, R.id.fwlx, "field 'fwlx'", TextView.class);
			target.lxr = finder.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
			// lxdh is the last clickable view; its clicks reach onClickView, which offers to dial
			// the applicant's phone number.
			target.lxdh = finder.castView(view = finder.findRequiredView(source, R.id.lxdh, "field 'lxdh' and method 'onClickView'"), R.id.lxdh, "field 'lxdh'");
			view2131296857 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.onClickView(clicked);
				}
			});
		}

		@Override
		public void unbind() {
			// target is read into a local before super.unbind, so the fields below can still be
			// cleared even if the superclass resets this.target.
			T target = this.target;

			super.unbind();

			// Nulling every bound field stops the fragment from holding views of a layout that is
			// being torn down.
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

			// Listeners are removed through the kept views because the fragment's fields were just
			// nulled; unbind must run only once per bind, since a second call finds these fields
			// already null.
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
