/*
 * Shows a monthly safe-electricity report: counts of trips and repairs, advice text, voltage and
 * power extremes with their times and over-limit durations, and one row per electrical-room
 * environment entry. newInstance stores the report in the arguments, and onInitView reads it back,
 * fills the bound text views and then appends the rows to the container.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.DeviceWorkStatusModel;
import com.norvelio.nanning.model.ElectricitySafeModel;
import com.norvelio.nanning.model.TransformerModel;
import com.norvelio.nanning.util.TextUtil;
import com.norvelio.nanning.util.views.LayoutElectricitySafe;

import java.util.List;

public class ElectricitySafeFragment extends MyBaseFragment {

    /**
     * The Bundle key shared by newInstance, which writes the report, and onInitView, which reads
     * it.
     */
    public static final String MOODEL_TAG = "model_tag";
    @BindView(R.id.v_high)
    TextView vHigh;

    @BindView(R.id.v_high_date)
    TextView vHighDate;

    @BindView(R.id.v_low)
    TextView vLow;

    @BindView(R.id.v_low_date)
    TextView vLowDate;

    @BindView(R.id.v_time_length)
    TextView vTimeLength;

    @BindView(R.id.kw_high)
    TextView kwHigh;

    @BindView(R.id.kw_high_date)
    TextView kwHighDate;

    @BindView(R.id.kw_high_time_length)
    TextView kwHighTimeLength;

    @BindView(R.id.transfor_tmp_high)
    TextView transforTmpHigh;

    @BindView(R.id.transfor_tmp_high_date)
    TextView transforTmpHighDate;

    @BindView(R.id.transfor_tmp_time_length)
    TextView transforTmpHighLength;

    @BindView(R.id.room_container)
    LinearLayout roomContainer;

    @BindView(R.id.off_count)
    TextView offCount;

    @BindView(R.id.repire_count)
    TextView repireCount;

    @BindView(R.id.advice)
    TextView advice;



    /**
     * Stores the report as a Serializable in the arguments, where onInitView expects to find it.
     */
    public static Fragment newInstance(ElectricitySafeModel electricitySafeModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MOODEL_TAG, electricitySafeModel);
        ElectricitySafeFragment electricitySafeFragment = new ElectricitySafeFragment();
        electricitySafeFragment.setArguments(bundle);

        return electricitySafeFragment;
    }

    private ElectricitySafeModel model;

    @Override
    public void onInitView(View fragView, Bundle savedInstanceState) {
        // If the report is missing, every view keeps its layout default.
        model = (ElectricitySafeModel) getArguments().getSerializable(MOODEL_TAG);
        if (model == null) return;


        offCount.setText(model.当月跳闸次数+"");
        repireCount.setText(model.当月维修更换元器件次数);
        advice.setText(model.安全用电建议);

        // The device status must be present, because its fields are read with no null check.
        DeviceWorkStatusModel deviceWorkStatus = model.设备工况;
        vHigh.setText(TextUtil.get2FString(Double.valueOf(deviceWorkStatus.当月电压最大值)));
        vLow.setText(TextUtil.get2FString(Double.valueOf(deviceWorkStatus.当月电压最小值)));
        vHighDate.setText(deviceWorkStatus.当月电压最大值发生时间+"");
        vLowDate.setText(deviceWorkStatus.当月电压最小值发生时间+"");
        vTimeLength.setText(deviceWorkStatus.当月电压越限时长+"");

        kwHigh.setText(TextUtil.get2FString(Double.valueOf(deviceWorkStatus.当月有功功率最大值)));
        kwHighDate.setText(deviceWorkStatus.当月有功功率最大值发生时间+"");
        kwHighTimeLength.setText(deviceWorkStatus.当月有功功率越限时长+"");

        // The three transforTmp views are filled with the 变压器母线有功功率 maximum, the time it occurred
        // and its over-limit duration.
        transforTmpHigh.setText(TextUtil.get2FString(Double.valueOf(deviceWorkStatus.变压器母线有功功率最大值)));
        transforTmpHighDate.setText(deviceWorkStatus.变压器母线有功功率最大值发生时间+"");
        transforTmpHighLength.setText(deviceWorkStatus.变压器母线有功功率越限时长+"");

        //变压器环境温度最大数据
        List<TransformerModel> transformerModels = model.电房环境;

        // A null list stops here after the text fields are filled. An empty list adds no rows.
        if (transformerModels == null) return;

        inflater = LayoutInflater.from(activity);
        // Rows are appended in list order and the container is never cleared. Each row is added to
        // the container before its model is set.
        for (TransformerModel transformerModel:transformerModels){
            LayoutElectricitySafe roomSafe = new LayoutElectricitySafe(activity);
            roomContainer.addView(roomSafe);

            roomSafe.setTransformerModel(transformerModel);
        }



    }

    LayoutInflater inflater;
    @Override
    protected int inFlateView() {
        return R.layout.fragment_electricity_safe;
    }
}
