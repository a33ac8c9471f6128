/*
 * Shows one combined home list built from a single indexIndexAll request, with pull-to-refresh and
 * a no-data view bound by ButterKnife. onInitView wires the refresh layout to getData, and
 * onResume also calls getData, so the list is fetched again each time the fragment returns to the
 * foreground. getData parses fourteen JSON arrays into typed models, concatenates them and
 * installs a new AllAdapter. Removing an item in the adapter reaches delelte through
 * onRemoveListener, which sends a delete request for that single item.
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
import com.norvelio.nanning.model.TjBanModel;
import com.norvelio.nanning.model.TjDianfangModel;
import com.norvelio.nanning.model.TjDianliuModel;
import com.norvelio.nanning.model.TjDianyaModel;
import com.norvelio.nanning.model.TjGonglvModel;
import com.norvelio.nanning.model.TjRiModel;
import com.norvelio.nanning.model.TjYueModel;
import com.norvelio.nanning.model.TjZhouModel;
import com.norvelio.nanning.model.YyGaikuangModel;
import com.norvelio.nanning.model.YyKehuModel;
import com.norvelio.nanning.model.YyShebeiModel;
import com.norvelio.nanning.util.AllAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AllFragment extends MyBaseFragment {

    private static final String TAG = "AllFragment";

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
    public void onInitView(View view, Bundle savedInstanceState) {

        // The refresh layout is told which view it wraps and starts spinning at once, because
        // onResume begins a load straight after; a pull triggers the same load without a progress
        // dialog.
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

    private void getData(boolean hasdialog) {
        final long time1 = System.currentTimeMillis();
        // Every call here passes false for the dialog, so progress shows only in the refresh
        // layout, which the success callback and both failure callbacks hide again.
        new NetworkUtil(activity).setNeedDialog(hasdialog).indexIndexAll(0, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                refreshLayout.hideRefreshing();
                JSONObject json = (JSONObject) data;
                // A single untyped list gathers models of different classes in a fixed order: the
                // three operations arrays, then the three service arrays, then the eight
                // statistics arrays. AllAdapter receives them in that order.
                List list = new ArrayList();

                final long time2 = System.currentTimeMillis();

                // Only the first three arrays are inside this try. If one of their keys is absent
                // (opt returns null) or fails to parse, the exception is printed, the rest of that
                // group is skipped and the later groups still load.
                try {

                    //运营
                    list.addAll((List) new Gson().fromJson(json.opt("yunyingdata").toString(), new TypeToken<List<YyGaikuangModel>>() {
                    }.getType()));
                    list.addAll((List) new Gson().fromJson(json.opt("kehudata").toString(), new TypeToken<List<YyKehuModel>>() {
                    }.getType()));
                    list.addAll((List) new Gson().fromJson(json.opt("shebeidata").toString(), new TypeToken<List<YyShebeiModel>>() {
                    }.getType()));

                }catch (Exception e){
                    e.printStackTrace();
                }

                //服务
                list.addAll((List) new Gson().fromJson(json.opt("orderdata").toString(), new TypeToken<List<ServiceOrderModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("infodata").toString(), new TypeToken<List<ServiceInfoModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("workdata").toString(), new TypeToken<List<ServiceWorkModel>>() {
                }.getType()));

                //统计
                list.addAll((List) new Gson().fromJson(json.opt("dianfangdata").toString(), new TypeToken<List<TjDianfangModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("riyongdata").toString(), new TypeToken<List<TjRiModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("dianyadata").toString(), new TypeToken<List<TjDianyaModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("dianliudata").toString(), new TypeToken<List<TjDianliuModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("gonglvdata").toString(), new TypeToken<List<TjGonglvModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("zhouyongdata").toString(), new TypeToken<List<TjZhouModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("yueyongdata").toString(), new TypeToken<List<TjYueModel>>() {
                }.getType()));
                list.addAll((List) new Gson().fromJson(json.opt("banniandata").toString(), new TypeToken<List<TjBanModel>>() {
                }.getType()));


                // A new adapter is built on every load instead of updating the old one, so the
                // list shows exactly the latest response; Single mode lets only one item's swipe
                // layout be open at a time.
                AllAdapter adapter = new AllAdapter(activity, list);
                adapter.setOnRemoveListener(onRemoveListener);
                adapter.setMode(Attributes.Mode.Single);
                listView.setAdapter(adapter);
                // An empty combined list shows the no-data view; any content hides it.
                nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);

                final long time3 = System.currentTimeMillis();

            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // Both failure paths stop the spinner so a failed load does not leave it running;
                // the list keeps its previous adapter.
                refreshLayout.hideRefreshing();
            }

            @Override
            public void onFailure(Object data) {
                super.onFailure(data);
                refreshLayout.hideRefreshing();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Created along with the fragment, so it already exists when getData hands it to each new
     * adapter.
     */
    AllAdapter.OnRemoveListener onRemoveListener = new AllAdapter.OnRemoveListener() {
        @Override
        public void onRemove(HomeModel model) {
            delelte(model);
        }
    };


    private void delelte(HomeModel model) {
        // A null model is ignored and no request is sent.
        if (model == null) {
            return;
        }
        Map map = new HashMap<>();
        // texttitle is copied from title before serialising, so the JSON carries the title under
        // both names.
        model.texttitle = model.title;
        List list = new ArrayList();
        list.add(new Gson().toJson(model));
        // The body maps the model's datatype to a one-element list holding the model's JSON; for a
        // datatype d it becomes {d: [json]}.
        map.put(model.datatype, list);

        NetworkUtil netUtil = new NetworkUtil(activity);
        // Success does nothing beyond the base handling, so this method does not reload or change
        // the list.
        netUtil.setNeedDialog(false).indexIndexDel(map, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
            }
        });


    }


}
