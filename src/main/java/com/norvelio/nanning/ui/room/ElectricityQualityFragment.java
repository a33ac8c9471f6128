/*
 * Shows one month's electricity-quality figures for phases A, B and C, taken from a serialized
 * ElectricityQualityModel. newInstance stores the model in the fragment's arguments. onInitView
 * reads it back and copies its values into the progress bars and text views bound by the companion
 * binder. Binding must therefore be complete before onInitView uses the fields.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.ElectricityQualityModel;
import com.norvelio.nanning.util.views.MyProgressBar;

/**
 * 电能质量
 */

public class ElectricityQualityFragment extends MyBaseFragment {

    @BindView(R.id.a_wave_rate)
    MyProgressBar aWaveRate;
    @BindView(R.id.b_wave_rate)
    MyProgressBar bWaveRate;
    @BindView(R.id.c_wave_rate)
    MyProgressBar cWaveRate;
    @BindView(R.id.a_v_rate)
    MyProgressBar aVRate;
    @BindView(R.id.b_v_rate)
    MyProgressBar bVRate;
    @BindView(R.id.c_v_rate)
    MyProgressBar cVRate;
    @BindView(R.id.a_wave_value)
    TextView aWaveValue;
    @BindView(R.id.b_wave_value)
    TextView bWaveValue;
    @BindView(R.id.c_wave_value)
    TextView cWaveValue;
    @BindView(R.id.a_date)
    TextView aDate;
    @BindView(R.id.b_date)
    TextView bDate;
    @BindView(R.id.c_date)
    TextView cDate;
    @BindView(R.id.stop_count)
    TextView stopCount;
    @BindView(R.id.stop_time)
    TextView stopTime;
    @BindView(R.id.advice)
    TextView advice;
    private ElectricityQualityModel model;
    /**
     * Key shared by newInstance when storing the model and onInitView when reading it; both must
     * use this constant.
     */
    public static final String MOODEL_TAG = "model_tag";

    /**
     * Keeping the model in the arguments Bundle lets the fragment framework restore it when it
     * recreates the fragment, which a constructor parameter would not survive.
     */
    public static Fragment newInstance(ElectricityQualityModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MOODEL_TAG, model);
        Fragment fragment = new ElectricityQualityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // getArguments() is null unless setArguments ran, so this fragment must be created through
        // newInstance.
        model = (ElectricityQualityModel) getArguments().getSerializable(MOODEL_TAG);
        // With no model, every view keeps the default content from its layout.
        if (model == null) {
            return;
        }
        aWaveRate.setProgress(model.当月A相电压平均总谐波含有率);
        bWaveRate.setProgress(model.当月B相电压平均总谐波含有率);
        cWaveRate.setProgress(model.当月C相电压平均总谐波含有率);

        aVRate.setProgress(model.当月A相电压合格率);
        bVRate.setProgress(model.当月B相电压合格率);
        cVRate.setProgress(model.当月C相电压合格率);

        // Concatenating with an empty string turns the value into its String form; it works the
        // same whether the "" comes before or after it.
        aWaveValue.setText("" + model.当月A相电压谐波含有率最大值);
        bWaveValue.setText(model.当月B相电压谐波含有率最大值 + "");
        cWaveValue.setText(model.当月C相电压谐波含有率最大值 + "");

        aDate.setText(model.当月A相电压谐波含有率最大值发生时间);
        bDate.setText(model.当月B相电压谐波含有率最大值发生时间);
        cDate.setText(model.当月C相电压谐波含有率最大值发生时间);

        stopCount.setText(model.当月停电次数 + "");
        stopTime.setText(model.当月停电时长 + "");
        advice.setText(model.电能质量建议);
    }

    @Override
    protected int inFlateView() {
        // This layout must contain every id that ElectricityQualityFragment$$ViewBinder looks up,
        // or binding fails.
        return R.layout.fragment_electricity_quality;
    }
}
