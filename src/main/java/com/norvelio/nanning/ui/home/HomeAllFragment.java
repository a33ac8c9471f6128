/*
 * Shows the home list of rooms and services. Each resume and each pull-to-refresh fetches room
 * data from the server, parses the JSON with Gson into HomeAllParser and wraps every room and
 * every service in a ServiceAndRoom pair. A fresh HomeAllAdapter is then installed over that list.
 * When the adapter deletes a row, it hands the removed pair to onRemoveListener, which posts only
 * that item's id back to the server. The empty-state view appears when the reply parses to null or
 * both lists are empty.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.ServiceParserModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeAllFragment extends MyBaseFragment {

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.nodata)
    View nodata;

    HomeAllAdapter mAdapter;


    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        refreshLayout.setViewGroup(mListView);
        refreshLayout.showRefreshing();
        refreshLayout.setOnListener(new MyRefreshLayout.OnListener() {
            @Override
            public void onRefresh() {
                getData(false);
            }
        });
    }



    @Override
    public void onResume() {
        // Fetching on every resume means returning from a detail screen reloads the list and
        // rebuilds the adapter.
        super.onResume();
        getData(false);
    }

    private void getData(boolean needDialog){
        new NetworkUtil(activity).setNeedDialog(needDialog).indexGetRoomData(null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                refreshLayout.hideRefreshing();
                String data = object.toString();
                HomeAllParser parser = new Gson().fromJson(data, HomeAllParser.class);
                // A reply that parses to null shows the empty state and returns, leaving any
                // earlier adapter in place.
                if (parser == null) {
                    nodata.setVisibility(View.VISIBLE);
                    return;
                }
                if (parser.电房状态.size() == 0 && parser.服务情况.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }

                // Rooms are added before services, so every room row sits above every service row,
                // and each pair has exactly one side set.
                List<ServiceAndRoom> list = new ArrayList<>();
                for (RoomModel rm : parser.电房状态) {
                    ServiceAndRoom sr = new ServiceAndRoom();
                    sr.roomModel = rm;
                    list.add(sr);
                }
                for (ServiceParserModel spm : parser.服务情况) {
                    ServiceAndRoom sr = new ServiceAndRoom();
                    sr.serviceParserModel = spm;
                    list.add(sr);
                }
                // A new adapter is created on each load, and Single mode lets only one row stay
                // swiped open at a time.
                mAdapter = new HomeAllAdapter(activity, list);
                mAdapter.setOnRemoveListener(onRemoveListener);
                mAdapter.setMode(Attributes.Mode.Single);
                mListView.setAdapter(mAdapter);
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                refreshLayout.hideRefreshing();
            }
        });
    }

    /**
     * Sends the removed item's id to indexSaveRoomData as a one-element array, leaving the other
     * array null: serverid for a service pair, RoomID for a room pair. The reply changes nothing
     * in the list.
     */
    private HomeAllAdapter.OnRemoveListener onRemoveListener = new HomeAllAdapter.OnRemoveListener() {
        @Override
        public void onRemove(ServiceAndRoom sr) {
            String[] roomIds = null;
            String[] serviceIds = null;
            if (sr.serviceParserModel!=null){
                serviceIds = new String[]{sr.serviceParserModel.serverid+""};
            }else
                roomIds = new String[]{sr.roomModel.RoomID+""};
            new NetworkUtil(activity).indexSaveRoomData(roomIds, serviceIds, new NetworkClient(){
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                }
            });
        }
    };


    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_all;
    }

    /**
     * Gson fills these fields by name, so they must match the reply's JSON keys exactly.
     */
    public class HomeAllParser extends BaseModel{
        List<RoomModel> 电房状态;
        List<ServiceParserModel> 服务情况;
    }

    /**
     * One item of the adapter's list, and the adapter treats a null roomModel as a service row.
     */
    public class ServiceAndRoom extends BaseModel{
        RoomModel roomModel;
        ServiceParserModel serviceParserModel;
    }
}
