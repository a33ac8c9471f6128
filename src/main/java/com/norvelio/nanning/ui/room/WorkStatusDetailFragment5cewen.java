/*
 * Shows one room device's temperature. The device model passed in the arguments supplies the
 * title, the device id and the type for two independent requests. The real-time request fills in
 * the report time and the current temperature, and the history request draws the temperature line
 * chart. The two callbacks can finish in either order, since each writes only its own views and
 * model field. Tapping either label toggles the chart panel.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.DeviceModel;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.PublicMethodUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.List;

/**
 * 温度
 */
public class WorkStatusDetailFragment5cewen extends MyBaseFragment {
    /**
     * Arguments key shared by createNewInstance and onInitView.
     */
    public static final String DEVICE_MODEL_TAG = "device_model_tag";

    @BindView(R.id.status_tag)
    TextView deviceStatus;

    @BindView(R.id.temperature)
    TextView temperature;
    @BindView(R.id.hint_cewen)
    TextView hint_cewen;
    @BindView(R.id.more_temperature)
    TextView moreTemp;
    @BindView(R.id.linechart_temperature_layout)
    View linechartTempLayout;  //温度曲线图

    @BindView(R.id.line_chart_temperature)
    LineChart lineChartT;// 温度曲线图

    /**
     * Last parsed real-time response; null until the real-time request succeeds.
     */
    DeviceModel realDataDevModel;
    /**
     * Last parsed history response; null until the history request succeeds.
     */
    DeviceModel historyDataDevModel;


    /**
     * The device model travels as a Serializable argument, which the framework keeps across
     * fragment recreation, so onInitView can read it back after a restore.
     */
    public static Fragment createNewInstance(WorkStatusListDevModel deviceModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DEVICE_MODEL_TAG, deviceModel);
        Fragment fragment = new WorkStatusDetailFragment5cewen();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onInitView(View rootView, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // Assumes the fragment was built with createNewInstance. Without those arguments the
        // bundle or the model is null, and this line or the next throws.
        final WorkStatusListDevModel workStatusListDevModel = (WorkStatusListDevModel) bundle.getSerializable(DEVICE_MODEL_TAG);
        setCenterViewText(workStatusListDevModel.设备名称);

        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.roomDeviceRealTimeData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                LogUtil.logE("WorkStatusDetailFragment----dataSuccess()---object.toString()" + object.toString());
                realDataDevModel = new Gson().fromJson(object.toString(), DeviceModel.class);
                // Copies the type from the list model onto the parsed one, overwriting whatever
                // the response held.
                realDataDevModel.设备类型 = workStatusListDevModel.设备类型;
                int 设备通信状态 = realDataDevModel.设备通信状态;
                // The status view gets the same background on every success; only its text
                // changes, to the report time.
                deviceStatus.setBackgroundResource(R.color.status_ztzc);
                deviceStatus.setText("设备上报时间：" + realDataDevModel.设备上报时间);
                initTempData(realDataDevModel);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });

        // Runs alongside the real-time request, and nothing requires one callback to finish before
        // the other.
        new NetworkUtil(activity).roomGetDeivceHistoryData(workStatusListDevModel.DeviceID, workStatusListDevModel.设备类型, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                historyDataDevModel = new Gson().fromJson(object.toString(), DeviceModel.class);
                historyDataDevModel.设备类型 = workStatusListDevModel.设备类型;
                // The chart is configured before its data is set. The history's T温度 series is then
                // turned into floats and drawn as a single line, with 9 passed as the last
                // argument.
                PublicMethodUtil.initLineChartVorAorWave(lineChartT);
                List<Float> listT = PublicMethodUtil.getDateList(historyDataDevModel.T温度);
                PublicMethodUtil.setLineChartOneData(listT, lineChartT, 9);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });

    }

    /**
     * Both labels are bound here and handled the same way. Each click flips the chart panel
     * between visible and gone and sets the clicked label's caption to match the new state, while
     * the other label keeps its old caption.
     */
    @OnClick({R.id.hint_cewen, R.id.more_temperature})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.hint_cewen:
                if (linechartTempLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) view).setText("展开查看详情");
                    linechartTempLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText("收起详情");
                    linechartTempLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.more_temperature:
                if (linechartTempLayout.getVisibility() == View.VISIBLE) {
                    ((TextView) view).setText("展开查看详情");
                    linechartTempLayout.setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText("收起详情");
                    linechartTempLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }

    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_detail_cewen;
    }

    /**
     * String concatenation turns the value into text, so setText receives a CharSequence rather
     * than any numeric overload.
     */
    private void initTempData(DeviceModel realDataDevModel) {
        temperature.setText("" + realDataDevModel.温度);
    }
}
