/*
 * Shows one work order's report: meter readings, a monthly energy bar chart, per-phase and
 * transformer temperature rows, and either inspection checks or fault-handling details. It also
 * has an action button whose effect depends on the order's status. newInstance puts the order id
 * into the arguments, onInitView reads it back and styles the chart once, and every onResume
 * fetches the report again. The parsed model is kept in a field that the right-header handler and
 * the confirm dialog read, and the operate button carries it as its tag. Confirming an order posts
 * to the server and reloads the report on success.
 */
package com.norvelio.nanning.ui.room;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.TransformerModel;
import com.norvelio.nanning.model.WorkOrderReportModel;
import com.norvelio.nanning.util.ImageDetailActivity;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.FramABCNTemptrue;
import com.norvelio.nanning.util.views.FramVAP;
import com.norvelio.nanning.util.views.MySeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WorkOrderReportDetailFragment extends MyBaseFragment {
    /**
     * Argument key under which newInstance stores the order id and onInitView reads it back.
     */
    public static final String ID = "alarmmsgid";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.create_date)
    TextView createDate;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.normal_layout)
    View normal;
    @BindView(R.id.zyggl)
    TextView zyggl;//总有功功率    kw
    @BindView(R.id.zxygdnl)
    TextView zxygdn;//正向有功总电能    PP    kwh
    @BindView(R.id.glys_seek)
    MySeekBar ygglysSeek;
    @BindView(R.id.glys_text)
    TextView ygglysText;
    @BindView(R.id.zwggl)
    TextView zwggl;//总无功功率	 QQ 	kVar
    @BindView(R.id.zxwgdnl)
    TextView zxwgdn;//正向无功总电能	 QQ	 kVarh
    @BindView(R.id.month_electri)
    BarChart monthElectri;
    @BindView(R.id.vap_container)
    LinearLayout vapContainer;
    @BindView(R.id.temp_container)
    LinearLayout tempContainer;
    @BindView(R.id.jystyxq)
    TextView jystyxq;//绝缘手套有效期
    @BindView(R.id.jyxyxq)
    TextView jyxyxq;//绝缘鞋有效期
    @BindView(R.id.jybyxq)
    TextView jybyxq;//绝缘棒有效期
    @BindView(R.id.gyydbyxq)
    TextView gyydbyxq;//高压验电笔有效期
    @BindView(R.id.sfysj)
    TextView sfysj;//是否有鼠迹
    @BindView(R.id.sfyyczy)
    TextView sfyyczy;//是否有异响
    @BindView(R.id.sfymhq)
    TextView sfymhq;//是否有灭火器
    @BindView(R.id.qkms)
    TextView qkms;//情况描述
    @BindView(R.id.fd_vap_container)
    LinearLayout fdVapContainer;
    @BindView(R.id.fd_zyggl)
    TextView fdzyggl;
    @BindView(R.id.fd_zxygdnl)
    TextView fdzxygdn;
    @BindView(R.id.fd_glys_seek)
    MySeekBar fdygglysSeek;
    @BindView(R.id.fd_zwggl)
    TextView fdzwggl;
    @BindView(R.id.fd_zxwgdnl)
    TextView fdzxwgdn;
    @BindView(R.id.fd_glys_text)
    TextView fdglysText;
    @BindView(R.id.gzpd)
    TextView gzpd;
    @BindView(R.id.gzcl)
    TextView gzcl;
    @BindView(R.id.ghyqj)
    TextView ghyqj;
    @BindView(R.id.operate_button)
    TextView operateButton;
    /**
     * Order id taken from the arguments and sent with each report fetch.
     */
    private String alarmmsgid;
    @BindView(R.id.alert_layout)
    View alert;
    /**
     * Last report parsed successfully, null until the first fetch succeeds. onClickRight and
     * confirmOrder both read it.
     */
    WorkOrderReportModel model;

    /**
     * Passing the id through the arguments bundle lets it survive when Android recreates the
     * fragment, which a constructor parameter would not.
     */
    public static Fragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ID, id);
        Fragment fragment = new WorkOrderReportDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_order_report_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("工单处理报告");
        // Requires the arguments set by newInstance. The id must be in place before getData sends
        // it.
        alarmmsgid = getArguments().getString(ID);
        // The chart is styled once here. setMonthBarChartData only supplies values, so each
        // refresh does not repeat the styling.
        initMonthBarChart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume means that coming back from the rating screens or the image
        // viewer reloads the report, so a changed status or button label appears.
        getData();
    }

    private void getData() {
        new NetworkUtil(activity).roomGetReportInfo(alarmmsgid, new NetworkClient() {
            @Override
            public void dataSuccess(Object result) {
                super.dataSuccess(result);
                // The result's string form is parsed as JSON. If the model comes back null, for
                // example from an empty body, every view stays as it was.
                model = new Gson().fromJson(result.toString(), WorkOrderReportModel.class);
                if (model == null)
                    return;
                // The right header text is set only when attachments exist. onClickRight checks
                // the list again itself.
                if (model.pics != null && model.pics.size() > 0)
                    setRightViewText("查看附件");
                operateButton.setText(model.工单操作);
                // When is_fun is 0 the button is disabled and its tag is left alone. Otherwise the
                // tag gets the model, which onClickView casts back to read the status and order
                // number.
                if (model.is_fun == 0) {
                    operateButton.setEnabled(false);
                } else {
                    operateButton.setEnabled(true);
                    operateButton.setTag(model);
                }
                title.setText(model.title);
                line.setText("线路：" + model.所属线路);
                createDate.setText("生成时间：" + model.生成时间);
                zyggl.setText("有功(kW)\n" + model.总有功功率);
                zxygdn.setText("有功(kWh)\n" + model.正向有功总电能);
                // The factor is scaled to a percentage and truncated, so 0.856 gives progress 85.
                // The text beside it shows 0.86 from the two-decimal pattern.
                ygglysSeek.setProgress((int) (model.总功率因数 * 100));
                ygglysText.setText(String.format("" + new DecimalFormat("##0.00").format(model.总功率因数)));
                zwggl.setText("无功(kVar)\n" + model.总无功功率);
                zxwgdn.setText("无功(kVarh)\n" + model.正向无功总电能);
                setMonthBarChartData(model.本月正向有功总电能);
                // The container is emptied first because this callback runs on every resume.
                // Without that, each refresh would append another three phase rows.
                vapContainer.removeAllViews();
                FramVAP phaseA = new FramVAP(activity);
                phaseA.setParams("A相", model.A相电压, model.A相电流, model.A相功率因数);
                vapContainer.addView(phaseA);
                FramVAP phaseB = new FramVAP(activity);
                phaseB.setParams("B相", model.B相电压, model.B相电流, model.B相功率因数);
                vapContainer.addView(phaseB);
                FramVAP phaseC = new FramVAP(activity);
                phaseC.setParams("C相", model.C相电压, model.C相电流, model.C相功率因数);
                vapContainer.addView(phaseC);
                tempContainer.removeAllViews();
                // Adds one temperature row per transformer entry. An empty list leaves the
                // container empty.
                for (TransformerModel m : model.变压器) {
                    FramABCNTemptrue temptrue = new FramABCNTemptrue(activity);
                    temptrue.setParams(m.设备名称, m.A相温度, m.B相温度, m.C相温度, m.N相温度);
                    tempContainer.addView(temptrue);
                }
                // Type 2 shows the alert section with the second set of readings and the fault
                // details. Any other type shows the normal inspection section instead. Only the
                // visible section's text is refreshed, and the hidden one keeps its old values.
                if (2 == model.工单类型) {
                    normal.setVisibility(View.GONE);
                    alert.setVisibility(View.VISIBLE);
                    fdzyggl.setText("有功(kW)\n" + TextUtil.get2FString(model.复电后总有功功率));
                    fdzxygdn.setText("有功(kWh)\n" + TextUtil.get2FString(model.复电后正向有功总电能));
                    // Uses the same truncating percentage scaling as the first power-factor bar.
                    fdygglysSeek.setProgress((int) (model.复电后总功率因数 * 100));
                    fdglysText.setText("" + new DecimalFormat("##0.00").format(model.复电后总功率因数));
                    fdzwggl.setText("无功(kVar)\n" + TextUtil.get2FString(model.复电后总无功功率));
                    fdzxwgdn.setText("无功(kVarh)\n" + TextUtil.get2FString(model.复电后正向无功总电能));
                    // Emptied for the same reason as vapContainer, so repeated fetches do not
                    // stack rows.
                    fdVapContainer.removeAllViews();
                    FramVAP fdPhaseA = new FramVAP(activity);
                    fdPhaseA.setParams("A相", model.复电后A相电压, model.复电后A相电流, model.复电后A相功率因数);
                    fdVapContainer.addView(fdPhaseA);
                    FramVAP fdPhaseB = new FramVAP(activity);
                    fdPhaseB.setParams("B相", model.复电后B相电压, model.复电后B相电流, model.复电后B相功率因数);
                    fdVapContainer.addView(fdPhaseB);
                    FramVAP fdPhaseC = new FramVAP(activity);
                    fdPhaseC.setParams("C相", model.复电后C相电压, model.复电后C相电流, model.复电后C相功率因数);
                    fdVapContainer.addView(fdPhaseC);
                    gzpd.setText(model.故障判断);
                    gzcl.setText(model.故障处理);
                    ghyqj.setText(model.更换元器件);
                } else {
                    normal.setVisibility(View.VISIBLE);
                    alert.setVisibility(View.GONE);
                    jystyxq.setText(model.绝缘手套有效期);
                    jyxyxq.setText(model.绝缘鞋有效期);
                    jybyxq.setText(model.绝缘棒有效期);
                    sfysj.setText(model.是否有鼠迹);
                    gyydbyxq.setText(model.高压验笔有效期);
                    sfyyczy.setText(model.是否有异响);
                    sfymhq.setText(model.是否有灭火器);
                    qkms.setText(model.巡维情况);
                }

            }

            @Override
            public void dataFailure(Object result) {
                // Failure is left to the base handler, and the views keep whatever the last
                // successful fetch set.
                super.dataFailure(result);
            }
        });
    }


    @Override
    protected void onClickRight(View v) {
        super.onClickRight(v);
        // Ignores taps on the right header before any report has loaded.
        if (model == null)
            return;
        if (model.pics != null && model.pics.size() > 0) {
            Intent imageDetailIntent = new Intent(activity, ImageDetailActivity.class);
            imageDetailIntent.putExtra("extra_image_index", 0);
            // The viewer gets the whole list and starts at the first image. The cast needs pics to
            // be an ArrayList at runtime, which is what Gson builds for a List field.
            imageDetailIntent.putExtra("extra_image_list", (ArrayList) model.pics);
            startActivity(imageDetailIntent);
        } else {
            ToastUtil.showToast(activity, "暂无附件");
        }
    }

    @OnClick(R.id.operate_button)
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        // The id check limits the logic to the operate button in case this override is called for
        // other views.
        int id = v.getId();
        if (id == R.id.operate_button) {
            // The tag is set only while the button is enabled, so a click finds the model from the
            // latest fetch that enabled it.
            WorkOrderReportModel order = (WorkOrderReportModel) v.getTag();
            // Status 4 asks for confirmation. Statuses 5 and 6 open RoomHubActivity hosting
            // different rating fragments, passing the order number as a string under id_tag. Any
            // other status does nothing.
            switch (order.工单状态) {
                case 4:
                    confirmOrder();
                    break;
                case 5:
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("fragment_name_tag", RatingWorkOrderFragment.class.getName());
                    bundle0.putString("id_tag", "" + order.工单编号);
                    Intent intent0 = new Intent(activity, RoomHubActivity.class);
                    intent0.putExtras(bundle0);
                    startActivity(intent0);
                    break;
                case 6:
                    Bundle bundle = new Bundle();
                    bundle.putString("fragment_name_tag", WorkOrderRatingFragment.class.getName());
                    bundle.putString("id_tag", "" + order.工单编号);
                    Intent intent = new Intent(activity, RoomHubActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                default:
                    break;

            }
        }
    }


    private void confirmOrder() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("是否确认工单");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
        // Only the positive button acts. It sends the current model's order number and reloads the
        // report on success so the button and status update. A failure goes to the base handler
        // and leaves the screen unchanged.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                new NetworkUtil(activity).infoCentreRealOrder(model.工单编号, new NetworkClient() {
                    @Override
                    public void dataSuccess(Object result) {
                        super.dataSuccess(result);
                        getData();
                    }
                });
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void initMonthBarChart() {
        monthElectri.setBackgroundColor(Color.WHITE);
        monthElectri.setDescription("");
        monthElectri.setPinchZoom(false);
        monthElectri.setDrawBarShadow(false);
        monthElectri.setDrawGridBackground(false);
        Legend l = monthElectri.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);
        l.setYOffset(5f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = monthElectri.getXAxis();

        // Every x label is drawn, because no labels are skipped. The left axis starts at zero with
        // 30 percent space above the tallest bar, and the right axis is hidden so only one scale
        // shows.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelsToSkip(0);

        xAxis.setTextSize(6f);
        YAxis leftAxis = monthElectri.getAxisLeft();
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(30f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = monthElectri.getAxisRight();
        rightAxis.setEnabled(false);

    }


    /**
     * Labels are 1-based while entries use 0-based x indexes. For values [120, 95, 130] the labels
     * are "1", "2", "3" and the bars sit at indexes 0, 1, 2 beneath them. An empty list gives an
     * empty chart.
     */
    private void setMonthBarChartData(List<Float> yList) {
        int barCount = yList.size();
        //X轴方向的值
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < barCount; i++) {
            labels.add((i + 1) + "");
        }
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();

        for (int i = 0; i < yList.size(); i++) {
            float value = yList.get(i);
            BarEntry barEntry = new BarEntry(value, i);
            entries.add(barEntry);
        }
        // reuse the existing data set if the chart already has one
        if (monthElectri.getData() != null && monthElectri.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) monthElectri.getData().getDataSetByIndex(0);
            barDataSet.setYVals(entries);
            barDataSet.setDrawValues(false);
            monthElectri.getData().setXVals(labels);
            monthElectri.getData().notifyDataChanged();
            monthElectri.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(entries, "本月用电量");
            barDataSet.setDrawValues(false);
            barDataSet.setColor(Color.rgb(104, 241, 175));
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(barDataSet);
            BarData bardata = new BarData(labels, dataSets);
            monthElectri.setData(bardata);
        }
        // The redraw is needed in both branches for the new values to appear.
        monthElectri.invalidate();
    }

}
