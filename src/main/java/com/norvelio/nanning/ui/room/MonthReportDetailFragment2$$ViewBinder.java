/*
 * Binds the report pager, the disclaimer text and the tab strip of this report screen to their
 * fields, and later clears them. It layers on the base fragment binder. The parent binds and
 * unbinds its own views before this class handles the three fields named here.
 */
package com.norvelio.nanning.ui.room;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MonthReportDetailFragment2$$ViewBinder<T extends MonthReportDetailFragment2> extends MyBaseFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonthReportDetailFragment2> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);


            // Each lookup is required and casts to the stated class. A missing id fails binding
            // with the quoted field name in the message.
            target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
            target.status_tag = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'status_tag'", TextView.class);
            target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind(), so the three fields can still
            // be nulled afterwards.
            T target = this.target;
            super.unbind();

            target.viewPager = null;
            target.status_tag = null;
            target.tabs = null;
        }
    }
}
