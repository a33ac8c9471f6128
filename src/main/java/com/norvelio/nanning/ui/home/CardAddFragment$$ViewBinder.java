/*
 * Looks up each bound view of a CardAddFragment in the inflated layout and stores it on the
 * fragment's fields. It also wires the card_add and convert views to the fragment's onClickView
 * through debouncing click listeners. bind only creates an InnerUnbinder, whose constructor does
 * every lookup after the base binder has bound its own fields. The returned Unbinder's unbind
 * clears all six fields and detaches both listeners, so it has to be kept and called when the
 * fragment's view is torn down.
 */
package com.norvelio.nanning.ui.home;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySwipeViewPager;
import com.norvelio.nanning.util.views.SelectLayout;

// Generated code from Butter Knife. Do not modify!
public class CardAddFragment$$ViewBinder<T extends com.norvelio.nanning.ui.home.CardAddFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CardAddFragment$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.home.CardAddFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Keeps the card_add view so unbind can still remove its click listener after the fragment's
     * field has been nulled.
     */
    private View view2131296421;

    /**
     * Keeps the convert view for the same listener cleanup in unbind.
     */
    private View view2131296474;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MySwipeViewPager.class);
      // findRequiredView fails with the given description if the layout has no such id, so these
      // ids must exist in the layout.
      view = finder.findRequiredView(source, R.id.card_add, "field 'cardAdd' and method 'onClickView'");
      target.cardAdd = view;
      view2131296421 = view;
      // The debouncing listener ignores a rapid repeat click, so one tap does not call onClickView
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.selectLayout = finder.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", SelectLayout.class);
      view = finder.findRequiredView(source, R.id.convert, "field 'convert' and method 'onClickView'");
      target.convert = view;
      view2131296474 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.cardCount = finder.findRequiredViewAsType(source, R.id.card_add_count, "field 'cardCount'", TextView.class);
    }

    @Override public void unbind() {
      // The fragment reference is taken before super.unbind() runs the base cleanup.
      CardAddFragment target = (CardAddFragment) this.target;
      super.unbind();

      target.tabLayout = null;
      target.viewPager = null;
      target.cardAdd = null;
      target.selectLayout = null;
      target.convert = null;
      target.cardCount = null;

      // Unbind may run only once: after the first call both stored views are null.
      view2131296421.setOnClickListener(null);
      view2131296421 = null;
      view2131296474.setOnClickListener(null);
      view2131296474 = null;
    }
  }
}
