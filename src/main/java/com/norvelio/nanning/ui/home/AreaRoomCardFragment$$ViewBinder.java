/*
 * Binds the area room card fragment's views. After the base fragment bindings, it looks up the two
 * flow layouts, the list view and the two buttons by id and stores them on the fragment. It then
 * routes clicks on both buttons to the fragment's onClickView through debouncing listeners. unbind
 * reverses this by clearing the fragment fields and detaching both listeners.
 */
package com.norvelio.nanning.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyFlowLayout;
import com.norvelio.nanning.util.views.MyListView;

public class AreaRoomCardFragment$$ViewBinder<T extends com.norvelio.nanning.ui.home.AreaRoomCardFragment>
		extends MyBaseFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.home.AreaRoomCardFragment>
			extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
		/**
		 * Kept so unbind can detach the click listener from the all button; the numbered field
		 * below does the same for the submit button.
		 */
		private View view2131296322;

		private View view2131297209;

		protected InnerUnbinder(final T target, Finder finder, Object source) {
			super(target, finder, source);

			View view;
			target.recentContainer = finder.findRequiredViewAsType(source, R.id.recent_room_container, "field 'recentContainer'", MyFlowLayout.class);
			target.serviceContainer = finder.findRequiredViewAsType(source, R.id.service_container, "field 'serviceContainer'", MyFlowLayout.class);
			target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MyListView.class);
			// This lookup is required, so a view absent from the layout fails here, and the quoted
			// text names the field and method in the error.
			view = finder.findRequiredView(source, R.id.all, "field 'all' and method 'onClickView'");
			target.all = view;
			view2131296322 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClickView(p0);
				}
			});
			view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClickView'");
			target.submit = view;
			view2131297209 = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onClickView(p0);
				}
			});
		}

		@Override
		public void unbind() {
			// Taken before super.unbind() so the fields below are still cleared through a local
			// reference.
			T target = this.target;

			super.unbind();
			target.recentContainer = null;
			target.serviceContainer = null;
			target.listView = null;
			target.all = null;
			target.submit = null;

			view2131296322.setOnClickListener(null);
			view2131296322 = null;
			view2131297209.setOnClickListener(null);
			view2131297209 = null;
		}
	}
}
