/*
 * Shows a pull-to-refresh list of statistics entries, fetched as one JSON object holding eight
 * arrays and merged in a fixed order into one HomeModel list for TongjiAdapter. onInitView wires
 * the refresh gesture to getData, and onResume fetches again every time the fragment resumes.
 * Swiping an entry away in the adapter reaches delelte through onRemoveListener, which sends that
 * entry to the server keyed by its datatype. The delete does not touch the displayed list or
 * reload it.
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
import com.norvelio.nanning.model.TjBanModel;
import com.norvelio.nanning.model.TjDianfangModel;
import com.norvelio.nanning.model.TjDianliuModel;
import com.norvelio.nanning.model.TjDianyaModel;
import com.norvelio.nanning.model.TjGonglvModel;
import com.norvelio.nanning.model.TjRiModel;
import com.norvelio.nanning.model.TjYueModel;
import com.norvelio.nanning.model.TjZhouModel;
import com.norvelio.nanning.util.TongjiAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 统计
 */
public class TongjiFragment extends MyBaseFragment {
    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.nodata)
    View nodata;

    /**
     * Kept across fetches and handed to every new adapter, so it is cleared before each refill.
     */
    List<HomeModel> list = new ArrayList<>();

    /**
     * 初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        refreshLayout.setViewGroup(listView);
        // The spinner stays up until a response arrives, because getData's callbacks are the only
        // place that hides it.
        refreshLayout.showRefreshing();
        refreshLayout.setOnListener(new MyRefreshLayout.OnListener() {
            @Override
            public void onRefresh() {
                getData(false);
            }
        });
    }

    /**
     * 设置布局
     *
     * @return
     */
    @Override
    protected int inFlateView() {
        return R.layout.fragment_services_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen always reloads the whole list.
        getData(false);
    }

    private void getData(boolean needDialog) {
        // Also run by pull-to-refresh. No progress dialog is shown; the refresh spinner is the
        // only indicator. Type 1 is the statistics page (0 all, 2 operations, 3 services).
        new NetworkUtil(activity).setNeedDialog(needDialog).indexIndexAll(1, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                refreshLayout.hideRefreshing();
                // Without this clear, each refresh would append a second copy of every entry to
                // the shared field.
                list.clear();
                JSONObject jsonObject = (JSONObject) data;

                // Each key must be present, because opt returns null for a missing key and
                // toString then throws. The order of the addAll calls is the display order. For
                // example, 2 dianfang and 3 riyong entries fill positions 0–1 and then 2–4.
                List<TjDianfangModel> tjDianfangList = new Gson().fromJson(jsonObject.opt("dianfangdata").toString(), new TypeToken<List<TjDianfangModel>>() {
                }.getType());
                list.addAll(tjDianfangList);

                List<TjRiModel> tjRiList = new Gson().fromJson(jsonObject.opt("riyongdata").toString(), new TypeToken<List<TjRiModel>>() {
                }.getType());
                list.addAll(tjRiList);
                List<TjDianyaModel> tjDianyaList = new Gson().fromJson(jsonObject.opt("dianyadata").toString(), new TypeToken<List<TjDianyaModel>>() {
                }.getType());
                list.addAll(tjDianyaList);
                List<TjDianliuModel> tjDianliuList = new Gson().fromJson(jsonObject.opt("dianliudata").toString(), new TypeToken<List<TjDianliuModel>>() {
                }.getType());
                list.addAll(tjDianliuList);
                List<TjGonglvModel> tjGonglvList = new Gson().fromJson(jsonObject.opt("gonglvdata").toString(), new TypeToken<List<TjGonglvModel>>() {
                }.getType());
                list.addAll(tjGonglvList);
                List<TjZhouModel> tjZhouList = new Gson().fromJson(jsonObject.opt("zhouyongdata").toString(), new TypeToken<List<TjZhouModel>>() {
                }.getType());
                list.addAll(tjZhouList);
                List<TjYueModel> tjYueList = new Gson().fromJson(jsonObject.opt("yueyongdata").toString(), new TypeToken<List<TjYueModel>>() {
                }.getType());
                list.addAll(tjYueList);
                List<TjBanModel> tjBanList = new Gson().fromJson(jsonObject.opt("banniandata").toString(), new TypeToken<List<TjBanModel>>() {
                }.getType());
                list.addAll(tjBanList);

                // A new adapter is built on every success. Single mode in the swipe library lets
                // only one row be swiped open at a time.
                TongjiAdapter adapter = new TongjiAdapter(activity, list);
                adapter.setOnRemoveListener(onRemoveListener);
                adapter.setMode(Attributes.Mode.Single);
                listView.setAdapter(adapter);
                // The empty-state view appears only when all eight arrays are empty.
                nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void dataFailure(Object data) {
                // Both failure callbacks hide the spinner and leave the previous list on screen.
                super.dataFailure(data);
                refreshLayout.hideRefreshing();
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                refreshLayout.hideRefreshing();
            }
        });
    }

    /**
     * Created along with the fragment and passed to each new adapter, so every adapter removal
     * reaches delelte.
     */
    TongjiAdapter.OnRemoveListener onRemoveListener = new TongjiAdapter.OnRemoveListener() {
        @Override
        public void onRemove(HomeModel model) {
            delelte(model);
        }
    };

    private void delelte(HomeModel model) {
        if (model == null) {
            return;
        }
        Map<String, List<String>> map = new HashMap<>();
        // The title is copied into texttitle on the model object itself, which is still in list,
        // so the JSON sent carries it under both names.
        model.texttitle = model.title;
        List<String> datas = new ArrayList<>();
        datas.add(new Gson().toJson(model));
        // The request is a single-entry map from the model's datatype to a one-element list
        // holding the model as JSON.
        map.put(model.datatype, datas);
        // No dialog is shown and the success callback adds nothing, so the row's removal on screen
        // is left to the adapter.
        new NetworkUtil(activity).setNeedDialog(false).indexIndexDel(map, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

            }
        });
    }
}
