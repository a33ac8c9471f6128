/*
 * Renders a monthly report passed in the arguments under "detailModel". Three rates go to round
 * progress bars, and two pairs of parallel string lists become an event pie chart and a
 * device-event pie chart. onInitView stops early when no report is present and leaves the layout
 * as inflated. Each chart method checks its lists for null, switches between the chart and its
 * no-data placeholder, turns the count strings into integers and hands labels and values to
 * MPChartsUtil. setChartsData then makes the device chart taller when it has many labels.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.views.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

public class OnlineServiceFragment extends MyBaseFragment {

    @BindView(R.id.eventPieChart) PieChart eventPieChart;
    @BindView(R.id.deviceEventPieChart) PieChart deviceEventPieChart;
    @BindView(R.id.roundProgressBar1) RoundProgressBar roundProgressBar1;
    @BindView(R.id.roundProgressBar2) RoundProgressBar roundProgressBar2;
    @BindView(R.id.roundProgressBar3) RoundProgressBar roundProgressBar3;
    @BindView(R.id.event_nodata) View eventNodata;
    @BindView(R.id.device_nodata) View device_nodata;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_online_service;
    }

    private MonthReportDtRevisionModel monthReportModel;

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The caller must put a Serializable MonthReportDtRevisionModel under "detailModel".
        // Without it, nothing below runs and the views keep their layout defaults.
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        if (monthReportModel == null) {
            return;
        }
        setProgress(monthReportModel);
        setChartsData(monthReportModel);
    }

    private void setChartsData(MonthReportDtRevisionModel monthModel) {
        setEventChart(monthModel);
        setDeviceEventChart(monthModel);

        List<String> device = monthModel.get事件设备列表();
        // With 20 or more device labels, the device chart is made 320dp tall, converted to pixels
        // for the screen density (e.g. 960 px at density 3.0). A report without the list keeps the
        // layout's height.
        if (device != null && device.size() >= 20) {
            ViewGroup.LayoutParams params = deviceEventPieChart.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320,getResources().getDisplayMetrics());
            deviceEventPieChart.setLayoutParams(params);
        }
    }

    private void setDeviceEventChart(MonthReportDtRevisionModel model) {
        // 事件设备统计 holds the counts as strings and 事件设备列表 the matching labels, so entry i of one
        // pairs with entry i of the other.
        List<String> deviceType = model.get事件设备统计();
        List<String> deviceTitle = model.get事件设备列表();

        // If either list is missing, neither the chart nor its placeholder changes visibility and
        // nothing is plotted.
        if (deviceType == null || deviceTitle == null) {
            return;
        }
        // An empty list, or a single entry of "" or "null", counts as no data and shows the
        // placeholder, while every other case shows the chart. For example, ["null"] gives the
        // placeholder and ["3"] gives the chart.
        if (deviceType.size() == 0) {
            deviceEventPieChart.setVisibility(View.GONE);
            device_nodata.setVisibility(View.VISIBLE);
        } else if (deviceType.size() == 1) {
            if (deviceType.get(0).equals("") || deviceType.get(0).equals("null")) {
                deviceEventPieChart.setVisibility(View.GONE);
                device_nodata.setVisibility(View.VISIBLE);
            } else {
                deviceEventPieChart.setVisibility(View.VISIBLE);
                device_nodata.setVisibility(View.GONE);
            }
        } else {
            deviceEventPieChart.setVisibility(View.VISIBLE);
            device_nodata.setVisibility(View.GONE);
        }

        // The loop runs over the count list's length, so the label list needs at least that many
        // entries. "" and "null" become 0, and every other entry must parse as an integer. For
        // example, counts ["2","null","5"] give values [2,0,5].
        List<String> labels = new ArrayList<>();
        List<Integer> values = new ArrayList<>();

        for (int i = 0; i < deviceType.size(); i++) {
            labels.add(deviceTitle.get(i));

            String type = deviceType.get(i);
            if (type.equals("") || type.equals("null")) {
                values.add(0);
            } else {
                values.add(Integer.parseInt(type));
            }
        }

        for (Integer i : values) {
            Log.e("TAG", "VALUE:" + i);
        }

        // The chart is filled even when the placeholder is showing. The false flag is the only
        // difference from the event chart's call.
        MPChartsUtil.getEventPieChart(deviceEventPieChart, labels, values, false);
    }

    /**
     * Applies the same null, no-data and parsing rules as setDeviceEventChart, using 事件归类统计 for
     * the counts and 事件列表 for the labels.
     */
    private void setEventChart(MonthReportDtRevisionModel model) {

        List<String> eventType = model.get事件归类统计();
        List<String> eventTitle = model.get事件列表();

        if (eventType == null || eventTitle == null) {
            return;
        }

        if (eventType.size() == 0) {
            eventPieChart.setVisibility(View.GONE);
            eventNodata.setVisibility(View.VISIBLE);
        } else if (eventType.size() == 1) {
            if (eventType.get(0).equals("") || eventType.get(0).equals("null")) {
                eventPieChart.setVisibility(View.GONE);
                eventNodata.setVisibility(View.VISIBLE);
            } else {
                eventPieChart.setVisibility(View.VISIBLE);
                eventNodata.setVisibility(View.GONE);
            }
        } else {
            eventPieChart.setVisibility(View.VISIBLE);
            eventNodata.setVisibility(View.GONE);
        }

        List<String> labels = new ArrayList<>();
        List<Integer> values = new ArrayList<>();

        for (int i = 0; i < eventType.size(); i++) {
            labels.add(eventTitle.get(i));

            String type = eventType.get(i);
            if (type.equals("") || type.equals("null")) {
                values.add(0);
            } else {
                values.add(Integer.parseInt(type));
            }
        }
        // Passes true where the device chart passes false.
        MPChartsUtil.getEventPieChart(eventPieChart, labels, values, true);
    }

    private void setProgress(MonthReportDtRevisionModel model) {
        // The conversion rate is scaled by 100 before the cast truncates it, so 0.456 becomes 45.
        // The other two rates are cast directly, so 87.9 becomes 87. The code therefore treats the
        // first rate as a fraction and the others as already on the bar's scale.
        float conversno = model.get事件工单转化率();
        roundProgressBar1.setProgress((int) (conversno * 100));

        float completed = model.get工单完成率统计();
        roundProgressBar2.setProgress((int) completed);

        float server = model.get工单好评率统计();
        roundProgressBar3.setProgress((int) server);
    }
}
