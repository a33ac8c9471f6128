/*
 * Lists the sub-rooms of one room. The room id passed in the arguments drives a network request,
 * and the JSON array reply is parsed into sub-room models and shown through an adapter. Tapping a
 * row pushes a device list fragment for that entry onto the fragment stack.
 */
package com.norvelio.nanning.ui.room;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.SubRoomModel;
import com.norvelio.nanning.util.LogUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyWorkStatusSubRoomAdpater;

import java.util.List;

import org.json.JSONArray;

public class WorkStatusSubRoomListFragment extends MyBaseFragment {
    @BindView(R.id.listview)
    ListView listView;

    /**
     * The room id is stored under a literal key that onInitView reads back, so both must keep the
     * same string.
     */
    public static Fragment createNewInstance(String roomID) {
        Bundle bundle = new Bundle();
        bundle.putString("room_id_tag", roomID);
        Fragment fragment = new WorkStatusSubRoomListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onInitView(View rootView, Bundle savedInstanceState) {
        setCenterViewText("实时工况");

        Bundle bundle = getArguments();

        String roomId = bundle.getString("room_id_tag");
        LogUtil.logI("roomId=>" + roomId);
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.roomGetSubRooms(roomId, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                // The success payload is cast directly to a JSONArray, so this callback expects an
                // array reply; any other type throws here.
                JSONArray jsonArray = (JSONArray) object;
                // The anonymous TypeToken subclass keeps the List<SubRoomModel> element type,
                // which erasure would otherwise lose, so Gson builds SubRoomModel items.
                List<SubRoomModel> modelList = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<SubRoomModel>>() {
                }.getType());
                MyWorkStatusSubRoomAdpater adpater = new MyWorkStatusSubRoomAdpater(modelList);
                listView.setAdapter(adpater);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The cast relies on the adapter returning the SubRoomModel at that
                        // position. Its DeviceID and 设备名称 become the next fragment's arguments.
                        SubRoomModel model = (SubRoomModel) parent.getItemAtPosition(position);

                        addFragmentToStack(WorkStatusListFragment.createNewInstance(model.DeviceID, model.设备名称));
                    }
                });
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
            }
        });


    }

    @Override
    protected int inFlateView() {
        return R.layout.fragment_work_status_sub_room_list;
    }
}
