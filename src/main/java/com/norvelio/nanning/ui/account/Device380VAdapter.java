/*
 * RecyclerView adapter that shows each device's name, an indicator when isIn() is true, and a
 * check box. It tracks checked rows in a map from position to Boolean. The constructor sets every
 * position to false. updateData, selectAll, notSelcetAll and check-box clicks change entries and
 * then redraw the list. getChecklist and getDeviceNames rebuild their result lists from the map on
 * each call.
 */
package com.norvelio.nanning.ui.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Device380VAdapter extends RecyclerView.Adapter<Device380VAdapter.MyViewHolder> {

    private List<Device380Model.InBean> totalDevice;
    private Context context;
    /**
     * Output list reused by getChecklist. It is cleared and refilled on each call, so a list a
     * caller got earlier changes on the next call.
     */
    private List<String> checklist = new ArrayList<>();
    private ArrayList<String> deviceNames = new ArrayList<>();
    /**
     * Check state keyed by row position, from 0 to totalDevice.size()-1. It is filled only in the
     * constructor, so it matches totalDevice as the list was then.
     */
    private HashMap<Integer, Boolean> map = null;

    public Device380VAdapter(List<Device380Model.InBean> totalDevice, Context context) {
        this.totalDevice = totalDevice;
        this.context = context;
        map = new HashMap<>();
        for (int i = 0; i < totalDevice.size(); i++) {
            map.put(i, false);
        }

    }

    /**
     * Collects the device IDs of checked rows in the map's iteration order, which HashMap does not
     * guarantee to follow position order. With nothing checked the result is empty.
     */
    public List<String> getChecklist() {
        checklist.clear();
        for (Map.Entry<Integer, Boolean> kv : map.entrySet()) {
            if (kv.getValue()) {
                checklist.add(totalDevice.get(kv.getKey()).getDeviceId());
            }
        }
        return checklist;
    }

    public void setChecklist(List<String> checklist) {
        this.checklist = checklist;
    }

    /**
     * Walks the map the same way as getChecklist, so index i in both results is the same device as
     * long as no check changes between the two calls.
     */
    public ArrayList<String> getDeviceNames() {
        deviceNames.clear();
        for (Map.Entry<Integer, Boolean> kv : map.entrySet()) {
            if (kv.getValue()) {
                deviceNames.add(totalDevice.get(kv.getKey()).get设备名称());
            }
        }
        return deviceNames;
    }

    public void setDeviceNames(ArrayList<String> deviceNames) {
        this.deviceNames = deviceNames;
    }

    public void selectAll() {
        for (int i = 0; i < totalDevice.size(); i++) {
            map.put(i, true);
        }
        notifyDataSetChanged();
    }

    public void notSelcetAll() {
        for (int i = 0; i < totalDevice.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Only sets entries to true, so rows that were already checked stay checked. Example: for list
     * ["B"] over devices A, B, C, only position 1 becomes checked. If several devices share an ID,
     * all of them are checked.
     */
    public void updateData(List<String> list) {
        for (String deviceId : list) {
            for (int i = 0; i < totalDevice.size(); i++) {
                if (totalDevice.get(i).getDeviceId().equals(deviceId)){
                    map.put(i, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_380v, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.deviceName.setText(totalDevice.get(position).get设备名称());
        if (totalDevice.get(position).isIn()) {
            holder.isIn.setVisibility(View.VISIBLE);
        } else {
            holder.isIn.setVisibility(View.GONE);
        }
        // A recycled holder may have shown another row, so the check state is reapplied from the
        // map on every bind.
        holder.checkBox.setChecked(map.get(position));

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this row's entry and redraws all rows so the boxes match the map.
                map.put(position, !map.get(position));
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return totalDevice.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceName;
        private TextView isIn;
        private CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            deviceName = itemView.findViewById(R.id.deviceName);
            isIn = itemView.findViewById(R.id.isIn);
            checkBox = itemView.findViewById(R.id.checkBox);
        }
    }
}
