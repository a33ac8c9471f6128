/*
 * Binds the data-export fragment's views with Butter Knife and routes its clicks. The binder's
 * bind() creates an InnerUnbinder whose constructor first lets the base binder bind its own views,
 * then looks up each required view by resource id, casts it and stores it in the matching field on
 * the fragment. Nine views also get a debounced click listener that forwards to the fragment's
 * onClick, and each of these is kept in a field of its own. unbind() reverses this: it nulls every
 * fragment field, removes the nine listeners and drops the kept views.
 */
package com.norvelio.nanning.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

/**
 * The type bound lets this binder serve DataExportFragment and any subclass of it, and extending
 * the base fragment binder keeps the base class's own bindings in the chain.
 */
public class DataExportFragment$$ViewBinder<T extends com.norvelio.nanning.ui.account.DataExportFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned Unbinder and call unbind() when the view is destroyed.
    // Nothing else here releases the views or the listeners.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Does all the binding work in its constructor. It keeps just enough state, the clicked views,
   * for unbind() to undo the listeners it installs.
   */
  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.account.DataExportFragment> extends com.norvelio.nanning.MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Each of the nine view... fields holds a view that got a click listener in the constructor,
     * so unbind() can later call setOnClickListener(null) on it. They are assigned only in the
     * constructor and set back to null in unbind().
     */
    private View view2131297053;

    private View view2131296528;

    private View view2131296492;

    private View view2131297057;

    private View view2131297461;

    private View view2131297465;

    private View view2131297269;

    private View view2131296460;

    private View view2131297073;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // Runs first so the base binder's views are bound before this fragment's own fields are
      // filled.
      super(target, finder, source);

      // Scratch variable that is reused for each view needing both a lookup and a listener, so the
      // same instance can be cast, stored and wired.
      View view;
      // findRequiredViewAsType fails if the id is absent from the layout or the view has a
      // different type. The quoted description names the field in that failure message.
      target.deviceTypeLayout = finder.findRequiredViewAsType(source, R.id.deviceTypeLayout, "field 'deviceTypeLayout'", LinearLayout.class);
      target.dataTypeLayout = finder.findRequiredViewAsType(source, R.id.dataTypeLayout, "field 'dataTypeLayout'", LinearLayout.class);
      target.timeLimitLayout = finder.findRequiredViewAsType(source, R.id.timeLimitLayout, "field 'timeLimitLayout'", LinearLayout.class);
      target.kV10DeviceBox = finder.findRequiredViewAsType(source, R.id.kV10DeviceBox, "field 'kV10DeviceBox'", CheckBox.class);
      target.v380DeviceBox = finder.findRequiredViewAsType(source, R.id.v380DeviceBox, "field 'v380DeviceBox'", CheckBox.class);
      target.environmentBox = finder.findRequiredViewAsType(source, R.id.environmentBox, "field 'environmentBox'", CheckBox.class);
      target.pinlvBox = finder.findRequiredViewAsType(source, R.id.pinlvBox, "field 'pinlvBox'", CheckBox.class);
      target.wenduBox = finder.findRequiredViewAsType(source, R.id.wenduBox, "field 'wenduBox'", CheckBox.class);
      target.shiduBox = finder.findRequiredViewAsType(source, R.id.shiduBox, "field 'shiduBox'", CheckBox.class);
      target.sanxiangDianyaBox = finder.findRequiredViewAsType(source, R.id.sanxiangDianyaBox, "field 'sanxiangDianyaBox'", CheckBox.class);
      target.sanxiangDianliuBox = finder.findRequiredViewAsType(source, R.id.sanxiangDianliuBox, "field 'sanxiangDianliuBox'", CheckBox.class);
      target.sanxiangDianyaXieboBox = finder.findRequiredViewAsType(source, R.id.sanxiangDianyaXieboBox, "field 'sanxiangDianyaXieboBox'", CheckBox.class);
      target.gonglvYingshuBox = finder.findRequiredViewAsType(source, R.id.gonglvYingshuBox, "field 'gonglvYingshuBox'", CheckBox.class);
      target.yougongGonglvBox = finder.findRequiredViewAsType(source, R.id.yougongGonglvBox, "field 'yougongGonglvBox'", CheckBox.class);
      target.wugongGonglvBox = finder.findRequiredViewAsType(source, R.id.wugongGonglvBox, "field 'wugongGonglvBox'", CheckBox.class);
      target.riYouGongDiannengBox = finder.findRequiredViewAsType(source, R.id.riYouGongDiannengBox, "field 'riYouGongDiannengBox'", CheckBox.class);
      target.yueYouGongDiannengBox = finder.findRequiredViewAsType(source, R.id.yueYouGongDiannengBox, "field 'yueYouGongDiannengBox'", CheckBox.class);
      target.pinglvTv = finder.findRequiredViewAsType(source, R.id.pinglvTv, "field 'pinglvTv'", TextView.class);
      target.wenduTv = finder.findRequiredViewAsType(source, R.id.wenduTv, "field 'wenduTv'", TextView.class);
      target.shiduTv = finder.findRequiredViewAsType(source, R.id.shiduTv, "field 'shiduTv'", TextView.class);
      target.sanxiangDianyaTv = finder.findRequiredViewAsType(source, R.id.sanxiangDianyaTv, "field 'sanxiangDianyaTv'", TextView.class);
      target.sanxiangDianliuTv = finder.findRequiredViewAsType(source, R.id.sanxiangDianliuTv, "field 'sanxiangDianliuTv'", TextView.class);
      target.sanxiangDianyaXieboTv = finder.findRequiredViewAsType(source, R.id.sanxiangDianyaXieboTv, "field 'sanxiangDianyaXieboTv'", TextView.class);
      target.gonglvYingshuTv = finder.findRequiredViewAsType(source, R.id.gonglvYingshuTv, "field 'gonglvYingshuTv'", TextView.class);
      target.yougongGonglvTv = finder.findRequiredViewAsType(source, R.id.yougongGonglvTv, "field 'yougongGonglvTv'", TextView.class);
      target.wugongGonglvTv = finder.findRequiredViewAsType(source, R.id.wugongGonglvTv, "field 'wugongGonglvTv'", TextView.class);
      target.riYouGongdiannengTv = finder.findRequiredViewAsType(source, R.id.riYouGongdiannengTv, "field 'riYouGongdiannengTv'", TextView.class);
      target.yueYouGongdiannengTv = finder.findRequiredViewAsType(source, R.id.yueYouGongdiannengTv, "field 'yueYouGongdiannengTv'", TextView.class);
      target.deviceTypeHint = finder.findRequiredViewAsType(source, R.id.deviceTypeHint, "field 'deviceTypeHint'", TextView.class);
      target.dataTypeHint = finder.findRequiredViewAsType(source, R.id.dataTypeHint, "field 'dataTypeHint'", TextView.class);
      target.timeLimitHint = finder.findRequiredViewAsType(source, R.id.timeLimitHint, "field 'timeLimitHint'", TextView.class);
      target.companyHint = finder.findRequiredViewAsType(source, R.id.companyHint, "field 'companyHint'", TextView.class);
      target.deviceTypeImg = finder.findRequiredViewAsType(source, R.id.deviceTypeImg, "field 'deviceTypeImg'", ImageView.class);
      target.dataTypeImg = finder.findRequiredViewAsType(source, R.id.dataTypeImg, "field 'dataTypeImg'", ImageView.class);
      target.timeLimitImg = finder.findRequiredViewAsType(source, R.id.timeLimitImg, "field 'timeLimitImg'", ImageView.class);
      target.riDataLayout = finder.findRequiredViewAsType(source, R.id.riDataLayout, "field 'riDataLayout'", LinearLayout.class);
      target.yueDataLayout = finder.findRequiredViewAsType(source, R.id.yueDataLayout, "field 'yueDataLayout'", LinearLayout.class);
      // The view is looked up once, untyped, because it is used twice: cast into the fragment
      // field and given a click listener. The description names both uses for the error text.
      view = finder.findRequiredView(source, R.id.riBeginTimeLayout, "field 'riBeginTimeLayout' and method 'onClick'");
      target.riBeginTimeLayout = (LinearLayout) finder.castView(view, R.id.riBeginTimeLayout, "field 'riBeginTimeLayout'");
      // Kept so unbind() can detach the listener even after the fragment field has been cleared.
      view2131297053 = view;
      // Butter Knife's debouncing listener drops rapid repeat taps, so one tap opens one date
      // picker.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same fragment method, which tells the source apart by
          // view id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.riEndTimeLayout, "field 'riEndTimeLayout' and method 'onClick'");
      target.riEndTimeLayout = (LinearLayout) finder.castView(view, R.id.riEndTimeLayout, "field 'riEndTimeLayout'");
      view2131297057 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Plain field bindings follow. Only the layouts around the date text views are clickable,
      // not the date text views themselves.
      target.riBeginTime = finder.findRequiredViewAsType(source, R.id.riBeginTime, "field 'riBeginTime'", TextView.class);
      target.riEndTime = finder.findRequiredViewAsType(source, R.id.riEndTime, "field 'riEndTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.yueBeginTimeLayout, "field 'yueBeginTimeLayout' and method 'onClick'");
      target.yueBeginTimeLayout = (LinearLayout) finder.castView(view, R.id.yueBeginTimeLayout, "field 'yueBeginTimeLayout'");
      view2131297461 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.yueEndTimeLayout, "field 'yueEndTimeLayout' and method 'onClick'");
      target.yueEndTimeLayout = (LinearLayout) finder.castView(view, R.id.yueEndTimeLayout, "field 'yueEndTimeLayout'");
      view2131297465 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.yueBeginTime = finder.findRequiredViewAsType(source, R.id.yueBeginTime, "field 'yueBeginTime'", TextView.class);
      target.yueEndTime = finder.findRequiredViewAsType(source, R.id.yueEndTime, "field 'yueEndTime'", TextView.class);
      target.status_tag = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'status_tag'", TextView.class);
      target.roomTypeHint = finder.findRequiredViewAsType(source, R.id.roomTypeHint, "field 'roomTypeHint'", TextView.class);
      target.roomTypeImg = finder.findRequiredViewAsType(source, R.id.roomTypeImg, "field 'roomTypeImg'", ImageView.class);
      // The room list binds as a RecyclerView, and its adapter and layout manager are set later by
      // the fragment.
      target.roomListRv = finder.findRequiredViewAsType(source, R.id.roomListRv, "field 'roomListRv'", RecyclerView.class);
      // These five views are bound only for clicks and get no fragment field. The description
      // therefore mentions only the method.
      view = finder.findRequiredView(source, R.id.deviceType, "method 'onClick'");
      view2131296528 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.dataType, "method 'onClick'");
      view2131296492 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.timeLimit, "method 'onClick'");
      view2131297269 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.companyLayout, "method 'onClick'");
      view2131296460 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.room, "method 'onClick'");
      view2131297073 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, so the nulling below does not
      // depend on this.target once the base class has finished.
      DataExportFragment target = (DataExportFragment) this.target;
      super.unbind();

      // Nulling every bound field lets the fragment outlive its view without holding on to it. Any
      // use of these fields after unbind() meets null.
      target.deviceTypeLayout = null;
      target.dataTypeLayout = null;
      target.timeLimitLayout = null;
      target.kV10DeviceBox = null;
      target.v380DeviceBox = null;
      target.environmentBox = null;
      target.pinlvBox = null;
      target.wenduBox = null;
      target.shiduBox = null;
      target.sanxiangDianyaBox = null;
      target.sanxiangDianliuBox = null;
      target.sanxiangDianyaXieboBox = null;
      target.gonglvYingshuBox = null;
      target.yougongGonglvBox = null;
      target.wugongGonglvBox = null;
      target.riYouGongDiannengBox = null;
      target.yueYouGongDiannengBox = null;
      target.pinglvTv = null;
      target.wenduTv = null;
      target.shiduTv = null;
      target.sanxiangDianyaTv = null;
      target.sanxiangDianliuTv = null;
      target.sanxiangDianyaXieboTv = null;
      target.gonglvYingshuTv = null;
      target.yougongGonglvTv = null;
      target.wugongGonglvTv = null;
      target.riYouGongdiannengTv = null;
      target.yueYouGongdiannengTv = null;
      target.deviceTypeHint = null;
      target.dataTypeHint = null;
      target.timeLimitHint = null;
      target.companyHint = null;
      target.deviceTypeImg = null;
      target.dataTypeImg = null;
      target.timeLimitImg = null;
      target.riDataLayout = null;
      target.yueDataLayout = null;
      target.riBeginTimeLayout = null;
      target.riEndTimeLayout = null;
      target.riBeginTime = null;
      target.riEndTime = null;
      target.yueBeginTimeLayout = null;
      target.yueEndTimeLayout = null;
      target.yueBeginTime = null;
      target.yueEndTime = null;
      target.status_tag = null;
      target.roomTypeHint = null;
      target.roomTypeImg = null;
      target.roomListRv = null;

      // Each stored view gets its listener removed before the reference is dropped, so no listener
      // keeps the fragment reachable through the view tree.
      view2131297053.setOnClickListener(null);
      view2131297053 = null;
      view2131297057.setOnClickListener(null);
      view2131297057 = null;
      view2131297461.setOnClickListener(null);
      view2131297461 = null;
      view2131297465.setOnClickListener(null);
      view2131297465 = null;
      view2131296528.setOnClickListener(null);
      view2131296528 = null;
      view2131296492.setOnClickListener(null);
      view2131296492 = null;
      view2131297269.setOnClickListener(null);
      view2131297269 = null;
      view2131296460.setOnClickListener(null);
      view2131296460 = null;
      view2131297073.setOnClickListener(null);
      view2131297073 = null;
    }
  }
}
