/*
 * Wires UndoneWorkFragment's time, type and status text views and its refresh list into the
 * fragment's fields, and routes clicks on the three text views to onClickView. bind returns an
 * InnerUnbinder whose constructor does the lookups after the base binder has handled its own
 * views. unbind later clears those fields and listeners.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MyRefreshListView;

public class UndoneWorkFragment$$ViewBinder<T extends UndoneWorkFragment>
  extends MyBaseFragment$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder<T>(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends UndoneWorkFragment>
    extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>
  {
    /**
     * Keeps the time view so unbind can remove its click listener; the next two fields do the same
     * for the type and status views.
     */
    private View view2131297266;
    private View view2131297343;
    private View view2131297190;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      super(target, finder, source);
      // findRequiredView fails, quoting this description, if the layout lacks the id, so the
      // inflated layout must contain time, type and status.
      View timeView = finder.findRequiredView(source, R.id.time, "field 'time' and method 'onClickView'");
      target.time = ((TextView)finder.castView(timeView, R.id.time, "field 'time'"));
      this.view2131297266 = timeView;
      // ButterKnife's debouncing listener ignores a click that arrives immediately after another,
      // so a quick double tap opens the menu only once.
      timeView.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClickView(clicked);
        }
      });
      View typeView = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClickView'");
      target.type = ((TextView)finder.castView(typeView, R.id.type, "field 'type'"));
      this.view2131297343 = typeView;
      typeView.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClickView(clicked);
        }
      });
      View statusView = finder.findRequiredView(source, R.id.status, "field 'status' and method 'onClickView'");
      target.status = ((TextView)finder.castView(statusView, R.id.status, "field 'status'"));
      this.view2131297190 = statusView;
      statusView.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View clicked)
        {
          target.onClickView(clicked);
        }
      });
      target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyRefreshListView.class);
    }
    
    @Override
    public void unbind()
    {
      // The target is copied into a local before super.unbind(), so the clearing below does not
      // depend on what stays in this.target afterwards.
      UndoneWorkFragment fragment = (UndoneWorkFragment)this.target;
      super.unbind();
      fragment.time = null;
      fragment.type = null;
      fragment.status = null;
      fragment.listView = null;
      this.view2131297266.setOnClickListener(null);
      this.view2131297266 = null;
      this.view2131297343.setOnClickListener(null);
      this.view2131297343 = null;
      this.view2131297190.setOnClickListener(null);
      this.view2131297190 = null;
    }
  }
}
