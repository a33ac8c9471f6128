/*
 * Shows one device's live readings and its history as a line chart. On start it reads the device
 * model from the arguments and builds seven day buttons from today backwards. It then requests
 * live data for a three-page header pager and history for the chosen day. Each history response
 * replaces hourHistoryModel, reapplies the chart settings and rebuilds the lines from the selected
 * series keys, which are value or six voltage and current defaults while value is null. Day
 * buttons, the date picker and the hour/minute toggle change time, isToday or isHour and call
 * getHourHistoryData again. A dialog activity returns the series keys through onActivityResult,
 * and the chart marker reads the same model and keys to list the values at a touched point.
 */
package com.norvelio.nanning.ui.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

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
import com.norvelio.nanning.model.DeviceHourHistoryModel;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.WorkStatusMarkerView;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyViewPager;
import com.triggertrap.seekarc.SeekArc;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * One onClick handles the day buttons, the hour/minute toggle, the date picker trigger and the
 * series switch. setGroup and onInitView register this fragment as the listener for each of them.
 */
public class WorkStatusDetailRevisionFragment extends MyBaseFragment implements View.OnClickListener{

    @BindView(R.id.status_tag)
    TextView deviceStatus;

    @BindView(R.id.header_viewPager)
    MyViewPager headerViewPager;
    @BindView(R.id.header_indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.line_chart_v)
    LineChart lineChartV;

    @BindView(R.id.dateSearch)
    TextView dateSearch;
    @BindView(R.id.switchValue)
    TextView switchValue;

    /**
     * MM-dd labels for the seven day buttons, filled by setGroup. Index 0 is today and each later
     * index is one day earlier.
     */
    private List<String> dateList = new ArrayList<>();
    /**
     * The same seven days in the same order, as yyyyMMdd strings. They become the day buttons'
     * tags and are the set isRecent7DAY checks against.
     */
    private List<String> dayYearList;//yyyyMMdd格式
    private static final String TAG = "StatusDetailRevision";
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    private WorkStatusListDevModel workStatusListDevModel;
    /**
     * The day sent with each history request. It stays empty until a day button or the picker sets
     * it, and minute mode may reset it to today.
     */
    private String time = "";//yyyyMMdd格式的string类型日期
    /**
     * When true, the hourly endpoint and 25 x labels are used. When false, the full-day endpoint
     * and 289 labels of 5-minute slots are used.
     */
    private boolean isHour=true;//是小时还是分钟格式
    /**
     * When true, the chart for today stops at the current hour or 5-minute slot instead of filling
     * the whole day.
     */
    private boolean isToday=true;//是否是今天
    /**
     * Set when the switch dialog returns an empty selection and the chart values are cleared. It
     * is sent back to the dialog each time the dialog is opened.
     */
    private boolean isClear;//是否清除了所有线，传给切换弹框界面

    /**
     * Stores the device model in the arguments under DEVICE_MODEL_TAG, where onInitView reads it
     * back. Because it goes through the Bundle, it is restored when the fragment is recreated.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel devModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, devModel);// 键值对的方式传值

        Fragment fragment = new WorkStatusDetailRevisionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail_revision;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Without a model nothing below runs: no day buttons, no listeners and no requests, so the
        // views stay as inflated.
        workStatusListDevModel = (WorkStatusListDevModel) bundle.getSerializable(DEVICE_MODEL_TAG);
        if (workStatusListDevModel == null)
            return;
        setCenterViewText(workStatusListDevModel.设备名称);
        // Kept for the marker callback, which picks the line-to-line labels when this is 1.
        deviceType = workStatusListDevModel.设备类型;
        // Builds the day buttons and registers the listeners for them and for the hour/minute
        // toggle, before any request is sent.
        setGroup();
        dateSearch.setOnClickListener(this);
        switchValue.setOnClickListener(this);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The header pager and the status line are filled only when this live-data request
        // succeeds. A failure leaves them as they were.
        networkUtil.roomDeviceRealTimeData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                LogUtil.logE("WorkStatusDetailFragment----dataSuccess()---object.toString()" + object.toString());
                realDataDevModel = new Gson().fromJson(object.toString(), DeviceModel.class);
                // The list model's device type is copied onto the parsed live model, because the
                // header pages and the switch dialog intent read it from there.
                realDataDevModel.设备类型 = workStatusListDevModel.设备类型;
                deviceStatus.setBackgroundResource(R.color.status_ztzc);
                deviceStatus.setText("设备上报时间：" + realDataDevModel.设备上报时间);
                initHearder(realDataDevModel);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });
        // History is requested at the same time as live data rather than after it. The two
        // responses write separate fields, so they may arrive in either order.
        getHourHistoryData(workStatusListDevModel);
        // The marker is attached once. Its callback reads hourHistoryModel and value at each
        // highlight, so later fetches need no new marker.
        addMarkerView();
    }

    /**
     * Attaches a marker view whose callback fills one row per shown series for the touched x
     * index. The row values come from hourHistoryModel's string lists.
     */
    private void addMarkerView() {
        final WorkStatusMarkerView workStatusMarkerView = new WorkStatusMarkerView(activity, R.layout.marker_view_work_status);
        workStatusMarkerView.setWorkStatusCallBack(new WorkStatusMarkerView.WorkStatusCallBack() {
            @Override
            public void MyWorkStatusCallBack(float xVals, int dataSetIndex, String s) {
                // The highlighted x value is truncated to an index into the history lists. That
                // index is the hour in hour mode or the 5-minute slot in minute mode, matching the
                // x index each Entry was given.
                int index = (int) xVals;
                // Every row is hidden first so that rows from an earlier highlight do not stay
                // visible when the current selection has fewer series.
                workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.GONE);

                workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.GONE);

                workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.GONE);
                workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.GONE);
                workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.GONE);
                workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.GONE);

                workStatusMarkerView.getaDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianyaLayout().setVisibility(View.GONE);

                workStatusMarkerView.getaDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getbDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView.getcDianliuLayout().setVisibility(View.GONE);
                // Device type 1 gets line-to-line voltage names and plain phase current names.
                // Every other type gets per-phase names.
                if (deviceType == 1) {
                    workStatusMarkerView.getAdianyaName().setText("Uab:");
                    workStatusMarkerView.getBdianyaName().setText("Ubc:");
                    workStatusMarkerView.getCdianyaName().setText("Uca:");
                    workStatusMarkerView.getAdianliuName().setText("Ia:");
                    workStatusMarkerView.getBdianliuName().setText("Ib:");
                    workStatusMarkerView.getCdianliuName().setText("Ic:");
                } else {
                    workStatusMarkerView.getAdianyaName().setText("A相电压:");
                    workStatusMarkerView.getBdianyaName().setText("B相电压:");
                    workStatusMarkerView.getCdianyaName().setText("C相电压:");
                    workStatusMarkerView.getAdianliuName().setText("A相电流:");
                    workStatusMarkerView.getBdianliuName().setText("B相电流:");
                    workStatusMarkerView.getCdianliuName().setText("C相电流:");
                }

                // A null value means no selection has come back from the switch dialog yet. The
                // marker then shows the same six voltage and current rows the chart draws by
                // default.
                if (value == null) {
                    workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.GONE);
                    workStatusMarkerView.getaDianyaLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getbDianyaLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getcDianyaLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                    workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);
                    // Without a loaded history the six rows are shown with whatever text they
                    // already hold.
                    if (hourHistoryModel != null) {
                        // The marker shows the raw strings from the response, not the parsed
                        // floats that are plotted.
                        workStatusMarkerView.getAdianyaValue().setText(hourHistoryModel.getBA相电压().get(index));
                        workStatusMarkerView.getBdianyaValue().setText(hourHistoryModel.getBB相电压().get(index));
                        workStatusMarkerView.getCdianyaValue().setText(hourHistoryModel.getBC相电压().get(index));
                        workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(index));
                        workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(index));
                        workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(index));
                        workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
                    }
                } else {
                    // Nothing is filled in until a history response has arrived.
                    if (hourHistoryModel == null)
                        return;
                    workStatusMarkerView.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(index));
                    // One row is shown per selected key. The line-to-line and per-phase names
                    // reach the same row, matching the aliases getLineSet accepts. A key that
                    // matches no branch shows nothing.
                    for (int i = 0; i < value.size(); i++) {
                        String s1 = value.get(i);
                        if ("Uab".equals(s1) || "A相电压".equals(s1)) {//UA相电压
                            workStatusMarkerView.getaDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianyaValue().setText(hourHistoryModel.getBA相电压().get(index));
                        } else if ("Ubc".equals(s1) || "B相电压".equals(s1)) {//UB相电压
                            workStatusMarkerView.getbDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianyaValue().setText(hourHistoryModel.getBB相电压().get(index));
                        } else if ("Uca".equals(s1) || "C相电压".equals(s1)) {//UC相电压
                            workStatusMarkerView.getcDianyaLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianyaValue().setText(hourHistoryModel.getBC相电压().get(index));
                        } else if ("Ia".equals(s1) || "A相电流".equals(s1)) {//IA相电流
                            workStatusMarkerView.getaDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getAdianliuValue().setText(hourHistoryModel.getBA相电流().get(index));
                        } else if ("Ib".equals(s1) || "B相电流".equals(s1)) {//IB相电流
                            workStatusMarkerView.getbDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getBdianliuValue().setText(hourHistoryModel.getBB相电流().get(index));
                        } else if ("Ic".equals(s1) || "C相电流".equals(s1)) {//IC相电流
                            workStatusMarkerView.getcDianliuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getCdianliuValue().setText(hourHistoryModel.getBC相电流().get(index));
                        } else if ("A相电压谐波".equals(s1)) {//A相电压谐波
                            workStatusMarkerView.getaDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianyaXieboValue().setText(hourHistoryModel.getQA相电压谐波().get(index));
                        } else if ("B相电压谐波".equals(s1)) {//B相电压谐波
                            workStatusMarkerView.getbDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianyaXieboValue().setText(hourHistoryModel.getQB相电压谐波().get(index));
                        } else if ("C相电压谐波".equals(s1)) {//C相电压谐波
                            workStatusMarkerView.getcDianyaXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianyaXieboValue().setText(hourHistoryModel.getQC相电压谐波().get(index));
                        } else if ("A相电流谐波".equals(s1)) {//A相电流谐波
                            workStatusMarkerView.getaDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getaDianliuXieboValue().setText(hourHistoryModel.getQA相电流谐波().get(index));
                        } else if ("B相电流谐波".equals(s1)) {//B相电流谐波
                            workStatusMarkerView.getbDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getbDianliuXieboValue().setText(hourHistoryModel.getQB相电流谐波().get(index));
                        } else if ("C相电流谐波".equals(s1)) {//C相电流谐波
                            workStatusMarkerView.getcDianliuXieboLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getcDianliuXieboValue().setText(hourHistoryModel.getQC相电流谐波().get(index));
                        } else if ("总有功功率".equals(s1)) {//P总有功功率
                            workStatusMarkerView.getYougongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongGonglvValue().setText(hourHistoryModel.getP总有功功率().get(index));
                        } else if ("总无功功率".equals(s1)) {//P总无功功率
                            workStatusMarkerView.getWugongGonglvLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongGonglvValue().setText(hourHistoryModel.getP总无功功率().get(index));
                        } else if ("正向有功总电能".equals(s1)) {//W正向有功总电能
                            workStatusMarkerView.getYougongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getYougongDiannengValue().setText(hourHistoryModel.getW正向有功总电能().get(index));
                        } else if ("正向无功总电能".equals(s1)) {//W正向无功总电能
                            workStatusMarkerView.getWugongDiannengLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getWugongDiannengValue().setText(hourHistoryModel.getW正向无功总电能().get(index));
                        } else if ("总功率因数".equals(s1)) {//P总功率因数
                            workStatusMarkerView.getGonglvYingshuLayout().setVisibility(View.VISIBLE);
                            workStatusMarkerView.getGonglvYingshuValue().setText(hourHistoryModel.getP总功率因数().get(index));
                        }
                    }
                }
            }

        });
        // MPAndroidChart draws this view at the highlighted point.
        lineChartV.setMarkerView(workStatusMarkerView);
    }

    private int deviceType;
    /**
     * Live reading parsed in the real-time callback. It stays null until that request succeeds,
     * and until then the switch dialog gets no deviceType extra.
     */
    DeviceModel realDataDevModel;
    /**
     * Last history response, shared by the chart builders and the marker callback. Each successful
     * fetch replaces it as a whole.
     */
    private DeviceHourHistoryModel hourHistoryModel;

    /**
     * @param workStatusListDevModel 获取小时分钟数组
     */
    private void getHourHistoryData(final WorkStatusListDevModel workStatusListDevModel) {
        // The endpoint is chosen by isHour, and both are passed the device id, the device type and
        // time. On success each one stores the response, reapplies the chart settings and rebuilds
        // the lines.
        NetworkUtil networkUtil;
        if (isHour) {
            networkUtil = new NetworkUtil(activity);
            networkUtil.get_hourhistorydata(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // The response replaces the previous model before the chart is rebuilt, so
                    // whichever response arrives last is the one drawn.
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    // The chart settings, including the 2500 ms X animation, are applied again on
                    // every response.
                    initLineChartV();
                    // With no selection yet, six voltage and current keys are drawn. Device type 1
                    // uses the line-to-line aliases, which getLineSet maps to the same series and
                    // labels as the per-phase names.
                    if (value == null) {
                        ArrayList<String> list = new ArrayList<>();
                        if (workStatusListDevModel.设备类型 == 1) {
                            list.add("Uab");
                            list.add("Ubc");
                            list.add("Uca");
                            list.add("Ia");
                            list.add("Ib");
                            list.add("Ic");
                        } else {
                            list.add("A相电压");
                            list.add("B相电压");
                            list.add("C相电压");
                            list.add("A相电流");
                            list.add("B相电流");
                            list.add("C相电流");
                        }
                        resetLineChart(list);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        } else {
            // Minute mode offers only the last seven days. A chosen day outside them is replaced
            // with today before the request, and button1 is checked to match. An empty time skips
            // the check.
            if (!"".equals(time)) {//如果不是空串
                if (!isRecent7DAY(time)) {//不在7天之内，去当天
                    // dayYearList index 0 is today's yyyyMMdd. searchDateStr is updated as well,
                    // so the picker opens on today next time.
                    time = dayYearList.get(0);
                    searchDateStr=time;
                    isToday=true;
                    dateGroup.clearCheck();
                    button1.setChecked(true);
                }
            }
            networkUtil = new NetworkUtil(activity);
            // Full-day endpoint for the 5-minute series. With no selection its defaults are always
            // the per-phase keys, whatever the device type.
            networkUtil.get_fullhistorydata(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    initLineChartV();
                    if (value == null) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add("A相电压");
                        list.add("B相电压");
                        list.add("C相电压");
                        list.add("A相电流");
                        list.add("B相电流");
                        list.add("C相电流");
                        resetLineChart(list);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    /**
     * The day last picked in the date picker, or the day minute mode forced to today. It is preset
     * into the picker the next time the picker opens and stays null until one of those happens.
     */
    private String searchDateStr = null;

    @Override
    public void onClick(View v) {
        // Each reload branch checks workStatusListDevModel, which is assigned only in onInitView
        // and stays null if the arguments held none.
        switch (v.getId()) {
            case R.id.switchValue:
                // Opens the series selector. Its reply is recognised in onActivityResult by result
                // code 20.
                Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
                intent.putExtra("isClear", isClear);
                // The device type is sent only once live data has arrived.
                if (realDataDevModel != null)
                    intent.putExtra("deviceType", realDataDevModel.设备类型);
                startActivityForResult(intent, 100);
                break;
            case R.id.dateSearch:
                DatePickerWindow datePickerWindow = new DatePickerWindow(activity);
                if (searchDateStr!=null){
                    datePickerWindow.setTime(searchDateStr);
                }
                datePickerWindow.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // First check: the picked month must be the current month or one of the
                        // two before it (see dataJudgment).
                        boolean b = dataJudgment(date);
                        if (!b) {
                            ToastUtil.showToast(activity, "请选择正确日期，距离今天之前3个月之内有效。");
                            return;
                        }
                        // The picked date is reduced to yyyyMMdd, the same form as time and the
                        // button tags.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                        String pickedTime = simpleDateFormat.format(date);
                        // Second check: the day must start before now. Today passes, future days
                        // fail, and text that cannot be parsed also fails.
                        if (!isAfterToday(pickedTime)) {
                            ToastUtil.showToast(activity, "请正确选择日期");
                            return;
                        }
                        time = pickedTime;
                        // A day inside the seven-button range checks its own button. An older day
                        // unchecks them all, so no button points to a different day.
                        boolean recent7DAY = isRecent7DAY(time);
                        if (recent7DAY) {
                            setRadioBtnCheck();
                        } else {
                            setRadioGroupNoCheck();
                        }
                        searchDateStr=time;
                        if (workStatusListDevModel != null) {
                            // isToday is found by comparing time with button1's tag, which is
                            // today's yyyyMMdd. Picking today therefore limits the chart to the
                            // hours that have passed.
                            isToday = time.equals(button1.getTag());
                            getHourHistoryData(workStatusListDevModel);
                        }
                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                break;
            case R.id.hour:
                // The date picker is reachable only in hour mode. Minute mode hides it and relies
                // on the seven day buttons.
                dateSearch.setVisibility(View.VISIBLE);
                isHour = true;
                if (workStatusListDevModel != null) {
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.min:
                isHour = false;
                dateSearch.setVisibility(View.GONE);
                if (workStatusListDevModel != null) {
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button1:
                // Each day button carries its yyyyMMdd date as its tag, set in setGroup. Only
                // button1, which is today, sets isToday to true.
                time = (String) button1.getTag();
                if (workStatusListDevModel != null) {
                    isToday = true;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button2:
                time = (String) button2.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button3:
                time = (String) button3.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button4:
                time = (String) button4.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button5:
                time = (String) button5.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button6:
                time = (String) button6.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.button7:
                time = (String) button7.getTag();
                if (workStatusListDevModel != null) {
                    isToday = false;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
        }
    }

    @Override
    protected void onClickLeft(View v) {
        // Clears the "valueArr" preference before the base back handling runs. onDestroy clears it
        // too.
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
        super.onClickLeft(v);
    }

    /**
     * Draws the six fixed voltage and current series. When the chart already holds data the
     * existing datasets are refilled; otherwise new styled datasets are created.
     */
    private void setLineChartData(DeviceHourHistoryModel hourHistoryModel) {
        ArrayList<String> xVals = new ArrayList<>();
        // Hour mode labels are 0 to 24, which is 25 labels. Minute mode takes 289 labels from
        // 设备上报时间, so that list must hold at least 289 entries.
        if (isHour) {
            for (int i = 0; i <= 24; i++) {//24小时
                xVals.add("" + i);
            }
        } else {
            for (int i = 0; i <= 288; i++) {//分钟
                xVals.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }

        int yaColor = Color.parseColor("#FCD200");
        int ybColor = Color.parseColor("#00D34C");
        int ycColor = Color.parseColor("#E40000");
        int iaColor = Color.parseColor("#DECB00");
        int ibColor = Color.parseColor("#67AF21");
        int icColor = Color.parseColor("#CF4747");

        // PublicMethodUtil.getDateList turns the response's string lists into floats. The loops
        // below read the first numberOfHour values of each.
        List<Float> bA相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bB相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> bC相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> bA相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bB相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> bC相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBC相电流());

        ArrayList<Entry> ua = new ArrayList<>();
        ArrayList<Entry> ub = new ArrayList<>();
        ArrayList<Entry> uc = new ArrayList<>();

        // Number of points to draw. In hour mode today stops at getHour(): at 14:37 it is 15,
        // covering hours 0 to 14. In minute mode today stops at get5Min(), which is 176 at 14:37.
        // Other days use 24 or 288. Each list must hold at least that many values.
        int hour = getHour();
        int min = get5Min();
        int numberOfHour;
        if (isHour) {
            if (isToday) {
                numberOfHour = hour;
            } else {
                numberOfHour = 24;
            }
        } else {
            if (isToday) {
                numberOfHour = min;
            } else {
                numberOfHour = 288;
            }
        }
        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bA相电压.get(i));
            // Entry takes the y value first and the x index second, so point i sits under label i.
            ua.add(new Entry(val, i));
        }
        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bB相电压.get(i));
            ub.add(new Entry(val, i));
        }
        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bC相电压.get(i));
            uc.add(new Entry(val, i));
        }

        ArrayList<Entry> ia = new ArrayList<>();
        ArrayList<Entry> ib = new ArrayList<>();
        ArrayList<Entry> ic = new ArrayList<>();

        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bA相电流.get(i));
            ia.add(new Entry(val, i));
        }
        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bB相电流.get(i));
            ib.add(new Entry(val, i));
        }
        for (int i = 0; i < numberOfHour; i++) {
            float val = (float) (bC相电流.get(i));
            ic.add(new Entry(val, i));
        }

        // Existing data is updated by position, which relies on the first six datasets being the
        // ones built in the else branch, in that order.
        if (lineChartV.getData() != null && lineChartV.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) lineChartV.getData().getDataSetByIndex(1);
            LineDataSet set3 = (LineDataSet) lineChartV.getData().getDataSetByIndex(2);
            LineDataSet set4 = (LineDataSet) lineChartV.getData().getDataSetByIndex(3);
            LineDataSet set5 = (LineDataSet) lineChartV.getData().getDataSetByIndex(4);
            LineDataSet set6 = (LineDataSet) lineChartV.getData().getDataSetByIndex(5);
            if (isHour) {
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
                set4.setMaxIndex(-1);
                set5.setMaxIndex(-1);
                set6.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
                set4.setMaxIndex(0);
                set5.setMaxIndex(0);
                set6.setMaxIndex(0);
            }
            set1.setYVals(ua);
            set2.setYVals(ub);
            set3.setYVals(uc);
            set4.setYVals(ia);
            set5.setYVals(ib);
            set6.setYVals(ic);
            // The x labels, the data and the chart are each notified after the values are swapped,
            // so the chart recomputes its ranges.
            lineChartV.getData().setXVals(xVals);
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            LineDataSet set2;
            LineDataSet set3;
            LineDataSet set4;
            LineDataSet set5;
            LineDataSet set6;
            set1 = new LineDataSet(ua, "A相电压");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(yaColor);
            set1.setCircleColor(yaColor);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(yaColor);
            set1.setHighLightColor(yaColor);
            set1.setDrawCircleHole(true);
            set1.setDrawValues(false);
            // The transparent highlight color is applied last and is the one kept, so a selection
            // draws no visible highlight line while the marker still appears.
            set1.setHighLightColor(Color.parseColor("#00000000"));

            set2 = new LineDataSet(ub, "B相电压");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(ybColor);
            set2.setCircleColor(ybColor);
            set2.setLineWidth(1f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(100);
            set2.setFillColor(ybColor);
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(ybColor);
            set2.setDrawValues(false);
            set2.setHighLightColor(Color.parseColor("#00000000"));

            set3 = new LineDataSet(uc, "C相电压");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setColor(ycColor);
            set3.setCircleColor(ycColor);
            set3.setLineWidth(1f);
            set3.setCircleRadius(3f);
            set3.setFillAlpha(100);
            set3.setFillColor(ycColor);
            set3.setDrawCircleHole(true);
            set3.setHighLightColor(ycColor);
            set3.setDrawValues(false);
            set3.setHighLightColor(Color.parseColor("#00000000"));
            set4 = new LineDataSet(ia, "A相电流");
            set4.setAxisDependency(YAxis.AxisDependency.LEFT);
            set4.setColor(iaColor);
            set4.setCircleColor(iaColor);
            set4.setLineWidth(1f);
            set4.setCircleRadius(3f);
            set4.setFillAlpha(100);
            set4.setFillColor(iaColor);
            set4.setDrawCircleHole(true);
            set4.setHighLightColor(iaColor);
            set4.setDrawValues(false);
            set4.setHighLightColor(Color.parseColor("#00000000"));

            set5 = new LineDataSet(ib, "B相电流");
            set5.setAxisDependency(YAxis.AxisDependency.LEFT);
            set5.setColor(ibColor);
            set5.setCircleColor(ibColor);
            set5.setLineWidth(1f);
            set5.setCircleRadius(3f);
            set5.setFillAlpha(100);
            set5.setFillColor(ibColor);
            set5.setDrawCircleHole(true);
            set5.setHighLightColor(ibColor);
            set5.setDrawValues(false);
            set5.setHighLightColor(Color.parseColor("#00000000"));

            set6 = new LineDataSet(ic, "C相电流");
            set6.setAxisDependency(YAxis.AxisDependency.LEFT);
            set6.setColor(icColor);
            set6.setCircleColor(icColor);
            set6.setLineWidth(1f);
            set6.setCircleRadius(3f);
            set6.setFillAlpha(100);
            set6.setFillColor(icColor);
            set6.setDrawCircleHole(true);
            set6.setHighLightColor(icColor);
            set6.setDrawValues(false);
            set6.setHighLightColor(Color.parseColor("#00000000"));
            // The max index depends on the mode, exactly as in getLineSet.
            if (isHour) {
                set1.setMaxIndex(-1);
                set2.setMaxIndex(-1);
                set3.setMaxIndex(-1);
                set4.setMaxIndex(-1);
                set5.setMaxIndex(-1);
                set6.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
                set2.setMaxIndex(0);
                set3.setMaxIndex(0);
                set4.setMaxIndex(0);
                set5.setMaxIndex(0);
                set6.setMaxIndex(0);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);
            dataSets.add(set4);
            dataSets.add(set5);
            dataSets.add(set6);
            // LineData pairs the x labels with the six sets. The legend is turned off, so only the
            // colors tell the series apart.
            LineData data = new LineData(xVals, dataSets);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(9f);
            lineChartV.getLegend().setEnabled(false);
            lineChartV.setData(data);
            lineChartV.invalidate();
        }
    }

    /**
     * Builds one styled dataset for a series key from the first numberOfHour values. Line-to-line
     * aliases map to the per-phase series, and an unknown key yields null.
     */
    private LineDataSet getLineSet(String key) {
        int yaColor = Color.parseColor("#FCD200");
        int ybColor = Color.parseColor("#00D34C");
        int ycColor = Color.parseColor("#E40000");
        int iaColor = Color.parseColor("#DECB00");
        int ibColor = Color.parseColor("#67AF21");
        int icColor = Color.parseColor("#CF4747");
        int yaWaveColor = Color.parseColor("#D89B00");
        int iaWaveColor = Color.parseColor("#FFA300");
        int ybWaveColor = Color.parseColor("#218635");
        int ibWaveColor = Color.parseColor("#82DC44");
        int ycWaveColor = Color.parseColor("#980B26");
        int icWaveColor = Color.parseColor("#CA2C42");
        int totalYougongGonglvColor = Color.parseColor("#14A8BC");
        int totalWugongGonglvColor = Color.parseColor("#785689");
        int totalYDiannengColor = Color.parseColor("#6D46FF");
        int totalWDiannengColor = Color.parseColor("#844E4E");
        int totalGonglvYingshuColor = Color.parseColor("#29D7EE");

        // All seventeen series are converted on each call, whatever the key. hourHistoryModel must
        // be non-null, and callers reach this only after a response has been stored.
        List<Float> bA相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBA相电压());
        List<Float> bB相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBB相电压());
        List<Float> bC相电压 = PublicMethodUtil.getDateList(hourHistoryModel.getBC相电压());
        List<Float> bA相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBA相电流());
        List<Float> bB相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBB相电流());
        List<Float> bC相电流 = PublicMethodUtil.getDateList(hourHistoryModel.getBC相电流());
        List<Float> qA相电压谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQA相电压谐波());
        List<Float> qB相电压谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQB相电压谐波());
        List<Float> qC相电压谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQC相电压谐波());
        List<Float> qA相电流谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQA相电流谐波());
        List<Float> qB相电流谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQB相电流谐波());
        List<Float> qC相电流谐波 = PublicMethodUtil.getDateList(hourHistoryModel.getQC相电流谐波());
        List<Float> p总功率因数 = PublicMethodUtil.getDateList(hourHistoryModel.getP总功率因数());
        List<Float> p总无功功率 = PublicMethodUtil.getDateList(hourHistoryModel.getP总无功功率());
        List<Float> p总有功功率 = PublicMethodUtil.getDateList(hourHistoryModel.getP总有功功率());
        List<Float> w正向无功总电能 = PublicMethodUtil.getDateList(hourHistoryModel.getW正向无功总电能());
        List<Float> w正向有功总电能 = PublicMethodUtil.getDateList(hourHistoryModel.getW正向有功总电能());

        int hour = getHour();
        int min = get5Min();
        // The point count is worked out as in setLineChartData: getHour() or get5Min() for today,
        // and 24 or 288 for other days.
        int numberOfHour = 0;
        if (isHour) {
            if (isToday) {
                numberOfHour = hour;
            } else {
                numberOfHour = 24;
            }
        } else {
            if (isToday) {
                numberOfHour = min;
            } else {
                numberOfHour = 288;
            }
        }
        ArrayList<Entry> values = new ArrayList<>();
        LineDataSet set;
        switch (key) {
            case "Uab":
            case "A相电压":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bA相电压.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "A相电压");
                set.setColor(yaColor);
                set.setCircleColor(yaColor);
                set.setFillColor(yaColor);
                set.setHighLightColor(yaColor);
                break;
            case "Ubc":
            case "B相电压":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bB相电压.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "B相电压");
                set.setColor(ybColor);
                set.setCircleColor(ybColor);
                set.setFillColor(ybColor);
                set.setHighLightColor(ybColor);
                break;
            case "Uca":
            case "C相电压":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bC相电压.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "C相电压");
                set.setColor(ycColor);
                set.setCircleColor(ycColor);
                set.setFillColor(ycColor);
                set.setHighLightColor(ycColor);
                break;
            case "Ia":
            case "A相电流":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bA相电流.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "A相电流");
                set.setColor(iaColor);
                set.setCircleColor(iaColor);
                set.setFillColor(iaColor);
                set.setHighLightColor(iaColor);
                break;
            case "Ib":
            case "B相电流":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bB相电流.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "B相电流");
                set.setColor(ibColor);
                set.setCircleColor(ibColor);
                set.setFillColor(ibColor);
                set.setHighLightColor(ibColor);
                break;
            case "Ic":
            case "C相电流":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (bC相电流.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "C相电流");
                set.setColor(icColor);
                set.setCircleColor(icColor);
                set.setFillColor(icColor);
                set.setHighLightColor(icColor);
                break;
            case "A相电压谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qA相电压谐波.get(i));
                    values.add(new Entry(val, i));
                }
                // Harmonic, power and energy sets get an empty label. With the legend disabled,
                // only their colors distinguish them.
                set = new LineDataSet(values, "");
                set.setColor(yaWaveColor);
                set.setCircleColor(yaWaveColor);
                set.setFillColor(yaWaveColor);
                set.setHighLightColor(yaWaveColor);
                break;
            case "A相电流谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qA相电流谐波.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(iaWaveColor);
                set.setCircleColor(iaWaveColor);
                set.setFillColor(iaWaveColor);
                set.setHighLightColor(iaWaveColor);
                break;
            case "B相电压谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qB相电压谐波.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(ybWaveColor);
                set.setCircleColor(ybWaveColor);
                set.setFillColor(ybWaveColor);
                set.setHighLightColor(ybWaveColor);
                break;
            case "B相电流谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qB相电流谐波.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(ibWaveColor);
                set.setCircleColor(ibWaveColor);
                set.setFillColor(ibWaveColor);
                set.setHighLightColor(ibWaveColor);
                break;
            case "C相电压谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qC相电压谐波.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(ycWaveColor);
                set.setCircleColor(ycWaveColor);
                set.setFillColor(ycWaveColor);
                set.setHighLightColor(ycWaveColor);
                break;
            case "C相电流谐波":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (qC相电流谐波.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(icWaveColor);
                set.setCircleColor(icWaveColor);
                set.setFillColor(icWaveColor);
                set.setHighLightColor(icWaveColor);
                break;
            case "总功率因数":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (p总功率因数.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(totalGonglvYingshuColor);
                set.setCircleColor(totalGonglvYingshuColor);
                set.setFillColor(totalGonglvYingshuColor);
                set.setHighLightColor(totalGonglvYingshuColor);
                break;
            case "总有功功率":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (p总有功功率.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(totalYougongGonglvColor);
                set.setCircleColor(totalYougongGonglvColor);
                set.setFillColor(totalYougongGonglvColor);
                set.setHighLightColor(totalYougongGonglvColor);
                break;
            case "总无功功率":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (p总无功功率.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(totalWugongGonglvColor);
                set.setCircleColor(totalWugongGonglvColor);
                set.setFillColor(totalWugongGonglvColor);
                set.setHighLightColor(totalWugongGonglvColor);
                break;
            case "正向有功总电能":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (w正向有功总电能.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(totalYDiannengColor);
                set.setCircleColor(totalYDiannengColor);
                set.setFillColor(totalYDiannengColor);
                set.setHighLightColor(totalYDiannengColor);
                break;
            case "正向无功总电能":
                for (int i = 0; i < numberOfHour; i++) {
                    float val = (float) (w正向无功总电能.get(i));
                    values.add(new Entry(val, i));
                }
                set = new LineDataSet(values, "");
                set.setColor(totalWDiannengColor);
                set.setCircleColor(totalWDiannengColor);
                set.setFillColor(totalWDiannengColor);
                set.setHighLightColor(totalWDiannengColor);
                break;
            default:
                set=null;
                break;
        }
        // Styling shared by all keys is applied here once. For an unknown key the null set is
        // returned unchanged.
        if (set!=null){
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setLineWidth(1f);
            set.setCircleRadius(3f);
            set.setFillAlpha(100);
            set.setDrawCircleHole(true);
            set.setDrawValues(false);
            set.setHighLightColor(Color.parseColor("#00000000"));
            if (isHour) {
                set.setMaxIndex(-1);
            } else {
                set.setMaxIndex(0);
            }
        }
        return set;
    }

    /**
     * Fills the seven day buttons from today backwards. It also registers the click listeners for
     * them and for the hour/minute toggle.
     */
    private void setGroup() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sy = new SimpleDateFormat("yyyyMMdd");
        dayYearList = new ArrayList<>();
        // Each pass formats the calendar's current day in both forms and then steps one day back.
        // Index 0 is therefore today and index 6 is six days ago. Calendar.add carries across
        // month and year ends.
        for (int i = 0; i < 7; i++) {
            Date date = calendar.getTime();
            String time0 = sf.format(date);
            String year0 = sy.format(date);
            dateList.add(time0);
            dayYearList.add(year0);
            calendar.add(Calendar.DAY_OF_YEAR, -1);
        }

        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));
        // Today starts checked, matching isToday's initial value of true.
        button1.setChecked(true);
        // Tags carry the yyyyMMdd form used in requests, while the text carries MM-dd.
        // setRadioBtnCheck matches buttons by their text.
        button1.setTag(dayYearList.get(0));
        button2.setTag(dayYearList.get(1));
        button3.setTag(dayYearList.get(2));
        button4.setTag(dayYearList.get(3));
        button5.setTag(dayYearList.get(4));
        button6.setTag(dayYearList.get(5));
        button7.setTag(dayYearList.get(6));
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        hourBtn.setOnClickListener(this);
        minBtn.setOnClickListener(this);
    }

    /**
     * Installs a new three-page adapter for each live model and links the indicator dots to the
     * pager. A null model leaves the pager as it was.
     */
    private void initHearder(DeviceModel model) {
        if (model == null) {
            return;
        }
        HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter(activity, model);
        headerViewPager.setAdapter(headerViewAdapter);
        // The indicator reads the pager's adapter, so it must be linked after setAdapter.
        circleIndicator.setViewPager(headerViewPager);
    }

    /**
     * Header pages for the live readings: page 0 holds frequency, voltages and currents, page 1
     * power factor, power and energy, and page 2 harmonics.
     */
    class HeaderViewAdapter extends PagerAdapter {
        Context context;
        DeviceModel realDataDevModel;


        HeaderViewAdapter(Context context, DeviceModel realDataDevModel) {
            this.context = context;
            this.realDataDevModel = realDataDevModel;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so removing it from the container is all the cleanup a
            // page needs.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getCount limits positions to 0–2, so one branch below always sets view before
            // addView.
            View view=null;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            if (position==0){
                // The page is inflated without a parent and added to the container by hand below.
                view = inflater.inflate(R.layout.cardview_work_status_basic_data_header, null);
                initAVData(view, realDataDevModel);
            }else if (position==1){
                view = inflater.inflate(R.layout.cardview_work_status_gonglv_data_header, null);
                initKWData(view, realDataDevModel);
            }else if (position==2){
                view = inflater.inflate(R.layout.cardview_work_status_quality_data_header, null);
                initWaveData(view, realDataDevModel);
            }
            container.addView(view, 0);
            return view;
        }

        private void initWaveData(View view, DeviceModel model) {
            //电能质量
            TextView av_wave = (TextView) view.findViewById(R.id.av_wave);
            TextView bv_wave = (TextView) view.findViewById(R.id.bv_wave);
            TextView cv_wave = (TextView) view.findViewById(R.id.cv_wave);
            TextView aa_wave = (TextView) view.findViewById(R.id.aa_wave);
            TextView ba_wave = (TextView) view.findViewById(R.id.ba_wave);
            TextView ca_wave = (TextView) view.findViewById(R.id.ca_wave);
            // Device type 1 fills only the A and C harmonic views and leaves the B views as
            // inflated.
            if (model.设备类型 != 1) {
                av_wave.setText("A相 " + model.A相电压谐波);
                bv_wave.setText("B相 " + model.B相电压谐波);
                cv_wave.setText("C相 " + model.C相电压谐波);
                aa_wave.setText("A相 " + model.A相电流谐波);
                ba_wave.setText("B相 " + model.B相电流谐波);
                ca_wave.setText("C相 " + model.C相电流谐波);
            } else {
                av_wave.setText("A相 " + model.A相电压谐波);
                cv_wave.setText("C相 " + model.C相电压谐波);
                aa_wave.setText("A相 " + model.A相电流谐波);
                ca_wave.setText("C相 " + model.C相电流谐波);
            }
        }

        private void initKWData(View view, DeviceModel model) {
            //有功功率，无功功率
            TextView zhengxdnlTitle = (TextView) view.findViewById(R.id.work_status_detail_zhengxdnl_title);
            LinearLayout zhengxdnlContainer = (LinearLayout) view.findViewById(R.id.work_status_detail_zhengxdnl_container);
            TextView kw_hz = (TextView) view.findViewById(R.id.text_kw_hz);
            SeekArc seekarc_kwHz = (SeekArc) view.findViewById(R.id.seekarc_kw_hz);
            TextView hintTv = (TextView) view.findViewById(R.id.hintTv);
            TextView hintTv2 = (TextView) view.findViewById(R.id.hintTv2);
            TextView kw_you = (TextView) view.findViewById(R.id.kw_you);
            TextView kw_wu = (TextView) view.findViewById(R.id.kw_wu);
            TextView kvar_you = (TextView) view.findViewById(R.id.kvar_you);
            TextView kvar_wu = (TextView) view.findViewById(R.id.kvar_wu);

            // Device type 1 hides the energy section and both hints and puts a prefix on the power
            // lines. Other types show power and energy in separate views.
            if (model.设备类型 == 1) {
                zhengxdnlTitle.setVisibility(View.GONE);
                zhengxdnlContainer.setVisibility(View.GONE);
                kw_hz.setText("" + model.总功率因数);
                // Progress is the power factor times 100, truncated, so "0.95" gives 95. A value
                // that does not parse as a float throws NumberFormatException.
                seekarc_kwHz.setProgress((int)(Float.valueOf(model.总功率因数)*100));
                hintTv.setVisibility(View.GONE);
                hintTv2.setVisibility(View.GONE);
                kw_you.setText("有功  " + model.总有功功率 + "(kW)");
                kw_wu.setText("无功  " + model.总无功功率 + "(kVar)");
            } else {
                kw_hz.setText("" + model.总功率因数);
                seekarc_kwHz.setProgress((int)(Float.valueOf(model.总功率因数)*100));
                kw_you.setText(model.总有功功率 + "(kW)");
                kw_wu.setText(model.总无功功率 + "(kVar)");
                kvar_you.setText(model.正向有功总电能 + "(kWh)");
                kvar_wu.setText(model.正向无功总电能 + "(kVarh)");
            }
        }

        private void initAVData(View view, DeviceModel model) {
            SeekArc seekArc_aVHz = (SeekArc) view.findViewById(R.id.seekarc_a_v_hz);
            TextView text_aVHz = (TextView) view.findViewById(R.id.text_a_v_hz);

            TextView av = (TextView) view.findViewById(R.id.a_v);
            TextView bv = (TextView) view.findViewById(R.id.b_v);
            TextView cv = (TextView) view.findViewById(R.id.c_v);
            TextView aa = (TextView) view.findViewById(R.id.a_a);
            TextView ba = (TextView) view.findViewById(R.id.b_a);
            TextView ca = (TextView) view.findViewById(R.id.c_a);
            // The frequency string is parsed and truncated for the arc, so "50.02" gives 50, while
            // the text shows the string unchanged.
            seekArc_aVHz.setProgress(Float.valueOf(model.电网频率).intValue());
            text_aVHz.setText(model.电网频率);
            // Device type 1 labels the readings as line-to-line pairs. Other types label them per
            // phase.
            if (model.设备类型 != 1) {
                av.setText("A相 " + model.A相电压);
                bv.setText("B相 " + model.B相电压);
                cv.setText("C相 " + model.C相电压);
                aa.setText("A相 " + model.A相电流);
                ba.setText("B相 " + model.B相电流);
                ca.setText("C相 " + model.C相电流);
            } else {
                av.setText("Uab " + model.A相电压);
                bv.setText("Ubc " + model.B相电压);
                cv.setText("Uca " + model.C相电压);
                aa.setText("Iab " + model.A相电流);
                ba.setText("Ibc " + model.B相电流);
                ca.setText("Ica " + model.C相电流);
            }
        }
    }

    /**
     * Checks the day button whose MM-dd text matches time. It is called only when time is one of
     * the seven days, so a matching button exists. Each child of dateGroup is cast to RadioButton,
     * so the group must hold only those. A parse failure is ignored and nothing is checked.
     */
    private void setRadioBtnCheck() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = simpleDateFormat.parse(time);
            SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
            String time0 = sf.format(d);
            int childCount = dateGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
                String s = childAt.getText().toString();
                if (s.equals(time0)) {
                    childAt.setChecked(true);
                }
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Unchecks each child of the date group in turn. Every child must be a RadioButton for the
     * cast to succeed.
     */
    private void setRadioGroupNoCheck() {
        int childCount = dateGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
            childAt.setChecked(false);
        }
    }

    @BindView(R.id.radioGroup)
    RadioGroup dateGroup;
    @BindView(R.id.button1)
    RadioButton button1;
    @BindView(R.id.button2)
    RadioButton button2;
    @BindView(R.id.button3)
    RadioButton button3;
    @BindView(R.id.button4)
    RadioButton button4;
    @BindView(R.id.button5)
    RadioButton button5;
    @BindView(R.id.button6)
    RadioButton button6;
    @BindView(R.id.button7)
    RadioButton button7;
    @BindView(R.id.hour)
    RadioButton hourBtn;
    @BindView(R.id.min)
    RadioButton minBtn;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the switch dialog's result code 20 is handled; the request code is not checked.
        if (resultCode == 20) {
            value = data.getStringArrayListExtra("value");
            // A non-empty list redraws the chart at once if history is loaded. Otherwise it is
            // only stored, and the next history response draws it.
            if (value.size() > 0) {
                if (hourHistoryModel != null) {
                    resetLineChart(value);
                    lineChartV.invalidate();
                }
            } else {
                // An empty list clears the plotted values and records isClear, so the dialog opens
                // with that state next time.
                lineChartV.clearValues();
                isClear = true;
                lineChartV.notifyDataSetChanged();
                lineChartV.invalidate();
            }
        }
    }

    /**
     * Series keys chosen in the switch dialog, in drawing order. It is null until the dialog first
     * returns, and an empty list means every line was cleared.
     */
    private ArrayList<String> value;

    /**
     * Replaces the chart data with one dataset per key, in the order of value, under the same 25
     * or 289 x labels as setLineChartData. It does not invalidate the chart; onActivityResult does
     * that after calling it.
     */
    private void resetLineChart(ArrayList<String> value) {
        ArrayList<String> xAXis = new ArrayList<>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {//24小时
                xAXis.add("" + i);
            }
        } else {
            for (int i = 0; i <= 288; i++) {//分钟
                xAXis.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        ArrayList<ILineDataSet> arrayList = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            // Each key goes through getLineSet, so the sets inherit its point count and
            // mode-dependent styling.
            arrayList.add(getLineSet(value.get(i)));
        }
        LineData data = new LineData(xAXis, arrayList);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);
        lineChartV.getLegend().setEnabled(false);
        lineChartV.setData(data);
    }

    /**
     * Applies the chart's display settings. It runs on each history response, so the settings are
     * reapplied and the animation replays every time data reloads.
     */
    private void initLineChartV() {
        // no description text
        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("");

        // enable touch gestures
        lineChartV.setTouchEnabled(true);

        lineChartV.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);

        //MPAndroidChart的缩放问题
        lineChartV.setPinchZoom(true);
        // The X animation runs for 2500 ms from the left edge.
        lineChartV.animateX(2500);

        // set an alternative background color
        lineChartV.setBackgroundColor(Color.WHITE);

        Legend l = lineChartV.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        // These legend settings show only while the legend is enabled, and both chart builders
        // disable it.
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        XAxis xAxis = lineChartV.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = lineChartV.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        leftAxis.setDrawGridLines(true);
        // Granularity keeps the left-axis labels from repeating the same value when zoomed in.
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChartV.getAxisRight();
        // Every dataset depends on the left axis, so the right one is hidden.
        rightAxis.setEnabled(false);
    }

    /**
     * Number of hourly points up to and including the current hour: 1 during hour 00 and 24 during
     * hour 23.
     */
    public int getHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour+1;
    }
    //将一天的时间分成每5分钟一个点，共288个点，返回到当前时间为止的点数
    public int get5Min() {
        // At 14:37 this gives 14*12 + 37/5 + 1 = 168 + 7 + 1 = 176. Integer division drops the
        // part of a slot that has passed, and +1 counts the current slot. At 23:59 it is 288.
        Calendar calendar = Calendar.getInstance();
        int HOUR_OF_DAY = calendar.get(Calendar.HOUR_OF_DAY);
        int MINUTE = calendar.get(Calendar.MINUTE);
        return HOUR_OF_DAY*12+MINUTE/5+1;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored "valueArr" preference when the fragment is destroyed, as onClickLeft
        // does.
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
    }

    /**
     * @param time yyyyMMdd格式的日期
     * @return true：该日期早于当前时间
     */
    private boolean isAfterToday(String time) {
        // Parsing gives the start of that day. Any earlier day, and today itself, therefore
        // returns true and a future day false. On a parse failure the exception is printed and
        // false is returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        boolean isAfter = false;
        try {
            Date date = calendar.getTime();
            Date d = simpleDateFormat.parse(time);
            if (date.getTime() > d.getTime()) {
                isAfter = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isAfter;
    }

    private boolean isRecent7DAY(String time) {
        // True only for the seven yyyyMMdd strings built in setGroup, which must have run first.
        return dayYearList.contains(time);
    }

    /**
     * Accepts the picked date when its month is the current month or one of the two before it. A
     * month two back gives 0 from the first comparison and passes. A month three back gives -1 and
     * fails. A month later than now makes numToday 1 and fails.
     */
    public boolean dataJudgment(Date date1) {
        DateFormat df = new SimpleDateFormat("yyyy-MM");
        // Formatting and then parsing with yyyy-MM drops the day, leaving the first of the picked
        // month.
        String date2 = df.format(date1);
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add moves back across a year boundary when needed.
        cal.add(Calendar.MONTH, -2);
        Date twoMonthAgoDate = cal.getTime();
        Date d2= null;
        try {
            d2 = df.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If the round trip fails, the date is rejected rather than compared.
        if (d2 == null) {
            return false;
        }
        int isTwoMonthAgo = compare_date(d2, twoMonthAgoDate);//d2所在月份早于两个月前的月份时返回-1
        int numToday = compare_date(d2, date);
        // The two branches together accept exactly the three months from two months back up to the
        // current month.
        if ((numToday != 1 && isTwoMonthAgo == 1) || isTwoMonthAgo == 0) {
            return true;
        }
        return false;
    }

    /**
     * Compares two dates by month only. Each date becomes a yyyyMM integer, so the year outranks
     * the month. It returns 1, -1 or 0 when the first date's month is later than, earlier than or
     * the same as the second's.
     */
    public int compare_date(Date date1, Date date2) {
        DateFormat df = new SimpleDateFormat("yyyyMM");
        String date1St = df.format(date1);
        String date2St = df.format(date2);
        int i = Integer.parseInt(date1St);
        int i1 = Integer.parseInt(date2St);
        if (i > i1) {
            return 1;
        } else if (i < i1) {
            return -1;
        } else {
            return 0;
        }
    }
}
