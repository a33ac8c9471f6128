/*
 * Connects AccountFragment's view fields to the inflated layout and sends each clickable row to
 * the fragment's onClickView. bind creates an InnerUnbinder. Its constructor looks up each view
 * through the Finder, casts it where the field is narrower than View, stores it on the target and
 * installs a click listener. The views that get listeners are also kept in the unbinder's own
 * fields. Later, unbind uses them to detach those listeners and then nulls both the target's
 * fields and its own references.
 */
package com.norvelio.nanning.ui.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class AccountFragment$$ViewBinder<T extends AccountFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AccountFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each of these nine fields keeps one view that received a click listener. They exist only so
     * unbind can clear that listener and are not read anywhere else.
     */
    private View view2131296415;

    private View view2131296279;

    private View view2131296491;

    private View view2131296489;

    private View view2131296464;

    private View view2131296975;

    private View view2131296617;

    private View view2131296852;

    private View view2131297372;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredView and findRequiredViewAsType throw when the id is absent from source, so
      // every view listed here must exist in the layout. The quoted text only names the field or
      // method in that error.
      target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
      view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onClickView'");
      target.contact = (TextView) finder.castView(view, R.id.contact, "field 'contact'");
      view2131296464 = view;
      // Debouncing listener: taps on any of these rows that arrive before the main thread
      // re-enables clicks are ignored, so a quick double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.cache_size, "field 'cache' and method 'onClickView'");
      target.cache = (TextView) finder.castView(view, R.id.cache_size, "field 'cache'");
      view2131296415 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.about, "field 'about' and method 'onClickView'");
      // about, passwordUpdate, feeback, logout and dataExport are declared as plain View, so no
      // castView step is needed for them.
      target.about = view;
      view2131296279 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.password, "field 'passwordUpdate' and method 'onClickView'");
      target.passwordUpdate = view;
      view2131296975 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.feeback, "field 'feeback' and method 'onClickView'");
      target.feeback = view;
      view2131296617 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClickView'");
      target.logout = view;
      view2131296852 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.dataExport, "field 'dataExport' and method 'onClickView'");
      target.dataExport = view;
      view2131296491 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.version = finder.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
      view = finder.findRequiredView(source, R.id.versionLayout, "field 'versionLayout' and method 'onClickView'");
      target.versionLayout = (RelativeLayout) finder.castView(view, R.id.versionLayout, "field 'versionLayout'");
      view2131297372 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      // dataAnalysis gets a listener but has no field on the fragment, so only this unbinder's own
      // reference to it is kept.
      view = finder.findRequiredView(source, R.id.dataAnalysis, "method 'onClickView'");
      view2131296489 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }

    @Override public void unbind() {
      // The target is read before super.unbind() so the fields below can still be cleared on it,
      // whatever the base class does with its own reference.
      T target = this.target;
      super.unbind();

      target.userName = null;
      target.contact = null;
      target.cache = null;
      target.about = null;
      target.passwordUpdate = null;
      target.feeback = null;
      target.logout = null;
      target.dataExport = null;
      target.version = null;
      target.versionLayout = null;

      // Listeners are removed before the references are dropped, so the views stop calling into a
      // fragment whose fields are now null. unbind must run once, after the constructor, because
      // each field is dereferenced without a null check.
      view2131296464.setOnClickListener(null);
      view2131296464 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;
      view2131296279.setOnClickListener(null);
      view2131296279 = null;
      view2131296975.setOnClickListener(null);
      view2131296975 = null;
      view2131296617.setOnClickListener(null);
      view2131296617 = null;
      view2131296852.setOnClickListener(null);
      view2131296852 = null;
      view2131296491.setOnClickListener(null);
      view2131296491 = null;
      view2131297372.setOnClickListener(null);
      view2131297372 = null;
      view2131296489.setOnClickListener(null);
      view2131296489 = null;
    }
  }
}
