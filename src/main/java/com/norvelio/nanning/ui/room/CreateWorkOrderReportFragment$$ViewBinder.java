/*
 * Binds CreateWorkOrderReportFragment's views after the base binder. The two section containers,
 * three radio groups, four edit texts and the horizontal photo list are looked up and stored, with
 * a type check wherever a class is given. Only the add-photo view gets a click listener, a
 * debouncing one that calls onClickView, and that view is also kept so unbind can detach it.
 * unbind nulls every bound field and removes the listener.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.finalteam.galleryfinal.widget.HorizontalListView;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class CreateWorkOrderReportFragment$$ViewBinder<T extends CreateWorkOrderReportFragment> extends MyBaseFragment$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends CreateWorkOrderReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        /**
         * The add-photo view, kept only so unbind can clear its listener.
         */
        private View view2131296700;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            // Base views are bound first.
            super(target, finder, source);

            // Both sections are bound whichever one the fragment later shows, so both must exist
            // in the layout.
            target.normal = finder.findRequiredView(source, R.id.normal_layout, "field 'normal'");
            // findRequiredViewAsType fails if the view is missing or is not of the given class.
            target.mouse = finder.findRequiredViewAsType(source, R.id.mouse_group, "field 'mouse'", RadioGroup.class);
            target.noise = finder.findRequiredViewAsType(source, R.id.noise_group, "field 'noise'", RadioGroup.class);
            target.fire = finder.findRequiredViewAsType(source, R.id.fire_group, "field 'fire'", RadioGroup.class);
            target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", EditText.class);
            target.alert = finder.findRequiredView(source, R.id.alert_layout, "field 'alert'");
            target.gzpd = finder.findRequiredViewAsType(source, R.id.gzpd, "field 'gzpd'", EditText.class);
            target.gzcl = finder.findRequiredViewAsType(source, R.id.gzcl, "field 'gzcl'", EditText.class);
            target.ghyqj = finder.findRequiredViewAsType(source, R.id.ghyqj, "field 'ghyqj'", EditText.class);
            target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", HorizontalListView.class);
            View view;
            view = finder.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClickView'");
            // imgAdd is a plain View, so it is stored without a cast.
            target.imgAdd = view;
            view2131296700 = view;
            // Debouncing drops a second tap that arrives right after the first, so the gallery
            // opens once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind(), so the fields below are cleared on the same
            // fragment whatever the base does with its reference.
            T target = this.target;
            super.unbind();

            target.normal = null;
            target.mouse = null;
            target.noise = null;
            target.fire = null;
            target.desc = null;
            target.alert = null;
            target.gzpd = null;
            target.gzcl = null;
            target.ghyqj = null;
            target.listView = null;
            target.imgAdd = null;

            // Removing the listener drops the anonymous class's hold on the fragment.
            view2131296700.setOnClickListener(null);
            view2131296700 = null;

        }
    }
}
