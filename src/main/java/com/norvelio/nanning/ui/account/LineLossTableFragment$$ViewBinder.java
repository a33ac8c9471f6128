/*
 * Binds the line-loss fragment's date label and table view on top of the base fragment's bindings,
 * and clears both fields again on unbind.
 */
package com.norvelio.nanning.ui.account;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class LineLossTableFragment$$ViewBinder<T extends com.norvelio.nanning.ui.account.LineLossTableFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new LineLossTableFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.account.LineLossTableFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            // The base binder runs first, so the base fragment's views are bound before the two
            // lookups below.
            super(target, finder, source);

            // Looks the view up by id and casts it to the given type; the quoted field name is
            // used in the error raised when the view is missing.
            target.dateStr = finder.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStr'", TextView.class);
            target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
        }

        @Override
        public void unbind() {
            // The target is held in a local before super.unbind() runs, so the two fields below
            // are cleared on it afterwards.
            LineLossTableFragment target = (LineLossTableFragment) this.target;

            super.unbind();

            target.dateStr = null;
            target.table = null;
        }
    }
}
