/*
 * Wires the report fragment's layout to its fields and click handling. bind() creates an
 * InnerUnbinder whose constructor looks up each view in source, stores it on the target and, for
 * clickable views, attaches a debounced listener that forwards to target.onClick. Clickable views
 * are also kept in private fields so that unbind() can later detach their listeners. unbind() runs
 * the base unbinding, then nulls every view field it set on the target and clears each listener,
 * so the fragment must not use these views after unbinding.
 */
package com.norvelio.nanning.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityReportFragment$$ViewBinder<T extends ElectricityReportFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the binding work happens in the InnerUnbinder constructor, and the returned object is
    // what the caller keeps to undo it later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityReportFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each private View field below holds one clickable view so that unbind() can remove its
     * listener. Their names are used as they stand.
     */
    private View view2131296523;

    private View view2131297225;

    private View view2131297130;

    private View view2131296879;

    private View view2131297067;

    private View view2131297448;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The superclass constructor binds the base fragment's views first, so this class adds only
      // the report screen's own views.
      super(target, finder, source);

      View view;
      // findRequiredView fails when the id is missing from source, and the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.deviceLineLayout, "field 'deviceLineLayout' and method 'onClick'");
      target.deviceLineLayout = finder.castView(view, R.id.deviceLineLayout, "field 'deviceLineLayout'");
      view2131296523 = view;
      // DebouncingOnClickListener ignores clicks that come right after an earlier one until it
      // re-enables itself, so a quick double tap reaches target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views bound by type are cast to the given class at lookup, so a different widget type in
      // the layout fails here rather than later.
      target.deviceImg = finder.findRequiredViewAsType(source, R.id.deviceImg, "field 'deviceImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tableType, "field 'tableType' and method 'onClick'");
      target.tableType = finder.castView(view, R.id.tableType, "field 'tableType'");
      view2131297225 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tableTypeImg = finder.findRequiredViewAsType(source, R.id.tableTypeImg, "field 'tableTypeImg'", ImageView.class);
      target.tableTpyeLayout = finder.findRequiredViewAsType(source, R.id.tableTpyeLayout, "field 'tableTpyeLayout'", LinearLayout.class);
      target.riqiImg = finder.findRequiredViewAsType(source, R.id.riqiImg, "field 'riqiImg'", ImageView.class);
      target.riqiLayout = finder.findRequiredViewAsType(source, R.id.riqiLayout, "field 'riqiLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.selectDateTv, "field 'selectDateTv' and method 'onClick'");
      target.selectDateTv = finder.castView(view, R.id.selectDateTv, "field 'selectDateTv'");
      view2131297130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.dateTv = finder.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
      view = finder.findRequiredView(source, R.id.monthLayout, "field 'monthLayout' and method 'onClick'");
      target.monthLayout = finder.castView(view, R.id.monthLayout, "field 'monthLayout'");
      view2131296879 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.riBox = finder.findRequiredViewAsType(source, R.id.riBox, "field 'riBox'", CheckBox.class);
      target.yueBox = finder.findRequiredViewAsType(source, R.id.yueBox, "field 'yueBox'", CheckBox.class);
      target.nianBox = finder.findRequiredViewAsType(source, R.id.nianBox, "field 'nianBox'", CheckBox.class);
      // riqi and yearLayout only take clicks and have no field on the target, so the stored
      // reference below is all that keeps them for unbind().
      view = finder.findRequiredView(source, R.id.riqi, "method 'onClick'");
      view2131297067 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.yearLayout, "method 'onClick'");
      view2131297448 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, so the clearing below uses it
      // whatever the base class does with its own reference.
      T target = this.target;
      super.unbind();
      target.deviceLineLayout = null;
      target.deviceImg = null;
      target.tableType = null;
      target.tableTypeImg = null;
      target.tableTpyeLayout = null;
      target.riqiImg = null;
      target.riqiLayout = null;
      target.selectDateTv = null;
      target.dateTv = null;
      target.monthLayout = null;
      target.riBox = null;
      target.yueBox = null;
      target.nianBox = null;

      // Removing each listener drops the anonymous class that captures target, so these views no
      // longer hold the fragment after unbinding.
      view2131296523.setOnClickListener(null);
      view2131296523 = null;
      view2131297225.setOnClickListener(null);
      view2131297225 = null;
      view2131297130.setOnClickListener(null);
      view2131297130 = null;
      view2131296879.setOnClickListener(null);
      view2131296879 = null;
      view2131297067.setOnClickListener(null);
      view2131297067 = null;
      view2131297448.setOnClickListener(null);
      view2131297448 = null;
    }
  }
}
