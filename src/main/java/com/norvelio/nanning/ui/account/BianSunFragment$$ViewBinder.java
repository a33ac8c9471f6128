/*
 * Connects BianSunFragment to its layout. The constructor looks up three required views into the
 * fragment's fields and puts click listeners on two other views, riqi and selectDateTv, which both
 * forward to the fragment's onClick; unbind undoes all of it. The two clicked views are kept in
 * fields only so that unbind can remove their listeners.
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

public class BianSunFragment$$ViewBinder<T extends BianSunFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * Each bind call makes a fresh InnerUnbinder, and all lookups and listener wiring happen in its
   * constructor.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BianSunFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131297067;

    private View view2131297130;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.riqiLayout = finder.findRequiredViewAsType(source, R.id.riqiLayout, "field 'riqiLayout'", LinearLayout.class);
      target.riqiImg = finder.findRequiredViewAsType(source, R.id.riqiImg, "field 'riqiImg'", ImageView.class);
      target.dateTv = finder.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
      // findRequiredView raises an error carrying the quoted description when the view is missing,
      // and DebouncingOnClickListener drops clicks that follow each other too quickly before
      // calling onClick.
      view = finder.findRequiredView(source, R.id.riqi, "method 'onClick'");
      view2131297067 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.selectDateTv, "method 'onClick'");
      view2131297130 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is captured before super.unbind() runs, so the clearing below does not depend
      // on what the base unbind leaves in this.target.
      T target = this.target;

      super.unbind();

      target.riqiLayout = null;
      target.riqiImg = null;
      target.dateTv = null;

      view2131297067.setOnClickListener(null);
      view2131297067 = null;
      view2131297130.setOnClickListener(null);
      view2131297130 = null;
    }
  }
}
