/*
 * Binds the img view of a WorkOrderOptionFragment's layout to its imageView field through
 * ButterKnife after the base fragment binder has bound its own views, and clears that field on
 * unbind.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class WorkOrderOptionFragment$$ViewBinder<T extends WorkOrderOptionFragment> extends MyBaseFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new WorkOrderOptionFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends WorkOrderOptionFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
		protected InnerUnbinder(T target, Finder finder, Object source) {
			super(target, finder, source);

			target.imageView = finder.findRequiredViewAsType(source, R.id.img, "field 'imageView'", ImageView.class);
		}

		@Override
		public void unbind() {
			// target is kept in a local before super.unbind so the field can still be cleared
			// afterwards.
			T target = this.target;

			super.unbind();

			target.imageView = null;
		}
	}
}
