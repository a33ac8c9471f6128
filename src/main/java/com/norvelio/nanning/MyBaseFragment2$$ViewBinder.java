/*
 * Binds the optional toolbar views of a MyBaseFragment2 and later releases them. The InnerUnbinder
 * constructor finds the toolbar and the left, right and center views, stores them into the target,
 * and wires each found side view to the target's onClickToolBar through a debouncing listener. The
 * unbinder keeps its own copies of the wired views, so unbind can remove their listeners after it
 * nulls the target's fields.
 */
package com.norvelio.nanning;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyBaseFragment2$$ViewBinder<T extends MyBaseFragment2> implements ViewBinder<T> {
    /**
     * A new unbinder per call. Keep it to release the bindings.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /** Simple unbinder that nulls out all View references. */
    public static class InnerUnbinder<T extends MyBaseFragment2> implements Unbinder {
        /**
         * Set until unbind. null signals that the bindings are gone.
         */
        protected T target;

        /**
         * Non-null only for views that were found and wired, so unbind touches nothing else.
         */
        private View leftClickable;
        private View rightClickable;
        private View centerClickable;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // Optional lookup, so layouts without a toolbar still bind and leave the field null.
            target.toolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.leftView = finder.findOptionalView(source, R.id.toolbar_left);
            if (target.leftView != null) {
                leftClickable = target.leftView;
                // A debounced click goes to onClickToolBar, which selects the side handler by id.
                target.leftView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClickToolBar(v);
                    }
                });
            }
            target.rightView = finder.findOptionalView(source, R.id.toolbar_right);
            if (target.rightView != null) {
                rightClickable = target.rightView;
                target.rightView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClickToolBar(v);
                    }
                });
            }
            target.centerView = finder.findOptionalView(source, R.id.toolbar_center);
            if (target.centerView != null) {
                centerClickable = target.centerView;
                target.centerView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View v) {
                        target.onClickToolBar(v);
                    }
                });
            }
        }

        @Override public void unbind() {
            T target = this.target;
            // A second unbind throws here instead of passing silently.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // The target's fields are cleared first. The listeners are then removed via this
            // unbinder's still-held references.
            target.toolbar = null;

            target.leftView = null;
            target.rightView = null;
            target.centerView = null;

            if (leftClickable != null) {
                leftClickable.setOnClickListener(null);
                leftClickable = null;
            }
            if (rightClickable != null) {
                rightClickable.setOnClickListener(null);
                rightClickable = null;
            }
            if (centerClickable != null) {
                centerClickable.setOnClickListener(null);
                centerClickable = null;
            }

            // Clearing the target makes the next unbind fail at the check above.
            this.target = null;
        }
    }
}
