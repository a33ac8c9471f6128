/*
 * Lists the week's service orders on the home screen and refetches them on every resume and on
 * pull-to-refresh. getData asks the server through indexGetWeekOrder, parses the JSON reply into
 * ServiceParserModel objects and installs a fresh HomeServicesAdapter over them. When a row is
 * swiped away, onRemoveListener sends that item's serverid to the same save call HomeRoomFragment
 * uses, placed in the second array. The refresh indicator is hidden on both success and failure.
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
import com.norvelio.nanning.model.ServiceParserModel;
import com.norvelio.nanning.util.HomeServicesAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.List;

public class HomeServicesFragment extends MyBaseFragment {

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.nodata)
    View nodata;

    HomeServicesAdapter mAdapter;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_services;
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {

        refreshLayout.setViewGroup(listView);
        // Shown before the first request so the list is not blank while onResume's fetch is
        // pending.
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
     * isShowDialog only reaches setNeedDialog; every caller in this class passes false, so no
     * dialog appears.
     */
    private void getData(boolean isShowDialog) {

        new NetworkUtil(activity).setNeedDialog(isShowDialog).indexGetWeekOrder(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

                refreshLayout.hideRefreshing();

                // The reply is read through toString, so it must be JSON array text of service
                // items.
                String res = data.toString();
                List<ServiceParserModel> list;
                list = new Gson().fromJson(res, new TypeToken<List<ServiceParserModel>>() {
                }.getType());

                // A null list shows the placeholder and keeps the previous adapter. An empty list
                // shows the placeholder and an empty list, as HomeRoomFragment does.
                if (list == null) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    // Each success builds a new adapter over the new list, replacing the previous
                    // one.
                    mAdapter = new HomeServicesAdapter(activity, list);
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

    HomeServicesAdapter.OnRemoveListener onRemoveListener = new HomeServicesAdapter.OnRemoveListener() {
        @Override
        public void onRemove(ServiceParserModel model) {
            String[] array = new String[]{model.serverid + ""};
            // The first array is null and the second holds the one serverid. Only success is
            // overridden, and its body only calls super.
            new NetworkUtil(activity).indexSaveRoomData(null, array, new NetworkClient() {
                @Override
                public void dataSuccess(Object data) {
                    super.dataSuccess(data);
                }
            });
        }
    };
}
