/*
 * Binds the account fragment's views and click handling. The constructor first lets the base
 * binder bind inherited views, then looks up each required view by id and stores eleven of them on
 * the fragment's fields. It attaches a debouncing click listener to six views, and each listener
 * forwards to the fragment's single onClick handler. The unbinder keeps its own reference to each
 * clickable view, so unbind can later detach those listeners and clear every field set here,
 * leaving the fragment with no references into the old view tree.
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

/**
 * The type bound ties the target to the fragment, so the field assignments below compile directly
 * against its package-private fields.
 */
public class HuanbiFenxiFragment$$ViewBinder<T extends HuanbiFenxiFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen inside the unbinder's constructor, so a missing view fails at bind time
    // rather than on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HuanbiFenxiFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Held only so unbind can remove the listener; the riqi, riLayout and yueLayout views have no
     * fragment field, so these references are the only handles kept to them.
     */
    private View viewDeviceLineLayout;

    private View viewTableType;

    private View viewSelectDateTv;

    private View viewRiqi;

    private View viewRiLayout;

    private View viewYueLayout;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView throws when the id is absent from source, and the descriptive string goes
      // into that error message; castView then casts to the field's declared type.
      view = finder.findRequiredView(source, R.id.deviceLineLayout, "field 'deviceLineLayout' and method 'onClick'");
      target.deviceLineLayout = finder.castView(view, R.id.deviceLineLayout, "field 'deviceLineLayout'");
      viewDeviceLineLayout = view;
      // Every listener passes the clicked view along, so the fragment's onClick must dispatch on
      // the view id; the debouncing base suppresses rapid repeat clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.deviceImg = finder.findRequiredViewAsType(source, R.id.deviceImg, "field 'deviceImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tableType, "field 'tableType' and method 'onClick'");
      target.tableType = finder.castView(view, R.id.tableType, "field 'tableType'");
      viewTableType = view;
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
      viewSelectDateTv = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.dateTv = finder.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
      target.riBox = finder.findRequiredViewAsType(source, R.id.riBox, "field 'riBox'", CheckBox.class);
      target.yueBox = finder.findRequiredViewAsType(source, R.id.yueBox, "field 'yueBox'", CheckBox.class);
      // Bound for the click only, since the fragment has no field for this view.
      view = finder.findRequiredView(source, R.id.riqi, "method 'onClick'");
      viewRiqi = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.riLayout, "method 'onClick'");
      viewRiLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.yueLayout, "method 'onClick'");
      viewYueLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      // target is copied to a local before super.unbind(), so the clearing below does not depend
      // on what the base unbinder does to this.target.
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
      target.riBox = null;
      target.yueBox = null;

      // Listeners are detached before the references are dropped; unbind must run at most once,
      // because a second call would dereference the fields nulled here.
      viewDeviceLineLayout.setOnClickListener(null);
      viewDeviceLineLayout = null;
      viewTableType.setOnClickListener(null);
      viewTableType = null;
      viewSelectDateTv.setOnClickListener(null);
      viewSelectDateTv = null;
      viewRiqi.setOnClickListener(null);
      viewRiqi = null;
      viewRiLayout.setOnClickListener(null);
      viewRiLayout = null;
      viewYueLayout.setOnClickListener(null);
      viewYueLayout = null;
    }
  }
}
