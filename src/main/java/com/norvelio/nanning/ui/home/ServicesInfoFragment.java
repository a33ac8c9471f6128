/*
 * Merges three kinds of service items (orders, info and work) from one server reply into a single
 * swipe list, refreshed on every resume and on pull-to-refresh. getData reads the three JSON
 * arrays, joins them into one HomeModel list and installs a new ServicesInfoAdapter over it. A
 * swiped-away item reaches delelte, which sends it to the server grouped under its datatype. The
 * refresh indicator is hidden on both success and failure.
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
import com.norvelio.nanning.model.HomeModel;
import com.norvelio.nanning.model.ServiceInfoModel;
import com.norvelio.nanning.model.ServiceOrderModel;
import com.norvelio.nanning.model.ServiceWorkModel;
import com.norvelio.nanning.util.ServicesInfoAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ServicesInfoFragment extends MyBaseFragment {

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.nodata)
    View nodata;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_services_info;
    }

    @Override
    public void onInitView(View contentView, Bundle savedInstanceState) {

        refreshLayout.setViewGroup(listView);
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
     * 只显示这三个类型的数据
     */
    private void getData(boolean isShowDialog) {
        // The 3 is handed to indexIndexAll unchanged, and the dialog flag comes from the caller.
        new NetworkUtil(activity).setNeedDialog(isShowDialog).indexIndexAll(3, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

                refreshLayout.hideRefreshing();

                // The reply must be a JSONObject holding orderdata, infodata and workdata; opt
                // returns null for a missing key, and toString is then called on that result.
                JSONObject jsonObject = (JSONObject) data;

                List<ServiceOrderModel> orderList = new Gson().fromJson(jsonObject.opt("orderdata").toString(), new TypeToken<List<ServiceOrderModel>>() {}.getType());
                List<ServiceInfoModel> infoList = new Gson().fromJson(jsonObject.opt("infodata").toString(), new TypeToken<List<ServiceInfoModel>>() {}.getType());
                List<ServiceWorkModel> workList = new Gson().fromJson(jsonObject.opt("workdata").toString(), new TypeToken<List<ServiceWorkModel>>() {}.getType());

                // The lists are joined in this order, so all orders come first, then info items,
                // then work items. Each model type must extend HomeModel for addAll to compile.
                List<HomeModel> list = new ArrayList<>();

                list.addAll(orderList);
                list.addAll(infoList);
                list.addAll(workList);

                // The nodata view shows only when the merged list is empty.
                nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // The adapter is not kept in a field; each success builds a fresh one and replaces
                // the list's adapter.
                ServicesInfoAdapter adapter = new ServicesInfoAdapter(activity,list);

                adapter.setOnRemoveListener(onRemoveListener);
                adapter.setMode(Attributes.Mode.Single);
                listView.setAdapter(adapter);
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);

                refreshLayout.hideRefreshing();
            }
        });
    }

    ServicesInfoAdapter.OnRemoveListener onRemoveListener = new ServicesInfoAdapter.OnRemoveListener() {
        @Override
        public void onRemove(HomeModel model) {
            delelte(model);
        }
    };

    /**
     * A null model returns before any request is made. Otherwise exactly one item is sent, with no
     * dialog, and only success is overridden.
     */
    private void delelte(HomeModel model) {
        if (model == null) return;
        Map<String, List<String>> map = new HashMap<>();
        // texttitle is filled from title before serialising, so the JSON sent carries both fields
        // with the same text.
        model.texttitle = model.title;
        List<String> list =new ArrayList<>();
        list.add(new Gson().toJson(model));
        // The map has a single entry keyed by the item's datatype, holding a one-element list with
        // the item as JSON.
        map.put(model.datatype,list);
        new NetworkUtil(activity).setNeedDialog(false).indexIndexDel(map, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
            }
        });
    }
}
