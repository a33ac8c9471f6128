/*
 * Connects TongbiFenxiFragment's three view fields to the views with matching ids in source, and
 * sends clicks on deviceLineLayout to the fragment's onClick. bind creates an InnerUnbinder, whose
 * constructor looks up the views after the base class has bound its own. unbind reverses this: it
 * clears the fields and detaches the click listener. The deviceLineLayout view is kept in
 * view2131296523 so that unbind can still reach it after the fragment field is cleared.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class TongbiFenxiFragment$$ViewBinder<T extends TongbiFenxiFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TongbiFenxiFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        private View view2131296523;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            // findRequiredView fails when the id is missing. The message names both the field and
            // the click method, so the error shows which binding needed the view.
            view = finder.findRequiredView(source, R.id.deviceLineLayout, "field 'deviceLineLayout' and method 'onClick'");
            target.deviceLineLayout = (LinearLayout) finder.castView(view, R.id.deviceLineLayout, "field 'deviceLineLayout'");
            view2131296523 = view;
            // The DebouncingOnClickListener filters repeated clicks before forwarding a click to
            // target.onClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onClick(clickedView);
                }
            });
            target.deviceImg = finder.findRequiredViewAsType(source, R.id.deviceImg, "field 'deviceImg'", ImageView.class);
            target.deviceRecyclerView = finder.findRequiredViewAsType(source, R.id.deviceRecyclerView, "field 'deviceRecyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            // The target is captured before super.unbind runs, so the fields below can still be
            // cleared once the base class has finished.
            T target = this.target;
            super.unbind();

            target.deviceLineLayout = null;
            target.deviceImg = null;
            target.deviceRecyclerView = null;

            view2131296523.setOnClickListener(null);
            view2131296523 = null;
        }
    }
}
