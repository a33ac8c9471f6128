/*
 * Binds the three CardLayout fields of CardAddYYFragment through ButterKnife's Finder after the
 * base fragment's views are bound, and clears them again in unbind. findRequiredViewAsType throws
 * if a view is missing or is not a CardLayout.
 */
package com.norvelio.nanning.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.CardLayout;

public class CardAddYYFragment$$ViewBinder<T extends CardAddYYFragment>
  extends MyBaseFragment$$ViewBinder<T>
{
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends CardAddYYFragment>
    extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>
  {
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      super(target, finder, source);
      target.khtj = finder.findRequiredViewAsType(source, R.id.khtj, "field 'khtj'", CardLayout.class);
      target.sbtj = finder.findRequiredViewAsType(source, R.id.sbtj, "field 'sbtj'", CardLayout.class);
      target.yygk = finder.findRequiredViewAsType(source, R.id.yygk, "field 'yygk'", CardLayout.class);
    }
    
    public void unbind()
    {
      // The target is captured before super.unbind() so these fields can still be cleared
      // afterwards.
      CardAddYYFragment target = (CardAddYYFragment)this.target;
      super.unbind();
      target.khtj = null;
      target.sbtj = null;
      target.yygk = null;
    }
  }
}
