/*
 * Shows one device's temperature in two parts: the current reading and report time from a
 * real-time request, and a line chart of hourly or five-minute history for a chosen day.
 * onInitView reads the device from the arguments, labels seven date buttons with today and the six
 * days before, and sends the real-time and history requests. Clicks on the date buttons, the
 * hour/minute toggle or the date picker update the shared time, isToday and isHour fields and
 * request the history again. The history callback stores hourHistoryModel, styles the chart and
 * rebuilds its data, and the chart marker reads the same model to show the time and temperature at
 * the touched point.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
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
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.WorkStatusWenduMarker;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkStatusDetailCenwenFragment extends MyBaseFragment implements View.OnClickListener {

    /**
     * Bundle key shared by createNewInstance, which stores the device, and onInitView, which reads
     * it back.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";

    /*------------------------------- 日期选择器的数据 --------------------------------*/
    private List<String> dateList = new ArrayList<>();// 日期列表
    /**
     * yyyyMMdd strings for today and the six days before, in button order. setGroup builds the
     * list and isRecent7DAY reads it, so it is null until setGroup runs.
     */
    private List<String> dayYearList;// 获取近7天的列表
    @BindView(R.id.status_tag)
    TextView deviceStatus;//设备状态
    @BindView(R.id.wenduTv)
    TextView wenduTv;
    @BindView(R.id.dateSearch)
    TextView dateSearch;//查询日期
    @BindView(R.id.line_chart_temperature)
    LineChart temperatureChart;//温度折线图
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

    //------------------- 网络请求使用---------------
    private String time = ""; // 时间参数
    /**
     * Decides how many points are plotted. True stops the series at the current hour or
     * five-minute slot; false plots the whole day.
     */
    private boolean isToday = true;//当前查询的是否是当天，true是当天
    /**
     * When true, selects the hourly endpoint and 25 hour labels. When false, selects the full
     * endpoint and uses the five-minute report times as labels.
     */
    private boolean isHour = true;//查询的是不是小时


    private WorkStatusListDevModel workStatusListDevModel;
    DeviceModel realDataDevModel;
    /**
     * Last history response. Each successful history request writes it and the chart marker reads
     * it, so the marker shows the most recently loaded series.
     */
    private DeviceHourHistoryModel hourHistoryModel;
    /**
     * Last date accepted from the picker, used to preset the picker when it opens again. Null
     * until a date is picked.
     */
    private String searchDateStr = null;

    /**
     * Puts the device into the arguments under DEVICE_MODEL_TAG. onInitView reads it back and
     * fails on a fragment built without these arguments.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel workStatusListDevModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG,workStatusListDevModel);
        Fragment fragment = new WorkStatusDetailCenwenFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail_cewen_revision;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        // Needs the arguments set by createNewInstance; without the device, the dereference on the
        // next line fails.
        workStatusListDevModel = (WorkStatusListDevModel) getArguments().getSerializable(DEVICE_MODEL_TAG);
        setCenterViewText(workStatusListDevModel.设备名称+"");
        // setGroup must run before any click handling. It sets the date tags that onClick copies
        // into time and builds the list that isRecent7DAY checks.
        setGroup();
        dateSearch.setOnClickListener(this);

        // The real-time and history requests run independently, so either callback may arrive
        // first. This one only fills the status line and the current temperature.
        new NetworkUtil(activity).roomDeviceRealTimeData(workStatusListDevModel.DeviceID,
                workStatusListDevModel.设备类型, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object object) {
                        super.dataSuccess(object);
                        realDataDevModel = new Gson().fromJson(object.toString(), DeviceModel.class);
                        realDataDevModel.设备类型 = workStatusListDevModel.设备类型;
                        deviceStatus.setBackgroundResource(R.color.status_ztzc);
                        deviceStatus.setText("设备上报时间："+realDataDevModel.设备上报时间);
                        initTempData(realDataDevModel);
                    }

                    @Override
                    public void dataFailure(Object object) {
                        super.dataFailure(object);
                    }
                });

        // The first history load uses the field defaults: hourly data, today, and the initial time
        // value.
        getHourHistoryData(workStatusListDevModel);
        setMarkerView();
    }
    //设置折线图的MarkerView
    private void setMarkerView() {
        final WorkStatusWenduMarker workStatusWenduMarker = new WorkStatusWenduMarker(activity,R.layout.markerview_work_status_wendu);
        workStatusWenduMarker.setWenduCallBack(new WorkStatusWenduMarker.WenduCallBack() {
            @Override
            public void MyWenduCallBack(float x, int index, String label) {
                // The chart's x value is the point's list index, so it indexes the report-time and
                // temperature lists in hourHistoryModel. A tap before any history has loaded
                // leaves the marker text unchanged.
                int id = (int) x;
                if(hourHistoryModel!=null){
                    workStatusWenduMarker.getTimeTv().setText(hourHistoryModel.get设备上报时间().get(id));
                    workStatusWenduMarker.getWenduTv().setText(hourHistoryModel.getT温度().get(id));
                }
            }
        });
        temperatureChart.setMarkerView(workStatusWenduMarker);

    }

    private void getHourHistoryData(WorkStatusListDevModel workStatusListDevModel){
        if(isHour){
            // Both branches handle the response the same way and differ only in the endpoint
            // chosen by isHour. A failure leaves the chart and hourHistoryModel as they were.
            new NetworkUtil(activity).get_hourhistorydata(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    // Styling runs before the data is set, so every load replays the 2.5 second x
                    // animation set in initTempChart.
                    initTempChart();
                    setLineChartData(hourHistoryModel);
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }else {
            new NetworkUtil(activity).get_fullhistorydata(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, time, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {

                    super.dataSuccess(object);
                    hourHistoryModel = new Gson().fromJson(object.toString(), DeviceHourHistoryModel.class);
                    initTempChart();
                    setLineChartData(hourHistoryModel);
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }
    // 温度的折线图
    private void setLineChartData(DeviceHourHistoryModel hourHistoryModel){
        int color = Color.parseColor("#c883af");
        ArrayList<String> xValues = new ArrayList<String>();
        // Hourly mode labels 25 x positions, 0 to 24. Five-minute mode takes 289 labels from the
        // response's report times, so that list needs at least 289 entries.
        if(isHour){
            for (int i = 0; i <= 24; i++) {
                xValues.add(""+i);
            }
        }else {
            for (int i = 0; i <= 288; i++) {
                xValues.add(hourHistoryModel.get设备上报时间().get(i));
            }
        }
        // Both current-slot counts are read up front; the branch below decides which one bounds
        // the loop.
        int hour = getHour();
        int min = get5Min();
        List<Float> temList = PublicMethodUtil.getDateList(hourHistoryModel.getT温度());
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        // num holds the slot count of a full day: 24 hours, or 288 five-minute slots.
        int num =24;
        // hour ends up as the number of points to plot. At 10:07 today, hourly mode plots
        // getHour() = 11 points (indexes 0 to 10) and five-minute mode plots get5Min() = 122. For
        // a past day, hourly mode plots 24 points and five-minute mode plots 288.
        if(isHour){
            if(!isToday){
                hour = 24;
            }
        }else {
            num = 288;
            if(!isToday){
                hour = num;
            }else {
                hour = min;
            }
        }
        // Each temperature goes at its list index as the x value, which the marker depends on. The
        // temperature list must hold at least hour values.
        for(int i=0;i<hour;i++){
            float yval = temList.get(i);
            yValues.add(new Entry(yval,i));
        }

        LineDataSet set1;

        // An existing data set is reused with the new values so its styling is kept. Otherwise a
        // new set is built and styled once.
        if (temperatureChart.getData() != null && temperatureChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) temperatureChart.getData().getDataSetByIndex(0);
            set1.setYVals(yValues);
            temperatureChart.getData().setXVals(xValues);
            temperatureChart.getData().notifyDataChanged();
            temperatureChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(yValues, "温度");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(color);
            set1.setCircleColor(color);
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(100);
            set1.setFillColor(color);
            set1.setHighLightColor(color);
            set1.setDrawCircleHole(true);//设圆点是空心
            set1.setDrawValues(false);
            set1.setHighLightColor(Color.parseColor("#00000000"));
        }
        if(isHour){
            set1.setMaxIndex(-1);

        }else {
            set1.setMaxIndex(0);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);

        // A new LineData is built on every call, even when set1 was reused, pairing the current
        // labels with the single data set.
        LineData data = new LineData(xValues, dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        Legend mLegend = temperatureChart.getLegend();
        // The legend styled in initTempChart is turned off here, so only the line is shown.
        mLegend.setEnabled(false);

        temperatureChart.setData(data);
        temperatureChart.invalidate();
    }
    // 初始化LineChart上的属性
    private void initTempChart() {
        // Runs before every data update and reapplies the touch, zoom, axis and legend settings,
        // so chart behavior changes belong here.
        temperatureChart.setDescription("");
        temperatureChart.setNoDataTextDescription("");
        temperatureChart.setTouchEnabled(true);
        temperatureChart.setDragDecelerationFrictionCoef(0.9f);
        temperatureChart.setDragEnabled(true);
        temperatureChart.setScaleEnabled(true);
        temperatureChart.setDrawGridBackground(false);
        temperatureChart.setHighlightPerDragEnabled(true);
        temperatureChart.setPinchZoom(true);
// 设置动画
        temperatureChart.animateX(2500);
        temperatureChart.setBackgroundColor(Color.WHITE);
        Legend mLegend = temperatureChart.getLegend();
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setTextSize(11f);
        mLegend.setTextColor(Color.BLACK);
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        // x坐标轴
        XAxis xAxis = temperatureChart.getXAxis();
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.DKGRAY);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setSpaceBetweenLabels(1);//设置x轴标签间隔
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
// 设置左侧Y轴属性
        YAxis leftAxis = temperatureChart.getAxisLeft();
        leftAxis.setTextColor(Color.DKGRAY);
        // The left axis starts at zero, and the right axis is hidden so readings use one scale.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = temperatureChart.getAxisRight();
        rightAxis.setEnabled(false);
    }
    private void initTempData(DeviceModel tempDevModel) {
        // Shows the current temperature from the real-time response next to the chart.
        wenduTv.setText(tempDevModel.温度+"");

    }

    @Override
    public void onClick(View view) {
        // Each branch that reloads checks workStatusListDevModel first. The hour and minute
        // toggles change isHour and the date field's visibility even when no reload follows.
        switch (view.getId()){
            case R.id.hour:
                isHour = true;
                // The date field is shown in hourly mode and hidden for five-minute data.
                dateSearch.setVisibility(View.VISIBLE);
                if(workStatusListDevModel!=null){
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            case R.id.min:
                dateSearch.setVisibility(View.GONE);
                isHour = false;
                if(workStatusListDevModel!=null){
                    getHourHistoryData(workStatusListDevModel);
                }
                break;
            // button1 carries today's date, so it sets isToday. The other presets are past
            // days and get the full-day series.
            case R.id.button1:
                // The tag is the button's yyyyMMdd date, set in setGroup.
                time = (String) button1.getTag();
                if (workStatusListDevModel != null) {
                    isToday = true;
                    getHourHistoryData(workStatusListDevModel);
                }
                break;

            case R.id.button2:
                // isToday is set inside the null check together with the reload. Without a device,
                // the flag keeps its old value while time still changes.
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
            case R.id.dateSearch:
                DatePickerWindow dp = new DatePickerWindow(activity);
                if(searchDateStr!=null){
                    dp.setTime(searchDateStr);
                }
                dp.showMenu(view,new DatePickerWindow.OnTimeClickListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // The picked date is formatted as yyyyMMdd, the same form as the button
                        // tags, so the two can be compared.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                        String picked = formatter.format(date);
                        // A future date gets a toast and returns before time, the date buttons
                        // or searchDateStr change or a request is sent.
                        if(!isAfterToday(picked)){
                            ToastUtil.showToast(activity, "请正确选择日期");
                            return;
                        }
                        time = picked;
                        // A date within the last seven days checks its matching button. Any older
                        // date clears the group, so no button points to a different day.
                        if(isRecent7DAY(time)){
                            setRadioBtnCheck();
                        }else {
                            setRadioGroupNoCheck();
                        }
                        // Stored only after validation, so the picker reopens on the last accepted
                        // date.
                        searchDateStr = time;
                        if(workStatusListDevModel!=null){
                            // Today from the picker stops at the current slot, as with button1.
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
        }
    }
    private void setRadioBtnCheck(){
        // Turns time back into the MM-dd text the buttons show and checks the button whose label
        // matches. A time that cannot be parsed leaves the group unchanged.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
        try {
            Date txTime = format1.parse(time);
            String showTime = new SimpleDateFormat("MM-dd").format(txTime);
            int count = dateGroup.getChildCount();
            for (int i =0; i <count ;i++) {
                // Every child of the group is cast to RadioButton, so the layout must hold only
                // radio buttons there.
                RadioButton rb = (RadioButton) dateGroup.getChildAt(i);
                if (rb.getText().toString().equals(showTime)) {
                    rb.setChecked(true);
                }
            }
        } catch (ParseException e) {

        }

    }
    private void setRadioGroupNoCheck(){
        // Unchecks each button in the group; used when the picked date has no button.
        int count = dateGroup.getChildCount();
        for (int i =0; i <count ;i++) {
            RadioButton rb = (RadioButton) dateGroup.getChildAt(i);
            rb.setChecked(false);
        }
    }

    private void setGroup() {
        // Walks back one day at a time from today, so index 0 is today and index 6 is six days
        // ago. Calendar carries the subtraction across month and year ends, so early in a month
        // the list reaches into the previous month.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd");
        dayYearList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date time = calendar.getTime();

            String showTime = format.format(time);
            String yearTime = format1.format(time);


            // dateList is a field that this appends to, while dayYearList is recreated on each
            // call.
            dateList.add(showTime);//近七天的日期（用于显示）
            dayYearList.add(yearTime);
            calendar.add(Calendar.DAY_OF_YEAR, -1);// 前一天的日子；
        }
        button1.setText(dateList.get(0));
        button2.setText(dateList.get(1));
        button3.setText(dateList.get(2));
        button4.setText(dateList.get(3));
        button5.setText(dateList.get(4));
        button6.setText(dateList.get(5));
        button7.setText(dateList.get(6));

        button1.setTag(dayYearList.get(0));
        button2.setTag(dayYearList.get(1));
        button3.setTag(dayYearList.get(2));
        button4.setTag(dayYearList.get(3));
        button5.setTag(dayYearList.get(4));
        button6.setTag(dayYearList.get(5));
        button7.setTag(dayYearList.get(6));

        // All seven date buttons and both mode buttons route to this fragment's onClick.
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

    //获取当前是一天中的第几个小时
    public int getHour(){
        Calendar calendar = Calendar.getInstance();
        // Counts the current hour as started, giving 1 to 24. At 10:07 it returns 11, so hour 10
        // is plotted.
        return (calendar.get(Calendar.HOUR_OF_DAY)+1);
    }
    //获取当前是一天中的第几个5分钟
    public int get5Min(){
        Calendar calendar = Calendar.getInstance();
        // Index of the current five-minute slot, counted from 1. At 10:07 it is 10*12 + 7/5 + 1 =
        // 122; at 23:59 it is 276 + 11 + 1 = 288.
        return (calendar.get(Calendar.HOUR_OF_DAY)*12 + calendar.get(Calendar.MINUTE)/5+1);
    }

    /**
     * Returns true when now is later than the start of the given yyyyMMdd day, so today and
     * earlier dates pass and later dates fail. A string that cannot be parsed also returns false.
     */
    private boolean isAfterToday(String time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try{
            Date now = calendar.getTime();
            Date txTime = simpleDateFormat.parse(time);
            if(now.getTime()>txTime.getTime()){
                return true;
            }else {
                return  false;
            }
        }catch (ParseException e){
            e.printStackTrace();
            return false;
        }
    }

    private boolean isRecent7DAY(String time){
        // Checks membership in the seven dates built by setGroup. The list is not rebuilt, so it
        // keeps the days from when the view was set up.
        if(dayYearList.contains(time)){
            return true;
        }else {
            return false;
        }
    }

}
