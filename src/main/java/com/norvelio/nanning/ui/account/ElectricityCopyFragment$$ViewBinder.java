/*
 * Wires the views of ElectricityCopyFragment's layout into the fragment's fields and routes clicks
 * on four of them to the fragment's single onClick method. bind creates an InnerUnbinder. Its
 * constructor first lets the base binder bind its own views, then looks up each view by id. unbind
 * reverses this: it nulls the fragment's fields and detaches every click listener the constructor
 * set.
 */
package com.norvelio.nanning.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class ElectricityCopyFragment$$ViewBinder<T extends ElectricityCopyFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ElectricityCopyFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Clickable views are also kept here, apart from the fragment's fields, so unbind can remove
     * their listeners; riqi has no fragment field at all and is reachable only this way.
     */
    private View riBeginTimeLayoutView;

    private View riEndTimeLayoutView;

    private View deviceLineLayoutView;

    private View riqiView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView fails with this description if the inflated layout lacks the id, so every
      // view listed here must exist in the layout.
      view = finder.findRequiredView(source, R.id.riBeginTimeLayout, "field 'riBeginTimeLayout' and method 'onClick'");
      target.riBeginTimeLayout = finder.castView(view, R.id.riBeginTimeLayout, "field 'riBeginTimeLayout'");
      riBeginTimeLayoutView = view;
      // The debouncing listener suppresses rapid repeat clicks. All four clickable views share
      // onClick, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.riEndTimeLayout, "field 'riEndTimeLayout' and method 'onClick'");
      target.riEndTimeLayout = finder.castView(view, R.id.riEndTimeLayout, "field 'riEndTimeLayout'");
      riEndTimeLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.riBeginTime = finder.findRequiredViewAsType(source, R.id.riBeginTime, "field 'riBeginTime'", TextView.class);
      target.riEndTime = finder.findRequiredViewAsType(source, R.id.riEndTime, "field 'riEndTime'", TextView.class);
      target.riDataLayout = finder.findRequiredViewAsType(source, R.id.riDataLayout, "field 'riDataLayout'", LinearLayout.class);
      target.riqiImg = finder.findRequiredViewAsType(source, R.id.riqiImg, "field 'riqiImg'", ImageView.class);
      view = finder.findRequiredView(source, R.id.deviceLineLayout, "field 'deviceLineLayout' and method 'onClick'");
      target.deviceLineLayout = finder.castView(view, R.id.deviceLineLayout, "field 'deviceLineLayout'");
      deviceLineLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.deviceImg = finder.findRequiredViewAsType(source, R.id.deviceImg, "field 'deviceImg'", ImageView.class);
      // riqi is bound only for its click, which toggles the date panel, so no fragment field is
      // assigned.
      view = finder.findRequiredView(source, R.id.riqi, "method 'onClick'");
      riqiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local before the base unbind runs, so the nulling below works on
      // the same fragment whatever the base class does to the field.
      T target = this.target;
      super.unbind();

      target.riBeginTimeLayout = null;
      target.riEndTimeLayout = null;
      target.riBeginTime = null;
      target.riEndTime = null;
      target.riDataLayout = null;
      target.riqiImg = null;
      target.deviceLineLayout = null;
      target.deviceImg = null;

      // Each listener is cleared because the anonymous listeners reference the fragment and would
      // otherwise stay attached to the views.
      riBeginTimeLayoutView.setOnClickListener(null);
      riBeginTimeLayoutView = null;
      riEndTimeLayoutView.setOnClickListener(null);
      riEndTimeLayoutView = null;
      deviceLineLayoutView.setOnClickListener(null);
      deviceLineLayoutView = null;
      riqiView.setOnClickListener(null);
      riqiView = null;
    }
  }
}
