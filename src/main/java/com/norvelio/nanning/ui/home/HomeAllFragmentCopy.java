/*
 * Fetches room data once when its views are set up and again on each pull-to-refresh, then parses
 * the reply into its own HomeAllParser, whose services are ServiceModel objects. The empty-state
 * view is toggled from the room list alone. On the first successful load, a footer view is also
 * attached to the list.
 */
package com.norvelio.nanning.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.BaseModel;
import com.norvelio.nanning.model.RoomModel;
import com.norvelio.nanning.model.ServiceModel;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.List;

public class HomeAllFragmentCopy extends MyBaseFragment {

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.nodata)
    View nodata;

    HomeAllAdapter mAdapter;

    protected String[] mParties = new String[]{
            "已完成", "已领取", "已到达",
            "已指派", "未指派", "处理中"
    };


    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        refreshLayout.setViewGroup(mListView);
        refreshLayout.showRefreshing();
        // The fetch starts here rather than in onResume, so returning to this fragment does not
        // reload it; only a new view or a pull-to-refresh does.
        getData();
        refreshLayout.setOnListener(new MyRefreshLayout.OnListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData(){
        new NetworkUtil(activity).setNeedDialog(false).indexGetRoomData(null, null, new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                refreshLayout.hideRefreshing();
                String data = object.toString();
                HomeAllParser parser = new Gson().fromJson(data, HomeAllParser.class);
                if (parser == null) {
                    nodata.setVisibility(View.VISIBLE);
                    return;
                }
                // Only the room list decides the empty state here, and a null list counts as
                // empty.
                if (parser.电房状态==null||parser.电房状态.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                } else {
                    nodata.setVisibility(View.GONE);
                }
                if (mListView.getFooterViewsCount() == 0) {
                    View footer = LayoutInflater.from(activity).inflate(R.layout.footer_layout, null);
                    // The first successful load adds the footer view to the list once.
                    mListView.addFooterView(footer);
                }
            }

            @Override
            public void dataFailure(Object object) {
                // A failure only stops the spinner, and the list is left as it was.
                super.dataFailure(object);
                refreshLayout.hideRefreshing();
            }
        });
    }



    @Override
    protected int inFlateView() {
        return R.layout.fragment_home_all;
    }

    /**
     * Gson maps by field name; the service list here is typed as ServiceModel, unlike the
     * ServiceParserModel list in HomeAllFragment.
     */
    public class HomeAllParser extends BaseModel{
        List<RoomModel> 电房状态;
        List<ServiceModel> 服务情况;
    }
}
