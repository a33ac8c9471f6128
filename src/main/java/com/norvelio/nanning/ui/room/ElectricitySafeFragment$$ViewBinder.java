/*
 * Binds the report views of ElectricitySafeFragment after the base fragment's binder has made its
 * own bindings, and clears them on unbind. The constructor resolves fifteen required views:
 * fourteen TextViews and one LinearLayout, the container for the transformer rows. No click
 * listeners are attached here, so unbind only needs to call the parent first and then null each
 * field it set. Any id missing from the inflated layout makes the lookup fail as soon as the
 * fragment is bound, before the fragment can write to any of these views.
 */
package com.norvelio.nanning.ui.room;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricitySafeFragment$$ViewBinder<T extends ElectricitySafeFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ElectricitySafeFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // Each description string is used only in the failure message when its id cannot be
            // found.
            target.vHigh = finder.findRequiredViewAsType(source, R.id.v_high, "field 'vHigh'", TextView.class);
            target.vHighDate = finder.findRequiredViewAsType(source, R.id.v_high_date, "field 'vHighDate'", TextView.class);
            target.vLow = finder.findRequiredViewAsType(source, R.id.v_low, "field 'vLow'", TextView.class);
            target.vLowDate = finder.findRequiredViewAsType(source, R.id.v_low_date, "field 'vLowDate'", TextView.class);
            target.vTimeLength = finder.findRequiredViewAsType(source, R.id.v_time_length, "field 'vTimeLength'", TextView.class);
            target.kwHigh = finder.findRequiredViewAsType(source, R.id.kw_high, "field 'kwHigh'", TextView.class);
            target.kwHighDate = finder.findRequiredViewAsType(source, R.id.kw_high_date, "field 'kwHighDate'", TextView.class);
            target.kwHighTimeLength = finder.findRequiredViewAsType(source, R.id.kw_high_time_length, "field 'kwHighTimeLength'", TextView.class);
            target.transforTmpHigh = finder.findRequiredViewAsType(source, R.id.transfor_tmp_high, "field 'transforTmpHigh'", TextView.class);
            target.transforTmpHighDate = finder.findRequiredViewAsType(source, R.id.transfor_tmp_high_date, "field 'transforTmpHighDate'", TextView.class);
            // The field name and the id differ here: transforTmpHighLength is bound to
            // transfor_tmp_time_length.
            target.transforTmpHighLength = finder.findRequiredViewAsType(source, R.id.transfor_tmp_time_length, "field 'transforTmpHighLength'", TextView.class);
            // This is the only non-TextView binding. The fragment appends one child view per
            // transformer to it.
            target.roomContainer = finder.findRequiredViewAsType(source, R.id.room_container, "field 'roomContainer'", LinearLayout.class);
            target.offCount = finder.findRequiredViewAsType(source, R.id.off_count, "field 'offCount'", TextView.class);
            target.repireCount = finder.findRequiredViewAsType(source, R.id.repire_count, "field 'repireCount'", TextView.class);
            // Here advice is a TextView, while the other fragment binds the same id name as an
            // EditText. Each lookup resolves within its own fragment's layout.
            target.advice = finder.findRequiredViewAsType(source, R.id.advice, "field 'advice'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is read before super.unbind() so that the nulling below works on this
            // local reference.
            T target = this.target;
            super.unbind();

            // After this, the fragment holds no references to views, so none of these fields may
            // be used once it is unbound.
            target.vHigh = null;
            target.vHighDate = null;
            target.vLow = null;
            target.vLowDate = null;
            target.vTimeLength = null;
            target.kwHigh = null;
            target.kwHighDate = null;
            target.kwHighTimeLength = null;
            target.transforTmpHigh = null;
            target.transforTmpHighDate = null;
            target.transforTmpHighLength = null;
            target.roomContainer = null;
            target.offCount = null;
            target.repireCount = null;
            target.advice = null;
        }
    }
}
