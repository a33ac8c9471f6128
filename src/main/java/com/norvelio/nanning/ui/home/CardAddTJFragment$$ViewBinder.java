/*
 * Binds CardAddTJFragment's views through ButterKnife's Finder. The InnerUnbinder constructor
 * looks up each required view in source, stores it in the matching field of target, and wires the
 * convert and search views to target.onClickView. unbind undoes this: it nulls those fields and
 * detaches the click listeners from the two views it kept. The base MyBaseFragment binder runs
 * first in both directions, so the base fragment's fields are handled before this class's own.
 */
package com.norvelio.nanning.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.CardLayoutString;
import com.norvelio.nanning.util.views.MyListView;

public class CardAddTJFragment$$ViewBinder<T extends CardAddTJFragment>
  extends MyBaseFragment$$ViewBinder<T>
{
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends CardAddTJFragment>
    extends MyBaseFragment$$ViewBinder.InnerUnbinder<T>
  {
    /**
     * The two views that get click listeners are kept here so that unbind can still reach them
     * after the target's fields have been set to null.
     */
    private View viewConvert;
    private View viewSearchButton;
    
    protected InnerUnbinder(final T target, Finder finder, Object source)
    {
      super(target, finder, source);
      
      // findRequiredView throws, with this description string in its message, when the layout has
      // no R.id.convert. A layout missing this view therefore fails at bind time rather than
      // leaving the field null.
      View view = finder.findRequiredView(source, R.id.convert, "field 'convert' and method 'onClickView'");
      target.convert = view;
      this.viewConvert = view;
      // ButterKnife's DebouncingOnClickListener passes one click to doClick and ignores rapid
      // repeats. A double tap on convert therefore starts one history request, not two.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onClickView(clicked);
        }
      });
      target.tjxx = finder.findRequiredViewAsType(source, R.id.tjxx, "field 'tjxx'", CardLayoutString.class);
      target.editTextContent = finder.findRequiredViewAsType(source, R.id.search_content, "field 'editTextContent'", EditText.class);
      // The same view is assigned to buttonSearch and kept in viewSearchButton, because it needs
      // both a field and a click listener.
      view = finder.findRequiredView(source, R.id.search_button, "field 'buttonSearch' and method 'onClickView'");
      target.buttonSearch = view;
      this.viewSearchButton = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
        public void doClick(View clicked)
        {
          target.onClickView(clicked);
        }
      });
      target.listView_text = finder.findRequiredViewAsType(source, R.id.listview_text, "field 'listView_text'", MyListView.class);
      target.listView_search = finder.findRequiredViewAsType(source, R.id.listview_search, "field 'listView_search'", MyListView.class);
      target.cardStatus = finder.findRequiredViewAsType(source, R.id.card_status, "field 'cardStatus'", TextView.class);
      target.cardStatusLayout = finder.findRequiredView(source, R.id.card_status_layout, "field 'cardStatusLayout'");
      target.tips = finder.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }
    
    public void unbind()
    {
      // target is read into a local before super.unbind() runs, so the field clearing below does
      // not depend on what the base unbind does with its own target reference.
      CardAddTJFragment target = (CardAddTJFragment)this.target;
      super.unbind();
      target.convert = null;
      target.tjxx = null;
      target.editTextContent = null;
      target.buttonSearch = null;
      target.listView_text = null;
      target.listView_search = null;
      target.cardStatus = null;
      target.cardStatusLayout = null;
      target.tips = null;
      
      // The anonymous listeners capture target, so detaching them removes the views' reference to
      // the fragment.
      this.viewConvert.setOnClickListener(null);
      this.viewConvert = null;
      this.viewSearchButton.setOnClickListener(null);
      this.viewSearchButton = null;
    }
  }
}
