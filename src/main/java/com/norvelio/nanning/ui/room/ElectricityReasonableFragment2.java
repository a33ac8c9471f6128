/*
 * Shows a monthly report's per-transformer charts and its reasonable-use advice, and lets some
 * users submit or edit that advice. onInitView reads the report from the arguments and the user
 * from preferences, then builds the two bar charts and fills the advice state. Both charts and
 * their marker pop-ups read the same parallel string lists from the report, where index i in each
 * list belongs to transformer i. Blank strings count as zero. The report and the marker views are
 * stored in fields, which the callbacks read later. The label on the save button acts as the state
 * of the submit/edit flow.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.model.MonthlyTransformerModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.MultiLineMarkerView;
import com.norvelio.nanning.util.mp_markerview.MultiRowMarkerView;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricityReasonableFragment2 extends MyBaseFragment  implements MultiLineMarkerView.CallBack, MultiRowMarkerView.CallBack{
    private static final String TAG = "ReasonableFragment2";

    @Override
    public void onInitView(View fragView, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced directly.
        monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
        userModel = SharedPreferencesUtil.getInstance(activity).getUser();

        // Without a report, neither the charts nor the advice are set. The marker callbacks check
        // the same field for null.
        if (monthReportModel==null) return;

        setChartsData(monthReportModel);
        setAdviceData(monthReportModel);
    }

    /**
     * Only user type 4 may edit. If the advice has been submitted but never modified, the button
     * reads "修改", so the next save counts as the single allowed edit. Once a modified time exists,
     * the field is locked and the button is hidden. For example, with type 4, submit set and
     * modified null, the field stays editable and the label becomes "修改". With type 4 and both
     * times null, the field stays editable and the label is left as the layout sets it. Every
     * other type is read-only.
     */
    private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {
        int type =  userModel.用户类型;
        String modified = monthReportModel.get合理用电建议修改时间();

        String submit = monthReportModel.get合理用电建议提交时间();
        String advice = monthReportModel.get合理用电建议();

        // A missing advice is shown as the placeholder "无" rather than as an empty field.
        if (advice == null) {
            this.advice.setText("无");

        }else {
            this.advice.setText(advice);

        }
        if (type==4) {
            if (submit!= null && modified == null) {
                yySave.setText("修改");
            }
            if(modified !=null) {
                this.advice.setEnabled(false);
                yySave.setVisibility(View.GONE);
            }
        }else {
            this.advice.setEnabled(false);
            yySave.setVisibility(View.GONE);
        }

    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_reasonable2;
    }

    //尖峰平谷时段用电量
    @BindView(R.id.timePeriodtBarChart)
    BarChart timePeriodtBarChart;



    //变压器运行时长
    @BindView((R.id.run_time_chart))
    HorizontalBarChart run_time_chart;


    //合理用电建议1
    @BindView(R.id.advice)
    EditText advice;

    //合理用电建议1保存
    @BindView(R.id.yySave)
    TextView yySave;

    /**
     * Created in setChartsData. The marker callbacks dereference it, so it must be set before the
     * chart is touched.
     */
    private MultiLineMarkerView multiLineMarkerView;
    /**
     * Shared by onInitView, the save handler and both marker callbacks. The callbacks look up each
     * tapped index in its lists.
     */
    private MonthReportDtRevisionModel monthReportModel;
    private UserModel userModel;
    private MultiRowMarkerView multiRowMarkerView;

    @Override
    @OnClick(R.id.yySave)
    protected void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.yySave){
            int id = monthReportModel.get月报编号();
            String advice = this.advice.getText().toString();
            // Only an exactly empty string is rejected. Whitespace-only text is still sent.
            if (advice ==null || "".equals(advice)){
                ToastUtil.showToast(activity,"请填写建议");
                return;
            }
            new NetworkUtil(activity).infocentreNewMonthlyAdvise(id+"",3, advice, new NetworkClient() {
                @Override
                public void dataSuccess(Object obj) {
                    super.dataSuccess(obj);
                    // The branch depends on the button's current text, so any change to these
                    // label strings also changes the flow.
                    if (yySave.getText().toString().equals("提交")){
                        ToastUtil.showToast(activity,"提交成功");
                        yySave.setText("修改");
                    }else {
                        ToastUtil.showToast(activity,"修改成功");
                        yySave.setVisibility(View.GONE);
                        ElectricityReasonableFragment2.this.advice.setEnabled(false);
                    }
                }

                @Override
                public void dataFailure(Object obj) {
                    super.dataFailure(obj);
                }
            });
        }
    }

    /**
     * The charts are filled before the markers are attached. If the transformer list is empty,
     * both builders return early, but the markers are still attached.
     */
    private void setChartsData(MonthReportDtRevisionModel monthReportModel) {

        shiduanDianlianBarChart(monthReportModel);

        transformerLoadBarChart(monthReportModel);
        //markerview
        multiLineMarkerView = new MultiLineMarkerView(activity, R.layout.marker_view_multi_line);
        multiLineMarkerView.setMyCallBack(this);
        timePeriodtBarChart.setMarkerView(multiLineMarkerView);

        multiRowMarkerView = new MultiRowMarkerView(activity, R.layout.markerview_multi_row);
        multiRowMarkerView.setMyCallBack(this);
        run_time_chart.setMarkerView(multiRowMarkerView);

        List<String> transformers = monthReportModel.get变压器列表();
        // With 7 or more transformers, the horizontal chart is given a fixed height of 300 dp so
        // that the rows are not squeezed. On a screen with density 2.0, this gives 300 × 2.0 = 600
        // px.
        if (transformers.size() >= 7) {
            ViewGroup.LayoutParams params = run_time_chart.getLayoutParams();
            int dip = 300;
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
            run_time_chart.setLayoutParams(params);
        }


    }


    /**
     * Builds one model per transformer from the four duration lists. Each list must be at least as
     * long as the transformer list, or get(i) throws. Values must be whole numbers, because
     * Integer.parseInt rejects a decimal such as "3.5". Blank strings become 0.
     */
    private void transformerLoadBarChart(MonthReportDtRevisionModel monthReportModel) {
        List<MonthlyTransformerModel> transformerModels = new ArrayList<>();

        List<String> transformerList = monthReportModel.get变压器列表();

        if (transformerList.size() == 0) return;

        // These four lists are the same ones that MyRowCallBack reads by bar index to fill its
        // pop-up.
        List<String> qingzaiList = monthReportModel.get变压器轻载运行时长();
        List<String> jingjiList = monthReportModel.get变压器经济运行时长();
        List<String> zhongzaiList = monthReportModel.get变压器重载运行时长();
        List<String> guozaiList = monthReportModel.get变压器过载运行时长();

        MonthlyTransformerModel model = null;
        for (int i=0; i<transformerList.size(); i++) {
            model = new MonthlyTransformerModel();

            model.setTransformerName(transformerList.get(i));

            String qingzai = qingzaiList.get(i);
            String jiji = jingjiList.get(i);
            String zhongzai = zhongzaiList.get(i);
            String guozai = guozaiList.get(i);

            int qingzaiValue = qingzai.equals("") ? 0 : Integer.parseInt(qingzai);
            int jijiValue = jiji.equals("") ? 0 : Integer.parseInt(jiji);
            int zhongzaiValue = zhongzai.equals("") ? 0 : Integer.parseInt(zhongzai);
            int guozaiValue = guozai.equals("") ? 0 : Integer.parseInt(guozai);

            model.setQingZai(qingzaiValue);
            model.setJingJi(jijiValue);
            model.setZhongZai(zhongzaiValue);
            model.setGuoZai(guozaiValue);

            transformerModels.add(model);
        }

        if (transformerModels.size() == 0) return;
        MPChartsUtil.getRunTimeBarChart(run_time_chart, transformerModels);

    }


    /**
     * Builds one model per transformer from the four energy lists, indexed in parallel with the
     * transformer list. Decimal strings are parsed as double and then truncated toward zero.
     */
    private void shiduanDianlianBarChart(MonthReportDtRevisionModel monthReportModel) {
        List<MonthlyTransformerModel> transformerModels = new ArrayList<>();

        List<String> transformerList = monthReportModel.get变压器列表();

        if (transformerList.size() == 0) return;

        List<String> jianList = monthReportModel.get尖时计费用电量();
        List<String> fengList = monthReportModel.get峰时计费用电量();
        List<String> pingList = monthReportModel.get平时计费用电量();
        List<String> guList = monthReportModel.get谷时计费用电量();

        MonthlyTransformerModel model = null;
        for (int i=0; i<transformerList.size(); i++) {
            model = new MonthlyTransformerModel();

            model.setTransformerName(transformerList.get(i));

            String jian = jianList.get(i);
            String feng = fengList.get(i);
            String ping = pingList.get(i);
            String gu = guList.get(i);

            // For example, "12.9" becomes 12 here and "-0.5" becomes 0, while "" is treated as 0
            // without parsing.
            int jianValue = jian.equals("") ? 0 : (int)Double.parseDouble(jian);
            int fengValue = feng.equals("") ? 0 : (int)Double.parseDouble(feng);
            int pingValue = ping.equals("") ? 0 : (int)Double.parseDouble(ping);
            int guValue = gu.equals("") ? 0 : (int)Double.parseDouble(gu);

            model.setJianValue(jianValue);
            model.setFenValue(fengValue);
            model.setPingValue(pingValue);
            model.setGuValue(guValue);
            transformerModels.add(model);
        }

        if (transformerModels.size() == 0) return;
        MPChartsUtil.getTimePeriodBarChart(timePeriodtBarChart, transformerModels);
    }


    /**
     * The chart passes the bar's x position as a float. Casting it to int gives the list index, so
     * 2.0 selects the third transformer. Values are parsed as float here, so "12.9" shows as 12.9
     * in the pop-up even though the bar was drawn as 12. A blank string shows as 0.0.
     */
    @Override
    public void MyCallBack(float index, int len, String value) {
        int idx = (int) index;
        if (monthReportModel == null) return;
        List<String> jians = monthReportModel.get尖时计费用电量();
        List<String> fengs = monthReportModel.get峰时计费用电量();
        List<String> pings = monthReportModel.get平时计费用电量();
        List<String> gus = monthReportModel.get谷时计费用电量();

        String jian = jians.get(idx);
        String feng = fengs.get(idx);
        String ping = pings.get(idx);
        String gu = gus.get(idx);

        float jianValue = jian.equals("") ? 0f : Float.parseFloat(jian);
        float fengValue = feng.equals("") ? 0f : Float.parseFloat(feng);
        float pingValue = ping.equals("") ? 0f : Float.parseFloat(ping);
        float guValue = gu.equals("") ? 0f : Float.parseFloat(gu);

        multiLineMarkerView.getTvValue1().setText("尖：" + jianValue);
        multiLineMarkerView.getTvValue2().setText("峰：" + fengValue);
        multiLineMarkerView.getTvValue3().setText("平：" + pingValue);
        multiLineMarkerView.getTvValue4().setText("谷：" + guValue);

    }

    /**
     * Fills the four rows of the run-time pop-up for the tapped bar. It uses the same index cast
     * and integer parsing as transformerLoadBarChart, so the pop-up matches the bar lengths.
     */
    @Override
    public void MyRowCallBack(float index, int len, String value) {
        int idx = (int) index;
        if (monthReportModel == null) return;

        List<String> qingzais = monthReportModel.get变压器轻载运行时长();
        List<String> jingjis = monthReportModel.get变压器经济运行时长();
        List<String> zhongzais = monthReportModel.get变压器重载运行时长();
        List<String> guozais = monthReportModel.get变压器过载运行时长();

        String qingzai = qingzais.get(idx);
        String jingji = jingjis.get(idx);
        String zhongzai = zhongzais.get(idx);
        String guozai = guozais.get(idx);

        int qingzaiValue = qingzai.equals("") ? 0 : Integer.parseInt(qingzai);
        int jingjiValue = jingji.equals("") ? 0 : Integer.parseInt(jingji);
        int zhongzaiValue = zhongzai.equals("") ? 0 : Integer.parseInt(zhongzai);
        int guozaiValue = guozai.equals("") ? 0 : Integer.parseInt(guozai);

        multiRowMarkerView.getTvValue1().setText("轻载:" + qingzaiValue);
        multiRowMarkerView.getTvValue2().setText("经济:" + jingjiValue);
        multiRowMarkerView.getTvValue3().setText("重载:" + zhongzaiValue);
        multiRowMarkerView.getTvValue4().setText("过载:" + guozaiValue);

    }
}
