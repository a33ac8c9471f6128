/*
 * Shows one monthly electricity report in a fragment: text summaries, three charts, a
 * per-transformer grid and pie, and an editable advice box. onInitView reads the report from the
 * fragment arguments and the user from shared preferences. It then fills the text views, builds
 * the charts and sets up the advice controls, in that order. Both the report and the user are kept
 * in fields and reused later by the click handler. The click handler toggles two lines on the line
 * chart and sends the advice text through NetworkUtil, changing the save button on success.
 */
package com.norvelio.nanning.ui.room;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.model.MonthlyTransformerModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.MathUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.MonthlyTransformerMarkerView;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MySeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BasicElectricityFragment extends MyBaseFragment {

    private static final String TAG = "BasicEleFragment";
    @BindView(R.id.clienName)
    TextView clienName;
    @BindView(R.id.serviceComp)
    TextView serviceComp;
    @BindView(R.id.serviceTerm)
    TextView serviceTerm;
    @BindView(R.id.elecLine)
    TextView elecLine;
    @BindView(R.id.high_counter)
    TextView high_counter;
    @BindView(R.id.low_counter)
    TextView low_counter;
    @BindView(R.id.transformer_count)
    TextView transformer_count;
    @BindView(R.id.capacity)
    TextView capacity;
    @BindView(R.id.zxygzdn)
    TextView zxygzdn;
    @BindView(R.id.zxwgzdn)
    TextView zxwgzdn;
    @BindView(R.id.rise_and_fall)
    TextView rise_and_fall;
    @BindView(R.id.month_yongdian)
    TextView month_yongdian;
    @BindView(R.id.rise_and_fall2)
    TextView rise_and_fall2;
    @BindView(R.id.day_xulian)
    TextView day_xulian;
    @BindView(R.id.glys_seek)
    MySeekBar glys_seek;
    @BindView(R.id.glys_text)
    TextView glys_text;
    @BindView(R.id.monthMaxelectri)
    LineChart monthMaxelectri;
    @BindView(R.id.barsCharts)
    BarChart barsCharts;
    @BindView(R.id.bar_chart_year_last)
    BarChart barChartYearLast;
    /**
     * The report read from the "detailModel" argument. When it is null nothing is drawn, and the
     * chart toggles return early.
     */
    private MonthReportDtRevisionModel monthReportModel;

    @BindView(R.id.transformer_nenghao)
    GridView nenghao_container;
    @BindView(R.id.pie_chart)
    PieChart nengHaoPieChart;
    @BindView(R.id.advice)
    EditText advice;
    @BindView(R.id.yySave)
    TextView yySave;

    @BindView(R.id.monthDian)
    TextView monthDianTv;
    @BindView(R.id.dayXulian)
    TextView dayXulianTv;
    private UserModel userModel;
    @BindView(R.id.pie_nodata)
    View pieNodata;
    /**
     * A single marker view instance is attached to all three charts in setChartsData.
     */
    private MonthlyTransformerMarkerView monthlyTransformerMarkerView;//变压器节点点击
    @BindView(R.id.day_junDian)
    TextView day_junDian;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_basic;
    }

    /**
     * userModel is loaded before the null check on the report, so it is set even when the fragment
     * returns without drawing anything.
     */
    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        userModel= SharedPreferencesUtil.getInstance(activity).getUser();
        if (monthReportModel == null) {
            return;
        }
        setStringData(monthReportModel);//设置fragment内的字符串参数
        setChartsData(monthReportModel);//设置Charts所需数据
        setAdviceData(monthReportModel);//设置建议
    }

    /**
     * 设置建议
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        // Only user type 4 can edit. Example: with a submit time and no modify time, the button
        // reads "修改" and the box stays editable. Once a modify time exists, the box is locked and
        // the button hidden. For every other user type, both are always locked.
        int userType = userModel.用户类型;
        String adress_time = monthReportModel.get用电信息建议修改时间();
        String adress_time1 = monthReportModel.get用电信息建议提交时间();
        String advice_message = monthReportModel.get用电信息建议();
        if (advice_message == null) {
            advice.setText("无");
        } else {
            advice.setText(advice_message);
        }
        if (userType == 4) {
            if (adress_time1 != null && adress_time == null) {
                //可以进行修改操作
                yySave.setText("修改");
            }
            if (adress_time != null) {
                advice.setEnabled(false);
                yySave.setVisibility(View.GONE);
            }
        } else {
            //隐藏按钮,并且设置全部不可编辑
            advice.setEnabled(false);
            yySave.setVisibility(View.GONE);
        }
    }

    /**
     * 给charts设置数据,设置表
     *
     * @param monthReportModel
     */
    private void setChartsData(MonthReportDtRevisionModel monthReportModel) {
        // The marker view is created and attached after the four chart builders, so it applies to
        // charts that already hold their data.
        if (monthReportModel == null) {
            return;
        }
        monthAndDayLineChart(monthReportModel);//月用量日最大需量
        transformerCapacityBarChart(monthReportModel);//变压器容量
        lastYearAndThisYearBarChart(monthReportModel);//去年今年各月
        setNengHaoPieChart(monthReportModel);//变压器能耗饼
        monthlyTransformerMarkerView = new MonthlyTransformerMarkerView(activity, R.layout.markerview_monthly_transformer);
        barsCharts.setMarkerView(monthlyTransformerMarkerView);
        barChartYearLast.setMarkerView(monthlyTransformerMarkerView);
        monthMaxelectri.setMarkerView(monthlyTransformerMarkerView);
    }

    /**
     * Names and energy values are paired by index, so the energy list must be at least as long as
     * the name list. Each value goes to the chart truncated to int (12.7 becomes 12). The sum used
     * for the empty check keeps the full float.
     */
    private void setNengHaoPieChart(MonthReportDtRevisionModel monthReportModel) {
        List<String> transformerNames = monthReportModel.get变压器列表();
        List<Float> nengHao = monthReportModel.get变压器能耗();
        List<String> label_names = new ArrayList<>();
        List<Integer> values = new ArrayList<>();
        Float countSum=0.0f;
        for (int i = 0; i < transformerNames.size(); i++) {
            label_names.add(transformerNames.get(i));
            float temp_nenghao=nengHao.get(i);
            countSum += temp_nenghao;
            values.add((int)temp_nenghao);
        }
        // When every value is zero, the no-data view replaces the pie. The chart is still filled
        // below, only hidden.
        if(countSum==0.0f){
            pieNodata.setVisibility(View.VISIBLE);
            nengHaoPieChart.setVisibility(View.GONE);
        }else{
            pieNodata.setVisibility(View.GONE);
            nengHaoPieChart.setVisibility(View.VISIBLE);
        }
        MPChartsUtil.getMonthlyPieChart(nengHaoPieChart, label_names, values);
    }

    /**
     * 去年和今年对比
     *
     * @param monthReportModel
     */
    private void lastYearAndThisYearBarChart(MonthReportDtRevisionModel monthReportModel) {
        // Copies both monthly series and passes this year's list before last year's to the
        // dual-year bar chart helper.
        List<Float> electricityLastYears = monthReportModel.get去年每月用电量();
        List<Float> electricityThisYears = monthReportModel.get今年每月用电量();
        List<Float> electricityLastYears_int = new ArrayList<>();
        List<Float> electricityThisYears_int = new ArrayList<>();
        for (int i = 0; i < electricityLastYears.size(); i++) {
            float eleLast = electricityLastYears.get(i);
            electricityLastYears_int.add((eleLast));
        }
        for (int i = 0; i < electricityThisYears.size(); i++) {
            float eleThis = electricityThisYears.get(i);
            electricityThisYears_int.add((eleThis));
        }
        MPChartsUtil.getDualYearBarChart(barChartYearLast, electricityThisYears_int, electricityLastYears_int);
    }

    /**
     * 月度容量表
     *
     * @param monthReportModel
     */
    private void transformerCapacityBarChart(MonthReportDtRevisionModel monthReportModel) {
        // Capacities arrive as strings. An empty string counts as 0, and anything else goes
        // through Float.parseFloat, which throws on non-numeric text. Example: ["400", "", "630"]
        // gives [400.0, 0.0, 630.0]. The loop runs over the capacity list, so the name and
        // max-demand lists must be at least that long.
        List<String> transformers = monthReportModel.get变压器列表();
        List<String> capaciters = monthReportModel.get变压器容量();
        List<Float> maxPowers = monthReportModel.get变压器最大有功需量();
        List<Float> maxPowers_int = new ArrayList<>();
        List<Float> temp_i = new ArrayList<>();
        List<String> temp_s = new ArrayList<>();
        for (int i = 0; i < capaciters.size(); i++) {
            String capa = capaciters.get(i);
            if (capa.equals("")) {
                temp_i.add((0.0f));
            } else {
                temp_i.add((Float.parseFloat(capa)));
            }
            maxPowers_int.add((maxPowers.get(i)));
            temp_s.add(transformers.get(i));
        }
        MPChartsUtil.getDualBarChart(activity, barsCharts, maxPowers_int, temp_i, temp_s);

    }

    /**
     * 曲线图
     *
     * @param monthReportModel
     */
    private void monthAndDayLineChart(MonthReportDtRevisionModel monthReportModel) {
        // Builds the dual-axis line chart from daily usage and daily demand. If either list is
        // empty the chart is left untouched, so later toggles only act on whatever it already
        // holds.
        List<Float> listMonth = monthReportModel.get本月每日用电量();
        List<Float> listDay = monthReportModel.get本月每日有功需量();
        if (listMonth.size() == 0) {

            return;
        }
        if (listDay.size() == 0) {

            return;
        }
        List<Float> numbersMonth = new ArrayList<>();
        List<Float> numbersDay = new ArrayList<>();
        for (int i = 0; i < listMonth.size(); i++) {
            float d1 = listMonth.get(i);
            numbersMonth.add((d1));
        }
        for (int j = 0; j < listDay.size(); j++) {
            float d2 = listDay.get(j);
            numbersDay.add((d2));
        }
        // Both series are copied into new lists, and the daily average from the report is passed
        // along with them.
        MPChartsUtil.getDualYAxisChart(monthMaxelectri, 0, 0, numbersMonth, numbersDay, monthReportModel.get日均用电量());
    }

    /**
     * 给TextView设置数据
     *
     * @param monthReportModel
     */
    private void setStringData(MonthReportDtRevisionModel monthReportModel) {
        if (monthReportModel == null) {
            return;
        }
        // Fills every text view from the report, adding unit suffixes to the counts: "面" for the
        // two cabinet counts, "台" for transformers and "kWh" for the daily average.
        clienName.setText(monthReportModel.get专变用户公司名称());
        serviceComp.setText(monthReportModel.get用电服务公司名称());
        serviceTerm.setText(monthReportModel.get合同结束时间());
        elecLine.setText(monthReportModel.get供电线路());
        high_counter.setText(monthReportModel.get高压柜数量() + "面");
        low_counter.setText(monthReportModel.get低压柜数量() + "面");
        transformer_count.setText(monthReportModel.get变压器数量() + "台");
        day_junDian.setText(monthReportModel.get日均用电量() + "kWh");
        // Total capacity is the sum of the integers MathUtil returns for the capacity strings.
        // Example: 400 and 630 show "1030kVA".
        List<Integer> ints = MathUtil.getListForInt(monthReportModel.get变压器容量());
        int count = 0;
        for (int i = 0; i < ints.size(); i++) {
            count += ints.get(i);
        }

        capacity.setText(count + "kVA");
        float yxdn = monthReportModel.get正向有功电能();
        float wgdn = monthReportModel.get正向无功电能();
        zxygzdn.setText(yxdn + "");
        zxwgzdn.setText(wgdn + "");
        float zxyg = monthReportModel.get对比上次正向有功电能();
        float zxwg = monthReportModel.get对比上次正向无功电能();
        //判断对比上次的正向有功的涨幅和负填字符串
        if (zxyg < 0.0f) {
            float absg = Math.abs(zxyg);
            rise_and_fall.setText("↓" + absg + "%");
            rise_and_fall.setTextColor(getResources().getColor(R.color.fallTextColor));

        } else if (zxyg == 0.0f) {
            // A change of exactly zero is shown as "↑100%" in the rise color, not as 0.
            rise_and_fall.setText("↑100%");
            rise_and_fall.setTextColor(getResources().getColor(R.color.riseTextColor));
        } else {
            rise_and_fall.setText("↑" + zxyg + "%");
            rise_and_fall.setTextColor(getResources().getColor(R.color.riseTextColor));
        }
        //判断对比上次的正向无功的涨幅和负填字符串
        if (zxwg < 0.0f) {
            float absw = Math.abs(zxwg);
            rise_and_fall2.setText("↓" + absw + "%");
            rise_and_fall2.setTextColor(getResources().getColor(R.color.fallTextColor));
        } else if (zxwg == 0.0f) {
            rise_and_fall2.setText("↑100%");
            rise_and_fall2.setTextColor(getResources().getColor(R.color.riseTextColor));
        } else {
            rise_and_fall2.setText("↑" + zxwg + "%");
            rise_and_fall2.setTextColor(getResources().getColor(R.color.riseTextColor));
        }
        String averag_power_str = monthReportModel.get平均功率因数();
        // The factor string must be numeric, or Float.parseFloat throws. The seek bar gets it
        // scaled by 100 and truncated: 0.93 sets progress 93, and the text shows 0.93.
        float averag_power = Float.parseFloat(averag_power_str);
        glys_seek.setProgress((int) (averag_power * 100));
        glys_text.setText(averag_power + "");

        //设置月用量和日需量
        List<Float> listMonthYongDian = monthReportModel.get本月每日用电量();
        List<Float> listXulian = monthReportModel.get本月每日有功需量();

        //取本月每日用电量和每日需量的最大值
        Float maxMonthYongDian = Collections.max(listMonthYongDian);
        Float maxXulian = Collections.max(listXulian);
        month_yongdian.setText(maxMonthYongDian + " kWh");
        day_xulian.setText(maxXulian + " kW");

        //设置月度能耗
        List<MonthlyTransformerModel> transformerModels = new ArrayList<>();
        List<Float> nenghaos = monthReportModel.get变压器能耗();
        List<String> names = monthReportModel.get变压器列表();
        // Builds one grid model per transformer name, taking the energy value at the same index.
        // The energy list must be at least as long as the name list.
        for (int i = 0; i < names.size(); i++) {
            MonthlyTransformerModel model = new MonthlyTransformerModel();
            String name_temp = names.get(i);
            Float nenghao_temp = nenghaos.get(i);
            model.setTransformerName(name_temp);
            model.setNengHao(nenghao_temp);
            transformerModels.add(model);
        }
        //列表为空时不设置适配器
        if(transformerModels.size()!=0){
            MyGridViewAdaper adaper = new MyGridViewAdaper(transformerModels);
            nenghao_container.setAdapter(adaper);
        }
    }

    /**
     * Adapter over the transformer models. Item ids are simply the positions.
     */
    class MyGridViewAdaper extends BaseAdapter {

        private List<MonthlyTransformerModel> transformerModels;

        public MyGridViewAdaper(List<MonthlyTransformerModel> transformerModels) {
            this.transformerModels = transformerModels;
        }

        @Override
        public int getCount() {
            return transformerModels.size();
        }

        @Override
        public Object getItem(int position) {
            return transformerModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh item view and fills it with the transformer's name and
            // its energy value followed by "kWh".
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_transformer_nenghao, null);
            TextView nameTv = (TextView) view.findViewById(R.id.name);
            TextView nenghaoTv = (TextView) view.findViewById(R.id.value);
            float nenghao = transformerModels.get(position).getNengHao();
            nameTv.setText(transformerModels.get(position).getTransformerName());
            nenghaoTv.setText(nenghao + "kWh");
            return view;
        }
    }

    /**
     * A selected label means its line is hidden. Clicking a selected label re-adds the line.
     * Clicking an unselected one removes the line and selects the label.
     */
    @Override
    @OnClick({R.id.monthDian, R.id.dayXulian, R.id.yySave})
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.monthDian:
                if (monthReportModel == null) {

                    return;
                }
                //切换用电量曲线的显示
                LineData lineData = monthMaxelectri.getLineData();
                if (monthDianTv.isSelected()) {
                    monthDianTv.setSelected(false);
                    // addLineForChar rebuilds the line from the report. notifyDataSetChanged and
                    // invalidate then make the chart recompute its data and redraw.
                    addLineForChar(monthMaxelectri, "用电量");
                    monthMaxelectri.notifyDataSetChanged();
                    monthMaxelectri.invalidate();

                } else {
                    List<ILineDataSet> dataSets = monthMaxelectri.getLineData().getDataSets();
                    for (int i = 0; i < dataSets.size(); i++) {
                        ILineDataSet lineDataSet = dataSets.get(i);
                        // Datasets are matched by color, since addLineForChar gives the usage line
                        // "#34AAF4". Only the first match is removed, and the loop stops right
                        // away because removal shifts the list being iterated.
                        if (lineDataSet.getColor() == Color.parseColor("#34AAF4")) {
                            lineData.removeDataSet(dataSets.get(i));
                            break;
                        }
                    }
                    monthMaxelectri.notifyDataSetChanged();
                    monthMaxelectri.invalidate();
                    monthDianTv.setSelected(true);
                }
                break;
            case R.id.dayXulian:
                if (monthReportModel == null) {

                    return;
                }
                //切换日需量曲线的显示
                if (dayXulianTv.isSelected()) {
                    dayXulianTv.setSelected(false);
                    // Re-adds the demand line, which addLineForChar colors "#E1686A" and places on
                    // the right axis.
                    addLineForChar(monthMaxelectri, "日需量");
                    monthMaxelectri.notifyDataSetChanged();
                    monthMaxelectri.invalidate();
                } else {
                    LineData lineData1 = monthMaxelectri.getLineData();
                    List<ILineDataSet> dataSets1 = lineData1.getDataSets();
                    for (int i = 0; i < dataSets1.size(); i++) {
                        ILineDataSet lineDataSet = dataSets1.get(i);
                        // Removes the first dataset whose color is "#E1686A", the color given to
                        // the demand line, then stops for the same reason as the usage toggle.
                        if (lineDataSet.getColor() == Color.parseColor("#E1686A")) {
                            lineData1.removeDataSet(dataSets1.get(i));
                            break;
                        }
                    }
                    monthMaxelectri.notifyDataSetChanged();
                    monthMaxelectri.invalidate();
                    dayXulianTv.setSelected(true);
                }
                break;
            case R.id.yySave:
                // An empty advice text shows a toast and sends nothing. The report id is sent as a
                // string with a fixed value of 1 and the text.
                int monthId = monthReportModel.get月报编号();
                String content = advice.getText().toString();
                if (content == null || "".equals(content)) {
                    ToastUtil.showToast(activity, "请填写建议");
                    return;
                }
                //保存按钮只对可以编辑的部分生效,要是按钮不显示的话这个是不会触发的呢
                NetworkUtil networkUtil = new NetworkUtil(activity);
                networkUtil.infocentreNewMonthlyAdvise("" + monthId, 1, content, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object obj) {
                        super.dataSuccess(obj);
                        // The success branch depends on the button text. "提交" switches it to "修改"
                        // so one more edit is allowed. Any other text hides the button and locks
                        // the box, so after that no further save can be made.
                        if (yySave.getText().toString().equals("提交")) {
                            ToastUtil.showToast(activity, "提交成功");
                            yySave.setText("修改");
                        } else {
                            ToastUtil.showToast(activity, "修改成功");
                            yySave.setVisibility(View.GONE);
                            advice.setEnabled(false);
                        }


                    }

                    @Override
                    public void dataFailure(Object obj) {
                        super.dataFailure(obj);
                    }
                });
                break;
        }
    }

    /**
     * 添加LINE
     *
     * @param lineChart
     * @param lineName
     */
    private void addLineForChar(LineChart lineChart, String lineName) {
        if (monthReportModel == null) {

            return;
        }
        List<Float> listMonth = monthReportModel.get本月每日用电量();
        List<Integer> numbersMonth = new ArrayList<>();
        if (listMonth.size() == 0) {

            return;
        }
        for (int i = 0; i < listMonth.size(); i++) {
            Float real = listMonth.get(i);
            int d = (int) (float) real;
            numbersMonth.add(d);
        }
        //日需量
        List<Float> listDay = monthReportModel.get本月每日有功需量();
        List<Integer> numbersDay = new ArrayList<>();
        if (listDay.size() == 0) {

            return;
        }
        for (int j = 0; j < listDay.size(); j++) {
            Float real = listDay.get(j);
            int d = (int) (float) real;
            numbersDay.add(d);
        }
        LineData data = lineChart.getLineData();
        //创建这个数据集
        ArrayList<Entry> yVals = new ArrayList<>();
        if (lineName.equals("用电量")) {


            for (int i = 0; i < numbersMonth.size(); i++) {
                int temp = numbersMonth.get(i);
                // Each entry takes the daily value and its position in the list, and carries the
                // line name as its data.
                Entry entry = new Entry(temp, i);
                entry.setData(lineName);

                yVals.add(entry);
            }
        } else {
            for (int i = 0; i < numbersDay.size(); i++) {
                int temp = numbersDay.get(i);
                Entry entry = new Entry(temp, i);
                entry.setData(lineName);
                yVals.add(entry);
            }
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, lineName);
        // indexOf returns the first position of the maximum. Example: [5, 9, 9] gives max 9 at
        // index 1.
        Integer mtemp = Collections.max(numbersMonth);
        Integer dtemp = Collections.max(numbersDay);
        // Stays -1 for any name other than the two handled below, and that -1 is what goes to
        // setMaxIndex.
        int mIndex = -1;
        if (lineName.equals("用电量")) {
            // This color is also how onClickView finds the usage line when removing it, so the two
            // must stay the same.
            lineDataSet.setColor(Color.parseColor("#34AAF4"));
            lineDataSet.setCircleColor(Color.parseColor("#34AAF4"));

            //这里设置下最大值的坐标
            mIndex = numbersMonth.indexOf(mtemp);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        } else if (lineName.equals("日需量")) {
            // This color must match the one onClickView looks for when removing the demand line.
            lineDataSet.setColor(Color.parseColor("#E1686A"));
            lineDataSet.setCircleColor(Color.parseColor("#E1686A"));
            lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            mIndex = numbersDay.indexOf(dtemp);
        }
        lineDataSet.setDrawValues(false);
        lineDataSet.setMaxIndex(mIndex);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setFillAlpha(65);
        lineDataSet.setFillColor(ColorTemplate.getHoloBlue());
        lineDataSet.setDrawCircleHole(false);
        // The highlight color has zero alpha, so selected points show no visible highlight line.
        lineDataSet.setHighLightColor(Color.parseColor("#00000000"));
        // Adds to the LineData the chart already holds, so the chart must have been given data
        // before this call.
        data.addDataSet(lineDataSet);
    }
}
