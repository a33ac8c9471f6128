/*
 * Shows a monthly report's charts and lets some users submit a safe-use advice text and then
 * revise it. onInitView takes a MonthReportDtRevisionModel from the arguments key "detailModel"
 * and reads the stored user. setChartsData then pairs the report's parallel per-room or
 * per-transformer lists index by index into MonthlyRoomModel or MonthlyTransformerModel objects
 * for MPChartsUtil. setAdviceData decides whether the advice field and yySave can be used.
 * Clicking yySave posts the text, and the click handler reads the button label to tell a first
 * submission from a revision.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.MonthReportDtRevisionModel;
import com.norvelio.nanning.model.MonthlyRoomModel;
import com.norvelio.nanning.model.MonthlyTransformerModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.MPChartsUtil;
import com.norvelio.nanning.util.MathUtil;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.mp_markerview.MonthlyTransformerMarkerView;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ElectricitySafeFragment2 extends MyBaseFragment {

  @BindView(R.id.temperatureBarChart)
  BarChart temperatureBarChart;

  @BindView(R.id.humidityBarChart)
  BarChart humidityBarChart;

  @BindView(R.id.powerBarChart)
  BarChart powerBarChart;

  @BindView(R.id.threeLowestBarchart)
  BarChart threeLowestBarchart;

  @BindView(R.id.threeLimitedBarchart)
  BarChart threeLimitedBarchart;

  @BindView(R.id.advice)
  EditText advice;

  @BindView(R.id.yySave)
  TextView yySave;


  /**
   * Report shown by this fragment; when the arguments carry none, it stays null and no chart or
   * advice is filled.
   */
  private MonthReportDtRevisionModel monthReportModel;
  /**
   * One marker view instance shared by all five charts.
   */
  private MonthlyTransformerMarkerView transformerMarkerView;
  /**
   * Logged-in user read from SharedPreferencesUtil; only its 用户类型 is consulted, in setAdviceData.
   */
  private UserModel userModel;


  @Override
  public void onInitView(View rootView, Bundle savedInstanceState) {

    monthReportModel = (MonthReportDtRevisionModel) getArguments().getSerializable("detailModel");
    userModel = SharedPreferencesUtil.getInstance(activity).getUser();

    // Without a report the fragment keeps its unfilled layout, because both setup calls below
    // dereference the report.
    if(monthReportModel==null)
      return;

    setChartsData(monthReportModel);
    setAdviceData(monthReportModel);



  };

  private void setAdviceData(MonthReportDtRevisionModel monthReportModel) {

    int userType = userModel.用户类型;
    String revisionTime = monthReportModel.get安全用电建议修改时间();
    String promiseTime = monthReportModel.get安全用电建议提交时间();
    String adviceText = monthReportModel.get安全用电建议();
    // A missing advice shows "无". That text is non-empty, so saving an untouched field posts "无"
    // as the advice.
    if(adviceText==null){
      advice.setText("无");
    }else{
      advice.setText(adviceText);
    }

    // User type 4 alone may edit. If the advice was submitted but not yet revised, the button is
    // relabelled "修改". Once a revision time exists, the field and button lock. With neither time,
    // the field stays editable under the button's existing label. Every other user type is locked
    // at once.
    if(userType==4){
      if(promiseTime!=null&&revisionTime==null){
       yySave.setText("修改");
      }
      if(revisionTime!=null){
        advice.setEnabled(false);
        yySave.setVisibility(View.GONE);
      }
    }else{
      advice.setEnabled(false);
      yySave.setVisibility(View.GONE);
    }



  }



  @Override
  @OnClick(R.id.yySave)
  protected void onClickView(View view) {
    super.onClickView(view);
    // super.onClickView runs first for every click; the id check limits the post to yySave.
    if(view.getId()==R.id.yySave){
      // 点击保存或者提交
      int 月报编号 = monthReportModel.get月报编号();
      String context = advice.getText().toString();
      // Blank text is refused with a toast and nothing is sent.
      if(context==null||"".equals(context)){
        ToastUtil.showToast(activity,"请填写建议");
      }else{
        // The report number goes as a decimal string (1024 becomes "1024"), together with the
        // fixed 4 and the text.
        new NetworkUtil(activity).infocentreNewMonthlyAdvise(月报编号 + "",4,context, new NetworkClient(){
          @Override
          public void dataSuccess(Object data) {
            super.dataSuccess(data);
            // The label records the step. After a first submission it becomes "修改" and the field
            // stays editable for one revision. After that revision the button hides and the field
            // locks, matching what setAdviceData shows when a revision time exists.
            if(yySave.getText().toString().equals("提交")){
              ToastUtil.showToast(ElectricitySafeFragment2.this.activity,"提交成功");
              yySave.setText("修改");
            }else{
              ToastUtil.showToast(ElectricitySafeFragment2.this.activity,"修改成功");
              yySave.setVisibility(View.GONE);
              advice.setEnabled(false);

            }
          }
          @Override
          public void dataFailure(Object data) {
            // A failed post changes nothing on screen, so the same label and text can be sent
            // again.
            super.dataFailure(data);
          }
        });

      }


    }
  }

  private void setChartsData(MonthReportDtRevisionModel monthReportModel) {

     // The temperature, humidity, voltage and limit builders return early on an empty name list,
     // leaving that chart unfilled; setPowerBarCharts passes an empty list instead.
     setTemperatureChart(monthReportModel);

     setHumidityChart (monthReportModel);

     setPowerBarCharts(monthReportModel);

     setDianyaBarCharts (monthReportModel);
    setLimitedBarchart(monthReportModel);


    // The marker view is attached after the data calls, to every chart, including any left
    // unfilled.
    transformerMarkerView = new MonthlyTransformerMarkerView(activity,R.layout.markerview_monthly_transformer);
   temperatureBarChart.setMarkerView(transformerMarkerView);
    humidityBarChart.setMarkerView(transformerMarkerView);
    powerBarChart.setMarkerView(transformerMarkerView);
    threeLowestBarchart.setMarkerView(transformerMarkerView);
    threeLimitedBarchart.setMarkerView(transformerMarkerView);

  }

  private void setLimitedBarchart(MonthReportDtRevisionModel monthReportModel) {

    List<String> transformerNames = monthReportModel.get变压器列表();//变压器列表
    List<MonthlyTransformerModel> transformerList = new ArrayList<>();

    // With no transformers, MPChartsUtil is never called, so this chart stays as inflated.
    if(transformerNames.size()==0){
      return; // 没有变压器的直接返回
    }

    // 三相越限时
    List<Integer> ALimited = MathUtil.getListForInt(monthReportModel.get变压器A相越限时长());
    List<Integer> BLimited = MathUtil.getListForInt(monthReportModel.get变压器B相越限时长());
    List<Integer> CLimited = MathUtil.getListForInt(monthReportModel.get变压器C相越限时长());

    // Index i links the i-th name to the i-th entry of each phase list. Every phase list therefore
    // needs at least as many entries as there are names, or get(i) throws
    // IndexOutOfBoundsException. For example, two names with A as [3, 0] give the second
    // transformer aLimited 0.
    for (int i = 0; i < transformerNames.size(); i++) {
      MonthlyTransformerModel transformerModel = new MonthlyTransformerModel(); // 关住所有变压器信息的一个model
      transformerModel.setTransformerName(transformerNames.get(i));
      transformerModel.setaLimited(ALimited.get(i));//  A相越限时长
      transformerModel.setbLimited(BLimited.get(i));//  B相越限时长
      transformerModel.setcLimited(CLimited.get(i));//  C相越限时长
      transformerList.add(transformerModel);
    }
    MPChartsUtil.getThreeLimitBarChart(threeLimitedBarchart, transformerList);

  }

  private void setDianyaBarCharts(MonthReportDtRevisionModel monthReportModel) {

    List<String> transformerNames = monthReportModel.get变压器列表();//变压器列表
    List<MonthlyTransformerModel> transformerList = new ArrayList<>();

    if(transformerNames.size()==0){
      return; // 没有变压器的直接返回
    }

    // Six float lists, holding the highest and lowest voltage per phase, indexed like the name
    // list.
    List<Float> AMaxList = MathUtil.getListForFloat(monthReportModel.get变压器A相电压最高值());
    List<Float> BMaxList = MathUtil.getListForFloat(monthReportModel.get变压器B相电压最高值());
    List<Float> CMaxList = MathUtil.getListForFloat(monthReportModel.get变压器C相电压最高值());

    List<Float> AMinList = MathUtil.getListForFloat(monthReportModel.get变压器A相电压最低值());
    List<Float> BMinList = MathUtil.getListForFloat(monthReportModel.get变压器B相电压最低值());
    List<Float> CMinList = MathUtil.getListForFloat(monthReportModel.get变压器C相电压最低值());


    // Same index pairing as setLimitedBarchart: each max and min list must be at least as long as
    // the name list.
    for (int i = 0; i < transformerNames.size(); i++) {
      MonthlyTransformerModel transformerModel = new MonthlyTransformerModel(); // 关住所有变压器信息的一个model
      transformerModel.setTransformerName(transformerNames.get(i));
      transformerModel.setaMax(AMaxList.get(i));//  A相电压最高值
      transformerModel.setbMax(BMaxList.get(i));//  B相电压最高值
      transformerModel.setcMax(CMaxList.get(i));//  C相电压最高值
      transformerModel.setaMin(AMinList.get(i));//  A相电压最低值
      transformerModel.setbMin(BMinList.get(i));//  B相电压最低值
      transformerModel.setcMin(CMinList.get(i));//  C相电压最低值
      transformerList.add(transformerModel);
    }
    MPChartsUtil.getThreeLowestBarChart(threeLowestBarchart, transformerList);
  }

  private void setPowerBarCharts(MonthReportDtRevisionModel monthReportModel) {
    if(this.monthReportModel==null)
      return;
    List<MonthlyTransformerModel> transformerList = new ArrayList<>();
    List<String> transformerNames = monthReportModel.get变压器列表();//变压器列表
    List<String> orveTimes = monthReportModel.get变压器过载运行时长();//过载运行时长
    List<String> operationPowers = monthReportModel.get变压器功率最高值();//运行功率最大值

    float max = 0;
    // There is no empty-list return here: with no names the loop is skipped and MPChartsUtil gets
    // an empty list.
    for (int i = 0; i < transformerNames.size(); i++) {
      MonthlyTransformerModel transformerModel = new MonthlyTransformerModel(); // 关住所有变压器信息的一个model
      transformerModel.setTransformerName(transformerNames.get(i));
      String s = orveTimes.get(i);
      // An empty string counts as 0; anything else must parse as an int or NumberFormatException
      // is thrown. For example, ["", "12"] gives overtimes of 0 and 12.
      int time = s.equals("")?0:Integer.parseInt(s);
      transformerModel.setOverTime(time);
      String s1 = operationPowers.get(i);
      // Power strings follow the same rule, parsed as float: "" becomes 0 and "315.5" becomes
      // 315.5.
      float v = s1.equals("")?0:Float.parseFloat(s1);
      if(v>max)max=v;
      transformerModel.setShiZaiPower(v);
     transformerList.add(transformerModel);
    }
    MPChartsUtil.getOrveTimeBarChart(powerBarChart,transformerList);

  }

  private void setHumidityChart(MonthReportDtRevisionModel monthReportModel) {
    List<MonthlyRoomModel> roomsList = new ArrayList<>();
    List<String> roomNames = monthReportModel.get房间列表();//房间列表
    List<Float> highHumiditys = monthReportModel.get各室最高湿度();//最高湿度
    List<Float> lowHumiditys = monthReportModel.get各室最低湿度();//最低湿度
    List<Float> averHumiditys = monthReportModel.get各室平均湿度();//平均湿度

    // Checked after the list reads, so an empty room list still fetches the humidity lists but
    // builds no chart.
    if(roomNames.size()==0)return;
    for (int i = 0; i < roomNames.size(); i++) {
      MonthlyRoomModel roomModel = new MonthlyRoomModel(); // 关住所有房间信息的一个model
      roomModel.setRoomName(roomNames.get(i));
      roomModel.setHighHumidity(highHumiditys.get(i));
      roomModel.setLowHumidity(lowHumiditys.get(i));
      roomModel.setAverHumidity(averHumiditys.get(i));
      roomsList.add(roomModel);
    }
    // Humidity reuses the temperature chart builder and is told apart only by the "湿度" label.
    MPChartsUtil.getTemperatureBarChart(humidityBarChart,roomsList,"湿度");

  }

  private void setTemperatureChart(MonthReportDtRevisionModel monthReportModel) {
    List<MonthlyRoomModel> roomsList = new ArrayList<>();
    List<String> roomNames = monthReportModel.get房间列表();//房间列表

    List<Float> highTemperatures = monthReportModel.get各室最高温度();//最高温度
    List<Float> lowTemperatures = monthReportModel.get各室最低温度();//最低温度
    List<Float> averTemperatures = monthReportModel.get各室平均温度();//平均温度
    if(roomNames.size()==0)return;
    for (int i = 0; i < roomNames.size(); i++) {
      MonthlyRoomModel roomModel = new MonthlyRoomModel(); // 关住所有房间信息的一个model
      roomModel.setRoomName(roomNames.get(i));
      roomModel.setHighTemperature(highTemperatures.get(i));
      roomModel.setLowTemperature(lowTemperatures.get(i));
      roomModel.setAverTemperature(averTemperatures.get(i));
      roomsList.add(roomModel);
    }
    // Same builder as humidity, with the "温度" label; the three temperature lists must be at least
    // as long as roomNames.
    MPChartsUtil.getTemperatureBarChart(temperatureBarChart,roomsList,"温度");

  }

  @Override
  protected int inFlateView() {
    return R.layout.fragment_electricity_safe2;
  }
}
