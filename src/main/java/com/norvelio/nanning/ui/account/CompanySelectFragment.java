/*
 * Lets the user pick a company from a list grouped by key and hands the choice back to the calling
 * activity. When the view is set up, the adapter is built over two shared collections, the stored
 * user is read, and a company list request fills those collections. A child tap then reads the
 * entry at that group and child position and finishes the activity with that entry as the result.
 * The adapter sees each refill only because it holds the same list and map objects that the
 * callback clears and fills again.
 */
package com.norvelio.nanning.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyListModel;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanySelectFragment extends MyBaseFragment {

    @BindView(R.id.areaListView)
    ExpandableListView areaListView;

    private CompanyExListAdapter adapter;

    /**
     * Group keys in server order; group position N in the list view is parentList.get(N).
     */
    private List<String> parentList = new ArrayList<>();

    private CompanyListModel companyListModel;

    /**
     * Maps each key to that group's companies; a key that appears twice keeps only its last
     * content list, though both groups stay in parentList.
     */
    private Map<String, List<CompanyListModel.CompanyListBean.ContentBean>> map = new HashMap<>();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_company_select;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setCenterViewText("企业名称");
        adapter = new CompanyExListAdapter(parentList, map);
        areaListView.setAdapter(adapter);
        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
        setExpandList(user);
        areaListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Taps made before any data has loaded are ignored; returning false reports the
                // click as not handled.
                if (parentList.size() > 0 && map.size() > 0) {
                    String mapKey = parentList.get(groupPosition);
                    CompanyListModel.CompanyListBean.ContentBean contentBean = map.get(mapKey).get(childPosition);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads the chosen entry from the contentBean extra once it gets
                    // RESULT_OK.
                    bundle.putSerializable("contentBean", contentBean);
                    intent.putExtras(bundle);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return false;
            }
        });
    }

    /**
     * Asks the server only when a login token is stored; the request sends the numeric user id as
     * a string together with the separate data export token.
     */
    private void setExpandList(UserModel user) {
        if (user.token != null) {
            NetworkUtil util = new NetworkUtil(activity, "https://api.backend.example/export/");
            util.getCompanyList(user.UserID + "", user.dataExportToken, new NetworkClient(){
                @Override
                public void dataSuccess(Object response) {
                    super.dataSuccess(response);
                    companyListModel = new Gson().fromJson(response.toString(), CompanyListModel.class);
                    if (companyListModel != null) {
                        List<CompanyListModel.CompanyListBean> companyList = companyListModel.getCompanyList();
                        // An empty list keeps whatever was shown before; otherwise both
                        // collections are cleared and rebuilt in the same loop so group indexes
                        // and keys stay in step.
                        if (companyList.size() > 0) {
                            parentList.clear();
                            map.clear();
                            for (int i = 0; i < companyList.size(); i++) {
                                CompanyListModel.CompanyListBean companyListBean = companyList.get(i);
                                parentList.add(companyListBean.getKey());
                                List<CompanyListModel.CompanyListBean.ContentBean> contentBeanList = companyListBean.getContent();
                                map.put(companyListBean.getKey(), contentBeanList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void dataFailure(Object response) {
                    super.dataFailure(response);
                }
            });
        }
    }
}
