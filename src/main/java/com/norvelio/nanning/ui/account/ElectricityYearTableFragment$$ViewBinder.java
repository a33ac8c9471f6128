/*
 * Butter Knife binder that fills the fragment's four view fields from the inflated layout and
 * clears them again on unbind. bind hands back an InnerUnbinder, whose constructor first lets the
 * base binder attach its own views and then looks up these four.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bin.david.form.core.SmartTable;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityYearTableFragment$$ViewBinder<T extends ElectricityYearTableFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricityYearTableFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {

        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Every lookup is required, so a layout that lacks one of these ids fails at bind
            // time. dateStrTv is bound from the id dateStr, not from a matching id.
            target.deviceRecyClerView = finder.findRequiredViewAsType(source, R.id.deviceRecyClerView, "field 'deviceRecyClerView'", RecyclerView.class);
            target.tableTypeTv = finder.findRequiredViewAsType(source, R.id.tableTypeTv, "field 'tableTypeTv'", TextView.class);
            target.dateStrTv = finder.findRequiredViewAsType(source, R.id.dateStr, "field 'dateStrTv'", TextView.class);
            target.table = finder.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind() so that the four fields can still be cleared
            // afterwards.
            T target = this.target;
            super.unbind();

            target.deviceRecyClerView = null;
            target.tableTypeTv = null;
            target.dateStrTv = null;
            target.table = null;
        }
    }
}
