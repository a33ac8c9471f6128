/*
 * Shows six analysis pages for one room in a tabbed pager, and lets the right title button trigger
 * the table action of whichever page is selected. After the room arrives in the arguments, a
 * request fetches the room's 380 V devices. Only when that reply parses are the six page fragments
 * created, given the same arguments and attached to the pager and tabs. The page order in
 * initList, the title array in MyAdapter and the cases in onClickRight all rely on the same index,
 * so they must change together.
 */
package com.norvelio.nanning.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.norvelio.nanning.MyBaseFragment;
import com.norvelio.nanning.R;
import com.norvelio.nanning.model.CompanyRoomModel;
import com.norvelio.nanning.model.Device380Model;
import com.norvelio.nanning.model.UserModel;
import com.norvelio.nanning.util.SharedPreferencesUtil;
import com.norvelio.nanning.util.network.NetworkClient;
import com.norvelio.nanning.util.network.NetworkUtil;
import com.norvelio.nanning.util.views.MySwipeViewPager;

import java.util.ArrayList;
import java.util.List;

public class DataAndlysisDetailFragment extends MyBaseFragment {

    @BindView(R.id.viewPager)
    MySwipeViewPager viewPager;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;


    /**
     * Pages in tab order; indexes 0 to 5 match the tab titles and the switch in onClickRight.
     */
    private List<Fragment> list = new ArrayList<>();
    //用能报表
    private ElectricityReportFragment electricityReportFragment;
    //同比分析
    private TongbiFenxiFragment tongbiFenxiFragment;
    //环比分析
    private HuanbiFenxiFragment huanbiFenxiFragment;
    //电能集抄
    private ElectricityCopyFragment electricityCopyFragment;
    //线路损耗
    private LineLossFragment lineLossFragment;
    //变损
    private BianSunFragment bianSunFragment;

    private CompanyRoomModel.RoomsBean roomsBean;

    /**
     * Parsed device reply, passed to every page under the 380VDevice key.
     */
    private Device380Model device380Model;
    private FragmentPagerAdapter adapter;
    private String companyName;
    private static final String TAG = "DataAndlysisFragment";

    @Override
    protected int inFlateView() {
        return R.layout.fragment_data_andlysis_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // The room model arrives under roomModel; without it the title stays unset and no request
        // is made, so the pager stays empty.
        roomsBean = (CompanyRoomModel.RoomsBean) getArguments().getSerializable("roomModel");
        companyName = getArguments().getString("companyName");
        setRightViewText("确定");
        if (roomsBean != null) {
            setCenterViewText(roomsBean.getRoomName());
            get380VDevice();
        }
    }

    /**
     * Calls getTable on the page at the selected tab index; for example, index 3 reaches
     * electricityCopyFragment. Until the device reply has built the pages, these fields are null
     * and the press does nothing.
     */
    @Override
    protected void onClickRight(View view) {
        super.onClickRight(view);
       switch (tabLayout.getSelectedTabPosition()) {
           case 0:
               if (electricityReportFragment != null) {
                   electricityReportFragment.getTable();
               }
               break;

           case 1:
               if (tongbiFenxiFragment != null) {
                   tongbiFenxiFragment.getTable();
               }
               break;

           case 2:
               if (huanbiFenxiFragment != null) {
                   huanbiFenxiFragment.getTable();
               }
               break;

           case 3:
               if (electricityCopyFragment != null) {
                   electricityCopyFragment.getTable();
               }
               break;

           case 4:
               if (lineLossFragment != null) {
                   lineLossFragment.getTable();
               }
               break;

           case 5:
               if (null != bianSunFragment) {
                   bianSunFragment.getTable();
               }
               break;
       }
    }

    /**
     * Requests the devices for the current room using the stored user id and data export token,
     * with the ids sent as strings. A failure leaves the pager without pages.
     */
    private void get380VDevice() {
        UserModel user = SharedPreferencesUtil.getInstance(activity).getUser();
        int userId = user.UserID;
        String token = user.dataExportToken;
        final NetworkUtil util = new NetworkUtil(activity, "https://api.backend.example/analyzing/");
        util.get380VDevices(userId + "", token, roomsBean.getRoomId() + "", new NetworkClient() {

            @Override
            public void dataSuccess(Object response) {
                super.dataSuccess(response);
                device380Model = new Gson().fromJson(response.toString(), Device380Model.class);
                if (device380Model != null) {
                    initList();
                }
            }

            @Override
            public void dataFailure(Object response) {
                super.dataFailure(response);
            }
        });
    }

    private void initList() {
        //初始化
        electricityReportFragment = new ElectricityReportFragment();
        tongbiFenxiFragment = new TongbiFenxiFragment();
        huanbiFenxiFragment = new HuanbiFenxiFragment();
        electricityCopyFragment = new ElectricityCopyFragment();
        lineLossFragment = new LineLossFragment();
        bianSunFragment = new BianSunFragment();
        // One Bundle carries the device model, the room name, the room id as a string and the
        // company name, and the same instance is set on all six pages.
        if (device380Model != null) {
            Bundle bundle = new Bundle();
            Log.i(TAG, "device380Model != null");
            bundle.putSerializable("380VDevice", device380Model);
            bundle.putString("roomName",roomsBean.getRoomName());
            bundle.putString("roomId",roomsBean.getRoomId()+"");
            bundle.putString("companyName", companyName);
            electricityReportFragment.setArguments(bundle);
            tongbiFenxiFragment.setArguments(bundle);
            huanbiFenxiFragment.setArguments(bundle);
            electricityCopyFragment.setArguments(bundle);
            lineLossFragment.setArguments(bundle);
            bianSunFragment.setArguments(bundle);

        }
        list.add(electricityReportFragment);
        list.add(tongbiFenxiFragment);
        list.add(huanbiFenxiFragment);
        list.add(electricityCopyFragment);
        list.add(lineLossFragment);
        list.add(bianSunFragment);
        // The child fragment manager is used because the pages live inside this fragment.
        adapter = new MyAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        viewPager.disableDrager(false);
        //将滑动事件关联到选项卡
        tabLayout.setupWithViewPager(viewPager);
    }

    //viewpager的adapter
    private class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> list;
        /**
         * Titles by page index; getCount comes from the page list, so that list must not grow past
         * these six titles or getPageTitle would index past the array.
         */
        private String[] tabTitles = {"用能报表", "同比分析", "环比分析", "电能集抄", "线路损耗", "变损"};

        public MyAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
