/*
 * Binds the month report fragment's date, room, list and hint views to its fields, and sends
 * clicks on the date and room views to onClickView. Binding happens in the InnerUnbinder
 * constructor after the superclass binder has done its own part. unbind reverses this: it clears
 * the four fields and detaches the two click listeners it kept references to.
 */
package com.norvelio.nanning.ui.message;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class MessageMonthReportFragment$$ViewBinder<T extends MessageMonthReportFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Constructing the unbinder is what performs the binding, so that object is returned here.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MessageMonthReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        /**
         * Held only so that unbind can remove the date view's click listener; the next field does
         * the same for the room view.
         */
        private View view2131296496;
        private View view2131297073;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            // findRequiredView fails when the id is absent from the layout; the text names the
            // field and method for that error.
            view = finder.findRequiredView(source, R.id.date, "field 'date' and method 'onClickView'");
            target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
            view2131296496 = view;
            // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls
            // onClickView only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.room, "field 'room' and method 'onClickView'");
            target.room = (TextView) finder.castView(view, R.id.room, "field 'room'");
            view2131297073 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
            target.hintLayout = finder.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            // Captured before super.unbind runs, so the fields below are cleared on the same
            // target whatever the base class does with its own reference.
            T target = this.target;
            super.unbind();

            target.date = null;
            target.room = null;
            target.expandableListView = null;
            target.hintLayout = null;

            // Removing the listeners releases the anonymous click handlers, which hold the target
            // fragment.
            view2131296496.setOnClickListener(null);
            view2131296496 = null;
            view2131297073.setOnClickListener(null);
            view2131297073 = null;

        }
    }
}
