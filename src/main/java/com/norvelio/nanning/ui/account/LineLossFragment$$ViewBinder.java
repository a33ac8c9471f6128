/*
 * Wires the line-loss fragment's views and clicks for ButterKnife. After the base bindings, the
 * constructor stores three required views in the target and attaches debounced click listeners to
 * the date-toggle row and the month-select label. Both listeners forward to target.onClick, and
 * unbind() reverses all of this.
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

public class LineLossFragment$$ViewBinder<T extends LineLossFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LineLossFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * These views are kept on the unbinder rather than the target because unbind needs them to
     * detach the listeners.
     */
    private View riqiView;
    private View selectDateTvView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.riqiLayout = finder.findRequiredViewAsType(source, R.id.riqiLayout, "field 'riqiLayout'", LinearLayout.class);
      target.riqiImg = finder.findRequiredViewAsType(source, R.id.riqiImg, "field 'riqiImg'", ImageView.class);
      target.dateTv = finder.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
      riqiView = finder.findRequiredView(source, R.id.riqi, "method 'onClick'");
      // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
      // doesn't open two pickers or toggle the panel twice.
      riqiView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
      selectDateTvView = finder.findRequiredView(source, R.id.selectDateTv, "method 'onClick'");
      selectDateTvView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();

      target.riqiLayout = null;
      target.riqiImg = null;
      target.dateTv = null;

      // Removing the listeners drops the anonymous classes' references to the target, so the
      // fragment isn't held after unbind.
      riqiView.setOnClickListener(null);
      riqiView = null;
      selectDateTvView.setOnClickListener(null);
      selectDateTvView = null;
    }
  }
}
