/*
 * Binds the single required card layout of the sub fragment after the base bindings and clears it
 * on unbind; an absent or wrongly typed view fails during binding.
 */
package com.norvelio.nanning.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.CardLayout;

public class CardAddFWSubFragment$$ViewBinder<T extends com.norvelio.nanning.ui.home.CardAddFWSubFragment>
		extends MyBaseFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.home.CardAddFWSubFragment>
			extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
		protected InnerUnbinder(T target, Finder finder, Object source) {
			super(target, finder, source);

			target.fwxx = finder.findRequiredViewAsType(source, R.id.fwxx, "field 'fwxx'", CardLayout.class);
		}

		@Override
		public void unbind() {
			// Read before super.unbind() so the field can still be cleared through a local
			// reference.
			T target = this.target;

			super.unbind();
			target.fwxx = null;
		}
	}
}
