/*
 * Wires CompleteWorkFragment's views to their fields after the base binder has run. The time, type
 * and status text views are looked up, cast, stored on the fragment and given a debouncing click
 * listener that forwards to onClickView, while listView is only bound as a field. Each clickable
 * view is also kept in a field of this binder so that unbind can detach its listener. unbind
 * reverses the work: it nulls the fragment's view fields, then clears and drops the three
 * listeners.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class CompleteWorkFragment$$ViewBinder<T extends CompleteWorkFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CompleteWorkFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * Hold the three clickable views so unbind can remove their listeners; each is set in the
         * constructor and nulled in unbind.
         */
        private View view2131297266;
        private View view2131297343;
        private View view2131297190;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // The base binder binds its own views first; the bindings below add to that.
            super(target, finder, source);

            View view;
            // The description names both the field and the method, and is used in the failure
            // raised when the view is absent from the layout.
            view = finder.findRequiredView(source, R.id.time, "field 'time' and method 'onClickView'");
            target.time = finder.castView(view, R.id.time, "field 'time'");
            view2131297266 = view;
            // DebouncingOnClickListener drops a click that arrives right after another, so a quick
            // double tap opens one popup; all three views share onClickView, which switches on the
            // view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClickView'");
            target.type = finder.castView(view, R.id.type, "field 'type'");
            view2131297343 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.status, "field 'status' and method 'onClickView'");
            target.status = finder.castView(view, R.id.status, "field 'status'");
            view2131297190 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            // listView gets no click listener, so unbind has nothing to detach for it.
            target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind(), so the fields below are cleared on the same
            // fragment whatever the base does with its own reference.
            T target = this.target;
            super.unbind();


            target.time = null;
            target.type = null;
            target.status = null;
            target.listView = null;

            // Each anonymous listener holds the fragment, so removing it drops that reference from
            // the view.
            view2131297266.setOnClickListener(null);
            view2131297266 = null;
            view2131297343.setOnClickListener(null);
            view2131297343 = null;
            view2131297190.setOnClickListener(null);
            view2131297190 = null;

        }
    }
}
