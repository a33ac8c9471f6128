/*
 * Binds the three card layouts of the card-adding fragment after the base bindings, and clears
 * them on unbind. Each lookup is required and cast to CardLayout, so an absent or wrongly typed
 * view fails during binding.
 */
package com.norvelio.nanning.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.CardLayout;

public class CardAddFWFragment$$ViewBinder<T extends com.norvelio.nanning.ui.home.CardAddFWFragment>
		extends MyBaseFragment$$ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		return new InnerUnbinder<>(target, finder, source);
	}

	protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.home.CardAddFWFragment>
			extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
		protected InnerUnbinder(T target, Finder finder, Object source) {
			super(target, finder, source);

			target.gdcl = finder.findRequiredViewAsType(source, R.id.gdcl, "field 'gdcl'", CardLayout.class);
			target.gzap = finder.findRequiredViewAsType(source, R.id.gzap, "field 'gzap'", CardLayout.class);
			target.gzmx = finder.findRequiredViewAsType(source, R.id.gzmx, "field 'gzmx'", CardLayout.class);
		}

		@Override
		public void unbind() {
			// Read before super.unbind() so the fields below are cleared through a local
			// reference.
			T target = this.target;

			super.unbind();
			target.gdcl = null;
			target.gzap = null;
			target.gzmx = null;
		}
	}
}
