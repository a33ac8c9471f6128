/*
 * Shows one device's live readings and hourly history as text, dial widgets and six line charts,
 * and lets taps hide or re-add single curves. onInitView reads the list model from the fragment
 * arguments and starts two independent requests. The real-time reply fills realDataDevModel and
 * the text views, while the history reply fills historyDataDevModel and then configures and fills
 * every chart. Each series plots list elements 0 through getHour()-1 against 25 fixed x labels.
 * onClickView reads historyDataDevModel and the charts' current LineData, so the curve toggles
 * return early until the history reply has arrived.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.triggertrap.seekarc.SeekArc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Overrides three hooks of MyBaseFragment: inFlateView supplies the layout, onInitView starts
 * loading and onClickView handles the ButterKnife click bindings.
 */
public class WorkStatusDetailFragment extends MyBaseFragment {
    /**
     * Bundle key that createNewInstance writes and onInitView reads; both sides must use this same
     * constant or onInitView gets null back.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    private static final int DIANLIU = 1;
    private static final int DIANYA = 0;
    /**
     * Used only by the hour log in setLineChartVWaveData.
     */
    private static final String TAG = "StatusDetailFragment";


    /**
     * Holds the A/B/C voltage history; setLineChartVData fills it, and the vATv, vBTv and vCTv
     * toggles remove or re-append its data sets by colour.
     */
    @BindView(R.id.line_chart_v)
    LineChart lineChartV;
    /**
     * Holds the A/B/C current history; setLineChartAData fills it, and the dianliuATv, dianliuBTv
     * and dianliuCTv toggles edit its data sets.
     */
    @BindView(R.id.line_chart_a)
    LineChart lineChartA;
    /**
     * Holds the single power-factor series from setLineChartKWYsData; allPowerTv removes it or
     * rebuilds it.
     */
    @BindView(R.id.linechart_kw_ys)
    LineChart lineChartKWYs;
    /**
     * Holds two series, built by setLineChartKWData; yougongTv toggles the first and wugongTv the
     * second.
     */
    @BindView(R.id.linechart_kw)
    LineChart lineChartKW;
    /**
     * Current-harmonic chart; setLineChartAWaveData fills it and the dianliuBo*Tv toggles edit it
     * through addLineForVWave with tag 1.
     */
    @BindView(R.id.line_chart_a_wave)
    LineChart lineChartAWave;
    /**
     * Voltage-harmonic chart; setLineChartVWaveData fills it and the dianyaBo*Tv toggles edit it
     * through addLineForVWave with tag 0.
     */
    @BindView(R.id.line_chart_v_wave)
    LineChart lineChartVWave;
    /**
     * Hidden by initKWData when 设备类型 is 1, together with hintTv2; the view is never shown again by
     * this class.
     */
    @BindView(R.id.hintTv)
    TextView hintTv;
    @BindView(R.id.hintTv2)
    TextView hintTv2;
    /**
     * Besides labelling, the selected state of this and the other toggle TextViews marks whether
     * their curve is currently removed from its chart.
     */
    @BindView(R.id.yougongTv)
    TextView yougongTv;
    @BindView(R.id.wugongTv)
    TextView wugongTv;
    @BindView(R.id.allPowerTv)
    TextView allPowerTv;
    @BindView(R.id.a_a)
    TextView aa;
    @BindView(R.id.a_v)
    TextView av;
    @BindView(R.id.b_a)
    TextView ba;
    @BindView(R.id.b_v)
    TextView bv;
    @BindView(R.id.c_v)
    TextView cv;
    @BindView(R.id.c_a)
    TextView ca;
    @BindView(R.id.aa_wave)
    TextView aaWave;
    @BindView(R.id.av_wave)
    TextView avWave;
    @BindView(R.id.ba_wave)
    TextView baWave;
    @BindView(R.id.bv_wave)
    TextView bvWave;
    @BindView(R.id.cv_wave)
    TextView cvWave;
    @BindView(R.id.ca_wave)
    TextView caWave;
    /**
     * Its progress is 总功率因数 times 100, truncated to an int by initKWData.
     */
    @BindView(R.id.seekarc_kw_hz)
    SeekArc seekArcKwHz;
    @BindView(R.id.text_kw_hz)
    TextView textViewKwHz;
    @BindView(R.id.kw_you)
    TextView kwYou;
    @BindView(R.id.kw_wu)
    TextView kwWu;
    @BindView(R.id.kvar_you)
    TextView kvarYou;
    @BindView(R.id.kvar_wu)
    TextView kvarWu;
    /**
     * These pinlv and zonggl views are bound but not changed by any method in this class.
     */
    @BindView(R.id.work_status_detail_pinlv_container)
    RelativeLayout work_status_detail_pinlv_container;
    @BindView(R.id.work_status_detail_pinlv_title)
    TextView work_status_detail_pinlv_title;
    @BindView(R.id.work_status_detail_zonggl_container)
    LinearLayout work_status_detail_zonggl_container;
    @BindView(R.id.work_status_detail_zonggl_title)
    TextView work_status_detail_zonggl_title;
    /**
     * Hidden together with its container by initKWData when 设备类型 is 1.
     */
    @BindView(R.id.work_status_detail_zhengxdnl_title)
    TextView work_status_detail_zhengxdnl_title;
    @BindView(R.id.work_status_detail_zhengxdnl_container)
    LinearLayout work_status_detail_zhengxdnl_container;
    @BindView(R.id.work_status_detail_diannzl_container)
    LinearLayout work_status_detail_diannzl_container;
    @BindView(R.id.text_a_v_hz)
    TextView textViewAVHz;
    /**
     * Its progress is the whole-number part of 电网频率, set in initAVData.
     */
    @BindView(R.id.seekarc_a_v_hz)
    SeekArc seekArcAVHz;
    @BindView(R.id.dianliuATv)
    TextView dianliuATv;
    @BindView(R.id.dianliuBTv)
    TextView dianliuBTv;
    @BindView(R.id.dianliuBoATv)
    TextView dianliuBoATv;
    @BindView(R.id.dianliuBoBTv)
    TextView dianliuBoBTv;
    @BindView(R.id.dianliuBoCTv)
    TextView dianliuBoCTv;
    @BindView(R.id.dianliuCTv)
    TextView dianliuCTv;
    @BindView(R.id.vATv)
    TextView vATv;
    @BindView(R.id.vBTv)
    TextView vBTv;
    @BindView(R.id.vCTv)
    TextView vCTv;
    @BindView(R.id.dianyaBoATv)
    TextView dianyaBoATv;
    @BindView(R.id.dianyaBoBTv)
    TextView dianyaBoBTv;
    @BindView(R.id.dianyaBoCTv)
    TextView dianyaBoCTv;
    /**
     * Hidden when the history reply reports 设备类型 1 and shown otherwise, along with
     * dianyaBoLayoutB, so B-phase harmonic toggles are only reachable for other types.
     */
    @BindView(R.id.dianliuBoLayoutB)
    LinearLayout dianliuBoLayoutB;
    @BindView(R.id.dianyaBoLayoutB)
    LinearLayout dianyaBoLayoutB;
    @BindView(R.id.more_a_v)
    TextView moreAV;
    /**
     * Expanded or collapsed by the more_kw button; linechartAVLayout and linechartWaveLayout are
     * driven the same way by more_a_v and more_quality.
     */
    @BindView(R.id.linechart_kw_layout)
    View linechartKWLayout;
    @BindView(R.id.linechart_a_v_layout)
    View linechartAVLayout;
    @BindView(R.id.linechart_wave_layout)
    View linechartWaveLayout;
    @BindView(R.id.day_electricity)
    TextView dayElectricity;
    @BindView(R.id.month_electricity)
    TextView monthElectricity;

    /**
     * Shown with the day, month and seven-day totals only when 设备类型 is not 1; initElectricity
     * hides it otherwise.
     */
    @BindView(R.id.electricity_info_layout)
    LinearLayout electriCityInfoLayout;
    @BindView(R.id.linechart_kw_container)
    LinearLayout linechart_kw_container;
    /**
     * Gets a fixed background and the report time once the real-time reply is parsed.
     */
    @BindView(R.id.status_tag)
    TextView deviceStatus;
    @BindView(R.id.sevenday_electircity)
    TextView sevenDayElectricity;

    /**
     * Null until the real-time request succeeds; it is replaced, not merged, on each success.
     */
    DeviceModel realDataDevModel;
    /**
     * Null until the history request succeeds; onClickView checks it before any curve toggle
     * because every toggle re-reads its lists.
     */
    DeviceModel historyDataDevModel;

    /**
     * Stores the list model as a Serializable under DEVICE_MODEL_TAG; onInitView casts it back, so
     * a fragment built without this method has no arguments to read.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel workStatusListDevModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, workStatusListDevModel);
        Fragment fragment = new WorkStatusDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail;
    }

    /**
     * Runs both requests in sequence without waiting, so their replies can arrive in either order;
     * they write to separate fields and mostly separate views.
     */
    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments() returns null for a fragment that never received a bundle, and the cast
        // assumes the stored object is a WorkStatusListDevModel.
        final WorkStatusListDevModel workStatusListDevModel = (WorkStatusListDevModel) arguments.
                getSerializable(DEVICE_MODEL_TAG);
        setCenterViewText(workStatusListDevModel.设备名称);

        // Real-time request keyed by DeviceID and 设备类型; on success it drives every non-chart view.
        new NetworkUtil(activity).roomDeviceRealTimeData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型,
                new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        LogUtil.logE("WorkStatusDetailFragment----dataSuccess()---object.toString()" + object.toString());
                        // Parses the reply's string form with Gson; a reply that is not valid JSON
                        // for DeviceModel throws here and none of the init methods run.
                        realDataDevModel = new Gson().fromJson(
                                object.toString(), DeviceModel.class);
                        // The reply's own 设备类型 is overwritten with the list model's, so every
                        // later branch on 设备类型 follows the value the list screen passed in.
                        realDataDevModel.设备类型 = workStatusListDevModel.设备类型;

                        deviceStatus.setBackgroundResource(R.color.status_ztzc);
                        // The label is the literal prefix followed by 设备上报时间 exactly as the reply
                        // gave it.
                        deviceStatus.setText("设备上报时间："+realDataDevModel.设备上报时间);
                        //交流电压电流
                        initAVData(realDataDevModel);
                        //有功无功功率
                        initKWData(realDataDevModel);
                        //电压电流谐波
                        initWaveData(realDataDevModel);
                        //用电量
                        initElectricity(realDataDevModel);
                    }

                    @Override
                    public void dataFailure(Object object) {
                        // Only delegates to the base callback, so on failure the text views keep
                        // whatever the layout defines.
                        super.dataFailure(object);
                    }
                });
        // History request; its reply provides the hourly lists that both the charts and the later
        // toggles read.
        new NetworkUtil(activity).roomGetDeivceHistoryData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型,
                new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        // Like the real-time path, 设备类型 is taken from the list model on the next
                        // line rather than from this reply.
                        historyDataDevModel = new Gson().fromJson(object.toString(), DeviceModel.class);
                        historyDataDevModel.设备类型 = workStatusListDevModel.设备类型;

                        //交流电压
                        initLineChartV();
                        PublicMethodUtil.getDateList(historyDataDevModel.BA相电压);
                        // Each chart is configured by its init method before its set method runs,
                        // so on this first fill every set method finds no LineData and builds a
                        // fresh one.
                        setLineChartVData(
                                PublicMethodUtil.getDateList(historyDataDevModel.BA相电压),
                                PublicMethodUtil.getDateList(historyDataDevModel.BB相电压),
                                PublicMethodUtil.getDateList(historyDataDevModel.BC相电压));
                        //交流电流
                        initLineChartA();
                        setLineChartAData(
                                PublicMethodUtil.getDateList(historyDataDevModel.BA相电流),
                                PublicMethodUtil.getDateList(historyDataDevModel.BB相电流),
                                PublicMethodUtil.getDateList(historyDataDevModel.BC相电流));
                        //总功率因数
                        initLineChartKWYs();
                        // The same setter is reused by the allPowerTv toggle to bring the
                        // power-factor series back.
                        setLineChartKWYsData(PublicMethodUtil.getDateList(historyDataDevModel.P总功率因数));
                        //总有功，总无功功率
                        initLineChartKW();
                        // setLineChartKWData also recomputes the chart's left-axis minimum from
                        // these two lists.
                        setLineChartKWData(
                                PublicMethodUtil.getDateList(historyDataDevModel.P总有功功率),
                                PublicMethodUtil.getDateList(historyDataDevModel.P总无功功率));
                        //电流谐波
                        initLineChartAWave();
                        //电压谐波
                        initLineChartVWave();

                        //设备类型为1时没有B相，隐藏B相布局
                        if (1 == historyDataDevModel.设备类型) {
                            dianyaBoLayoutB.setVisibility(View.GONE);
                            dianliuBoLayoutB.setVisibility(View.GONE);

                            setLineChartVWaveData(
                                    PublicMethodUtil.getDateList(historyDataDevModel.QA相电压谐波),
                                    new ArrayList<Float>(),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QC相电压谐波));
                            setLineChartAWaveData(
                                    PublicMethodUtil.getDateList(historyDataDevModel.QA相电流谐波),
                                    new ArrayList<Float>(),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QC相电流谐波));
                        } else {
                            // Any other 设备类型 shows the B layouts again and plots all three phases.
                            dianyaBoLayoutB.setVisibility(View.VISIBLE);
                            dianliuBoLayoutB.setVisibility(View.VISIBLE);

                            setLineChartVWaveData(
                                    PublicMethodUtil.getDateList(historyDataDevModel.QA相电压谐波),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QB相电压谐波),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QC相电压谐波));
                            setLineChartAWaveData(
                                    PublicMethodUtil.getDateList(historyDataDevModel.QA相电流谐波),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QB相电流谐波),
                                    PublicMethodUtil.getDateList(historyDataDevModel.QC相电流谐波));
                        }
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);
                    }
                });
    }

    /**
     * Fills the usage totals only when 设备类型 is not 1; for type 1 the whole block is hidden
     * instead.
     */
    private void initElectricity(DeviceModel deviceModel) {
        if (1 != deviceModel.设备类型) {
            electriCityInfoLayout.setVisibility(View.VISIBLE);
            dayElectricity.setText(deviceModel.当日总用电量);
            monthElectricity.setText(deviceModel.当月总用电量);
            sevenDayElectricity.setText(deviceModel.最近7天总用电量 + "");
        } else {
            electriCityInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife sends clicks from every listed id here; more_kw and more_quality have no bound
     * fields, so the handler works on the clicked view it receives.
     */
    @OnClick({R.id.vATv, R.id.vBTv, R.id.vCTv,
            R.id.dianliuATv, R.id.dianliuBTv, R.id.dianliuCTv,
            R.id.wugongTv, R.id.yougongTv,
            R.id.allPowerTv, R.id.more_a_v,
            R.id.more_kw, R.id.more_quality,
            R.id.dianyaBoATv, R.id.dianyaBoBTv, R.id.dianyaBoCTv,
            R.id.dianliuBoATv, R.id.dianliuBoBTv, R.id.dianliuBoCTv})
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // The three expand buttons skip this check because they only change layout visibility and
        // button text and never read historyDataDevModel.
        if (historyDataDevModel == null && v.getId() != R.id.more_a_v
                && v.getId() != R.id.more_kw && v.getId() != R.id.more_quality) {
            // The phase and power toggles have no chart data until the history request succeeds.
            return;
        }
        // For every curve toggle, selected means the curve is currently removed: an unselected
        // button removes the matching set and becomes selected, a selected one re-appends the set
        // and becomes unselected.
        switch (v.getId()) {
            // Visibility is read at click time, so the first click inverts whatever state the
            // layout starts in; a visible layout is hidden and the button shows 展开查看详情, otherwise
            // it is shown with 收起详情.
            case R.id.more_a_v:
                TextView tv = (TextView) v;
                if (linechartAVLayout.getVisibility() == View.VISIBLE) {
                    tv.setText("展开查看详情");
                    linechartAVLayout.setVisibility(View.GONE);
                } else {
                    tv.setText("收起详情");
                    linechartAVLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Same expand and collapse rule as more_a_v, applied to the power charts' layout.
            case R.id.more_kw:
                TextView tv1 = (TextView) v;
                if (linechartKWLayout.getVisibility() == View.VISIBLE) {
                    tv1.setText("展开查看详情");
                    linechartKWLayout.setVisibility(View.GONE);
                } else {
                    tv1.setText("收起详情");
                    linechartKWLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Same expand and collapse rule, applied to the harmonic charts' layout.
            case R.id.more_quality:
                TextView tv2 = (TextView) v;
                if (linechartWaveLayout.getVisibility() == View.VISIBLE) {
                    tv2.setText("展开查看详情");
                    linechartWaveLayout.setVisibility(View.GONE);
                } else {
                    tv2.setText("收起详情");
                    linechartWaveLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Worked trace: the first tap finds vATv unselected, removes the set coloured
            // R.color.dianyaA and selects the button; the second tap appends a rebuilt A line
            // through addLineForChar and clears the selection.
            case R.id.vATv:
                if (vATv.isSelected()) {
                    vATv.setSelected(false);
                    // The rebuilt set is appended at the end of the list, so set order can change,
                    // but later removal matches by colour and does not depend on position.
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.BA相电压), "A相", 0);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                } else {
                    // getLineData() is non-null here because the history branch that passed the
                    // guard has already called setLineChartVData.
                    LineData data = lineChartV.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    // Stops at the first colour match, so at most one set is removed per tap, and
                    // the loop never continues over a list that removeDataSet may just have
                    // shortened.
                    for (int i = 0; i < dataSets.size(); i++) {
                        // Removal works only if R.color.dianyaA resolves to the same int that
                        // setLineChartVData and addLineForChar give the A line; with no match
                        // nothing is removed, yet the button is still selected.
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaA)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    // Both calls are needed: notifyDataSetChanged recalculates the chart's ranges
                    // from the edited data, and invalidate redraws it.
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vATv.setSelected(true);
                }

                break;
            // Same pattern for phase B of the voltage chart, matched by R.color.dianyaB and
            // rebuilt from BB相电压.
            case R.id.vBTv:
                if (vBTv.isSelected()) {
                    vBTv.setSelected(false);
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.BB相电压), "B相", 0);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                } else {
                    LineData data = lineChartV.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaB)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vBTv.setSelected(true);
                }

                break;
            // Same pattern for phase C, matched by R.color.dianyaC and rebuilt from BC相电压.
            case R.id.vCTv:
                if (vCTv.isSelected()) {
                    vCTv.setSelected(false);
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.BC相电压), "C相", 0);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                } else {
                    LineData data = lineChartV.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaC)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vCTv.setSelected(true);
                }

                break;
            // The current chart uses addLineForChar with tag 1, which picks the same colours
            // setLineChartAData gave the original current sets.
            case R.id.dianliuATv:
                if (dianliuATv.isSelected()) {
                    dianliuATv.setSelected(false);
                    // Tag 1 picks the current palette in addLineForChar; passing 0 would redraw
                    // this curve in the voltage chart's colour.
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.BA相电流), "A相", 1);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData data = lineChartA.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuA)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuATv.setSelected(true);
                }

                break;
            // Phase B of the current chart, matched by R.color.dianliuB and rebuilt from BB相电流.
            case R.id.dianliuBTv:
                if (dianliuBTv.isSelected()) {
                    dianliuBTv.setSelected(false);
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.BB相电流), "B相", 1);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData data = lineChartA.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuB)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuBTv.setSelected(true);
                }

                break;
            // Phase C of the current chart, matched by R.color.dianliuC and rebuilt from BC相电流.
            case R.id.dianliuCTv:
                if (dianliuCTv.isSelected()) {
                    dianliuCTv.setSelected(false);
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.BC相电流), "C相", 1);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData data = lineChartA.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuC)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuCTv.setSelected(true);
                }

                break;
            // The power chart re-adds through addLineForKW with key "有功", which colours the set
            // with R.color.zongYouGong, the same resource the removal branch compares against.
            case R.id.yougongTv:
                if (yougongTv.isSelected()) {
                    yougongTv.setSelected(false);
                    addLineForKW(lineChartKW, PublicMethodUtil.getDateList(historyDataDevModel.P总有功功率), "有功");
                    lineChartKW.notifyDataSetChanged();
                    lineChartKW.invalidate();
                } else {
                    LineData data = lineChartKW.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.zongYouGong)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartKW.notifyDataSetChanged();
                    lineChartKW.invalidate();
                    yougongTv.setSelected(true);
                }

                break;
            // Same toggle for the second power series, keyed "无功" and matched by
            // R.color.zongWuGong.
            case R.id.wugongTv:
                if (wugongTv.isSelected()) {
                    wugongTv.setSelected(false);
                    addLineForKW(lineChartKW, PublicMethodUtil.getDateList(historyDataDevModel.P总无功功率), "无功");
                    lineChartKW.notifyDataSetChanged();
                    lineChartKW.invalidate();
                } else {
                    LineData data = lineChartKW.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.zongWuGong)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartKW.notifyDataSetChanged();
                    lineChartKW.invalidate();
                    wugongTv.setSelected(true);
                }
                break;
            // Re-showing calls setLineChartKWYsData instead of an add helper: the removal left
            // zero sets, so the setter takes its build branch and replaces the chart's LineData.
            case R.id.allPowerTv:
                if (allPowerTv.isSelected()) {
                    allPowerTv.setSelected(false);
                    setLineChartKWYsData(PublicMethodUtil.getDateList(historyDataDevModel.P总功率因数));
                    lineChartKWYs.notifyDataSetChanged();
                    lineChartKWYs.invalidate();
                } else {
                    LineData data = lineChartKWYs.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.gongLvYingShu)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartKWYs.notifyDataSetChanged();
                    lineChartKWYs.invalidate();
                    allPowerTv.setSelected(true);
                }
                break;
            // Voltage-harmonic toggles use addLineForVWave with tag 0, whose colours equal the
            // ones setLineChartVWaveData used.
            case R.id.dianyaBoATv:
                if (dianyaBoATv.isSelected()) {
                    dianyaBoATv.setSelected(false);
                    addLineForVWave(lineChartVWave, PublicMethodUtil.getDateList(historyDataDevModel.QA相电压谐波), "A相", 0);
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                } else {
                    LineData data = lineChartVWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaBoA)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                    dianyaBoATv.setSelected(true);
                }

                break;
            // The B-phase toggle is inside dianyaBoLayoutB, which is hidden for 设备类型 1, so it is
            // only clickable when QB相电压谐波 was plotted.
            case R.id.dianyaBoBTv:
                if (dianyaBoBTv.isSelected()) {
                    dianyaBoBTv.setSelected(false);
                    addLineForVWave(lineChartVWave, PublicMethodUtil.getDateList(historyDataDevModel.QB相电压谐波), "B相", 0);
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                } else {
                    LineData data = lineChartVWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaBoB)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                    dianyaBoBTv.setSelected(true);
                }
                break;
            // Phase C of the voltage-harmonic chart, matched by R.color.dianyaBoC.
            case R.id.dianyaBoCTv:
                if (dianyaBoCTv.isSelected()) {
                    dianyaBoCTv.setSelected(false);
                    addLineForVWave(lineChartVWave, PublicMethodUtil.getDateList(historyDataDevModel.QC相电压谐波), "C相", 0);
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                } else {
                    LineData data = lineChartVWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianyaBoC)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartVWave.notifyDataSetChanged();
                    lineChartVWave.invalidate();
                    dianyaBoCTv.setSelected(true);
                }

                break;
            // Current-harmonic toggles use addLineForVWave with tag 1 on lineChartAWave, picking
            // the colours setLineChartAWaveData used.
            case R.id.dianliuBoATv:
                if (dianliuBoATv.isSelected()) {
                    dianliuBoATv.setSelected(false);
                    addLineForVWave(lineChartAWave, PublicMethodUtil.getDateList(historyDataDevModel.QA相电流谐波), "A相", 1);
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                } else {
                    LineData data = lineChartAWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuBoA)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                    dianliuBoATv.setSelected(true);
                }
                break;
            // Inside dianliuBoLayoutB, so like the voltage B toggle it is only reachable when 设备类型
            // is not 1.
            case R.id.dianliuBoBTv:
                if (dianliuBoBTv.isSelected()) {
                    dianliuBoBTv.setSelected(false);
                    addLineForVWave(lineChartAWave, PublicMethodUtil.getDateList(historyDataDevModel.QB相电流谐波), "B相", 1);
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                } else {
                    LineData data = lineChartAWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuBoB)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                    dianliuBoBTv.setSelected(true);
                }
                break;
            // Phase C of the current-harmonic chart, matched by R.color.dianliuBoC.
            case R.id.dianliuBoCTv:
                if (dianliuBoCTv.isSelected()) {
                    dianliuBoCTv.setSelected(false);
                    addLineForVWave(lineChartAWave, PublicMethodUtil.getDateList(historyDataDevModel.QC相电流谐波), "C相", 1);
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                } else {
                    LineData data = lineChartAWave.getLineData();
                    List<ILineDataSet> dataSets = data.getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        if (dataSets.get(i).getColor() == getResources().getColor(R.color.dianliuBoC)) {
                            data.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    lineChartAWave.notifyDataSetChanged();
                    lineChartAWave.invalidate();
                    dianliuBoCTv.setSelected(true);
                }
                break;
        }
    }

    /**
     * 添加曲线数据
     *
     * @param values
     */
    private void addLineForVWave(LineChart chart, List<Float> values, String line_tag, int chart_tag) {
        // Appends to the chart's existing LineData, so the chart must already hold data; its only
        // callers are the toggles in onClickView, which run after the history fill.
        LineData data = chart.getLineData();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        // values must hold at least getHour() elements; at 14:05 getHour() is 15, so elements 0 to
        // 14 become x indices 0 to 14, and a shorter list throws IndexOutOfBoundsException.
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = values.get(j);
            Entry entry = new Entry(y, j);
            yVals5.add(entry);
        }
        // 设置表格one颜色
        int i1 = Color.parseColor("#d89b00");
        int i2 = Color.parseColor("#218635");
        int i3 = Color.parseColor("#980b26");
        int i4 = Color.parseColor("#ffa300");
        int i5 = Color.parseColor("#82dc44");
        int i6 = Color.parseColor("#ca2c42");

        // 设置折线图属性
        LineDataSet set5 = new LineDataSet(yVals5, "");
        set5.setAxisDependency(YAxis.AxisDependency.LEFT);
        set5.setLineWidth(1f);
        set5.setCircleRadius(3f);
        set5.setFillAlpha(100);
        set5.setDrawCircleHole(true);
        set5.setDrawValues(false);//表示点上不显示值
        // A tag or line_tag outside the handled values sets no colour, leaving the library's
        // default on the set.
        if (chart_tag == 0) {
            if ("A相".equals(line_tag)) {
                set5.setColor(i1);
                set5.setCircleColor(i1);
                set5.setFillColor(i1);
                set5.setHighLightColor(i1);
            } else if ("B相".equals(line_tag)) {
                set5.setColor(i2);
                set5.setCircleColor(i2);
                set5.setFillColor(i2);
                set5.setHighLightColor(i2);
            } else if ("C相".equals(line_tag)) {
                set5.setColor(i3);
                set5.setCircleColor(i3);
                set5.setFillColor(i3);
                set5.setHighLightColor(i3);
            }
        } else if (chart_tag == 1) {
            if ("A相".equals(line_tag)) {
                set5.setColor(i4);
                set5.setCircleColor(i4);
                set5.setFillColor(i4);
                set5.setHighLightColor(i4);
            } else if ("B相".equals(line_tag)) {
                set5.setColor(i5);
                set5.setCircleColor(i5);
                set5.setFillColor(i5);
                set5.setHighLightColor(i5);
            } else if ("C相".equals(line_tag)) {
                set5.setColor(i6);
                set5.setCircleColor(i6);
                set5.setFillColor(i6);
                set5.setHighLightColor(i6);
            }
        }
        // 添加曲线
        data.addDataSet(set5);
    }

    /**
     * Rebuilds one power curve from the first getHour() elements of values and colours it by key,
     * using the same colour resources as setLineChartKWData and the removal checks.
     */
    private void addLineForKW(LineChart chart, List<Float> values, String key) {
        LineData data = chart.getLineData();

        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = values.get(j);
            Entry entry = new Entry(y, j);
            yVals5.add(entry);
        }
        // Both colours are resolved on every call because the choice between them depends on key.
        int youGong = getResources().getColor(R.color.zongYouGong);
        int wuGong = getResources().getColor(R.color.zongWuGong);

        // 设置折线图属性
        LineDataSet set5 = new LineDataSet(yVals5, " ");
        set5.setAxisDependency(YAxis.AxisDependency.LEFT);
        set5.setLineWidth(1f);
        set5.setCircleRadius(3f);
        set5.setFillAlpha(100);
        set5.setDrawCircleHole(true);
        set5.setDrawValues(false);//表示点上不显示值
        if ("有功".equals(key)) {
            set5.setColor(youGong);
            set5.setCircleColor(youGong);
            set5.setFillColor(youGong);
            set5.setHighLightColor(youGong);
        } else if ("无功".equals(key)) {
            set5.setColor(wuGong);
            set5.setCircleColor(wuGong);
            set5.setFillColor(wuGong);
            set5.setHighLightColor(wuGong);
        }
        // 添加曲线
        data.addDataSet(set5);
    }

    /**
     * tag 0 uses the colours setLineChartVData gives the voltage lines and tag 1 those
     * setLineChartAData gives the current lines; each colour is applied to the line, circles, fill
     * and highlight together.
     */
    private void addLineForChar(LineChart chart, List<Float> values, String line_tag, int tag) {
        LineData data = chart.getLineData();
        ArrayList<Entry> yVals5 = new ArrayList<Entry>();
        // Same sizing rule as the other builders: values needs at least getHour() elements.
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = values.get(j);
            Entry entry = new Entry(y, j);
            yVals5.add(entry);
        }
        // 设置表格one颜色
        int i1 = Color.parseColor("#fcd200");
        int i2 = Color.parseColor("#00d34c");
        int i3 = Color.parseColor("#e40000");
        int i4 = Color.parseColor("#decb00");
        int i5 = Color.parseColor("#67af21");
        int i6 = Color.parseColor("#cf4747");

        // 设置折线图属性
        LineDataSet set5 = new LineDataSet(yVals5, " ");
        set5.setAxisDependency(YAxis.AxisDependency.LEFT);
        set5.setLineWidth(1f);
        set5.setCircleRadius(3f);
        set5.setFillAlpha(100);
        set5.setDrawCircleHole(true);
        set5.setDrawValues(false);//表示点上不显示值
        if (tag == 0) {
            if ("A相".equals(line_tag)) {
                set5.setColor(i1);
                set5.setCircleColor(i1);
                set5.setFillColor(i1);
                set5.setHighLightColor(i1);
            } else if ("B相".equals(line_tag)) {
                set5.setColor(i2);
                set5.setCircleColor(i2);
                set5.setFillColor(i2);
                set5.setHighLightColor(i2);
            } else if ("C相".equals(line_tag)) {
                set5.setColor(i3);
                set5.setCircleColor(i3);
                set5.setFillColor(i3);
                set5.setHighLightColor(i3);
            }
        } else if (tag == 1) {
            if ("A相".equals(line_tag)) {
                set5.setColor(i4);
                set5.setCircleColor(i4);
                set5.setFillColor(i4);
                set5.setHighLightColor(i4);
            } else if ("B相".equals(line_tag)) {
                set5.setColor(i5);
                set5.setCircleColor(i5);
                set5.setFillColor(i5);
                set5.setHighLightColor(i5);
            } else if ("C相".equals(line_tag)) {
                set5.setColor(i6);
                set5.setCircleColor(i6);
                set5.setFillColor(i6);
                set5.setHighLightColor(i6);
            }
        }
        // 添加曲线
        data.addDataSet(set5);
    }

    /**
     * Frequency goes to the dial and its label; the six phase readings get A相/B相/C相 prefixes, or
     * Uab/Ubc/Uca and Iab/Ibc/Ica when 设备类型 is 1, over the same A, B and C fields.
     */
    private void initAVData(DeviceModel deviceModel) {
        // intValue() drops the fraction, so a reading of 49.98 sets progress 49 while the text
        // beside it still shows the full value.
        seekArcAVHz.setProgress(Float.valueOf(deviceModel.电网频率).intValue());
        textViewAVHz.setText(deviceModel.电网频率);
        if (1 != deviceModel.设备类型) {
            av.setText("A相 " + deviceModel.A相电压);
            bv.setText("B相 " + deviceModel.B相电压);
            cv.setText("C相 " + deviceModel.C相电压);

            aa.setText("A相 " + deviceModel.A相电流);
            ba.setText("B相 " + deviceModel.B相电流);
            ca.setText("C相 " + deviceModel.C相电流);
        } else {
            av.setText("Uab " + deviceModel.A相电压);
            bv.setText("Ubc " + deviceModel.B相电压);
            cv.setText("Uca " + deviceModel.C相电压);

            aa.setText("Iab " + deviceModel.A相电流);
            ba.setText("Ibc " + deviceModel.B相电流);
            ca.setText("Ica " + deviceModel.C相电流);
        }

    }

    /**
     * 初始化linechart
     */
    private void initLineChartV() {
        lineChartV.setDescription("");// 数据描述
        lineChartV.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartV.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartV.setPinchZoom(true);
        //设置动画效果
        lineChartV.animateX(2500);
        lineChartV.setBackgroundColor(Color.WHITE);
        // get the legend
        Legend legend = lineChartV.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartV.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartV.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        // The left axis is pinned at 0, so a negative value would be drawn below the visible
        // range.
        leftYAxis.setAxisMinValue(0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);

        YAxis rightYAxis = lineChartV.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Builds or updates the three voltage sets from the first getHour() elements of each list; all
     * three lists need at least that many elements.
     */
    private void setLineChartVData(List<Float> listA, List<Float> listB, List<Float> listC) {
        ArrayList<String> xVals = new ArrayList<String>();

        // Adds 25 labels, 0 to 24 inclusive, so the x axis keeps its full width while only
        // getHour() points are plotted.
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }
        // 设置表格one颜色
        int i1 = Color.parseColor("#fcd200");
        // 设置表格two颜色
        int i2 = Color.parseColor("#00d34c");
        // 设置表格three颜色
        int i3 = Color.parseColor("#e40000");

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // getHour() is read once and reused for all three phases, so every phase gets the same
        // number of points.
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = listA.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }
        // y轴的数据
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int j = 0; j < i; j++) {
            float y = listB.get(j);
            Entry entry = new Entry(y, j);
            yVals2.add(entry);
        }
        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int j = 0; j < i; j++) {
            float y = listC.get(j);
            Entry entry = new Entry(y, j);
            yVals3.add(entry);
        }

        // y轴的数据集合
        LineDataSet set1, set2, set3;

        // The update branch expects at least three data sets in A, B, C order and replaces their
        // entries in place; a chart without data takes the build branch.
        if (lineChartV.getData() != null && lineChartV.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChartV.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) lineChartV.getData().getDataSetByIndex(2);

            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);

            lineChartV.getData().setXVals(xVals);
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "A相电压");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(i1);
            set1.setCircleColor(i1);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(i1);
            set1.setHighLightColor(i1);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值
            // 设置折线图属性
            set2 = new LineDataSet(yVals2, "B相电压");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(i2);
            set2.setCircleColor(i2);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(i2);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(i2);
            set2.setDrawValues(false);//表示点上不显示值

            // 设置折线图属性
            set3 = new LineDataSet(yVals3,
                    "C相电压");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(i3);
            set3.setCircleColor(i3);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(i3);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(i3);
            set3.setDrawValues(false);//表示点上不显示值

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);
            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            // The legend is turned off here after initLineChartV configured it, so the set labels
            // never show on screen.
            lineChartV.getLegend().setEnabled(false);
            lineChartV.setData(data);
        }
    }

    /**
     * Same configuration as initLineChartV, applied to the current chart, including the left axis
     * pinned at 0.
     */
    private void initLineChartA() {
        lineChartA.setDescription("");// 数据描述
        lineChartA.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartA.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartA.setDragDecelerationFrictionCoef(0.9f);
        lineChartA.setDragEnabled(true);
        lineChartA.setScaleEnabled(true);
        lineChartA.setDrawGridBackground(false);
        lineChartA.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartA.setPinchZoom(true);
        lineChartA.animateX(2500);
        lineChartA.setBackgroundColor(Color.WHITE);
        // get the legend
        Legend legend = lineChartA.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartA.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartA.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        leftYAxis.setAxisMinValue(0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);

        YAxis rightYAxis = lineChartA.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Mirrors setLineChartVData for the current lists; with no existing data it builds three sets
     * in A, B, C order.
     */
    private void setLineChartAData(List<Float> listA, List<Float> listB, List<Float> listC) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = listA.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }

        // y轴的数据
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int j = 0; j < i; j++) {
            float y = listB.get(j);
            Entry entry = new Entry(y, j);
            yVals2.add(entry);
        }

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        for (int j = 0; j < i; j++) {
            float y = listC.get(j);
            Entry entry = new Entry(y, j);
            yVals3.add(entry);
        }
        // y轴的数据集合
        LineDataSet set1, set2, set3;
        // These are the colours addLineForChar uses for tag 1, so re-added current curves match
        // the originals.
        int i4 = Color.parseColor("#decb00");
        int i5 = Color.parseColor("#67af21");
        int i6 = Color.parseColor("#cf4747");

        // In place of a rebuild, updates the first three sets when the chart already has data.
        if (lineChartA.getData() != null && lineChartA.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartA.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChartA.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) lineChartA.getData().getDataSetByIndex(2);

            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);

            lineChartA.getData().setXVals(xVals);
            lineChartA.getData().notifyDataChanged();
            lineChartA.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "A相电流");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(i4);
            set1.setCircleColor(i4);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(i4);
            set1.setHighLightColor(i4);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值

            set2 = new LineDataSet(yVals2, "B相电流");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(i5);
            set2.setCircleColor(i5);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(i5);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(i5);
            set2.setDrawValues(false);//表示点上不显示值

            // 设置折线图属性
            set3 = new LineDataSet(yVals3, "C相电流");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(i6);
            set3.setCircleColor(i6);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(i6);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(i6);
            set3.setDrawValues(false);//表示点上不显示值

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);
            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartA.getLegend().setEnabled(false);
            lineChartA.setData(data);
        }
    }

    /**
     * Sets the power-factor dial and labels; for 设备类型 1 it also hides the 正向 energy block and both
     * hint texts, and writes 有功/无功 prefixes into kwYou and kwWu.
     */
    private void initKWData(DeviceModel deviceModel) {
        if (1 == deviceModel.设备类型) {
            work_status_detail_zhengxdnl_title.setVisibility(View.GONE);
            work_status_detail_zhengxdnl_container.setVisibility(View.GONE);
            textViewKwHz.setText(deviceModel.总功率因数 + "");
            // Progress is the power factor times 100, truncated by the int cast: a value of 0.955
            // gives 95.5, which becomes 95.
            seekArcKwHz.setProgress((int) (Float.valueOf(deviceModel.总功率因数) * 100));
            hintTv.setVisibility(View.GONE);
            hintTv2.setVisibility(View.GONE);

            kwYou.setText("有功  " + deviceModel.总有功功率 + "(kW)");
            kwWu.setText("无功  " + deviceModel.总无功功率 + "(kVar)");
        } else {
            // Other types keep the views visible and also fill kvarYou and kvarWu with the two
            // forward energy totals, which the type-1 branch leaves untouched.
            textViewKwHz.setText(deviceModel.总功率因数 + "");
            seekArcKwHz.setProgress((int) (Float.valueOf(deviceModel.总功率因数) * 100));
            kwYou.setText(deviceModel.总有功功率 + "(kW)");
            kwWu.setText(deviceModel.总无功功率 + "(kVar)");
            kvarYou.setText(deviceModel.正向有功总电能 + "(kWh)");
            kvarWu.setText(deviceModel.正向无功总电能 + "(kVarh)");
        }
    }

    /**
     * Fixes the power-factor chart's left axis to -1 through 1 with a 0.5 step and a zero line, so
     * gridlines fall at -1, -0.5, 0, 0.5 and 1.
     */
    private void initLineChartKWYs() {
        // 对LineChart进行配置
        lineChartKWYs.setDescription("");// 数据描述
        lineChartKWYs.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartKWYs.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartKWYs.setDragDecelerationFrictionCoef(0.9f);
        lineChartKWYs.setDragEnabled(true);
        lineChartKWYs.setScaleEnabled(true);
        lineChartKWYs.setDrawGridBackground(false);
        lineChartKWYs.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartKWYs.setPinchZoom(true);
        lineChartKWYs.animateX(2500);
        lineChartKWYs.setBackgroundColor(Color.WHITE);
        // get the legend
        Legend legend = lineChartKWYs.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartKWYs.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartKWYs.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        leftYAxis.setAxisMinValue(-1f);
        leftYAxis.setAxisMaxValue(1f);
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);
        leftYAxis.setGranularity(0.5f);
        YAxis rightYAxis = lineChartKWYs.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Used both for the first history fill and to bring the curve back after allPowerTv removed
     * it.
     */
    private void setLineChartKWYsData(List<Float> list) {
        // 设置表格one颜色
        int i1 = getResources().getColor(R.color.gongLvYingShu);

        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = list.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }

        // y轴的数据集合
        LineDataSet set1;

        // After the toggle removed the only set, the count is 0, so control reaches the build
        // branch and a new LineData replaces the old one.
        if (lineChartKWYs.getData() != null && lineChartKWYs.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartKWYs.getData().getDataSetByIndex(0);
            set1.setYVals(yVals1);
            lineChartKWYs.getData().setXVals(xVals);

            lineChartKWYs.getData().notifyDataChanged();
            lineChartKWYs.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "总功率因数");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(i1);
            set1.setCircleColor(i1);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(i1);
            set1.setHighLightColor(i1);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartKWYs.getLegend().setEnabled(false);
            lineChartKWYs.setData(data);
        }
    }

    /**
     * Unlike the other charts, no left-axis minimum is set here; setLineChartKWData works it out
     * from the data on each call.
     */
    private void initLineChartKW() {
        // 对LineChart进行配置
        lineChartKW.setDescription("");// 数据描述
        lineChartKW.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartKW.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartKW.setDragDecelerationFrictionCoef(0.9f);
        lineChartKW.setDragEnabled(true);
        lineChartKW.setScaleEnabled(true);
        lineChartKW.setDrawGridBackground(false);
        lineChartKW.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartKW.setPinchZoom(true);
        lineChartKW.animateX(2500);
        lineChartKW.setBackgroundColor(Color.WHITE);
        // get the legend
        Legend legend = lineChartKW.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartKW.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartKW.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setGranularityEnabled(true);

        YAxis rightYAxis = lineChartKW.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Sets the left-axis minimum from the data and then builds or updates the two power sets; both
     * lists must be non-empty and hold at least getHour() elements.
     */
    private void setLineChartKWData(List<Float> pList, List<Float> qList) {
        // Collections.min throws NoSuchElementException on an empty list, and it scans the whole
        // list, including hours later than the ones plotted.
        float pListMin = Collections.min(pList);
        float qListMin = Collections.min(qList);

        // Takes the smaller of the two minimums, so the axis floor covers both series.
        float yMin = pListMin > qListMin ? qListMin : pListMin;
        // A minimum whose magnitude is under 10 becomes -10 and one under 20 becomes -20; worked:
        // minimums -3 and 5 give -3, hence -10; a minimum of 15 gives -20; a minimum of -35 stays
        // -35.
        if (Math.abs(yMin) < 10) {
            yMin = -10;
        } else if (Math.abs(yMin) < 20) {
            yMin = -20;
        }
        lineChartKW.getAxisLeft().setAxisMinValue(yMin);

        ArrayList<String> xVals = new ArrayList<String>();
        // x轴的点数
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = pList.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }
        // y轴的数据
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        for (int j = 0; j < i; j++) {
            float y = qList.get(j);
            Entry entry = new Entry(y, j);
            yVals2.add(entry);
        }

        // y轴的数据集合
        LineDataSet set1, set2;

        // 设置两个 颜色
        int youGong = getResources().getColor(R.color.zongYouGong);
        int wuGong = getResources().getColor(R.color.zongWuGong);

        // The update branch expects the two sets in their built order at indices 0 and 1.
        if (lineChartKW.getData() != null && lineChartKW.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartKW.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChartKW.getData().getDataSetByIndex(1);

            set1.setYVals(yVals1);
            set2.setYVals(yVals2);

            lineChartKW.getData().setXVals(xVals);

            lineChartKW.getData().notifyDataChanged();
            lineChartKW.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "有功");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(youGong);
            set1.setCircleColor(youGong);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(youGong);
            set1.setHighLightColor(youGong);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值

            // 设置折线图属性
            set2 = new LineDataSet(yVals2, "无功");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(wuGong);
            set2.setCircleColor(wuGong);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(wuGong);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(wuGong);
            set2.setDrawValues(false);//表示点上不显示值


            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);

            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartKW.getLegend().setEnabled(false);
            lineChartKW.setData(data);
        }
    }

    /**
     * Writes the live harmonic readings; for 设备类型 1 only the A and C labels are written and the B
     * labels keep their layout text.
     */
    private void initWaveData(DeviceModel deviceModel) {
        if (1 == deviceModel.设备类型) {
            avWave.setText("A相 " + deviceModel.A相电压谐波);
            cvWave.setText("C相 " + deviceModel.C相电压谐波);

            aaWave.setText("A相 " + deviceModel.A相电流谐波);
            caWave.setText("C相 " + deviceModel.C相电流谐波);
        } else {
            avWave.setText("A相 " + deviceModel.A相电压谐波);
            bvWave.setText("B相 " + deviceModel.B相电压谐波);
            cvWave.setText("C相 " + deviceModel.C相电压谐波);

            aaWave.setText("A相 " + deviceModel.A相电流谐波);
            baWave.setText("B相 " + deviceModel.B相电流谐波);
            caWave.setText("C相 " + deviceModel.C相电流谐波);
        }
    }

    /**
     * Same setup as the voltage chart, with the left axis pinned at 0.
     */
    private void initLineChartVWave() {
        // 对LineChart进行配置
        lineChartVWave.setDescription("");// 数据描述
        lineChartVWave.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartVWave.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartVWave.setDragDecelerationFrictionCoef(0.9f);
        lineChartVWave.setDragEnabled(true);
        lineChartVWave.setScaleEnabled(true);
        lineChartVWave.setDrawGridBackground(false);
        lineChartVWave.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartVWave.setPinchZoom(true);
        lineChartVWave.animateX(2500);
        lineChartVWave.setBackgroundColor(Color.WHITE);

        // get the legend
        Legend legend = lineChartVWave.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartVWave.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartVWave.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        leftYAxis.setAxisMinValue(0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);

        YAxis rightYAxis = lineChartVWave.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Builds or updates three harmonic sets; A and C need at least getHour() elements, and B may
     * be empty, as the history path passes for 设备类型 1.
     */
    private void setLineChartVWaveData(List<Float> aList, List<Float> bList, List<Float> cList) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int i = getHour();
        // Logs the hour count at error level each time this chart is filled.
        Log.e(TAG, "小时：" + i);
        for (int j = 0; j < i; j++) {
            float y = aList.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }
        // y轴的数据
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        // With an empty bList this loop runs zero times, so the B set has no entries; a non-empty
        // bList takes the hour-bounded loop and must hold at least getHour() elements.
        if (0 == bList.size()) {
            for (int j = 0; j < bList.size(); j++) {
                float y = bList.get(j);
                Entry entry = new Entry(y, j);
                yVals2.add(entry);
            }
        } else {
            for (int j = 0; j < i; j++) {
                float y = bList.get(j);
                Entry entry = new Entry(y, j);
                yVals2.add(entry);
            }
        }

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        // y轴的数据
        for (int j = 0; j < i; j++) {
            float y = cList.get(j);
            Entry entry = new Entry(y, j);
            yVals3.add(entry);
        }
        // y轴的数据集合
        LineDataSet set1, set2, set3;

        // 设置表格one颜色
        int i1 = Color.parseColor("#d89b00");
        // 设置表格two颜色
        int i2 = Color.parseColor("#218635");
        // 设置表格three颜色
        int i3 = Color.parseColor("#980b26");

        // The update branch writes into indices 0 to 2, so it needs all three sets present,
        // including an empty B set.
        if (lineChartVWave.getData() != null && lineChartVWave.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) lineChartVWave.getData().getDataSetByIndex(2);

            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);

            lineChartVWave.getData().setXVals(xVals);
            lineChartVWave.getData().notifyDataChanged();
            lineChartVWave.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "A相");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(i1);
            set1.setCircleColor(i1);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(i1);
            set1.setHighLightColor(i1);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值
            // 设置折线图属性
            set2 = new LineDataSet(yVals2, "B相");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(i2);
            set2.setCircleColor(i2);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(i2);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(i2);
            set2.setDrawValues(false);//表示点上不显示值

            // 设置折线图属性
            set3 = new LineDataSet(yVals3, "C相");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(i3);
            set3.setCircleColor(i3);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(i3);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(i3);
            set3.setDrawValues(false);//表示点上不显示值

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);

            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartVWave.getLegend().setEnabled(false);
            lineChartVWave.setData(data);
        }
    }

    /**
     * Same setup as initLineChartVWave, applied to the current-harmonic chart.
     */
    private void initLineChartAWave() {
        // 对LineChart进行配置
        lineChartAWave.setDescription("");// 数据描述
        lineChartAWave.setNoDataTextDescription("暂无统计数据");// 如果没有数据的时候，会显示这个，类似listview的emtpyview
        // enable touch gestures
        lineChartAWave.setTouchEnabled(true);
        // enable scaling and dragging
        lineChartAWave.setDragDecelerationFrictionCoef(0.9f);
        lineChartAWave.setDragEnabled(true);
        lineChartAWave.setScaleEnabled(true);
        lineChartAWave.setDrawGridBackground(false);
        lineChartAWave.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartAWave.setPinchZoom(true);
        lineChartAWave.animateX(2500);
        lineChartAWave.setBackgroundColor(Color.WHITE);

        // get the legend
        Legend legend = lineChartAWave.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(11f);
        legend.setTextColor(Color.BLACK);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置X轴
        XAxis xAxis = lineChartAWave.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftYAxis = lineChartAWave.getAxisLeft();
        leftYAxis.setTextColor(Color.DKGRAY);
        leftYAxis.setAxisMinValue(0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGranularityEnabled(true);

        YAxis rightYAxis = lineChartAWave.getAxisRight();
        rightYAxis.setEnabled(false);
    }

    /**
     * Mirrors setLineChartVWaveData for the current-harmonic lists, with its own three colours.
     */
    private void setLineChartAWaveData(List<Float> aList, List<Float> bList, List<Float> cList) {
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i <= 24; i++) {
            xVals.add(i + "");
        }

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        int i = getHour();
        for (int j = 0; j < i; j++) {
            float y = aList.get(j);
            Entry entry = new Entry(y, j);
            yVals1.add(entry);
        }
        // y轴的数据
        ArrayList<Entry> yVals2 = new ArrayList<Entry>();
        // Same empty-B rule as the voltage version: an empty list yields a B set with no entries.
        if (0 == bList.size()) {
            for (int j = 0; j < bList.size(); j++) {
                float y = bList.get(j);
                Entry entry = new Entry(y, j);
                yVals2.add(entry);
            }
        } else {
            for (int j = 0; j < i; j++) {
                float y = bList.get(j);
                Entry entry = new Entry(y, j);
                yVals2.add(entry);
            }
        }

        ArrayList<Entry> yVals3 = new ArrayList<Entry>();
        // y轴的数据
        for (int j = 0; j < i; j++) {
            float y = cList.get(j);
            Entry entry = new Entry(y, j);
            yVals3.add(entry);
        }
        // y轴的数据集合
        LineDataSet set1, set2, set3;

        // 设置表格one颜色
        int i1 = Color.parseColor("#ffa300");
        // 设置表格two颜色
        int i2 = Color.parseColor("#82dc44");
        // 设置表格three颜色
        int i3 = Color.parseColor("#ca2c42");

        if (lineChartAWave.getData() != null && lineChartAWave.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(0);
            set2 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(1);
            set3 = (LineDataSet) lineChartAWave.getData().getDataSetByIndex(2);

            set1.setYVals(yVals1);
            set2.setYVals(yVals2);
            set3.setYVals(yVals3);

            lineChartAWave.getData().setXVals(xVals);
            lineChartAWave.getData().notifyDataChanged();
            lineChartAWave.notifyDataSetChanged();
        } else {
            // 设置折线图属性
            set1 = new LineDataSet(yVals1, "A相");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(i1);
            set1.setCircleColor(i1);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(i1);
            set1.setHighLightColor(i1);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);//表示点上不显示值
            // 设置折线图属性
            set2 = new LineDataSet(yVals2, "B相");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(i2);
            set2.setCircleColor(i2);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(i2);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(i2);
            set2.setDrawValues(false);//表示点上不显示值

            // 设置折线图属性
            set3 = new LineDataSet(yVals3, "C相");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(i3);
            set3.setCircleColor(i3);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(i3);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(i3);
            set3.setDrawValues(false);//表示点上不显示值

            // create a data object with the datasets
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            dataSets.add(set2);
            dataSets.add(set3);

            // create a data object with the datasets
            LineData data = new LineData(xVals, dataSets);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartAWave.getLegend().setEnabled(false);
            lineChartAWave.setData(data);
        }
    }

    /**
     * Returns the count of points to plot, from 1 to 24: HOUR_OF_DAY in the device's default time
     * zone runs 0 to 23, so 00:15 gives 1 and 23:40 gives 24, and the current partial hour is
     * always included.
     */
    public int getHour() {
        Calendar cal = Calendar.getInstance();
        return 1 + cal.get(Calendar.HOUR_OF_DAY);
    }
}
