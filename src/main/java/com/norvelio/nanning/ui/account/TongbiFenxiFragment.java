/*
 * Lists the incoming and outgoing devices of a Device380Model passed in the fragment arguments and
 * lets the user check exactly one of them. getTable sends the checked devices to the
 * electricityTongbi request. On success it opens RoomHubActivity, which shows TongbiTableFragment
 * with the parsed result. onInitView reads the arguments and builds the list, and a tap on the
 * header row shows or hides that list. The selection is stored on the shared InBean objects, and
 * the adapter reads it to produce checklist and deviceNames. getTable is public and is not called
 * anywhere in this class.
 */
package com.norvelio.nanning.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.Device380Model;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.model.pojo.TongbiTableBean;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.ToastUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 同比分析
 */
public class TongbiFenxiFragment extends MyBaseFragment {

    private static final String TAG = "TongbiFenxiFragment";
    @BindView(R.id.deviceLineLayout)
    LinearLayout deviceLineLayout;
    @BindView(R.id.deviceImg)
    ImageView deviceImg;
    @BindView(R.id.deviceRecyclerView)
    RecyclerView deviceRecyclerView;

    private Device380Model device380Model;
    private Device380VSingleAdapter device380VAdapter;
    private String checklist;
    private String dateStr;
    private String tableTypeStr = "1";
    private String roomName;
    private String companyName;
    private String deviceNames;
    /**
     * Holds the in devices followed by the out devices. The adapter receives this same list, so
     * check flags set here show up after notifyDataSetChanged.
     */
    private List<Device380Model.InBean> totalDevice = new ArrayList<>();

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Reads the argument keys 380VDevice, roomName and companyName. If the device model is
        // null, the list gets no adapter, and getTable then shows a toast instead of sending a
        // request.
        device380Model = (Device380Model) getArguments().getSerializable("380VDevice");
        roomName = getArguments().getString("roomName");
        companyName = getArguments().getString("companyName");
        if (device380Model != null) {
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        // The list is cleared first so that a second call does not add every device twice.
        totalDevice.clear();
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        List<Device380Model.InBean> in = device380Model.getIn();
        if (in.size() > 0) {
            for (int i = 0; i < in.size(); i++) {
                Device380Model.InBean device = in.get(i);
                // setIn records where each bean came from on the model object itself (true for in,
                // false for out), because both lists are merged into one.
                device.setIn(true);
                totalDevice.add(device);
            }
        }
        List<Device380Model.InBean> out = device380Model.getOut();
        if (out.size() > 0) {
            for (int i = 0; i < out.size(); i++) {
                Device380Model.InBean device = out.get(i);
                device.setIn(false);
                totalDevice.add(device);
            }
        }
        // When there are no devices, no adapter is set and device380VAdapter stays null.
        if (totalDevice.size() > 0) {
            device380VAdapter = new Device380VSingleAdapter(totalDevice, activity);
            deviceRecyclerView.setAdapter(device380VAdapter);
            device380VAdapter.setmItemClickListener(new Device380VSingleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Single choice: for example, tapping position 2 of 4 sets check true on item
                    // 2 and false on items 0, 1 and 3, then redraws every row.
                    for (int i = 0; i < totalDevice.size(); i++) {
                        Device380Model.InBean inBean = totalDevice.get(i);
                        if (position == i) {
                            inBean.setCheck(true);
                        } else {
                            inBean.setCheck(false);
                        }
                    }
                    device380VAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_tongbi_fenxi;
    }

    @OnClick({R.id.deviceLineLayout})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.deviceLineLayout:
                // Switches between VISIBLE and GONE and swaps the arrow icon: right when closed,
                // down when open. A list that is INVISIBLE is left unchanged.
                if (deviceRecyclerView.getVisibility() == View.VISIBLE) {
                    deviceRecyclerView.setVisibility(View.GONE);
                    deviceImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_right));
                } else if (deviceRecyclerView.getVisibility() == View.GONE) {
                    deviceRecyclerView.setVisibility(View.VISIBLE);
                    deviceImg.setImageDrawable(getResources().getDrawable(R.drawable.indicator_arrow_bottom));
                }
                break;
        }
    }

    public void getTable() {
        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
        int UserID = user.UserID;
        String dataExportToken = user.dataExportToken;
        // Both values come from the adapter's checked items. If checklist is null, either because
        // there is no adapter or because the adapter returned null, the request stops and a toast
        // asks the user to pick a device.
        checklist = device380VAdapter == null ? null : device380VAdapter.getChecklist();
        deviceNames = device380VAdapter == null ? null : device380VAdapter.getDeviceNames();
        if (checklist == null) {
            ToastUtil.showToast(activity, "请选择设备");
            return;
        }

        // The user id is sent as a string, together with the stored export token and the
        // checklist.
        new NetworkUtil(activity, "https://api.powerops.example/analyzing/").electricityTongbi(UserID + "", dataExportToken, checklist,
                new NetworkClient() {
                    @Override
                    public void dataSuccess(Object data) {
                        super.dataSuccess(data);
                        //解析数据 跳转统计表Activity
                        TongbiTableBean dataBean = new Gson().fromJson(data.toString(), TongbiTableBean.class);
                        // Gson returns null for empty input, and in that case no screen opens.
                        if (dataBean == null) {
                            return;
                        }
                        // The parsed bean and the names saved in fields are bundled for
                        // RoomHubActivity. The TongbiTableFragment class name goes under
                        // fragment_name_tag so the activity knows which fragment to show.
                        Intent intent = new Intent(activity, RoomHubActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceName", deviceNames);
                        bundle.putString("roomName", roomName);
                        bundle.putString("companyName", companyName);
                        bundle.putSerializable("tongbiBean", dataBean);
                        bundle.putString("fragment_name_tag", TongbiTableFragment.class.getName());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    @Override
                    public void dataFailure(Object object) {
                        // Failures are left entirely to the base NetworkClient handling.
                        super.dataFailure(object);
                    }
                });
    }

}
