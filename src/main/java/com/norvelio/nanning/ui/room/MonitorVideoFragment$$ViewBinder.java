/*
 * Binds a MonitorVideoFragment's start and end date labels, tab strip and view pager to its
 * fields, after the parent binder has bound the base views. Clicks on both labels go to the
 * fragment's single onClickView, which tells them apart by view id. Each clickable view is kept in
 * its own field. unbind clears the fragment's references and then removes both listeners.
 */
package com.norvelio.nanning.ui.room;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MonitorVideoFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.MonitorVideoFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorVideoFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    private View view2131297277;
    private View view2131297275;

    /**View Binding
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // Fails with a message naming timeStart if the time_start view is missing.
      view = finder.findRequiredView(source, R.id.time_start, "field 'timeStart' and method 'onClickView'");
      target.timeStart = finder.castView(view, R.id.time_start, "field 'timeStart'");
      view2131297277 = view;
      // The debouncing listener ignores a click that arrives while the previous one is still being
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      // The same local is reused for the second label, so the first view was saved to its field
      // before this line.
      view = finder.findRequiredView(source, R.id.time_end, "field 'timeEnd' and method 'onClickView'");
      target.timeEnd = finder.castView(view, R.id.time_end, "field 'timeEnd'");
      view2131297275 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      // The tab strip and pager only need typed references; neither gets a listener.
      target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      MonitorVideoFragment target = (MonitorVideoFragment) this.target;
      // The parent unbinds first; this class's own fields are cleared after.
      super.unbind();
      target.timeStart = null;
      target.timeEnd = null;
      target.tabs = null;
      target.viewPager = null;
      // Removing the listeners stops the views from calling back into a fragment whose views are
      // gone.
      view2131297277.setOnClickListener(null);
      view2131297277 = null;
      view2131297275.setOnClickListener(null);
      view2131297275 = null;
    }
  }
}
