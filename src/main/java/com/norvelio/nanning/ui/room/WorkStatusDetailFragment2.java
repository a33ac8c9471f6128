/*
 * Shows one device's live readings and history as text, a frequency arc and line charts, and lets
 * the user fold chart panels and hide or restore single series. onInitView reads the device passed
 * by createNewInstance and sends two independent requests. The real-time reply fills the text
 * views through the init...Data helpers, and the history reply fills the charts through
 * PublicMethodUtil. The parsed replies are kept in realDataDevModel and historyDataDevModel.
 * onClickView reads historyDataDevModel whenever it restores a series, so restoring depends on the
 * history request having succeeded.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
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
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.triggertrap.seekarc.SeekArc;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkStatusDetailFragment2 extends MyBaseFragment {


    /**
     * Bundle key under which createNewInstance stores the device and onInitView reads it back;
     * both sides must use this same constant.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    /**
     * Data-type codes passed to addLineForChar to choose the DIANYA palette or the DIANLIU
     * palette. Any other value leaves the library's default color on the new series.
     */
    private static final int DIANYA = 0;
    private static final int DIANLIU = 1;
    /**
     * Last parsed real-time reply. It is written only in the real-time success callback and handed
     * to the text-filling helpers as their parameter.
     */
    DeviceModel realDataDevModel;
    /**
     * Last parsed history reply. It stays null until the history request succeeds, and every
     * series-restoring branch of onClickView reads its lists from it.
     */
    DeviceModel historyDataDevModel;
    /**
     * These fields are assigned by the binder's constructor and set back to null by its unbind, so
     * they are usable only between those two calls.
     */
    @BindView(R.id.status_tag)
    TextView deviceStatus;
    @BindView(R.id.a_v)
    TextView av;
    @BindView(R.id.b_v)
    TextView bv;
    @BindView(R.id.c_v)
    TextView cv;
    @BindView(R.id.a_a)
    TextView aa;
    @BindView(R.id.b_a)
    TextView ba;
    @BindView(R.id.c_a)
    TextView ca;
    @BindView(R.id.seekarc_a_v_hz)
    SeekArc seekArcAVHz;//自定义进度条
    @BindView(R.id.text_a_v_hz)
    TextView textViewAVHz;//进度条中间的hz
    /**
     * moreAV, moreInputAV and more_fadianliang are the header buttons that fold or unfold
     * linechartAVLayout, linechartInputAVLayout and linechart_fdliang_layout, and their text flips
     * with each click.
     */
    @BindView(R.id.more_a_v)
    TextView moreAV;
    @BindView(R.id.linechart_a_v_layout)
    View linechartAVLayout;
    @BindView(R.id.line_chart_v)
    LineChart lineChartV;
    @BindView(R.id.line_chart_a)
    LineChart lineChartA;

    @BindView(R.id.input_v)
    TextView inputV;
    @BindView(R.id.input_a)
    TextView inputA;
    @BindView(R.id.input_p)
    TextView inputP;
    @BindView(R.id.more_input_a_v)
    TextView moreInputAV;

    @BindView(R.id.linechart_a_v_input_layout)
    View linechartInputAVLayout;
    @BindView(R.id.line_chart_input_v)
    LineChart lineChartInputV;
    @BindView(R.id.line_chart_input_a)
    LineChart lineChartInputA;
    @BindView(R.id.line_chart_input_p)
    LineChart lineChartInputP;

    @BindView(R.id.rifadianliang)
    TextView riFadianLiang;
    @BindView(R.id.leijifadianliang)
    TextView leiJiFaDianLiang;
    @BindView(R.id.more_fadianliang)
    TextView more_fadianliang;
    @BindView(R.id.linechart_fadianliang_layout)
    View linechart_fdliang_layout;
    @BindView(R.id.line_chart_rifadianliang)
    LineChart line_chart_riFdliang;
    @BindView(R.id.line_chart_leijifadianliang)
    LineChart line_chart_leijiFdliang;

    /**
     * For each series button, selected means the user has hidden that series. A click on an
     * unselected button removes the series and selects the button; a click on a selected button
     * adds the series back and clears the selection.
     */
    @BindView(R.id.vATv)
    TextView vATv;
    @BindView(R.id.vBTv)
    TextView vBTv;
    @BindView(R.id.vCTv)
    TextView vCTv;

    @BindView(R.id.dianliuATv)
    TextView dianliuATv;
    @BindView(R.id.dianliuBTv)
    TextView dianliuBTv;
    @BindView(R.id.dianliuCTv)
    TextView dianliuCTv;

    /**
     * dianyaTv, dianliuTv and gonglvTv control the single series in lineChartInputV,
     * lineChartInputA and lineChartInputP. dayFaDianTv and allFaDianTv do the same for
     * line_chart_riFdliang and line_chart_leijiFdliang.
     */
    @BindView(R.id.dianyaTv)
    TextView dianyaTv;
    @BindView(R.id.dianliuTv)
    TextView dianliuTv;
    @BindView(R.id.gonglvTv)
    TextView gonglvTv;

    @BindView(R.id.dayFaDianTv)
    TextView dayFaDianTv;
    @BindView(R.id.allFaDianTv)
    TextView allFaDianTv;

    /**
     * Create the fragment through this factory. onInitView reads the device back from getArguments
     * without a null check, and a fragment built with the plain constructor has no arguments, so
     * it fails there.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel devModel) {
        Bundle args = new Bundle();
        args.putSerializable(DEVICE_MODEL_TAG, devModel);
        Fragment fragment = new WorkStatusDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout resource id handed to the base class; every id bound by the binder has to exist in
     * it.
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail2;
    }


    @Override
    public void onInitView(View view, @Nullable Bundle savedInstanceState) {
        // The device comes from the arguments set by createNewInstance. Its 设备名称 is passed to
        // setCenterViewText, and its DeviceID and 设备类型 identify the device in both requests.
        WorkStatusListDevModel devModel = (WorkStatusListDevModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        setCenterViewText(devModel.设备名称);
        NetworkUtil util = new NetworkUtil(activity);
        // The two requests start back to back and nothing orders their replies. Each callback
        // touches only its own views, so the text views and the charts can fill in either order.
        util.roomDeviceRealTimeData(devModel.DeviceID, devModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // The reply is turned into text with toString and parsed by Gson into DeviceModel;
                // malformed JSON makes fromJson throw inside the callback.
                realDataDevModel = new Gson().fromJson(data.toString(), DeviceModel.class);
                // deviceStatus gets the status_ztzc background on every successful real-time
                // reply, and its text becomes the 设备上报时间 value.
                deviceStatus.setBackgroundResource(R.color.status_ztzc);
                deviceStatus.setText(realDataDevModel.设备上报时间);
                initOutputAVData(realDataDevModel);//初始化输出交流地网的xxx数据
                initInputAVPData(realDataDevModel);
                initFaDianLiangData(realDataDevModel);
            }

            @Override
            public void dataFailure(Object data) {
                // Failure only delegates to NetworkClient; the views keep what the layout shows,
                // and realDataDevModel keeps its previous value.
                super.dataFailure(data);
            }
        });
        new NetworkUtil(activity).roomGetDeivceHistoryData(devModel.DeviceID, devModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Stored in a field rather than a local because onClickView later rebuilds hidden
                // series from these same lists.
                historyDataDevModel = new Gson().fromJson(data.toString(), DeviceModel.class);

                // lineChartV gets the three 相电网电压 lists and lineChartA the three 相电流 lists, each
                // passed through getDateList first. Series hidden from these two charts later come
                // back through addLineForChar, not through this call.
                PublicMethodUtil.initLineChartVorAorWave(lineChartV);
                PublicMethodUtil.setLineChartThreeData(WorkStatusDetailFragment2.this.getContext(),
                        PublicMethodUtil.getDateList(historyDataDevModel.NU相电网电压),
                        PublicMethodUtil.getDateList(historyDataDevModel.NV相电网电压),
                        PublicMethodUtil.getDateList(historyDataDevModel.NW相电网电压), lineChartV, 1);

                PublicMethodUtil.initLineChartVorAorWave(lineChartA);
                PublicMethodUtil.setLineChartThreeData(WorkStatusDetailFragment2.this.getContext(),
                        PublicMethodUtil.getDateList(historyDataDevModel.NU相电流),
                        PublicMethodUtil.getDateList(historyDataDevModel.NV相电流),
                        PublicMethodUtil.getDateList(historyDataDevModel.NW相电流), lineChartA, 2);

                PublicMethodUtil.initLineChartVorAorWave(lineChartInputV);
                PublicMethodUtil.initLineChartVorAorWave(lineChartInputA);
                // lineChartInputP is prepared with initLineChartKW, unlike the other four
                // single-series charts, which use initLineChartVorAorWave.
                PublicMethodUtil.initLineChartKW(lineChartInputP);

                // The trailing numbers 5, 6, 7, 10 and 11 are passed again by the matching restore
                // branches of onClickView, so any change here has to be repeated there.
                PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入电压), lineChartInputV, 5);
                PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入电流), lineChartInputA, 6);
                PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入功率), lineChartInputP, 7);

                PublicMethodUtil.initLineChartVorAorWave(line_chart_riFdliang);
                PublicMethodUtil.initLineChartVorAorWave(line_chart_leijiFdliang);

                PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.W日发电量), line_chart_riFdliang, 10);
                PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.W累计发电量), line_chart_leijiFdliang, 11);

            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
            }
        });
    }

    @OnClick({R.id.more_a_v, R.id.more_input_a_v, R.id.more_fadianliang, R.id.vATv, R.id.vBTv, R.id.vCTv,
            R.id.dianliuATv, R.id.dianliuBTv, R.id.dianliuCTv, R.id.dianyaTv, R.id.dianliuTv, R.id.gonglvTv, R.id.dayFaDianTv, R.id.allFaDianTv})
    @Override
    protected void onClickView(View v) {
        // super.onClickView runs first for every click; the switch then handles the fourteen ids
        // listed in @OnClick, which the binder wires to this method.
        super.onClickView(v);
        switch (v.getId()) {
            // The three panel cases work alike. A visible panel is set to GONE and its button gets
            // the 展开查看详情 text; otherwise the panel is shown and the button gets the 收起详情 text. The
            // button's text therefore tracks the panel state.
            case R.id.more_a_v:
                if (linechartAVLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) v).setText("展开查看详情");
                    linechartAVLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) v).setText("收起详情");
                    linechartAVLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.more_input_a_v:
                if (linechartInputAVLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) v).setText("展开查看详情");
                    linechartInputAVLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) v).setText("收起详情");
                    linechartInputAVLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.more_fadianliang:
                if (linechart_fdliang_layout.getVisibility() == View.VISIBLE) {
                    ((TextView) v).setText("展开查看详情");
                    linechart_fdliang_layout.setVisibility(View.GONE);
                } else {
                    ((TextView) v).setText("收起详情");
                    linechart_fdliang_layout.setVisibility(View.VISIBLE);
                }
                break;
            // Hide or restore for the A series of lineChartV. The same shape repeats for every
            // series button below, differing only in the chart, the data list, the color resource
            // and the restore helper.
            case R.id.vATv:
                if (vATv.isSelected()) {
                    vATv.setSelected(false);
                    // Restoring builds a new series from the NU相电网电压 history list with the DIANYA
                    // palette and appends it to the chart's existing LineData.
                    // notifyDataSetChanged, then invalidate, make the chart recompute and redraw.
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.NU相电网电压), "A相", DIANYA);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                } else {
                    // Removal finds the series by color: the first data set whose getColor equals
                    // the dianyaA resource color is removed. If none matches, nothing is removed,
                    // yet the button still becomes selected.
                    LineData lineData = lineChartV.getLineData();
                    // Without chart data the click ends here and the button stays unselected.
                    // Within this class the button is selected only after this check has passed,
                    // which is what lets the restore path use getLineData without a check.
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        // The loop stops at the first match, so if two series share the color,
                        // only one disappears per click.
                        if (set.getColor() == getResources().getColor(R.color.dianyaA)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vATv.setSelected(true);
                }
                break;
            case R.id.vBTv:
                if (vBTv.isSelected()) {
                    vBTv.setSelected(false);
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.NV相电网电压), "B相", DIANYA);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                } else {
                    LineData lineData = lineChartV.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.dianyaB)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vBTv.setSelected(true);
                }
                break;
            // Here the selection is cleared after the series is added rather than before; the
            // outcome matches the other cases.
            case R.id.vCTv:
                if (vCTv.isSelected()) {
                    addLineForChar(lineChartV, PublicMethodUtil.getDateList(historyDataDevModel.NW相电网电压), "C相", DIANYA);
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vCTv.setSelected(false);
                } else {
                    LineData lineData = lineChartV.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.dianyaC)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartV.notifyDataSetChanged();
                    lineChartV.invalidate();
                    vCTv.setSelected(true);
                }
                break;
            // Same pattern on lineChartA, using the 相电流 lists, the DIANLIU palette and the
            // dianliuA, dianliuB and dianliuC color resources.
            case R.id.dianliuATv:
                if (dianliuATv.isSelected()) {
                    dianliuATv.setSelected(false);
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.NU相电流), "A相", DIANLIU);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData lineData = lineChartA.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.dianliuA)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuATv.setSelected(true);
                }
                break;
            case R.id.dianliuBTv:
                if (dianliuBTv.isSelected()) {
                    dianliuBTv.setSelected(false);
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.NV相电流), "B相", DIANLIU);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData lineData = lineChartA.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.dianliuB)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuBTv.setSelected(true);
                }
                break;
            case R.id.dianliuCTv:
                if (dianliuCTv.isSelected()) {
                    dianliuCTv.setSelected(false);
                    addLineForChar(lineChartA, PublicMethodUtil.getDateList(historyDataDevModel.NW相电流), "C相", DIANLIU);
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                } else {
                    LineData lineData = lineChartA.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.dianliuC)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartA.notifyDataSetChanged();
                    lineChartA.invalidate();
                    dianliuCTv.setSelected(true);
                }
                break;
            // For single-series charts, the restore path calls setLineChartOneData again with the
            // original list and number instead of addLineForChar; removal matches the
            // zhiLiuInDianya color.
            case R.id.dianyaTv:
                if (dianyaTv.isSelected()) {
                    dianyaTv.setSelected(false);
                    PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入电压), lineChartInputV, 5);
                    lineChartInputV.notifyDataSetChanged();
                    lineChartInputV.invalidate();
                } else {
                    LineData lineData = lineChartInputV.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.zhiLiuInDianya)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartInputV.notifyDataSetChanged();
                    lineChartInputV.invalidate();
                    dianyaTv.setSelected(true);
                }
                break;
            case R.id.dianliuTv:
                if (dianliuTv.isSelected()) {
                    dianliuTv.setSelected(false);
                    PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入电流), lineChartInputA, 6);
                    lineChartInputA.notifyDataSetChanged();
                    lineChartInputA.invalidate();
                } else {
                    LineData lineData = lineChartInputA.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.zhiLiuInDianliu)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartInputA.notifyDataSetChanged();
                    lineChartInputA.invalidate();
                    dianliuTv.setSelected(true);
                }
                break;
            case R.id.gonglvTv:
                if (gonglvTv.isSelected()) {
                    gonglvTv.setSelected(false);
                    PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.Z直流输入功率), lineChartInputP, 7);
                    lineChartInputP.notifyDataSetChanged();
                    lineChartInputP.invalidate();
                } else {
                    LineData lineData = lineChartInputP.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.zhiLiuInGonglv)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    lineChartInputP.notifyDataSetChanged();
                    lineChartInputP.invalidate();
                    gonglvTv.setSelected(true);
                }
                break;
            // Same pattern on line_chart_riFdliang and line_chart_leijiFdliang, matched by the
            // riFadian and leijiFadian colors.
            case R.id.dayFaDianTv:
                if (dayFaDianTv.isSelected()) {
                    dayFaDianTv.setSelected(false);
                    PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.W日发电量), line_chart_riFdliang, 10);
                    line_chart_riFdliang.notifyDataSetChanged();
                    line_chart_riFdliang.invalidate();
                } else {
                    LineData lineData = line_chart_riFdliang.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.riFadian)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    line_chart_riFdliang.notifyDataSetChanged();
                    line_chart_riFdliang.invalidate();
                    dayFaDianTv.setSelected(true);
                }
                break;
            case R.id.allFaDianTv:
                if (allFaDianTv.isSelected()) {
                    allFaDianTv.setSelected(false);
                    PublicMethodUtil.setLineChartOneData(PublicMethodUtil.getDateList(historyDataDevModel.W累计发电量), line_chart_leijiFdliang, 11);
                    line_chart_leijiFdliang.notifyDataSetChanged();
                    line_chart_leijiFdliang.invalidate();
                } else {
                    LineData lineData = line_chart_leijiFdliang.getLineData();
                    if (lineData == null) break;
                    List<ILineDataSet> list = lineData.getDataSets();
                    for (int i = 0; i < list.size(); i++) {
                        ILineDataSet set = list.get(i);
                        if (set.getColor() == getResources().getColor(R.color.leijiFadian)) {
                            lineData.removeDataSet(list.get(i));
                            break;
                        }
                    }
                    line_chart_leijiFdliang.notifyDataSetChanged();
                    line_chart_leijiFdliang.invalidate();
                    allFaDianTv.setSelected(true);
                }
                break;

        }
    }

    /**
     * Builds one series from the first getHour() values and appends it to mChart's current
     * LineData without refreshing. mChart must already hold LineData, and callers must call
     * notifyDataSetChanged and invalidate afterwards, as onClickView does.
     */
    private void addLineForChar(LineChart mChart, List<Float> values, String tag, int dataType) {

        LineData mLineData = mChart.getLineData();

        ArrayList<Entry> yvals = new ArrayList<>();
        // At 14:30 getHour returns 15, so the loop adds entries at x indexes 0 to 14 from
        // values.get(0) to values.get(14). values must hold at least that many items, or get
        // throws IndexOutOfBoundsException.
        int hour = getHour();
        for (int i = 0; i < hour; i++) {
            Float xValue = values.get(i);
            // Each entry pairs the list value with its position, so entry i is plotted at x index
            // i.
            yvals.add(new Entry((float) xValue, i));
        }

        int color = getResources().getColor(R.color.power_color);
        // The label is a single space, so the series carries no readable name; tag only selects
        // the color below.
        LineDataSet set1 = new LineDataSet(yvals, " ");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(100);
        set1.setDrawCircleHole(true);
        set1.setDrawValues(false);
        int aDianYa = Color.parseColor("#fcd200");
        int bDianYa = Color.parseColor("#00d34c");
        int cDianYa = Color.parseColor("#e40000");

        int aDianLiu = Color.parseColor("#decb00");
        int bDianLiu = Color.parseColor("#67af21");
        int cDianLiu = Color.parseColor("#cf4747");
        // The color is chosen by dataType and tag together, and tag must be exactly A相, B相 or C相.
        // Each choice sets line, circle, fill and highlight to one color; any other combination
        // keeps the LineDataSet defaults. onClickView finds series to hide by the dianya and
        // dianliu resource colors, so a restored series can be hidden again only if these literals
        // equal those resources.
        if (dataType == DIANYA) {
            if ("A相".equals(tag)) {
                set1.setColor(aDianYa);
                set1.setCircleColor(aDianYa);
                set1.setFillColor(aDianYa);
                set1.setHighLightColor(aDianYa);
            } else if ("B相".equals(tag)) {
                set1.setColor(bDianYa);
                set1.setCircleColor(bDianYa);
                set1.setFillColor(bDianYa);
                set1.setHighLightColor(bDianYa);
            } else if ("C相".equals(tag)) {
                set1.setColor(cDianYa);
                set1.setCircleColor(cDianYa);
                set1.setFillColor(cDianYa);
                set1.setHighLightColor(cDianYa);
            }
        } else if (dataType == DIANLIU) {
            if ("A相".equals(tag)) {
                set1.setColor(aDianLiu);
                set1.setCircleColor(aDianLiu);
                set1.setFillColor(aDianLiu);
                set1.setHighLightColor(aDianLiu);
            } else if ("B相".equals(tag)) {
                set1.setColor(bDianLiu);
                set1.setCircleColor(bDianLiu);
                set1.setFillColor(bDianLiu);
                set1.setHighLightColor(bDianLiu);
            } else if ("C相".equals(tag)) {
                set1.setColor(cDianLiu);
                set1.setCircleColor(cDianLiu);
                set1.setFillColor(cDianLiu);
                set1.setHighLightColor(cDianLiu);
            }
        }


        // addDataSet changes the chart's live LineData, which is why no setData call follows.
        mLineData.addDataSet(set1);
    }

    /**
     * Fills the output section: the frequency arc, its center text, and six phase labels prefixed
     * U相, V相 and W相.
     */
    private void initOutputAVData(DeviceModel realDataDevModel) {
        String shidu = realDataDevModel.电网频率;
        // The frequency string is parsed and cut to its integer part, so "49.98" gives progress 49
        // while the text shows 49.98. A null or non-numeric value throws here, before any phase
        // label is set.
        seekArcAVHz.setProgress(Float.valueOf(shidu).intValue());
        textViewAVHz.setText(shidu);

        av.setText("U相 " + realDataDevModel.U相电网电压);
        bv.setText("V相 " + realDataDevModel.V相电网电压);
        cv.setText("W相 " + realDataDevModel.W相电网电压);
        aa.setText("U相 " + realDataDevModel.U相电流);
        ba.setText("V相 " + realDataDevModel.V相电流);
        ca.setText("W相 " + realDataDevModel.W相电流);
    }

    private void initInputAVPData(DeviceModel realDataDevModel) {
        // Appending "" turns each value into text through string concatenation, so a null value
        // shows as the text null instead of throwing.
        inputV.setText(realDataDevModel.直流输入电压 + "");
        inputA.setText(realDataDevModel.直流输入电流 + "");
        inputP.setText(realDataDevModel.直流输入功率 + "");
    }

    private void initFaDianLiangData(DeviceModel realDataDevModel) {
        // Same conversion for the 日发电量 and 累计发电量 values.
        riFadianLiang.setText(realDataDevModel.日发电量 + "");
        leiJiFaDianLiang.setText(realDataDevModel.累计发电量 + "");
    }

    /**
     * Count of points addLineForChar plots. HOUR_OF_DAY runs from 0 to 23, so the result runs from
     * 1 to 24: 00:15 gives 1, and 23:59 gives 24.
     */
    public int getHour() {
        Calendar ca = Calendar.getInstance();
        int hour = ca.get(Calendar.HOUR_OF_DAY);// 时
        return hour + 1;
    }
}
