/*
 * Connects the views of a WorkStatusDetailFragment layout to the fragment's fields and routes
 * clicks on eighteen of them to the fragment's onClickView, using ButterKnife's Finder and
 * Unbinder contracts. bind creates an InnerUnbinder whose constructor first lets the base fragment
 * binder do its own binding, then looks up each view by resource id in source and stores it on the
 * target. Clickable views are also kept in private fields of the unbinder so that unbind can later
 * remove their listeners. unbind undoes the work in reverse: base unbind first, then every bound
 * fragment field set to null, then each kept view's listener cleared and the view reference
 * dropped.
 */
package com.norvelio.nanning.ui.room;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;
import com.triggertrap.seekarc.SeekArc;

/**
 * Binds only fragments of type WorkStatusDetailFragment or its subclasses, and extends the base
 * fragment binder so the views declared in the base fragment are bound together with these.
 */
public class WorkStatusDetailFragment$$ViewBinder<T extends WorkStatusDetailFragment> extends MyBaseFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen eagerly inside the constructor, so every listed view must already exist
    // in source when bind is called; the returned Unbinder is the only handle for releasing them
    // again.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the listener-bearing views between bind and unbind. It is a subclass of the base
   * unbinder, so the base bindings and their release are chained through super in both the
   * constructor and unbind.
   */
  protected static class InnerUnbinder<T extends WorkStatusDetailFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
    /**
     * One reference per clickable view, eighteen in all. The fragment fields alone would not be
     * enough here, because more_kw and more_quality have no fragment field, and unbind nulls the
     * fragment fields before it clears listeners.
     */
    private View moreAVViewRef;
    private View vATvViewRef;
    private View vBTvViewRef;
    private View vCTvViewRef;
    private View dianliuATvViewRef;
    private View dianliuBTvViewRef;
    private View dianliuCTvViewRef;
    private View allPowerTvViewRef;
    private View yougongTvViewRef;
    private View wugongTvViewRef;
    private View dianyaBoATvViewRef;
    private View dianyaBoBTvViewRef;
    private View dianyaBoCTvViewRef;
    private View dianliuBoATvViewRef;
    private View dianliuBoBTvViewRef;
    private View dianliuBoCTvViewRef;
    private View moreKwViewRef;
    private View moreQualityViewRef;

    /**
     * Runs super before any lookup so the base bindings exist first; if any required view is
     * missing, the Finder throws and the constructor stops partway with the target only partly
     * bound.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each findRequiredViewAsType call fails with an error quoting the description string when
      // the id is absent or the view is not of the given class, so a layout change surfaces at
      // bind time rather than as a later null or cast failure.
      target.deviceStatus = finder.findRequiredViewAsType(source, R.id.status_tag, "field 'deviceStatus'", TextView.class);
      target.av = finder.findRequiredViewAsType(source, R.id.a_v, "field 'av'", TextView.class);
      target.bv = finder.findRequiredViewAsType(source, R.id.b_v, "field 'bv'", TextView.class);
      target.cv = finder.findRequiredViewAsType(source, R.id.c_v, "field 'cv'", TextView.class);
      target.aa = finder.findRequiredViewAsType(source, R.id.a_a, "field 'aa'", TextView.class);
      target.ba = finder.findRequiredViewAsType(source, R.id.b_a, "field 'ba'", TextView.class);
      target.ca = finder.findRequiredViewAsType(source, R.id.c_a, "field 'ca'", TextView.class);
      target.work_status_detail_pinlv_title = finder.findRequiredViewAsType(source, R.id.work_status_detail_pinlv_title, "field 'work_status_detail_pinlv_title'", TextView.class);
      target.work_status_detail_pinlv_container = finder.findRequiredViewAsType(source, R.id.work_status_detail_pinlv_container, "field 'work_status_detail_pinlv_container'", RelativeLayout.class);
      target.seekArcAVHz = finder.findRequiredViewAsType(source, R.id.seekarc_a_v_hz, "field 'seekArcAVHz'", SeekArc.class);
      target.textViewAVHz = finder.findRequiredViewAsType(source, R.id.text_a_v_hz, "field 'textViewAVHz'", TextView.class);
      // The description names both the field and the click method, so an error for a missing
      // more_a_v view tells the maintainer both bindings depend on it.
      View view = finder.findRequiredView(source, R.id.more_a_v, "field 'moreAV' and method 'onClickView'");
      // The same view found above is cast rather than looked up a second time; castView reports a
      // mismatch with the field name if the layout element is not a TextView.
      target.moreAV = (TextView) finder.castView(view, R.id.more_a_v, "field 'moreAV'");
      // Kept so unbind can detach the listener below after the fragment's moreAV field has already
      // been set to null.
      moreAVViewRef = view;
      // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and then
      // clears it until a posted reset runs on the main thread, so a rapid double tap reaches
      // onClickView once; every debounced view here shares that flag.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Every clickable view funnels into this single onClickView, which receives the clicked
          // View and must tell the sources apart itself, for example by id.
          target.onClickView(v);
        }
      });
      // findRequiredView without a class keeps the plain View type, so the fragment field for this
      // layout needs no cast and any view class in the layout is accepted.
      target.linechartAVLayout = finder.findRequiredView(source, R.id.linechart_a_v_layout, "field 'linechartAVLayout'");
      target.lineChartV = finder.findRequiredViewAsType(source, R.id.line_chart_v, "field 'lineChartV'", LineChart.class);
      target.lineChartA = finder.findRequiredViewAsType(source, R.id.line_chart_a, "field 'lineChartA'", LineChart.class);
      target.work_status_detail_zonggl_title = finder.findRequiredViewAsType(source, R.id.work_status_detail_zonggl_title, "field 'work_status_detail_zonggl_title'", TextView.class);
      target.work_status_detail_zonggl_container = finder.findRequiredViewAsType(source, R.id.work_status_detail_zonggl_container, "field 'work_status_detail_zonggl_container'", LinearLayout.class);
      target.kwYou = finder.findRequiredViewAsType(source, R.id.kw_you, "field 'kwYou'", TextView.class);
      target.kwWu = finder.findRequiredViewAsType(source, R.id.kw_wu, "field 'kwWu'", TextView.class);
      target.work_status_detail_zhengxdnl_title = finder.findRequiredViewAsType(source, R.id.work_status_detail_zhengxdnl_title, "field 'work_status_detail_zhengxdnl_title'", TextView.class);
      target.work_status_detail_zhengxdnl_container = finder.findRequiredViewAsType(source, R.id.work_status_detail_zhengxdnl_container, "field 'work_status_detail_zhengxdnl_container'", LinearLayout.class);
      target.kvarYou = finder.findRequiredViewAsType(source, R.id.kvar_you, "field 'kvarYou'", TextView.class);
      target.kvarWu = finder.findRequiredViewAsType(source, R.id.kvar_wu, "field 'kvarWu'", TextView.class);
      target.seekArcKwHz = finder.findRequiredViewAsType(source, R.id.seekarc_kw_hz, "field 'seekArcKwHz'", SeekArc.class);
      target.textViewKwHz = finder.findRequiredViewAsType(source, R.id.text_kw_hz, "field 'textViewKwHz'", TextView.class);
      target.linechartKWLayout = finder.findRequiredView(source, R.id.linechart_kw_layout, "field 'linechartKWLayout'");
      target.lineChartKWYs = finder.findRequiredViewAsType(source, R.id.linechart_kw_ys, "field 'lineChartKWYs'", LineChart.class);
      target.linechart_kw_container = finder.findRequiredViewAsType(source, R.id.linechart_kw_container, "field 'linechart_kw_container'", LinearLayout.class);
      target.lineChartKW = finder.findRequiredViewAsType(source, R.id.linechart_kw, "field 'lineChartKW'", LineChart.class);
      target.work_status_detail_diannzl_container = finder.findRequiredViewAsType(source, R.id.work_status_detail_diannzl_container, "field 'work_status_detail_diannzl_container'", LinearLayout.class);
      target.avWave = finder.findRequiredViewAsType(source, R.id.av_wave, "field 'avWave'", TextView.class);
      target.bvWave = finder.findRequiredViewAsType(source, R.id.bv_wave, "field 'bvWave'", TextView.class);
      target.cvWave = finder.findRequiredViewAsType(source, R.id.cv_wave, "field 'cvWave'", TextView.class);
      target.aaWave = finder.findRequiredViewAsType(source, R.id.aa_wave, "field 'aaWave'", TextView.class);
      target.baWave = finder.findRequiredViewAsType(source, R.id.ba_wave, "field 'baWave'", TextView.class);
      target.caWave = finder.findRequiredViewAsType(source, R.id.ca_wave, "field 'caWave'", TextView.class);
      target.linechartWaveLayout = finder.findRequiredView(source, R.id.linechart_wave_layout, "field 'linechartWaveLayout'");
      target.lineChartVWave = finder.findRequiredViewAsType(source, R.id.line_chart_v_wave, "field 'lineChartVWave'", LineChart.class);
      target.lineChartAWave = finder.findRequiredViewAsType(source, R.id.line_chart_a_wave, "field 'lineChartAWave'", LineChart.class);
      // The local variable view is reused for each clickable lookup; each iteration overwrites it
      // after its reference has been saved in the matching ViewRef field, so the order of
      // assignment then save must be kept.
      view = finder.findRequiredView(source, R.id.vATv, "field 'vATv' and method 'onClickView'");
      target.vATv = (TextView) finder.castView(view, R.id.vATv, "field 'vATv'");
      vATvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.vBTv, "field 'vBTv' and method 'onClickView'");
      target.vBTv = (TextView) finder.castView(view, R.id.vBTv, "field 'vBTv'");
      vBTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.vCTv, "field 'vCTv' and method 'onClickView'");
      target.vCTv = (TextView) finder.castView(view, R.id.vCTv, "field 'vCTv'");
      vCTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuATv, "field 'dianliuATv' and method 'onClickView'");
      target.dianliuATv = (TextView) finder.castView(view, R.id.dianliuATv, "field 'dianliuATv'");
      dianliuATvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuBTv, "field 'dianliuBTv' and method 'onClickView'");
      target.dianliuBTv = (TextView) finder.castView(view, R.id.dianliuBTv, "field 'dianliuBTv'");
      dianliuBTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuCTv, "field 'dianliuCTv' and method 'onClickView'");
      target.dianliuCTv = (TextView) finder.castView(view, R.id.dianliuCTv, "field 'dianliuCTv'");
      dianliuCTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.allPowerTv, "field 'allPowerTv' and method 'onClickView'");
      target.allPowerTv = (TextView) finder.castView(view, R.id.allPowerTv, "field 'allPowerTv'");
      allPowerTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.yougongTv, "field 'yougongTv' and method 'onClickView'");
      target.yougongTv = (TextView) finder.castView(view, R.id.yougongTv, "field 'yougongTv'");
      yougongTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.wugongTv, "field 'wugongTv' and method 'onClickView'");
      target.wugongTv = (TextView) finder.castView(view, R.id.wugongTv, "field 'wugongTv'");
      wugongTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      // These two containers are bound as fields only and get no listener, so unbind clears them
      // with the other fields and has no ViewRef to release.
      target.dianyaBoLayoutB = finder.findRequiredViewAsType(source, R.id.dianyaBoLayoutB, "field 'dianyaBoLayoutB'", LinearLayout.class);
      target.dianliuBoLayoutB = finder.findRequiredViewAsType(source, R.id.dianliuBoLayoutB, "field 'dianliuBoLayoutB'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.dianyaBoATv, "field 'dianyaBoATv' and method 'onClickView'");
      target.dianyaBoATv = (TextView) finder.castView(view, R.id.dianyaBoATv, "field 'dianyaBoATv'");
      dianyaBoATvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianyaBoBTv, "field 'dianyaBoBTv' and method 'onClickView'");
      target.dianyaBoBTv = (TextView) finder.castView(view, R.id.dianyaBoBTv, "field 'dianyaBoBTv'");
      dianyaBoBTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianyaBoCTv, "field 'dianyaBoCTv' and method 'onClickView'");
      target.dianyaBoCTv = (TextView) finder.castView(view, R.id.dianyaBoCTv, "field 'dianyaBoCTv'");
      dianyaBoCTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuBoATv, "field 'dianliuBoATv' and method 'onClickView'");
      target.dianliuBoATv = (TextView) finder.castView(view, R.id.dianliuBoATv, "field 'dianliuBoATv'");
      dianliuBoATvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuBoBTv, "field 'dianliuBoBTv' and method 'onClickView'");
      target.dianliuBoBTv = (TextView) finder.castView(view, R.id.dianliuBoBTv, "field 'dianliuBoBTv'");
      dianliuBoBTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      view = finder.findRequiredView(source, R.id.dianliuBoCTv, "field 'dianliuBoCTv' and method 'onClickView'");
      target.dianliuBoCTv = (TextView) finder.castView(view, R.id.dianliuBoCTv, "field 'dianliuBoCTv'");
      dianliuBoCTvViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      target.hintTv = finder.findRequiredViewAsType(source, R.id.hintTv, "field 'hintTv'", TextView.class);
      target.hintTv2 = finder.findRequiredViewAsType(source, R.id.hintTv2, "field 'hintTv2'", TextView.class);
      target.electriCityInfoLayout = finder.findRequiredViewAsType(source, R.id.electricity_info_layout, "field 'electriCityInfoLayout'", LinearLayout.class);
      target.dayElectricity = finder.findRequiredViewAsType(source, R.id.day_electricity, "field 'dayElectricity'", TextView.class);
      target.monthElectricity = finder.findRequiredViewAsType(source, R.id.month_electricity, "field 'monthElectricity'", TextView.class);
      target.sevenDayElectricity = finder.findRequiredViewAsType(source, R.id.sevenday_electircity, "field 'sevenDayElectricity'", TextView.class);
      // more_kw is bound for clicks only: no fragment field receives it, so moreKwViewRef is the
      // sole reference that lets unbind remove its listener.
      view = finder.findRequiredView(source, R.id.more_kw, "method 'onClickView'");
      moreKwViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
      // Same pattern as more_kw: click handling without a fragment field, relying on
      // moreQualityViewRef for release.
      view = finder.findRequiredView(source, R.id.more_quality, "method 'onClickView'");
      moreQualityViewRef = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickView(v);
        }
      });
    }

    /**
     * Must be called at most once per binder: after the first call every ViewRef field is null, so
     * a second call would fail on the first setOnClickListener below.
     */
    @Override
    public void unbind() {
      // The target is copied into a local before super.unbind, so the field clearing below still
      // reaches the fragment whatever the base unbind does to its own reference.
      T target = this.target;

      // Base bindings are released first, mirroring the constructor, where they were created
      // first.
      super.unbind();
      // Nulling each bound field lets the fragment drop its hold on the layout's views, so code in
      // the fragment that reads these fields after unbind will see null.
      target.deviceStatus = null;
      target.av = null;
      target.bv = null;
      target.cv = null;
      target.aa = null;
      target.ba = null;
      target.ca = null;
      target.work_status_detail_pinlv_title = null;
      target.work_status_detail_pinlv_container = null;
      target.seekArcAVHz = null;
      target.textViewAVHz = null;
      target.moreAV = null;
      target.linechartAVLayout = null;
      target.lineChartV = null;
      target.lineChartA = null;
      target.work_status_detail_zonggl_title = null;
      target.work_status_detail_zonggl_container = null;
      target.kwYou = null;
      target.kwWu = null;
      target.work_status_detail_zhengxdnl_title = null;
      target.work_status_detail_zhengxdnl_container = null;
      target.kvarYou = null;
      target.kvarWu = null;
      target.seekArcKwHz = null;
      target.textViewKwHz = null;
      target.linechartKWLayout = null;
      target.lineChartKWYs = null;
      target.linechart_kw_container = null;
      target.lineChartKW = null;
      target.work_status_detail_diannzl_container = null;
      target.avWave = null;
      target.bvWave = null;
      target.cvWave = null;
      target.aaWave = null;
      target.baWave = null;
      target.caWave = null;
      target.linechartWaveLayout = null;
      target.lineChartVWave = null;
      target.lineChartAWave = null;
      target.vATv = null;
      target.vBTv = null;
      target.vCTv = null;
      target.dianliuATv = null;
      target.dianliuBTv = null;
      target.dianliuCTv = null;
      target.allPowerTv = null;
      target.yougongTv = null;
      target.wugongTv = null;
      target.dianyaBoLayoutB = null;
      target.dianliuBoLayoutB = null;
      target.dianyaBoATv = null;
      target.dianyaBoBTv = null;
      target.dianyaBoCTv = null;
      target.dianliuBoATv = null;
      target.dianliuBoBTv = null;
      target.dianliuBoCTv = null;
      target.hintTv = null;
      target.hintTv2 = null;
      target.electriCityInfoLayout = null;
      target.dayElectricity = null;
      target.monthElectricity = null;
      target.sevenDayElectricity = null;

      // Removing the listener breaks the link from the view to the anonymous listener, which
      // captures target; without it a view that outlives the unbind would keep the fragment
      // reachable.
      moreAVViewRef.setOnClickListener(null);
      moreAVViewRef = null;
      vATvViewRef.setOnClickListener(null);
      vATvViewRef = null;
      vBTvViewRef.setOnClickListener(null);
      vBTvViewRef = null;
      vCTvViewRef.setOnClickListener(null);
      vCTvViewRef = null;
      dianliuATvViewRef.setOnClickListener(null);
      dianliuATvViewRef = null;
      dianliuBTvViewRef.setOnClickListener(null);
      dianliuBTvViewRef = null;
      dianliuCTvViewRef.setOnClickListener(null);
      dianliuCTvViewRef = null;
      allPowerTvViewRef.setOnClickListener(null);
      allPowerTvViewRef = null;
      yougongTvViewRef.setOnClickListener(null);
      yougongTvViewRef = null;
      wugongTvViewRef.setOnClickListener(null);
      wugongTvViewRef = null;
      dianyaBoATvViewRef.setOnClickListener(null);
      dianyaBoATvViewRef = null;
      dianyaBoBTvViewRef.setOnClickListener(null);
      dianyaBoBTvViewRef = null;
      dianyaBoCTvViewRef.setOnClickListener(null);
      dianyaBoCTvViewRef = null;
      dianliuBoATvViewRef.setOnClickListener(null);
      dianliuBoATvViewRef = null;
      dianliuBoBTvViewRef.setOnClickListener(null);
      dianliuBoBTvViewRef = null;
      dianliuBoCTvViewRef.setOnClickListener(null);
      dianliuBoCTvViewRef = null;
      // Cleared here rather than through a fragment field because more_kw never had one; skipping
      // this would leave the listener and its captured target attached.
      moreKwViewRef.setOnClickListener(null);
      moreKwViewRef = null;
      // Last release step; once it runs the unbinder holds no views, and the fragment fields set
      // to null above must be bound again through bind before any of them are used.
      moreQualityViewRef.setOnClickListener(null);
      moreQualityViewRef = null;
    }
  }
}
