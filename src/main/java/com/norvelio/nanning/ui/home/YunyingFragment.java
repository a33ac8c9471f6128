/*
 * Shows the operations entries as a pull-to-refresh list. Three JSON arrays from one response are
 * turned into a fresh HomeModel list for YunyingAdapter. The refresh gesture and every onResume
 * call getData. A swipe removal in the adapter goes through onRemoveListener to delelte, which
 * posts the entry to the server under its datatype without reloading the list.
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
import com.norvelio.nanning.model.YyGaikuangModel;
import com.norvelio.nanning.model.YyKehuModel;
import com.norvelio.nanning.model.YyShebeiModel;
import com.norvelio.nanning.util.YunyingAdapter;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 运营
 */
public class YunyingFragment extends MyBaseFragment {
    private static final String TAG = "YunyingFragment";

    @BindView(R.id.refresh_layout)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.nodata)
    View nodata;

    /**
     * 初始化
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        refreshLayout.setViewGroup(listView);
        // Stays visible until getData's success or dataFailure callback hides it.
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
        getData(false);
    }

    private void getData(boolean needDialog) {
        // Type 2 selects this page's data, and no progress dialog is requested.
        new NetworkUtil(activity).setNeedDialog(needDialog).indexIndexAll(2, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                refreshLayout.hideRefreshing();

                JSONObject jsonObject = (JSONObject) data;
                // opt yields null for an absent key, and toString then throws, so all three keys
                // must be in the response.
                List<YyKehuModel> adapterKehuList = new Gson().fromJson(jsonObject.opt("kehudata").toString(), new TypeToken<List<YyKehuModel>>() {
                }.getType());
                List<YyShebeiModel> adapterShebeiList = new Gson().fromJson(jsonObject.opt("shebeidata").toString(), new TypeToken<List<YyShebeiModel>>() {
                }.getType());
                List<YyGaikuangModel> adapterGaikuangList = new Gson().fromJson(jsonObject.opt("yunyingdata").toString(), new TypeToken<List<YyGaikuangModel>>() {
                }.getType());
                // A new list is built for each response, so unlike a shared field it needs no
                // clearing. The display order differs from the parse order: with 1 yunying, 2 kehu
                // and 3 shebei entries, positions are 0, then 1–2, then 3–5.
                List<HomeModel> list = new ArrayList<>();
                list.addAll(adapterGaikuangList);
                list.addAll(adapterKehuList);
                list.addAll(adapterShebeiList);
                YunyingAdapter adapter = new YunyingAdapter(activity, list);
                adapter.setOnRemoveListener(onRemoveListener);
                // Single mode lets only one row be swiped open at a time.
                adapter.setMode(Attributes.Mode.Single);
                listView.setAdapter(adapter);
                // The empty-state view appears only when all three arrays are empty.
                nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                refreshLayout.hideRefreshing();
            }
        });
    }

    YunyingAdapter.OnRemoveListener onRemoveListener = new YunyingAdapter.OnRemoveListener() {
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
        // Changes the model in place, so the entry the adapter holds also gets texttitle set
        // before it is serialized.
        model.texttitle = model.title;
        List<String> datas = new ArrayList<>();
        datas.add(new Gson().toJson(model));
        // The body maps the entry's datatype to a list holding only that entry's JSON, and the
        // success callback adds nothing to the base handling.
        map.put(model.datatype, datas);
        new NetworkUtil(activity).setNeedDialog(false).indexIndexDel(map, new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);

            }
        });
    }

}
