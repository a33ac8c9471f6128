/*
 * Binds the single yyxx CardLayout of CardAddYYSubFragment after the base fragment's views, and
 * sets it to null in unbind after the base unbind runs. findRequiredViewAsType throws if yyxx is
 * missing or not a CardLayout.
 */
package com.norvelio.nanning.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.CardLayout;

public class CardAddYYSubFragment$$ViewBinder<T extends CardAddYYSubFragment>
  extends MyBaseFragment$$ViewBinder<T>
{
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends CardAddYYSubFragment>
    extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>
  {
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      super(target, finder, source);
      
      target.yyxx = finder.findRequiredViewAsType(source, R.id.yyxx, "field 'yyxx'", CardLayout.class);
    }
    
    public void unbind()
    {
      CardAddYYSubFragment target = (CardAddYYSubFragment)this.target;
      super.unbind();
      
      target.yyxx = null;
    }
  }
}
