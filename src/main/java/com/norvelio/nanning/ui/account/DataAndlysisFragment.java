/*
 * Lists the user's companies as groups and each company's rooms as children in an expandable list,
 * and opens a room's detail screen when a room is tapped. onInitView hands the empty companyName
 * list and roomMap to the adapter, then calls getData. getData reads the stored user and requests
 * the company-room list with the user ID and export token. On success it parses the JSON with
 * Gson, refills those same two collections and notifies the adapter. A child click uses the group
 * position to pick the company name and the child position to pick the room under that name.
 */
package com.norvelio.nanning.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyRoomModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.ui.room.RoomHubActivity;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAndlysisFragment extends MyBaseFragment {

    @BindView(R.id.dataAndlysisList)
    ExpandableListView dataAndlysisList;

    private CompanyRoomExListAdatper companyRoomExListAdatper;
    private List<CompanyRoomModel> roomModelList;
    /**
     * Company names in response order. Index i is group i and also the key into roomMap.
     */
    private List<String> companyName = new ArrayList<>();
    /**
     * Rooms per company name. If two companies share a name, the later one's rooms replace the
     * earlier one's, while the name still appears twice in companyName.
     */
    private Map<String, List<CompanyRoomModel.RoomsBean>> roomMap = new HashMap<>();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_data_andlysis;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("数据分析");

        companyRoomExListAdatper = new CompanyRoomExListAdatper(activity, companyName, roomMap);
        dataAndlysisList.setAdapter(companyRoomExListAdatper);
        dataAndlysisList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            //房间点击事件
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Example: tapping the second room of the first company looks up
                // companyName.get(0) in roomMap and takes index 1 of that room list.
                CompanyRoomModel.RoomsBean roomModel = roomMap.get(companyName.get(groupPosition)).get(childPosition);

                Intent intent = new Intent(activity, RoomHubActivity.class);
                Bundle bundle = new Bundle();
                // RoomHubActivity gets the name of the fragment class to show under
                // "fragment_name_tag", together with the room and the company name.
                bundle.putString("fragment_name_tag", DataAndlysisDetailFragment.class.getName());
                bundle.putSerializable("roomModel", roomModel);
                bundle.putString("companyName", companyName.get(groupPosition));
                intent.putExtras(bundle);
                startActivity(intent);

                // Returning false reports the click as not handled.
                return false;
            }
        });
        getData();
    }

    private void getData() {
        // Depends on a user having been stored earlier. The numeric ID is sent as a string, along
        // with the export token.
        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
        int userID = user.UserID;
        String dataExportToken = user.dataExportToken;
        NetworkUtil networkUtil = new NetworkUtil(activity, "https://api.dataplatform.example/analyzing/");
        networkUtil.getCompanyRoomList(userID + "",dataExportToken, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                String json = data.toString();
                if (json != null) {
                    Type type = new TypeToken<ArrayList<CompanyRoomModel>>() {
                    }.getType();
                    // The response is parsed as a JSON array of CompanyRoomModel objects.
                    roomModelList = new Gson().fromJson(json, type);
                    // An empty array leaves the current names, rooms and list on screen as they
                    // are.
                    if (roomModelList.size() > 0) {
                        // Both collections are cleared before refilling, so a repeated load
                        // replaces the groups instead of appending duplicates.
                        companyName.clear();
                        roomMap.clear();
                        for (int i = 0; i < roomModelList.size(); i++) {
                            CompanyRoomModel companyRoomModel = roomModelList.get(i);
                            companyName.add(companyRoomModel.getCompanyName());
                            //获取房间列表
                            List<CompanyRoomModel.RoomsBean> companys =
                                    companyRoomModel.getRooms();
                            roomMap.put(companyRoomModel.getCompanyName(), companys);
                        }
                        companyRoomExListAdatper.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void dataFailure(Object data) {
                // On failure only the base client's handling runs, and the list keeps what it
                // showed.
                super.dataFailure(data);
            }
        });
    }
}
