/*
 * Shows the check-in screen for a distribution room. It displays the current time and the address
 * held in JXTApplication. A tap on checkin sends the id from the arguments, together with the
 * application's current lat and lng, to infoCentreNewSignin, and the screen closes itself once
 * that succeeds.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvelio.nanning.JXTApplication;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 电房签到
 */
public class CheckinWorkOrderFragment extends MyBaseFragment{
    public static final String ID_TAG = "id_tag";
    private String id;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.checkin)
    TextView checkin;

    /**
     * The id travels in the arguments. onInitView reads them without a null check, so the fragment
     * must be created through this method.
     */
    public static Fragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(ID_TAG,id);
        Fragment fragment = new CheckinWorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        setCenterViewText("电房签到");
        id = getArguments().getString(ID_TAG);

        // The time is formatted to the second once, when the view is set up, and is only
        // displayed.
        date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        address.setText(JXTApplication.address);
    }

    @OnClick({R.id.checkin})
    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.checkin: {
                // 签到
                new NetworkUtil(activity).infoCentreNewSignin(id, ""+JXTApplication.lat, ""+JXTApplication.lng, new NetworkClient(){
                    @Override
                    public void dataSuccess(Object obj) {
                        super.dataSuccess(obj);
                        ToastUtil.showToast(activity,"签到成功");
                        stackBack();
                    }
                });
            }
            break;
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_checkin_work_order;
    }
}
