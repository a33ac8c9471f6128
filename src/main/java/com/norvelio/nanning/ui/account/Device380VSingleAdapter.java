/*
 * RecyclerView adapter for the same device rows in which one device is chosen at a time. Check
 * state is kept in a position-to-Boolean map that starts all false. A check-box click ends in
 * singlesel, which sets every entry to false, then sets the clicked one to true and redraws.
 * getChecklist and getDeviceNames scan the map and store the checked row's ID and name in fields
 * before returning them. onClick passes a view's tag as a position to the OnItemClickListener, if
 * one is set.
 */
package com.norvelio.nanning.ui.account;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Device380VSingleAdapter extends RecyclerView.Adapter<Device380VSingleAdapter.MyViewHolder> implements View.OnClickListener  {
    private List<Device380Model.InBean> totalDevice;
    private Context context;
    /**
     * ID last found by getChecklist or set through setChecklist. It is kept between calls and
     * returned as it is when no row is checked.
     */
    private String id;
    /**
     * Name last found by getDeviceNames or set through setDeviceNames, kept in the same way as id.
     */
    private String deviceNames;
    private HashMap<Integer, Boolean> map = null;
    private OnItemClickListener mItemClickListener;

    public Device380VSingleAdapter(List<Device380Model.InBean> totalDevice, Context context) {
        this.totalDevice = totalDevice;
        this.context = context;
        map = new HashMap<>();
        for (int i = 0; i < totalDevice.size(); i++) {
            map.put(i, false);
        }

    }
    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold an Integer position. A missing tag or a tag of another
        // type fails at the cast.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mItemClickListener.onItemClick((int) (v.getTag()));
        }
    }
    //define interface
    public static interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * If more than one entry were true, the last one in map iteration order would win. After any
     * click, singlesel leaves exactly one entry true.
     */
    public String getChecklist() {

        for (Map.Entry<Integer, Boolean> kv : map.entrySet()) {
            if (kv.getValue()) {
                id=totalDevice.get(kv.getKey()).getDeviceId();
            }
        }
        return id;
    }

    public void setChecklist(String id) {
        this.id = id;
    }

    public String getDeviceNames() {
        for (Map.Entry<Integer, Boolean> kv : map.entrySet()) {
            if (kv.getValue()) {
                deviceNames=totalDevice.get(kv.getKey()).get设备名称();
            }
        }
        return deviceNames;
    }

    public void setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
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
        // Reapplied on every bind because a recycled holder may have shown another row.
        holder.checkBox.setChecked(map.get(position));

        holder.checkBox.setOnClickListener(this);
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !map.get(position));
                Log.e("TAG", "position:" + position);
                notifyDataSetChanged();
                // singlesel runs last, so after a click the clicked row is the only checked one.
                singlesel(position);
            }
        });

    }
    //单选
    public void singlesel(int position){
        // Every entry is cleared before the chosen one is set. Example: with row 0 checked,
        // singlesel(3) leaves only row 3 checked.
        for (Map.Entry<Integer, Boolean> kv : map.entrySet()) {
            kv.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();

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
