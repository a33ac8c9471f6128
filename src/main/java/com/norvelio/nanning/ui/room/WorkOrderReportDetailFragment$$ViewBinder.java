/*
 * Connects WorkOrderReportDetailFragment's view fields to the views of its inflated layout, and
 * wires the operate button to the fragment's onClickView. bind hands off to InnerUnbinder. Its
 * constructor first lets the base binder fill the inherited fields, then looks up each of this
 * fragment's views by resource id. unbind must be called when the views go away. It clears the
 * base fields, nulls every field set here and detaches the click listener, so the fragment holds
 * no references to a discarded view tree.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.views.MySeekBar;

// Generated code from Butter Knife. Do not modify!
public class WorkOrderReportDetailFragment$$ViewBinder<T extends com.norvelio.nanning.ui.room.WorkOrderReportDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  /**
   * Each call builds a fresh InnerUnbinder, so every lookup runs once per bind and the caller
   * keeps the result until it calls unbind.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.WorkOrderReportDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * Holds the same view object that is stored in operateButton, so the listener can still be
     * removed after that field is nulled in unbind.
     */
    private View view2131296929;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      // The super call runs first so the inherited fields are bound before this fragment's own
      // fields.
      super(target, finder, source);

      View view;
      // A required lookup fails with an error naming the quoted field when the id is absent from
      // source, so a layout missing any of these ids stops binding instead of leaving a null
      // field.
      target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.createDate = finder.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
      target.line = finder.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
      // normal and alert are bound as plain View because the fragment only toggles their
      // visibility.
      target.normal = finder.findRequiredView(source, R.id.normal_layout, "field 'normal'");
      target.zyggl = finder.findRequiredViewAsType(source, R.id.zyggl, "field 'zyggl'", TextView.class);
      target.zxygdn = finder.findRequiredViewAsType(source, R.id.zxygdnl, "field 'zxygdn'", TextView.class);
      target.ygglysSeek = finder.findRequiredViewAsType(source, R.id.glys_seek, "field 'ygglysSeek'", MySeekBar.class);
      target.ygglysText = finder.findRequiredViewAsType(source, R.id.glys_text, "field 'ygglysText'", TextView.class);
      target.zwggl = finder.findRequiredViewAsType(source, R.id.zwggl, "field 'zwggl'", TextView.class);
      target.zxwgdn = finder.findRequiredViewAsType(source, R.id.zxwgdnl, "field 'zxwgdn'", TextView.class);
      target.monthElectri = finder.findRequiredViewAsType(source, R.id.month_electri, "field 'monthElectri'", BarChart.class);
      target.vapContainer = finder.findRequiredViewAsType(source, R.id.vap_container, "field 'vapContainer'", LinearLayout.class);
      target.tempContainer = finder.findRequiredViewAsType(source, R.id.temp_container, "field 'tempContainer'", LinearLayout.class);
      target.jystyxq = finder.findRequiredViewAsType(source, R.id.jystyxq, "field 'jystyxq'", TextView.class);
      target.jyxyxq = finder.findRequiredViewAsType(source, R.id.jyxyxq, "field 'jyxyxq'", TextView.class);
      target.jybyxq = finder.findRequiredViewAsType(source, R.id.jybyxq, "field 'jybyxq'", TextView.class);
      target.gyydbyxq = finder.findRequiredViewAsType(source, R.id.gyydbyxq, "field 'gyydbyxq'", TextView.class);
      target.sfysj = finder.findRequiredViewAsType(source, R.id.sfysj, "field 'sfysj'", TextView.class);
      target.sfyyczy = finder.findRequiredViewAsType(source, R.id.sfyyczy, "field 'sfyyczy'", TextView.class);
      target.sfymhq = finder.findRequiredViewAsType(source, R.id.sfymhq, "field 'sfymhq'", TextView.class);
      target.qkms = finder.findRequiredViewAsType(source, R.id.qkms, "field 'qkms'", TextView.class);
      target.alert = finder.findRequiredView(source, R.id.alert_layout, "field 'alert'");
      target.fdVapContainer = finder.findRequiredViewAsType(source, R.id.fd_vap_container, "field 'fdVapContainer'", LinearLayout.class);
      target.fdzyggl = finder.findRequiredViewAsType(source, R.id.fd_zyggl, "field 'fdzyggl'", TextView.class);
      target.fdzxygdn = finder.findRequiredViewAsType(source, R.id.fd_zxygdnl, "field 'fdzxygdn'", TextView.class);
      target.fdygglysSeek = finder.findRequiredViewAsType(source, R.id.fd_glys_seek, "field 'fdygglysSeek'", MySeekBar.class);
      target.fdzwggl = finder.findRequiredViewAsType(source, R.id.fd_zwggl, "field 'fdzwggl'", TextView.class);
      target.fdzxwgdn = finder.findRequiredViewAsType(source, R.id.fd_zxwgdnl, "field 'fdzxwgdn'", TextView.class);
      target.fdglysText = finder.findRequiredViewAsType(source, R.id.fd_glys_text, "field 'fdglysText'", TextView.class);
      target.gzpd = finder.findRequiredViewAsType(source, R.id.gzpd, "field 'gzpd'", TextView.class);
      target.gzcl = finder.findRequiredViewAsType(source, R.id.gzcl, "field 'gzcl'", TextView.class);
      target.ghyqj = finder.findRequiredViewAsType(source, R.id.ghyqj, "field 'ghyqj'", TextView.class);
      // The button is looked up once and used for both the field and the click hook, which is why
      // the description names both.
      view = finder.findRequiredView(source, R.id.operate_button, "field 'operateButton' and method 'onClickView'");
      target.operateButton = finder.castView(view, R.id.operate_button, "field 'operateButton'");
      view2131296929 = view;
      // The debouncing listener ignores repeat clicks that arrive before the first one is handled.
      // It then forwards the clicked view to onClickView, which reads that view's id and tag.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onClickView(clicked);
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() so the nulling below still has it,
      // whatever the base does to its own reference.
      T target = this.target;

      super.unbind();

      target.title = null;
      target.createDate = null;
      target.line = null;
      target.normal = null;
      target.zyggl = null;
      target.zxygdn = null;
      target.ygglysSeek = null;
      target.ygglysText = null;
      target.zwggl = null;
      target.zxwgdn = null;
      target.monthElectri = null;
      target.vapContainer = null;
      target.tempContainer = null;
      target.jystyxq = null;
      target.jyxyxq = null;
      target.jybyxq = null;
      target.gyydbyxq = null;
      target.sfysj = null;
      target.sfyyczy = null;
      target.sfymhq = null;
      target.qkms = null;
      target.alert = null;
      target.fdVapContainer = null;
      target.fdzyggl = null;
      target.fdzxygdn = null;
      target.fdygglysSeek = null;
      target.fdzwggl = null;
      target.fdzxwgdn = null;
      target.fdglysText = null;
      target.gzpd = null;
      target.gzcl = null;
      target.ghyqj = null;
      target.operateButton = null;

      // The listener is removed through the stored view because operateButton was already nulled
      // above.
      view2131296929.setOnClickListener(null);
      view2131296929 = null;
    }
  }
}
