/*
 * Shows the room list on the home screen and reloads it from the server whenever the fragment
 * resumes or the user pulls to refresh. onInitView starts the refresh indicator and routes
 * pull-to-refresh to getData. getData parses the JSON reply into RoomModel objects and installs a
 * new HomeRoomAdapter over that list. When a row is swiped away, the adapter has already removed
 * it locally, and onRemoveListener then sends its RoomID to the server.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.List;

public class HomeRoomFragment extends MyBaseFragment {

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.nodata)
    View nodata;

    HomeRoomAdapter mAdapter;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_room;
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {

        refreshLayout.setViewGroup(listView);
        // The indicator keeps running until the request started in onResume ends, either in
        // success or in failure.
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
        super.onResume();
        getData(false);
    }

    /**
     * Holds the last parsed list; the adapter removes rows from this same instance.
     */
    List<RoomModel> list;

    private void getData(boolean isShowDialog) {

        new NetworkUtil(activity).setNeedDialog(isShowDialog).indexGetRoomList(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

                refreshLayout.hideRefreshing();

                String res = data.toString();
                // Gson returns null for empty text. That case takes the first branch below,
                // leaving the previous adapter and its rows in place while the placeholder shows.
                list = new Gson().fromJson(res, new TypeToken<List<RoomModel>>() {
                }.getType());

                if (list == null) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                    if (list.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                    }

                    // A new adapter replaces the old one on each success. Single mode lets only
                    // one row stay swiped open at a time.
                    mAdapter = new HomeRoomAdapter(activity, list);
                    mAdapter.setOnRemoveListener(onRemoveListener);
                    mAdapter.setMode(Attributes.Mode.Single);
                    listView.setAdapter(mAdapter);
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                refreshLayout.hideRefreshing();
            }
        });

    }

    private HomeRoomAdapter.OnRemoveListener onRemoveListener = new HomeRoomAdapter.OnRemoveListener() {
        @Override
        public void onRemove(RoomModel model) {
            String[] array = new String[]{model.RoomID + ""};
            // Room ids go in the first array, with null for the second; HomeServicesFragment fills
            // the other slot. Only success is overridden, so after a failed request the row stays
            // removed on screen until the next reload.
            new NetworkUtil(activity).indexSaveRoomData(array, null, new NetworkClient() {
                @Override
                public void dataSuccess(Object data) {
                    super.dataSuccess(data);
                }
            });
        }
    };
}
