/*
 * Shows one device's detail screen: a two-page header of real-time readings, a status line with
 * the report time, and a line chart of the history for one chosen day at hourly or five-minute
 * resolution. onInitView builds the seven date buttons, asks for real-time data and the first
 * hourly history, and installs the chart marker. Each date button, the hour and minute buttons,
 * and each accepted picker date update the shared fields time, isToday and isHour, then call
 * getHourHistoryData. Its callback stores histiryModel and redraws through setLineChartData or
 * resetLineChart. The choice between those two depends on value, which only the
 * SwitchValueDialogActivity result sets.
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
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.NiBianQiHistiryModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.util.DatePickerWindow;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.WorkStatusMarkerView2;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyViewPager;
import com.triggertrap.seekarc.SeekArc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 逆变器
 */

public class WorkStatusDetailRevisionFragment2 extends MyBaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which createNewInstance stores the device model and onInitView reads it
     * back.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";
    /**
     * The bound view fields are package-private because the ViewBinder in this package assigns
     * them directly.
     */
    @BindView(R.id.status_tag)
    TextView deviceStatus;

    @BindView(R.id.header_viewPager)
    MyViewPager headerViewPager;

    @BindView(R.id.header_indicator)
    CircleIndicator circleIndicator;

    @BindView(R.id.dateSearch)
    TextView dateSearch;

    @BindView(R.id.switchValue)    //切换要显示的参数
    TextView switchValue;

    /**
     * The day buttons sit in this group; setRadioBtnCheck and setRadioGroupNoCheck walk its
     * children.
     */
    @BindView(R.id.radioGroup)
    RadioGroup dateGroup;

    /**
     * button1 is today and button7 is six days back. Each button's tag holds the day as yyyyMMdd,
     * and onClick copies that tag into time.
     */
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

    /**
     * hourBtn sets isHour to true and minBtn sets it to false; both reload the history.
     */
    @BindView(R.id.hour)
    RadioButton hourBtn;

    @BindView(R.id.min)
    RadioButton minBtn;


    @BindView(R.id.line_chart_v)
    LineChart lineChartV;

    //日期的集合,显示用
    private List<String> dateList = new ArrayList<>();

    //日期的数组    用于发送请求
    private List<String> dayYearList;

    //设备实时数据
    DeviceModel realDataDevModel;

    /**
     * Latest history response, null until the first request succeeds. The marker and getLineSet
     * read its lists by point index.
     */
    private NiBianQiHistiryModel histiryModel;

    /**
     * Series names chosen in SwitchValueDialogActivity. null means nothing was chosen yet, so only
     * the 日发电量 series is drawn. A non-empty list gives one line per name. An empty list means the
     * chart was cleared, and history loads then draw nothing.
     */
    private ArrayList<String> value;

    /**
     * true plots 24 hourly points per day; false plots 288 five-minute points.
     */
    private boolean isHour = true;

    /**
     * When true the series stops at the current hour or five-minute slot instead of covering the
     * whole day.
     */
    private boolean isToday = true;

    /**
     * Starts as the empty string, so the first request sends "" and the five-minute branch skips
     * its seven-day check.
     */
    private String time = "";   //接口  获取历史记录用(时间)

    /**
     * Becomes true once an empty selection comes back, and is then passed to the dialog each time
     * it opens.
     */
    private boolean isClear;

    /**
     * Keeps the last accepted picker date so the picker reopens on it.
     */
    private String searchDateStr = null;//时间搜索

    /**
     * Device from the fragment arguments; every request sends its DeviceID and 设备类型.
     */
    private WorkStatusListDevModel workStatusListDevModel;



    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        // The arguments must hold a WorkStatusListDevModel under DEVICE_MODEL_TAG, as
        // createNewInstance supplies.
        workStatusListDevModel = (WorkStatusListDevModel) getArguments().getSerializable(DEVICE_MODEL_TAG);

        setCenterViewText(workStatusListDevModel.设备名称);

        // Must run before any click can arrive, because it fills dayYearList, which isRecent7DAY
        // and the five-minute fallback in getHourHistoryData read.
        setGroup();


        //日期搜索
        dateSearch.setOnClickListener(this);
        //切换要显示的参数
        switchValue.setOnClickListener(this);

        NetworkUtil networkUtil = new NetworkUtil(activity);
        // The real-time request runs on its own, separate from the history request below, and
        // either may finish first.
        networkUtil.roomDeviceRealTimeData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object ret) {
                super.dataSuccess(ret);
                Gson gson = new Gson();
                DeviceModel model = gson.fromJson(ret.toString(), DeviceModel.class);
                realDataDevModel = model;
                // realDataDevModel is assigned just before, because setStatus reads the field
                // rather than a parameter.
                setStatus();
                initHearder(model);
            }

            @Override
            public void dataFailure(Object exception) {
                // A failure leaves the status line and header as they were, and realDataDevModel
                // stays null.
                super.dataFailure(exception);
            }
        });


        // First history load: isHour starts true and time starts empty, so the hourly endpoint is
        // called with "".
        getHourHistoryData(workStatusListDevModel);

        // The marker's callback reads histiryModel and value when a point is tapped, so it also
        // works for data that arrives later.
        addMarkerView();
    }

    /**
     * Creates the chart's tap marker. On each tap it shows a time row plus one value row for each
     * plotted series, taken from histiryModel at the tapped index.
     */
    private void addMarkerView() {
        final WorkStatusMarkerView2 workStatusMarkerView2 = new WorkStatusMarkerView2(activity, R.layout.marker_view_work_status2);
        workStatusMarkerView2.setWorkStatusCallBack(new WorkStatusMarkerView2.WorkStatusCallBack2() {
            @Override
            public void MyWorkStatusCallBack2(float x, int xIndex, String time) {
                // The x value is the point index set in the Entry, truncated to int (3.0 becomes
                // 3). It indexes every history list, so each list must reach at least that far.
                int xIndexI = (int) x;


                // All twelve value rows are hidden first, so rows from an earlier selection do not
                // stay visible when value changes.
                workStatusMarkerView2.getuDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getvDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getwDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getuDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getvDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getwDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getDianwangPinlvLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getRiFadianLayout().setVisibility(View.GONE);
                workStatusMarkerView2.getLeijiFadianLayout().setVisibility(View.GONE);

                // With no selection the chart shows only the 日发电量 series, so that row alone is
                // made visible.
                if (value == null) {
                    workStatusMarkerView2.getuDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getvDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getwDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getuDianliuLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getvDianliuLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getwDianliuLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getDianwangPinlvLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getLeijiFadianLayout().setVisibility(View.GONE);
                    workStatusMarkerView2.getRiFadianLayout().setVisibility(View.VISIBLE);
                    // Before the first history response there is nothing to show, but the visible
                    // row still stays.
                    if (histiryModel != null) {
                        workStatusMarkerView2.getRiFadianValue().setText(histiryModel.getW日发电量().get(xIndexI));
                        workStatusMarkerView2.getTimeTv().setText(histiryModel.get设备上报时间().get(xIndexI));
                    }

                    return;
                }
                // A selection made before any history arrived leaves every row hidden.
                if (histiryModel == null) return;

                workStatusMarkerView2.getTimeTv().setText(histiryModel.get设备上报时间().get(xIndexI));
                // Rows are shown for each name in value. A name that matches none of the branches
                // shows nothing.
                for (int i = 0; i < value.size(); i++) {
                    String val = value.get(i);

                    if ("U相电压".equals(val)) {
                        workStatusMarkerView2.getuDianyaLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getUdianyaValue().setText(histiryModel.getNU相电网电压().get(xIndexI));
                    } else if ("V相电压".equals(val)) {
                        workStatusMarkerView2.getvDianyaLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getVdianyaValue().setText(histiryModel.getNV相电网电压().get(xIndexI));
                    } else if ("W相电压".equals(val)) {
                        workStatusMarkerView2.getwDianyaLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getWdianyaValue().setText(histiryModel.getNW相电网电压().get(xIndexI));
                    } else if ("U相电流".equals(val)) {
                        workStatusMarkerView2.getuDianliuLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getUdianliuValue().setText(histiryModel.getNU相电流().get(xIndexI));
                    } else if ("V相电流".equals(val)) {
                        workStatusMarkerView2.getvDianliuLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getVdianliuValue().setText(histiryModel.getNV相电流().get(xIndexI));
                    } else if ("W相电流".equals(val)) {
                        workStatusMarkerView2.getwDianliuLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getWdianliuValue().setText(histiryModel.getNW相电流().get(xIndexI));
                    } else if ("输入电压".equals(val)) {
                        workStatusMarkerView2.getShuruDianyaLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getShuruDianyaValue().setText(histiryModel.getZ直流输入电压().get(xIndexI));
                    } else if ("输入电流".equals(val)) {
                        workStatusMarkerView2.getShuruDianliuLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getShuruDianliuValue().setText(histiryModel.getZ直流输入电流().get(xIndexI));
                    } else if ("输入功率".equals(val)) {
                        workStatusMarkerView2.getShuruGonglvLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getShuruGonglvValue().setText(histiryModel.getZ直流输入功率().get(xIndexI));
                    } else if ("电网频率".equals(val)) {
                        workStatusMarkerView2.getDianwangPinlvLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getDianwangPinlvValue().setText(histiryModel.getH电网频率().get(xIndexI));
                    } else if ("日发电量".equals(val)) {
                        workStatusMarkerView2.getRiFadianLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getRiFadianValue().setText(histiryModel.getW日发电量().get(xIndexI));
                    } else if ("累计发电量".equals(val)) {
                        workStatusMarkerView2.getLeijiFadianLayout().setVisibility(View.VISIBLE);
                        workStatusMarkerView2.getLeijiFadianValue().setText(histiryModel.getW累计发电量().get(xIndexI));
                    }
                }
            }
        });
        // The marker is attached once, in onInitView; later data loads reuse it.
        lineChartV.setMarkerView(workStatusMarkerView2);

    }

    /**
     * Loads one day of history for the device. isHour picks the hourly or the five-minute
     * endpoint, and time gives the day. Both success paths store the result and redraw the chart
     * the same way.
     */
    private void getHourHistoryData(WorkStatusListDevModel devModel) {
        if (isHour) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.get_hourhistorydata(devModel.DeviceID, devModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object ret) {
                    super.dataSuccess(ret);
                    Gson gson = new Gson();
                    NiBianQiHistiryModel model = gson.fromJson(ret.toString(), NiBianQiHistiryModel.class);
                    histiryModel = model;
                    // Runs on every response, so the chart setup and its X animation repeat with
                    // each load.
                    initLineChartV();
                    // null value draws the default single series. A non-empty value redraws the
                    // chosen series. An empty value leaves the chart cleared.
                    if (value == null) {
                        setLineChartData(model);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }


                }

                @Override
                public void dataFailure(Object exception) {
                    super.dataFailure(exception);
                }
            });
        } else {
            //不在最近7天内的日期改回今天
            if (!"".equals(time) && !isRecent7DAY(time)) {
                // For example, a picker date eight days back chosen in hourly mode, followed by a
                // switch to minutes, is replaced with today (dayYearList index 0). searchDateStr
                // and isToday follow, and button1 is checked.
                time = dayYearList.get(0);
                searchDateStr = time;
                isToday = true;
                dateGroup.clearCheck();
                button1.setChecked(true);
            }
            NetworkUtil networkUtil = new NetworkUtil(activity);
            // Sends time as it stands; on the very first switch to minutes that is still "".
            networkUtil.get_fullhistorydata(devModel.DeviceID, devModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object ret) {
                    super.dataSuccess(ret);
                    Gson gson = new Gson();
                    NiBianQiHistiryModel model = gson.fromJson(ret.toString(), NiBianQiHistiryModel.class);
                    histiryModel = model;
                    initLineChartV();

                    if (value == null) {
                        setLineChartData(model);
                    } else if (value.size() > 0) {
                        resetLineChart(value);
                    }
                }

                @Override
                public void dataFailure(Object exception) {
                    super.dataFailure(exception);
                }
            });


        }


    }

    /**
     * Clears the stored "valueArr" preference before the base class handles the back action;
     * onDestroy does the same.
     */
    @Override
    protected void onClickLeft(View v) {
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
        super.onClickLeft(v);

    }


    /**
     * Draws the default chart, a single 日发电量 series. It reuses the chart's first data set when one
     * exists and builds a styled one otherwise.
     */
    private void setLineChartData(NiBianQiHistiryModel model) {

        List<String> xValues = new ArrayList<>();

        // Hourly mode uses 25 labels, "0" to "24".
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xValues.add(i + "");
            }
        } else {
            // Five-minute mode takes 289 labels, indices 0 to 288, from 设备上报时间, so that list must
            // hold at least 289 entries.
            for (int i = 0; i <= 288; i++) {
                xValues.add(model.get设备上报时间().get(i));
            }
        }


        int lineSetColor = Color.parseColor("#FE8221");
        List<Float> recentValues = PublicMethodUtil.getDateList(model.getW日发电量());


        List<Entry> values = new ArrayList<>();
        // Both values come from the current clock; only one is used, depending on isHour.
        int hour = getHour();

        int count = get5Min();

        // For example, at 13:27 on today's date, hourly mode plots 14 points (hours 0 to 13) and
        // five-minute mode plots 162. Any other day plots 24 or 288 points. recentValues must hold
        // at least count entries.
        if (isHour) {
            count = isToday ? hour : 24;
        } else {
            count = isToday ? count : 288;
        }
        for (int i = 0; i < count; i++) {
            Float aFloat = recentValues.get(i);
            // The x of each Entry is its index i, which the marker later reads back as the list
            // index.
            Entry entry = new Entry(aFloat, i);
            values.add(entry);

        }

        // When the chart already holds data, only the points and labels are swapped. The first
        // data set keeps the styling from when it was built.
        if (lineChartV.getData() != null &&
                lineChartV.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChartV.getData().getDataSetByIndex(0);
            if (isHour) {
                // -1 in hourly mode and 0 in five-minute mode; getLineSet applies the same rule.
                set1.setMaxIndex(-1);
            } else {
                set1.setMaxIndex(0);
            }
            set1.setYVals(values);
            lineChartV.getData().setXVals(xValues);
            // Both the data and the chart are told about the change so the axis ranges are worked
            // out again before drawing.
            lineChartV.getData().notifyDataChanged();
            lineChartV.notifyDataSetChanged();
        } else {
            LineDataSet positionSet = new LineDataSet(values, "日发电量");
            positionSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            positionSet.setColor(lineSetColor);
            positionSet.setCircleColor(lineSetColor);
            positionSet.setLineWidth(1f);
            positionSet.setCircleRadius(3f);
            positionSet.setFillAlpha(100);
            positionSet.setFillColor(lineSetColor);
            positionSet.setHighLightColor(lineSetColor);
            positionSet.setDrawCircleHole(true);
            positionSet.setDrawValues(false);

            // This second call replaces the highlight colour set a few lines above.
            positionSet.setHighLightColor(Color.parseColor("#00000000"));

            if (isHour) {
                positionSet.setMaxIndex(-1);
            } else {
                positionSet.setMaxIndex(0);
            }

            List<ILineDataSet> positionSets = new ArrayList<>();
            positionSets.add(positionSet);

            LineData lineData = new LineData(xValues, positionSets);
            lineData.setValueTextColor(Color.BLACK);
            lineData.setValueTextSize(9f);

            Legend legend = lineChartV.getLegend();     //绘制了注解就不绘制数据注解
            legend.setEnabled(false);

            // A full setData replaces any data sets that resetLineChart left on the chart.
            lineChartV.setData(lineData);
        }


    }


    /**
     * Applies touch, zoom, legend and axis settings. It runs before each new data set is drawn, so
     * the settings are the same whichever path draws.
     */
    private void initLineChartV() {
        // no description text
        lineChartV.setDescription("");
        lineChartV.setNoDataTextDescription("");

        // enable touch gestures
        lineChartV.setTouchEnabled(true);

        // enable scaling and dragging
        lineChartV.setDragDecelerationFrictionCoef(0.9f);
        lineChartV.setDragEnabled(true);
        lineChartV.setScaleEnabled(true);
        lineChartV.setDrawGridBackground(false);
        lineChartV.setHighlightPerDragEnabled(true);//高亮推托

        lineChartV.setPinchZoom(true);      //如果禁止二指缩放,则X 和Y轴可单独放大缩小

        // Replays a 2500 ms sweep along X every time history loads.
        lineChartV.animateX(2500);


        lineChartV.setBackgroundColor(Color.WHITE);
        Legend l = lineChartV.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // modify the legend ...
        l.setTextSize(11f);
        l.setTextColor(Color.BLACK);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);


        XAxis xl = lineChartV.getXAxis();
        xl.setTextSize(8f);
        xl.setTextColor(Color.DKGRAY);
        xl.setDrawGridLines(true);
        xl.setDrawAxisLine(true);
        xl.setSpaceBetweenLabels(1);
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis leftAxis = lineChartV.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        // The left axis always starts at 0.
        leftAxis.setAxisMinValue(0f);

        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);//设置不重复点,避免点很小,重复显示的情况

        YAxis rightAxis = lineChartV.getAxisRight();
        // Only the left axis is shown; every data set built here depends on LEFT.
        rightAxis.setEnabled(false);

    }


    //显示设备上报时间
    private void setStatus() {
        // Reads realDataDevModel, so it is only called after the real-time response has been
        // stored.
        deviceStatus.setBackgroundResource(R.color.status_ztzc);
        String formatTime = PublicMethodUtil.getTime(realDataDevModel.设备上报时间);
        deviceStatus.setText("设备上报时间：" + formatTime);
    }


    //初始化 header
    private void initHearder(DeviceModel model) {
        // Guards against a response that Gson turned into null.
        if (model == null) {
            return;
        }
        // Each real-time response builds a new adapter, and the indicator is attached again to
        // match its page count.
        HeaderViewAdapter adapter = new HeaderViewAdapter(activity, model);
        headerViewPager.setAdapter(adapter);
        circleIndicator.setViewPager(headerViewPager);
    }

    //设置底部日期
    private void setGroup() {
        // The calendar starts at now and steps back one day per pass. Index 0 is today and index 6
        // is six days back, and the same index lines up in dateList, dayYearList and the buttons.
        Calendar d = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");

        dayYearList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date time = d.getTime();
            String format = sdf.format(time);
            String format2 = sdf2.format(time);
            dateList.add(format);
            dayYearList.add(format2);
            d.add(Calendar.DAY_OF_YEAR, -1);
        }

        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));

        // The tags hold yyyyMMdd strings, which onClick casts to String and sends as time.
        button1.setTag(dayYearList.get(0));
        button2.setTag(dayYearList.get(1));
        button3.setTag(dayYearList.get(2));
        button4.setTag(dayYearList.get(3));
        button5.setTag(dayYearList.get(4));
        button6.setTag(dayYearList.get(5));
        button7.setTag(dayYearList.get(6));

        // Every date, hour and minute click goes to the single onClick in this class.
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
     * Builds the fragment with the device in its arguments, which onInitView needs.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel devModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, devModel);
        Fragment fragment = new WorkStatusDetailRevisionFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 20 is acted on, and the request code is not checked.
        if (resultCode != 20) {
            return;
        }


        // Replaces value for good, so later history loads also draw this selection.
        value = data.getStringArrayListExtra("value");

        // If history has not arrived yet, the next history callback draws the selection instead.
        if (value.size() > 0) {
            if (histiryModel != null) {
                resetLineChart(value);
                lineChartV.invalidate();
            }
        } else {
            // An empty selection removes the chart's values and sets isClear, which then stays
            // true for the life of the fragment.
            lineChartV.clearValues();
            isClear = true;
            lineChartV.notifyDataSetChanged();
            lineChartV.invalidate();
        }

    }

    /**
     * Replaces the chart data with one line per selected name, in the order of value, using the
     * same x labels as setLineChartData.
     */
    private void resetLineChart(ArrayList<String> value) {
        List<String> xValues = new ArrayList<>();
        if (isHour) {
            for (int i = 0; i <= 24; i++) {
                xValues.add(i + "");
            }
        } else {
            for (int i = 0; i <= 288; i++) {
                // As in setLineChartData, 设备上报时间 must hold at least 289 entries in five-minute
                // mode.
                xValues.add(histiryModel.get设备上报时间().get(i));
            }
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            // A name that getLineSet does not match comes back as null and is still added to the
            // list.
            LineDataSet set = getLineSet(value.get(i));
            dataSets.add(set);
        }

        LineData lineData = new LineData(xValues, dataSets);
        lineData.setValueTextColor(Color.BLACK);
        lineData.setValueTextSize(9f);

        Legend legend = lineChartV.getLegend();     //绘制了注解就不绘制数据注解
        legend.setEnabled(false);

        lineChartV.setData(lineData);
    }

    /**
     * Builds one styled line for a series name. All twelve history lists are converted up front,
     * and the switch then copies the first size values of the matching one into entries.
     */
    private LineDataSet getLineSet(String value) {

        int uColor = Color.parseColor("#FCD200");
        int vColor = Color.parseColor("#00D34C");
        int wColor = Color.parseColor("#E40000");
        int uLiuColor = Color.parseColor("#DECB00");
        int vLiuColor = Color.parseColor("#67AF21");
        int wLiuColor = Color.parseColor("#CF4747");
        int shuruYaColor = Color.parseColor("#46A8FF");
        int shuruLiuColor = Color.parseColor("#007FFA");
        int shuruGonglv = Color.parseColor("#1A4FA3");
        int dianwangPinlv = Color.parseColor("#29D7EE");
        int riFanDian = Color.parseColor("#FE8221");
        int leiJiFaDian = Color.parseColor("#AE4C00");


        List<Float> uDianyaArrs = PublicMethodUtil.getDateList(histiryModel.getNU相电网电压());
        List<Float> vDianyaArrs = PublicMethodUtil.getDateList(histiryModel.getNV相电网电压());
        List<Float> wDianyaArrs = PublicMethodUtil.getDateList(histiryModel.getNW相电网电压());
        List<Float> uDianliuArrs = PublicMethodUtil.getDateList(histiryModel.getNU相电流());
        List<Float> vDianliuArrs = PublicMethodUtil.getDateList(histiryModel.getNV相电流());
        List<Float> wDianliuArrs = PublicMethodUtil.getDateList(histiryModel.getNW相电流());
        List<Float> shuruDianyaArrs = PublicMethodUtil.getDateList(histiryModel.getZ直流输入电压());
        List<Float> shuruDianliuArrs = PublicMethodUtil.getDateList(histiryModel.getZ直流输入电流());
        List<Float> shuruGonglvArrs = PublicMethodUtil.getDateList(histiryModel.getZ直流输入功率());
        List<Float> dianwangPinArrs = PublicMethodUtil.getDateList(histiryModel.getH电网频率());
        List<Float> riFadianArrs = PublicMethodUtil.getDateList(histiryModel.getW日发电量());
        List<Float> leiJiFaDiantArrs = PublicMethodUtil.getDateList(histiryModel.getW累计发电量());



        // Same point-count rule as setLineChartData, for example 14 or 162 points at 13:27 today,
        // or 24 or 288 on other days.
        int size = getHour();
        int count = get5Min();

        if (isHour) {
            size = isToday ? size : 24;
        } else {
            size = isToday ? count : 288;
        }
        List<Entry> values = new ArrayList<>();
        LineDataSet positionSet = null;
        // A string switch compares names exactly, so they must match the text that
        // SwitchValueDialogActivity returns.
        switch (value) {
            case "U相电压":
                for (int i = 0; i < size; i++) {
                    Float aFloat = uDianyaArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "U相电压");
                positionSet.setColor(uColor);
                positionSet.setCircleColor(uColor);
                positionSet.setFillColor(uColor);
                positionSet.setHighLightColor(uColor);

                break;
            case "V相电压":
                for (int i = 0; i < size; i++) {
                    Float aFloat = vDianyaArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "V相电压");
                positionSet.setColor(vColor);
                positionSet.setCircleColor(vColor);
                positionSet.setFillColor(vColor);
                positionSet.setHighLightColor(vColor);
                break;
            case "W相电压":
                for (int i = 0; i < size; i++) {
                    Float aFloat = wDianyaArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "W相电压");
                positionSet.setColor(wColor);
                positionSet.setCircleColor(wColor);
                positionSet.setFillColor(wColor);
                positionSet.setHighLightColor(wColor);
                break;
            case "U相电流":
                for (int i = 0; i < size; i++) {
                    Float aFloat = uDianliuArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "U相电流");
                positionSet.setColor(uLiuColor);
                positionSet.setCircleColor(uLiuColor);
                positionSet.setFillColor(uLiuColor);
                positionSet.setHighLightColor(uLiuColor);

                break;
            case "V相电流":
                for (int i = 0; i < size; i++) {
                    Float aFloat = vDianliuArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "V相电流");
                positionSet.setColor(vLiuColor);
                positionSet.setCircleColor(vLiuColor);
                positionSet.setFillColor(vLiuColor);
                positionSet.setHighLightColor(vLiuColor);
                break;
            case "W相电流":
                for (int i = 0; i < size; i++) {
                    Float aFloat = wDianliuArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "W相电流");
                positionSet.setColor(wLiuColor);
                positionSet.setCircleColor(wLiuColor);
                positionSet.setFillColor(wLiuColor);
                positionSet.setHighLightColor(wLiuColor);

                break;
            case "输入电压":
                for (int i = 0; i < size; i++) {
                    Float aFloat = shuruDianyaArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "输入电压");
                positionSet.setColor(shuruYaColor);
                positionSet.setCircleColor(shuruYaColor);
                positionSet.setFillColor(shuruYaColor);
                positionSet.setHighLightColor(shuruYaColor);
                break;
            case "输入电流":
                for (int i = 0; i < size; i++) {
                    Float aFloat = shuruDianliuArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "输入电流");
                positionSet.setColor(shuruLiuColor);
                positionSet.setCircleColor(shuruLiuColor);
                positionSet.setFillColor(shuruLiuColor);
                positionSet.setHighLightColor(shuruLiuColor);
                break;
            case "输入功率":
                for (int i = 0; i < size; i++) {
                    Float aFloat = shuruGonglvArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "输入功率");
                positionSet.setColor(shuruGonglv);
                positionSet.setCircleColor(shuruGonglv);
                positionSet.setFillColor(shuruGonglv);
                positionSet.setHighLightColor(shuruGonglv);
                break;
            case "电网频率":
                for (int i = 0; i < size; i++) {
                    Float aFloat = dianwangPinArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "电网频率");
                positionSet.setColor(dianwangPinlv);
                positionSet.setCircleColor(dianwangPinlv);
                positionSet.setFillColor(dianwangPinlv);
                positionSet.setHighLightColor(dianwangPinlv);
                break;
            case "日发电量":
                for (int i = 0; i < size; i++) {
                    Float aFloat = riFadianArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "日发电量");
                positionSet.setColor(riFanDian);
                positionSet.setCircleColor(riFanDian);
                positionSet.setFillColor(riFanDian);
                positionSet.setHighLightColor(riFanDian);
                break;
            case "累计发电量":
                for (int i = 0; i < size; i++) {
                    Float aFloat = leiJiFaDiantArrs.get(i);
                    Entry entry = new Entry(aFloat, i);
                    values.add(entry);

                }
                positionSet = new LineDataSet(values, "累计发电量");
                positionSet.setColor(leiJiFaDian);
                positionSet.setCircleColor(leiJiFaDian);
                positionSet.setFillColor(leiJiFaDian);
                positionSet.setHighLightColor(leiJiFaDian);
                break;
        }

        // The shared styling is applied only when a case matched.
        if (positionSet != null) {
            positionSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            positionSet.setLineWidth(1f);
            positionSet.setCircleRadius(3f);
            positionSet.setFillAlpha(100);
            positionSet.setDrawCircleHole(true);
            positionSet.setDrawValues(false);
            // Replaces the per-series highlight colour set in the matching case.
            positionSet.setHighLightColor(Color.parseColor("#00000000"));

            if (isHour) {
                positionSet.setMaxIndex(-1);
            } else {
                positionSet.setMaxIndex(0);
            }

        }


        return positionSet;
    }

    @Override
    public void onClick(View v) {
        // Each branch changes the shared state first and then reloads. The device-model check only
        // guards the reload.
        switch (v.getId()) {
            case R.id.button1:
                // button1's tag is today, so isToday is true here; buttons 2 to 7 set it to false.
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


            // The date picker button is visible only in hourly mode.
            case R.id.hour:
                isHour = true;
                dateSearch.setVisibility(View.VISIBLE);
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
            case R.id.dateSearch:
                //日期搜索
                DatePickerWindow picker = new DatePickerWindow(activity);
                // Reopens on the last accepted date; the first time it opens, the picker uses its
                // own default.
                if (searchDateStr != null) {
                    picker.setTime(searchDateStr);
                }//加载上次搜索的日期
                picker.showMenu(v, new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {

                        // An accepted date becomes time. The radio group is checked when
                        // the date is one of the seven days and cleared otherwise.
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
                        String picked = sdf2.format(date);

                        // Only dates whose midnight is before now are requested, which includes
                        // today. Today stops at the current slot, as with button1; other days
                        // plot the full range.
                        if (isAfterToday(picked)) {
                            time = picked;
                            if (isRecent7DAY(time)) {
                                setRadioBtnCheck();
                            } else {
                                setRadioGroupNoCheck();
                            }
                            searchDateStr = time;
                            if (workStatusListDevModel != null) {
                                // isToday is true only when the picked date equals today's tag, so
                                // today's series is cut off at the current slot.
                                isToday = time.equals(button1.getTag());
                                getHourHistoryData(workStatusListDevModel);
                            }
                        } else {
                            // Dates whose midnight is not yet past, that is future days, are
                            // refused with a toast, and time is left unchanged.
                            ToastUtil.showToast(activity, "请正确选择日期");
                        }

                    }
                }, new DatePickerWindow.OnDismissClickListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
            case R.id.switchValue:
                Intent intent = new Intent(activity, SwitchValueDialogActivity.class);
                // deviceType and isNiBian are sent only once the real-time data has arrived.
                intent.putExtra("isClear", isClear);
                if (realDataDevModel != null) {
                    intent.putExtra("deviceType", realDataDevModel.设备类型);
                    intent.putExtra("isNiBian", true);
                }
                // The reply comes back through onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Turns time from yyyyMMdd into MM-dd and checks the day button whose text matches. If no
     * button matches, nothing is checked, and a date that fails to parse leaves the group
     * unchanged.
     */
    private void setRadioBtnCheck() {
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date parse = sdf2.parse(time);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            String format = sdf.format(parse);
            int childCount = dateGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The cast requires every child of dateGroup to be a RadioButton.
                RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
                String date = childAt.getText().toString();
                if (date.equals(format)) {
                    childAt.setChecked(true);


                }
            }
        } catch (ParseException e) {

        }
    }

    /**
     * Unchecks each child one by one, so no day button stays highlighted for a date outside the
     * seven days.
     */
    private void setRadioGroupNoCheck() {
        int childCount = dateGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton childAt = (RadioButton) dateGroup.getChildAt(i);
            childAt.setChecked(false);
        }
    }


    /**
     * Pages the real-time header: page 0 holds frequency and the per-phase readings, page 1 holds
     * the input and generation figures.
     */
    class HeaderViewAdapter extends PagerAdapter {

        Context context;
        DeviceModel model;

        HeaderViewAdapter(Context context, DeviceModel model) {
            this.context = context;
            this.model = model;
        }

        @Override
        public int getCount() {
            // Always two pages; instantiateItem only inflates for positions 0 and 1.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            if (position == 0) {
                view = inflate.inflate(R.layout.cardview_work_status_nibian_basic_header, null);
                initBasicOuput(view, model);
            } else if (position == 1) {
                view = inflate.inflate(R.layout.cardview_work_status_nibian_input_fadian_header, null);
                initBasicInputFadian(view, model);
            }
            // Inflating with a null parent and then adding here attaches the page to the pager.
            container.addView(view, 0);
            return view;
        }

        private void initBasicInputFadian(View view, DeviceModel model) {
            TextView input_v_tv, input_a_tv, input_p_tv;

            input_v_tv = (TextView) view.findViewById(R.id.input_v);
            input_a_tv = (TextView) view.findViewById(R.id.input_a);
            input_p_tv = (TextView) view.findViewById(R.id.input_p);

            // The numeric model fields are joined with "" to turn them into display text.
            input_v_tv.setText(model.直流输入电压 + "");
            input_a_tv.setText(model.直流输入电流 + "");
            input_p_tv.setText(model.直流输入功率 + "");

            TextView rifadian = (TextView) view.findViewById(R.id.rifadianliang);
            TextView leijifadian = (TextView) view.findViewById(R.id.leijifadianliang);

            rifadian.setText(model.日发电量 + "");
            leijifadian.setText(model.累计发电量 + "");
        }

        private void initBasicOuput(View view, DeviceModel model) {
            SeekArc seekArc = (SeekArc) view.findViewById(R.id.seekarc_a_v_hz);
            TextView hzTv, a_vTv, b_vTv, c_vTv, a_aTv, b_aTv, c_aTv;
            hzTv = (TextView) view.findViewById(R.id.text_a_v_hz);

            a_vTv = (TextView) view.findViewById(R.id.a_v);
            b_vTv = (TextView) view.findViewById(R.id.b_v);
            c_vTv = (TextView) view.findViewById(R.id.c_v);
            a_aTv = (TextView) view.findViewById(R.id.a_a);
            b_aTv = (TextView) view.findViewById(R.id.b_a);
            c_aTv = (TextView) view.findViewById(R.id.c_a);

            // 电网频率 is parsed as a float and truncated for the arc, so "49.8" gives progress 49.
            // Text that is not a number throws NumberFormatException.
            seekArc.setProgress(Float.valueOf(model.电网频率).intValue());
            hzTv.setText(model.电网频率);


            a_vTv.setText("U相 " + model.U相电网电压);
            b_vTv.setText("V相 " + model.V相电网电压);
            c_vTv.setText("W相 " + model.W相电网电压);
            a_aTv.setText("U相 " + model.U相电流);
            b_aTv.setText("V相 " + model.V相电流);
            c_aTv.setText("W相 " + model.W相电流);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears "valueArr", as onClickLeft does.
        SharedPreferencesUtil.getInstance(activity).setSharedPreference("valueArr", null);
    }


    //判断日期是否早于当前时间
    private boolean isAfterToday(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        Date date;
        boolean result = false;
        try {
            date = c.getTime();
            // The parsed date is midnight at the start of that day in the default time zone. Today
            // therefore gives true, a future day gives false, and text that fails to parse also
            // gives false.
            Date parse = sdf.parse(time);
            long time1 = parse.getTime();
            long time2 = date.getTime();
            if (time2 > time1) {
                result = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //判断是否在7天以内
    private boolean isRecent7DAY(String time) {
        // An exact string match, so time must be in the yyyyMMdd form that setGroup wrote into
        // dayYearList.
        List sevenDateList = dayYearList;
        return sevenDateList.contains(time);
    }

    public int getHour() {
        Calendar d = Calendar.getInstance();
        // Field 11 is Calendar.HOUR_OF_DAY (0 to 23). Adding 1 counts the hours begun today, so
        // 13:27 gives 14.
        int hour = d.get(11);
        return hour + 1;
    }

    public int get5Min() {
        Calendar d = Calendar.getInstance();
        int hour = d.get(11);
        int minute = d.get(12);
        // Field 12 is Calendar.MINUTE. There are 12 slots per hour, minute / 5 is the slot within
        // the hour, and +1 counts the current slot. So 13:27 gives 156 + 5 + 1 = 162, 23:59 gives
        // 288, and 00:00 gives 1.
        return hour * 12 + minute / 5 + 1;
    }

    @Override
    protected int inFlateView() {
        // Layout resource for this fragment's view.
        return R.layout.fragment_work_status_detail_revision2;
    }
}
