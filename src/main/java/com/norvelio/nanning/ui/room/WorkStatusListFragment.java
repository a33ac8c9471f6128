/*
 * Shows the devices of one sub-room as a work-status list. It expects arguments built by
 * createNewInstance. onInitView requests the device list, parses the JSON array with Gson and
 * binds it to the ListView. It then sets an item listener. For a DC or AC combiner box, the
 * listener first fetches the box's branches and shows them in a shared GridSelectPopup; for any
 * other device it goes straight to the detail page. showDetail picks the detail fragment by 设备类型
 * and pushes it with addFragmentToStack. Both combiner-box detail pages receive the chosen branch;
 * the other detail pages receive only the device model.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.WorkStatusListDevModel;
import com.norvelio.nanning.model.test.WorkStatusBranchDevModel;
import com.norvelio.nanning.util.ConstantsUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.GridSelectPopup;
import com.norvelio.nanning.util.views.MyWorkStatusAdapter;

import java.util.List;

import org.json.JSONArray;

/**
 * 一个分支（子电房）的设备工况列表。点击设备按设备类型打开对应的工况详情；
 * 汇流箱先弹出它的回路，选中回路后打开详情。
 */
public class WorkStatusListFragment extends MyBaseFragment {
    /**
     * Bundle keys that createNewInstance writes and onInitView reads back; both sides must use
     * these constants.
     */
    public static final String DEVICE_ID_TAG = "device_id_tag";
    public static final String DEVICE_NAME_TAG = "device_name_tag";

    private ListView listView;
    /**
     * Created once per view and reused for every combiner box the user taps.
     */
    private GridSelectPopup gridSelectPopup;

    public static Fragment createNewInstance(String deviceId) {
        // Passes a null name, which makes the title fall back to 实时工况.
        return createNewInstance(deviceId, null);
    }

    public static Fragment createNewInstance(String deviceId, String deviceName) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID_TAG, deviceId);
        bundle.putString(DEVICE_NAME_TAG, deviceName);
        Fragment fragment = new WorkStatusListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // Null if the fragment was not made through createNewInstance, and the next line would
        // then throw.
        Bundle bundle = getArguments();
        String deviceId = bundle.getString(DEVICE_ID_TAG);
        String deviceName = bundle.getString(DEVICE_NAME_TAG);
        setCenterViewText(deviceName != null ? deviceName : "实时工况");
        listView = (ListView) view.findViewById(R.id.listview);
        gridSelectPopup = new GridSelectPopup(activity);

        // Asynchronous. The adapter and click listener exist only after this callback runs, so
        // taps before the response do nothing.
        new NetworkUtil(activity).roomGetSubRoomDevices(deviceId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The callback's object is cast to JSONArray and reserialised so Gson can map each
                // element onto WorkStatusListDevModel.
                JSONArray array = (JSONArray) object;
                List<WorkStatusListDevModel> list = new Gson().fromJson(array.toString(),
                        new TypeToken<List<WorkStatusListDevModel>>() {
                        }.getType());
                listView.setAdapter(new MyWorkStatusAdapter(list));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Returns the model from the adapter rather than from the list captured
                        // above.
                        WorkStatusListDevModel model = (WorkStatusListDevModel) parent.getItemAtPosition(position);
                        // Combiner boxes have sub-branches, so the user must pick one before a
                        // detail page can open.
                        if (model.设备类型 == ConstantsUtil.DEV_ZHILIU_HUILIUXIANG
                                || model.设备类型 == ConstantsUtil.DEV_JIAOLIU_HUILIUXIANG) {
                            showBranch(view, model);
                        } else {
                            showDetail(model, null);
                        }
                    }
                });
            }
        });
    }

    /**
     * 汇流箱的回路（二级列表），选中一路后打开详情
     */
    private void showBranch(final View view, final WorkStatusListDevModel model) {
        // Fetches the branch list for this box by DeviceID; the popup appears only when the
        // response arrives.
        new NetworkUtil(activity).roomSecondDataList(model.DeviceID, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JSONArray array = (JSONArray) object;
                List<WorkStatusBranchDevModel> branchList = new Gson().fromJson(array.toString(),
                        new TypeToken<List<WorkStatusBranchDevModel>>() {
                        }.getType());
                // Anchored to the tapped row view. The selected object is assumed to be one of
                // branchList's WorkStatusBranchDevModel items.
                gridSelectPopup.show(view, branchList, new GridSelectPopup.OnSelectListener() {
                    @Override
                    public void onSelect(View v, int position, Object object) {
                        showDetail(model, (WorkStatusBranchDevModel) object);
                    }
                });
            }
        });
    }

    /**
     * 按设备类型选择工况详情页
     */
    private void showDetail(WorkStatusListDevModel model, WorkStatusBranchDevModel branch) {
        Fragment fragment;
        // Case labels use the ConstantsUtil device-type constants. Any type not listed falls to
        // the default detail page.
        switch (model.设备类型) {
            case ConstantsUtil.DEV_ZHILIU_HUILIUXIANG:
                // Both combiner-box pages take the branch, which is non-null when reached through
                // showBranch.
                fragment = WorkStatusDetailFragment3zlhlx.createNewInstance(model, branch);
                break;
            case ConstantsUtil.DEV_JIAOLIU_HUILIUXIANG:
                fragment = WorkStatusDetailFragment4jlhlx.createNewInstance(model, branch);
                break;
            case ConstantsUtil.DEV_NIBIANQI:
                // The inverter and temperature-point pages take only the model; branch is null on
                // this path and is not passed.
                fragment = WorkStatusDetailRevisionFragment2.createNewInstance(model);
                break;
            case ConstantsUtil.DEV_CEWENDIAN:
                fragment = WorkStatusDetailCenwenFragment.createNewInstance(model);
                break;
            default:
                // 380V母线监测单元、10kV保护测控终端等
                fragment = WorkStatusDetailRevisionFragment.createNewInstance(model);
                break;
        }
        // Pushes the chosen detail page through the base fragment's stack method.
        addFragmentToStack(fragment);
    }
}
