/*
 * Shows a checkable list of devices passed in through the fragment arguments and returns the
 * chosen ones to the calling activity. onInitView reads the device list and the previous selection
 * from the arguments. It builds the RecyclerView and adapter only when at least one device is
 * present. From then on the adapter holds the check state. The select-all box changes it in bulk.
 * The submit view reads the checked IDs and names from the adapter, puts them in the result Intent
 * under "checkList" and "checkName", and finishes the activity with RESULT_OK.
 */
package com.norvelio.nanning.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataAndlysisDeviceListFragment extends MyBaseFragment {

    @BindView(R.id.select_all)
    CheckBox select_all;
    @BindView(R.id.deviceRv)
    RecyclerView deviceRv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    private Device380VAdapter device380VAdapter;
    /**
     * Device IDs checked last time, from the "checkList" argument. It may be null, and then no row
     * starts checked.
     */
    private List<String> checklist;//上一次勾选

    /**
     * Devices to show, from the "deviceList" argument. A device's position in this list is its key
     * in the adapter's check map.
     */
    private List<Device380Model.InBean> totalDevice;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_data_andlysis_device_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        totalDevice = (List<Device380Model.InBean>) getArguments().getSerializable("deviceList");
        checklist = (List<String>) getArguments().getSerializable("checkList");
        setCenterViewText("设备选择");

        // With an empty list no adapter is created and device380VAdapter stays null, so the submit
        // handler below returns two empty lists.
        if (totalDevice.size() > 0) {
            initDeviceListRv();
        }

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> checklist = device380VAdapter == null ? new ArrayList<String>() : device380VAdapter.getChecklist();
                ArrayList<String> deviceNames = device380VAdapter == null ? new ArrayList<String>() : device380VAdapter.getDeviceNames();
                Intent intent = new Intent();
                Bundle bundle=new Bundle();
                // getChecklist returns the adapter's internal ArrayList, so this cast holds at
                // runtime.
                bundle.putSerializable("checkList", (Serializable) checklist);
                bundle.putSerializable("checkName", deviceNames);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }

    private void initDeviceListRv() {
        deviceRv.setLayoutManager(new LinearLayoutManager(activity));
        device380VAdapter = new Device380VAdapter(totalDevice, activity);
        deviceRv.setAdapter(device380VAdapter);
        // Restores the earlier selection by matching device IDs. IDs that no device in totalDevice
        // has are ignored.
        if (checklist != null) {
            device380VAdapter.updateData(checklist);
        }
        // Unchecking select-all clears every row, including rows the user checked one by one.
        select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    device380VAdapter.selectAll();
                } else {
                    device380VAdapter.notSelcetAll();
                }
            }
        });
    }


}
